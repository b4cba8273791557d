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

  public static final Type TYPE;

  /** Cached class object used to load the type. */
  static Class typeClass$com$cyveDor$balance$ui$BVenomBalanceBacnetNetworkView;

  static {
     Class c = typeClass$com$cyveDor$balance$ui$BVenomBalanceBacnetNetworkView;
     if (c == null) {
        // The array name plus isArray false yields this class itself, as the component type of the
        // array class.
        c = loadClass("[Lcom.cyveDor.balance.ui.BVenomBalanceBacnetNetworkView;", false);
        typeClass$com$cyveDor$balance$ui$BVenomBalanceBacnetNetworkView = c;
     }
     TYPE = Sys.loadType(c);
  }

  public Type getType() { return TYPE; }

   /**
    * Gets the BACnet balance devices below the network.
    */
   @Override
   protected BComponent[] getNetworkDevices() {
      // lease the network before searching its children
      network.lease(0);
      return VenomUtil.findChildComponents(network, IVenomBalanceConstants.BACNET_BALANCE_DEVICES_TYPESTR);
   }

   /**
    * A class that cannot be found surfaces as NoClassDefFoundError and fails the static
    * initializer.
    */
   static Class loadClass(String className, boolean isArray) {
      try {
         Class c = Class.forName(className);
         return (isArray) ? c : c.getComponentType();
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
