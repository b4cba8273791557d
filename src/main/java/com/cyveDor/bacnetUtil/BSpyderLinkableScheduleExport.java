/*
 * Schedule export that writes only the weekly schedule, with its supervisor ord following the link
 * record it receives in syncSlave. On start it sets skipWrites so that scheduleDefault,
 * exceptionSchedule, effectivePeriod and priorityForWriting are skipped and weeklySchedule is
 * written, fixes the object id to schedule type 17 instance 0, and makes several settings
 * read-only. Its execution-time trigger is hidden and set to manual, so BSpyderLinkableSchedule,
 * which updates the record and then calls execute, drives the writes.
 */
package com.cyveDor.bacnetUtil;

import com.tridium.bacnet.schedule.BBacnetScheduleExport;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.control.trigger.BManualTriggerMode;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIcon;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
* <BR>Description: A schedule export that can be linked to an associated
* BSpyderLinkableSchedule.<BR>
*            <BR><BR>
*/

public class BSpyderLinkableScheduleExport 
    extends BBacnetScheduleExport
{
  public BSpyderLinkableScheduleExport() {}
  
	public BVenomScheduleLinkRecord getSyncSlave() { return (BVenomScheduleLinkRecord)get(syncSlave); }
	public void setSyncSlave(BVenomScheduleLinkRecord v) { set(syncSlave, v, null); }
	public static final Property syncSlave = newProperty(Flags.SUMMARY, 
    new BVenomScheduleLinkRecord(), null);
  
  public Type getType() { return TYPE; }
  
  public void started() 
  {
    // Exceptions from the base start are printed, and the setup below still runs.
    try { super.started(); }
    catch (Exception e) { e.printStackTrace(); }
    //skip writing everything except the weekly schedule
    BFacets facetP = BFacets.make(getSkipWrites().getFacets(), "scheduleDefault", BBoolean.TRUE);
    facetP = BFacets.make(facetP, "weeklySchedule", BBoolean.FALSE);
      facetP = BFacets.make(facetP, "exceptionSchedule", BBoolean.TRUE);
    facetP = BFacets.make(facetP, "effectivePeriod", BBoolean.TRUE);
    facetP = BFacets.make(facetP, "priorityForWriting", BBoolean.TRUE);
    setSkipWrites(facetP);	
    
    //make these properties read-only; 17 is the BACnet schedule object type
    setObjectId(BBacnetObjectIdentifier.make(17, 0));
    setFlags(supervisorOrd, getFlags(supervisorOrd) | Flags.READONLY);
    setFlags(objectId, getFlags(objectId) | Flags.READONLY);
    setFlags(priorityForWriting, getFlags(priorityForWriting) | Flags.READONLY);
    
    setFlags(writeEnumAs, getFlags(writeEnumAs) | Flags.READONLY); //how to write out enums to attach
    
    //lock the triggers
    setFlags(executionTime, getFlags(executionTime) | Flags.HIDDEN);
    getExecutionTime().setTriggerMode(BManualTriggerMode.DEFAULT);
  }
  
  public void changed(Property p, Context cx)
  {
    super.changed(p, cx);
    // The proxy schedule's ord carried by the new record becomes the supervisor ord to export
    // from.
    if (p == syncSlave) 
      setSupervisorOrd(getSyncSlave().getSyncOrd());
  }
  
//	Icon
  
  public BIcon getIcon() { return icon; }
  
  private static final BIcon icon = 
  BIcon.make("module://cyveDor/icons/schedlink.png");
  
// Type

	public static final Type TYPE = Sys.loadType(BSpyderLinkableScheduleExport.class);
  
  
  
}
