/*
 * Checks that the balance network view lists the display names of a network's BACnet devices in
 * child order and nothing else. Also checks that the device manager's TYPE is the type Sys loads
 * for its class.
 */
package com.cyveDor.balance.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import com.cyveDor.bacnetUtil.BBacnetSpyderTimeMaster;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.Sys;

import org.junit.Test;

public class BalanceViewsTest {

   @Test
   public void balanceViewListsOnlyTheNetworksDevices() {
      BBacnetNetwork network = new BBacnetNetwork();
      network.add("vav1", new BBacnetDevice("Asc BACnet V A V", BBacnetObjectIdentifier.make(8, 1)));
      network.add("timeMaster", new BBacnetSpyderTimeMaster());
      network.add("vav2", new BBacnetDevice("Asc BACnet V A V", BBacnetObjectIdentifier.make(8, 2)));
      // The time master added between the two devices is left out, and vav1 still comes before
      // vav2.
      assertArrayEquals(new String[] { "vav1", "vav2" }, new BVenomBalanceBacnetNetworkView().loadValue(network));
   }

   @Test
   public void deviceManagerLoadsTheTypeOfItsOwnClass() {
      assertSame(Sys.loadType(BVenomBacnetDeviceManager.class), BVenomBacnetDeviceManager.TYPE);
   }
}
