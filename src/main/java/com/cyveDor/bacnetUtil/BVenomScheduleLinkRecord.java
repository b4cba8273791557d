/*
 * Struct pairing an ord with a timestamp: BSpyderLinkableSchedule fills it with its proxy
 * schedule's absolute ord and the rebuild time, and BSpyderLinkableScheduleExport reads syncOrd as
 * its supervisor ord. Both fields are hidden, and make builds a new filled record.
 */
package com.cyveDor.bacnetUtil;

import javax.baja.naming.BOrd;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BStruct;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
* <BR>Description: Record of the ord and time of a schedule sync.<BR>
* <BR><BR>
*/

public class BVenomScheduleLinkRecord 
    extends BStruct
{
  public BOrd getSyncOrd() { return (BOrd)get(syncOrd); }
  public void setSyncOrd(BOrd v) { set(syncOrd, v, null); }
  public static final Property syncOrd = newProperty(Flags.HIDDEN, BOrd.NULL, null);
  
  public BAbsTime getLastModified() { return (BAbsTime)get(lastModified); }
  public void setLastModified(BAbsTime v) { set(lastModified, v, null); }
  public static final Property lastModified = newProperty(Flags.HIDDEN, BAbsTime.make(), null);
  
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BVenomScheduleLinkRecord.class);
  /**
   * Returns a new record on each call; lo becomes syncOrd and la becomes lastModified.
   */
  public static BVenomScheduleLinkRecord make(BOrd lo, BAbsTime la)
  {
    BVenomScheduleLinkRecord lr = new BVenomScheduleLinkRecord();
    lr.setSyncOrd(lo);
    lr.setLastModified(la);
    return lr;
  }
  
}
