/*
 * Maps each balance point of the hot variant of a device definition to a fixed object number and a
 * unit, and hands out one shared definition object. Each getter passes its own number, 2000
 * through 2017 in order, to the inherited makeAV. It then wraps the result with a unit constant in
 * a new BVenomBalanceDevicePoint, so every call returns a freshly built point. The only state is
 * the static reference used by getInstance.
 */
package com.cyveDor.balance;

import com.honeywellVenomTools.balance.IVenomBalanceUnits;
import com.honeywellVenomTools.balance.data.BVenomBalanceDevicePoint;

public class VenomBalanceBacnetHotDef
   extends VenomBalanceBacnetDef {

   public BVenomBalanceDevicePoint getKFactor() {
      return BVenomBalanceDevicePoint.make(makeAV(2000), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getDuctArea() {
      return BVenomBalanceDevicePoint.make(makeAV(2001), IVenomBalanceUnits.SQFT_UNIT);
   }

   public BVenomBalanceDevicePoint getMaxFlowSetpt() {
      return BVenomBalanceDevicePoint.make(makeAV(2002), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getMinFlowSetpt() {
      return BVenomBalanceDevicePoint.make(makeAV(2003), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalBoxZeroOffset() {
      // The zero offset is the only point here given pascals; the flow points use CFM, duct area
      // uses square feet, and the velocity sensor pressure below uses inches of water column.
      return BVenomBalanceDevicePoint.make(makeAV(2004), IVenomBalanceUnits.PASCAL_UNIT);
   }

   public BVenomBalanceDevicePoint getBalBoxKFactorOffset() {
      return BVenomBalanceDevicePoint.make(makeAV(2005), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMaxMeasFlowAct() {
      return BVenomBalanceDevicePoint.make(makeAV(2006), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMaxMeasFlowSpt() {
      return BVenomBalanceDevicePoint.make(makeAV(2007), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMinMeasFlowAct() {
      return BVenomBalanceDevicePoint.make(makeAV(2008), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBalMinMeasFlowSpt() {
      return BVenomBalanceDevicePoint.make(makeAV(2009), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getFlowOvrdState() {
      // State, percent and position points carry NULL_UNIT, so these five points (2010, 2011,
      // 2015, 2016 and 2017) are built with no engineering unit.
      return BVenomBalanceDevicePoint.make(makeAV(2010), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getFlowOvrdPct() {
      return BVenomBalanceDevicePoint.make(makeAV(2011), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getFlowOvrdFlow() {
      return BVenomBalanceDevicePoint.make(makeAV(2012), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getBoxFlow() {
      return BVenomBalanceDevicePoint.make(makeAV(2013), IVenomBalanceUnits.CFM_UNIT);
   }

   public BVenomBalanceDevicePoint getVelSenPress() {
      return BVenomBalanceDevicePoint.make(makeAV(2014), IVenomBalanceUnits.INWC_UNIT);
   }

   public BVenomBalanceDevicePoint getDamperPos() {
      return BVenomBalanceDevicePoint.make(makeAV(2015), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getOvrReheatPos() {
      return BVenomBalanceDevicePoint.make(makeAV(2016), IVenomBalanceUnits.NULL_UNIT);
   }

   public BVenomBalanceDevicePoint getOvrPeriphPos() {
      return BVenomBalanceDevicePoint.make(makeAV(2017), IVenomBalanceUnits.NULL_UNIT);
   }
   
   public static VenomBalanceBacnetHotDef getInstance(){
	   // The first call creates the instance; later calls return that same object because the
	   // field is no longer null.
	   if(INSTANCE == null){
		   INSTANCE = new VenomBalanceBacnetHotDef();
	   }
	   return INSTANCE;
   }
   
   /**
    * Starts null, so no definition is built until getInstance is first called.
    */
   private static VenomBalanceBacnetHotDef INSTANCE = null;
}
