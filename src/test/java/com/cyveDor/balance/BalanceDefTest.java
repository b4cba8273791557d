/*
 * Checks that each of the two balance definitions is shared through getInstance and that its
 * points are analog values with the expected units. An analog value here is object type 2, as
 * built by makeAV in VenomBalanceBacnetDef.
 */
package com.cyveDor.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.honeywellVenomTools.balance.IVenomBalanceUnits;
import com.honeywellVenomTools.balance.data.BVenomBalanceDevicePoint;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;

import org.junit.Test;

public class BalanceDefTest {

   @Test
   public void eachDefinitionIsSharedAndItsPointsAreItsAnalogValues() {
      VenomBalanceBacnetHotDef hot = VenomBalanceBacnetHotDef.getInstance();
      VenomBalanceBacnetStrykerCoolDef cool = VenomBalanceBacnetStrykerCoolDef.getInstance();
      assertSame(hot, VenomBalanceBacnetHotDef.getInstance());
      assertSame(cool, VenomBalanceBacnetStrykerCoolDef.getInstance());
      assertPoint(hot.getKFactor(), 2000, IVenomBalanceUnits.CFM_UNIT);
      assertPoint(hot.getBalBoxZeroOffset(), 2004, IVenomBalanceUnits.PASCAL_UNIT);
      assertPoint(hot.getVelSenPress(), 2014, IVenomBalanceUnits.INWC_UNIT);
      assertPoint(cool.getDuctArea(), 1288, IVenomBalanceUnits.SQFT_UNIT);
      assertPoint(cool.getBoxFlow(), 1012, IVenomBalanceUnits.CFM_UNIT);
      assertPoint(cool.getDamperPos(), 1139, IVenomBalanceUnits.NULL_UNIT);
   }

   /**
    * Identifiers compare by object type and instance, so make(2, analogValue) equals the
    * identifier the definition built for that point.
    */
   private static void assertPoint(BVenomBalanceDevicePoint point, int analogValue, String unit) {
      assertEquals(BBacnetObjectIdentifier.make(2, analogValue), point.getObjectId());
      assertEquals(unit, point.getUnit());
   }
}
