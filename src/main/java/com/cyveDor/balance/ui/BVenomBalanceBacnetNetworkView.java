/*
 * Provides a balance network view for BACnet networks that builds its device list by searching the
 * network for balance devices. All other view behavior comes from BVenomBalanceNetworkView, and
 * TYPE is registered through Sys.loadType.
 */
package com.cyveDor.balance.ui;

import com.honeywellVenomTools.balance.mixin.IVenomBalanceConstants;
import com.honeywellVenomTools.ui.balance.BVenomBalanceNetworkView;
import com.honeywellVenomTools.util.VenomUtil;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BVenomBalanceBacnetNetworkView extends BVenomBalanceNetworkView {

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BVenomBalanceBacnetNetworkView.class);

  public Type getType() { return TYPE; }

   /**
    * Gets the BACnet balance devices below the network.
    */
   @Override
   protected BComponent[] getNetworkDevices() {
      // lease the network before searching its children
      network.lease(0);
      // The type string constant selects which child components count as devices; the array from
      // VenomUtil is returned unchanged.
      return VenomUtil.findChildComponents(network, IVenomBalanceConstants.BACNET_BALANCE_DEVICES_TYPESTR);
   }
}
