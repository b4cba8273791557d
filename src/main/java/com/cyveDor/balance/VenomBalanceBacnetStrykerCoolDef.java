/*
 * Maps each balance point of the StrykerCool variant of a device definition to a fixed object
 * number and a unit, and hands out one shared definition object. Each getter passes its own number
 * to the inherited makeAV and wraps the result with a unit constant in a new
 * BVenomBalanceDevicePoint, so every call returns a freshly built point. Unlike a simple run, the
 * numbers are scattered: for example, 1336 for the K factor and 1012 for box flow.
 */
package com.cyveDor.balance;

import com.honeywellVenomTools.balance.IVenomBalanceUnits;
import com.honeywellVenomTools.balance.data.BVenomBalanceDevicePoint;

public class VenomBalanceBacnetStrykerCoolDef
   extends VenomBalanceBacnetDef {

   public BVenomBalanceDevicePoint getKFactor() {
      return BVenomBalanceDevicePoint.make(makeAV(1336), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getDuctArea() {
      return BVenomBalanceDevicePoint.make(makeAV(1288), IVenomBalanceUnits.SQFT_UNIT);
   }

   public BVenomBalanceDevicePoint getMaxFlowSetpt() {
      // The max and min flow setpoints sit at the adjacent numbers 1547 and 1548.
      return BVenomBalanceDevicePoint.make(makeAV(1547), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getMinFlowSetpt() {
      return BVenomBalanceDevicePoint.make(makeAV(1548), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalBoxZeroOffset() {
      // The six balancing points, zero offset through min measured flow setpoint, run 1259 to 1264
      // in getter order; only the zero offset uses pascals.
      return BVenomBalanceDevicePoint.make(makeAV(1259), IVenomBalanceUnits.PASCAL_UNIT);
   }

   public BVenomBalanceDevicePoint getBalBoxKFactorOffset() {
      return BVenomBalanceDevicePoint.make(makeAV(1260), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMaxMeasFlowAct() {
      return BVenomBalanceDevicePoint.make(makeAV(1261), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMaxMeasFlowSpt() {
      return BVenomBalanceDevicePoint.make(makeAV(1262), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMinMeasFlowAct() {
      return BVenomBalanceDevicePoint.make(makeAV(1263), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMinMeasFlowSpt() {
      return BVenomBalanceDevicePoint.make(makeAV(1264), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getFlowOvrdState() {
      // The three flow override points use 1186 to 1188, and the two override position points use
      // 1194 and 1195; every state, percent or position point here carries NULL_UNIT.
      return BVenomBalanceDevicePoint.make(makeAV(1186), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getFlowOvrdPct() {
      return BVenomBalanceDevicePoint.make(makeAV(1187), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getFlowOvrdFlow() {
      return BVenomBalanceDevicePoint.make(makeAV(1188), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBoxFlow() {
      return BVenomBalanceDevicePoint.make(makeAV(1012), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getVelSenPress() {
      return BVenomBalanceDevicePoint.make(makeAV(1179), IVenomBalanceUnits.INWC_UNIT);
   }

   public BVenomBalanceDevicePoint getDamperPos() {
      return BVenomBalanceDevicePoint.make(makeAV(1139), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getOvrReheatPos() {
      return BVenomBalanceDevicePoint.make(makeAV(1194), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getOvrPeriphPos() {
      return BVenomBalanceDevicePoint.make(makeAV(1195), IVenomBalanceUnits.NULL_UNIT);
   }
   
   public static VenomBalanceBacnetStrykerCoolDef getInstance(){
	   // The first call creates the instance; later calls return that same object because the
	   // field is no longer null.
	   if(INSTANCE == null){
		   INSTANCE = new VenomBalanceBacnetStrykerCoolDef();
	   }
	   return INSTANCE;
   }
   
   /**
    * Starts null, so no definition is built until getInstance is first called.
    */
   private static VenomBalanceBacnetStrykerCoolDef INSTANCE = null;
}
