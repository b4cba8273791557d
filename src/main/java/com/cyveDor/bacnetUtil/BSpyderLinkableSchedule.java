/*
 * Flattens this enum schedule's coming week into a hidden proxy schedule holding at most four
 * entries per weekday, then puts the proxy's ord into syncMaster and executes every export linked
 * from it. A one-shot timer drives this: after start, or after updateTime or lastModified changes,
 * it fires after writeDelay (30 s), and after each rebuild it is rearmed for updateTime (15 min).
 * buildList walks events from midnight today up to the same weekday next week, merging consecutive
 * equal values in a per-day buffer that commitBuffer copies into the matching proxy day. When a
 * day needs more entries than fit, the extras are dropped and AlarmSupport raises an offnormal
 * alarm, which returns to normal after a rebuild without truncation.
 */
package com.cyveDor.bacnetUtil;

import com.honeywellVenomTools.enums.BSpyderOccEnum;
import com.honeywellVenomTools.util.VenomUtil;

import java.io.IOException;

import javax.baja.alarm.AlarmSupport;
import javax.baja.alarm.BAlarmInstructions;
import javax.baja.alarm.BAlarmRecord;
import javax.baja.alarm.BAlarmSourceInfo;
import javax.baja.alarm.BIAlarmSource;
import javax.baja.schedule.BDailySchedule;
import javax.baja.schedule.BDaySchedule;
import javax.baja.schedule.BEnumSchedule;
import javax.baja.schedule.BTimeSchedule;
import javax.baja.schedule.BWeekSchedule;
import javax.baja.status.BIStatus;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusValue;
import javax.baja.sys.Action;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIcon;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Knob;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFormat;

/**
* <BR>Description: A schedule that can be linked to associated
* BSpyderLinkableScheduleExport components.<BR>
* 
* The week of events is copied into a proxy schedule, limited to a
* few events per day; an alarm is raised when events had to be dropped.
*            <BR><BR>
*/

public class BSpyderLinkableSchedule 
    extends BEnumSchedule
    implements BIAlarmSource, BIStatus 
{
	public BSpyderLinkableSchedule() { initFields(); }
	
	public BStatus getStatus() { return (BStatus)get(status); }
	public void setStatus(BStatus v) { set(status, v, null); }
	/**
	 * The alarm and unacked-alarm bits are set and cleared by updateStatus and doAckAlarm.
	 */
	public static final Property status = newProperty(75, BStatus.ok, null);
	
	public BRelTime getWriteDelay() { return (BRelTime)get(writeDelay); }
	public void setWriteDelay(BRelTime v) { set(writeDelay, v, null); }
	/**
	 * Delay before the first rebuild after start or after an edit of this schedule.
	 */
	public static final Property writeDelay = newProperty(Flags.HIDDEN, 
		BRelTime.makeSeconds(30), null);
	
	public BRelTime getUpdateTime() { return (BRelTime)get(updateTime); }
	public void setUpdateTime(BRelTime v) { set(updateTime, v, null); }
	/**
	 * Interval between the end of one rebuild and the start of the next.
	 */
	public static final Property updateTime = newProperty(0, BRelTime.makeMinutes(15), null);
	
	public BEnumSchedule getProxySchedule() { return (BEnumSchedule)get(proxySchedule); }
	public void setProxySchedule(BEnumSchedule v) { set(proxySchedule, v, null); }
	/**
	 * Rebuilt by buildList; its absolute ord is what the linked exports sync from.
	 */
	public static final Property proxySchedule = newProperty(Flags.HIDDEN | Flags.READONLY, 
		new BEnumSchedule(), null);
	
	public BAlarmSourceInfo getAlarmSourceInfo() { return (BAlarmSourceInfo)get(alarmSourceInfo); }
	public void setAlarmSourceInfo(BAlarmSourceInfo v) { set(alarmSourceInfo, v, null); }
	public static final Property alarmSourceInfo = newProperty(0, initAlarmSourceInfo(), null);
	
	public BVenomScheduleLinkRecord getSyncMaster() { return (BVenomScheduleLinkRecord)get(syncMaster); }
	public void setSyncMaster(BVenomScheduleLinkRecord v) { set(syncMaster, v, null); }
	/**
	 * Replaced by a new record on every rebuild; links from this slot reach the exports.
	 */
	public static final Property syncMaster = newProperty(Flags.SUMMARY | Flags.READONLY, new BVenomScheduleLinkRecord(), null);
	
	public void timerExpired() { invoke(timerExpired, null, null); }
	public static final Action timerExpired = newAction(Flags.HIDDEN, null);
	
	public BBoolean ackAlarm(BAlarmRecord r) { return (BBoolean)invoke(ackAlarm, r, null); }
	public static final Action ackAlarm = newAction(Flags.HIDDEN, new BAlarmRecord(), null);
	
	public Type getType() { return TYPE; }

  
	private final void updateStatus(boolean isInAlarm)    
	{
		// 0x08 = alarm bit, 0x80 = unacked alarm bit
		int old = getStatus().getBits(); int now;
		// Example: old bits 0 in alarm become 0x88; clearing later leaves 0x80, so the unacked bit
		// survives a return to normal until acked.
		if (isInAlarm)    {now = (old | 0x08 | 0x80);}
		else{ now = (old & ~0x08);}
		
		// oldStatus starts at 0, so the first clean rebuild sends no toNormal; notifications go
		// out only on a change of bits.
		if (oldStatus == now) return;
		
		setStatus( BStatus.make(now) );
		
		oldStatus = now;

		try{
				// A failure in alarm routing is printed and does not undo the status change.
				if (isInAlarm)	{support.newOffnormalAlarm();}
				else	{support.toNormal();}
		} catch (Exception e) { e.printStackTrace(); }
	}

	public BBoolean doAckAlarm(BAlarmRecord r)
	{
  	// support is created in started(), so before start nothing is acked and false is returned.
  	if(!isRunning()) return BBoolean.make(false);
		
		try{
				boolean retVal = support.ackAlarm(r); //call ackAlarm on my support
				// A successful ack clears only the unacked bit 0x80; the alarm bit is left as it
				// is.
				if (retVal) setStatus( BStatus.make(getStatus().getBits()&~0x80) );
				return BBoolean.make(retVal);
		} catch (Exception e){e.printStackTrace();}
		return BBoolean.make(false);
	}
	
	static BAlarmSourceInfo initAlarmSourceInfo()
	{
		BAlarmSourceInfo info = new BAlarmSourceInfo();
		
		// Source name comes from the parent's display name; the texts below come from cyveDor
		// lexicon keys.
		info.setSourceName( BFormat.make("%parent.displayName% ") );
		info.setToOffnormalText( BFormat.make("%lexicon(cyveDor:scheduleTruncated)%") );
		info.setToNormalText( BFormat.make("%lexicon(cyveDor:scheduleOk)%") );
		
		try
		{
			info.setAlarmInstructions( BAlarmInstructions.make(
			BFormat.make("%lexicon(cyveDor:scheduleInstruct)%")) );
		} catch (IOException e) {e.printStackTrace();}
		return info;
	}
	

	public void started() throws Exception
	{
		super.started();
		// support must exist before any rebuild, since updateStatus calls it.
		support = new AlarmSupport(this, getAlarmSourceInfo());
		
		initTimer(true);
		
		// Facets holding only a null enum range are replaced with the range of BSpyderOccEnum.
		if (getFacets().equals(BFacets.make("range", BEnumRange.NULL)))
		{
			setFacets(BFacets.makeEnum(new BStatusEnum(BSpyderOccEnum.DEFAULT).getEnum().getRange()) );
		}
	}

	public void stopped() throws Exception
	{
		super.stopped();
		
		if (ticket != null) ticket.cancel(); 

	}
	
	public void buildList()
	{

		BAbsTime today = BAbsTime.now();
		// Midnight of today's date, the start of the window.
		BAbsTime todayZero = BAbsTime.make(today.getYear(), today.getMonth(), today.getDay());
		// End of the window: the next occurrence of today's weekday, one week on.
		BAbsTime nextWeek = todayZero.next(todayZero.getWeekday());
	 	// Starting 1 ms before midnight lets nextEvent return an event that falls exactly at
	 	// midnight.
	 	BAbsTime time = nextEvent(todayZero.subtract(BRelTime.make(1L)));
		// While set, lastModified changes made by this rebuild don't restart the timer (see
		// changed).
		inprogressflag = true;
		truncatedflag = false;
		// NOT_ANY_DAY makes the first event start a new day, and commitBuffer ignores it.
		int indx = NOT_ANY_DAY;
		BEnumSchedule sched = getProxySchedule();
		BComponent[] dayScheds;
		
		dayScheds = VenomUtil.findDescendantComponents(sched, BDaySchedule.class);
		// Every day schedule in the proxy is emptied before it is refilled.
		for(int i=0; i < dayScheds.length; i++) ((BDaySchedule)dayScheds[i]).clear();

		eventsIndx = 0;
		for( ; ; time = nextEvent(time) )
		{
			if (time == null)
			{
				// With no further events, the buffered day is committed first, then a single
				// midnight-to-midnight default entry is committed to Sunday (ordinal 0).
				commitBuffer(indx); indx = NOT_ANY_DAY;
				addDefaultEventToProxySched();
				break;
			}
			if (time.getMillis() >= nextWeek.getMillis())
				break;
			
			// An event time with no output from the schedule takes the default output.
			BStatusValue stat = getSchedule().getOutput(time);
			if (stat == null)
				stat = getDefaultOutput();
			
			// Example: events Mon 08:00, Mon 17:00, Tue 08:00; Tuesday's ordinal 2 differs from
			// Monday's 1, so Monday's buffer is committed and reset before Tue 08:00 is buffered.
			if (time.getWeekday().getOrdinal() != indx)
			{
				commitBuffer(indx);
				//move to the next day
				indx = time.getWeekday().getOrdinal();
				eventsIndx = 0;
			}
			
			addEventToBuffer(time, stat);
		}
		
		// After the no-more-events path indx is NOT_ANY_DAY, so this call does nothing there.
		commitBuffer(indx); //put out the last day
		
		// Truncation is judged over the whole week: one truncated day puts the component in alarm.
		updateStatus(truncatedflag);
		inprogressflag = false;
	}
	
	private final void addDefaultEventToProxySched()
	{
		events[0] = new BTimeSchedule(MIDNIGHT, MIDNIGHT, (BStatusValue)getDefaultOutput().newCopy() );
		eventsIndx = 1;
		
		commitBuffer(0);
	}
	
	//adds the buffered events to the proxy schedule for weekday ordinal "indx"
	private final void commitBuffer(int indx)
	{
		// Nothing is written when the buffer is empty or no day has been chosen yet.
		if (eventsIndx == 0 || indx == NOT_ANY_DAY) return; //nothing added, so nothing to add into
		
		BDailySchedule day = null;
		BWeekSchedule week = getProxySchedule().getWeek();
		
		switch(indx)
		{
			case 0: day = week.getSunday(); break;
			case 1: day = week.getMonday(); break;
			case 2: day = week.getTuesday(); break;
			case 3: day = week.getWednesday(); break;
			case 4: day = week.getThursday(); break;
			case 5: day = week.getFriday(); break;
			case 6: day = week.getSaturday(); break;
		}
		
		for (int i = 0; i < eventsIndx; i++) day.getDay().add(events[i]);
	}

	private final void addEventToBuffer(BAbsTime time, BStatusValue grantedValue)
	{
		// An entry ends at the following event; if there is none, or no event after that one, the
		// entry is not buffered.
		BAbsTime timePlusEvent = nextEvent(time);
		if (timePlusEvent == null) return;
		
		BAbsTime timePlusTwo = nextEvent(timePlusEvent);
		if (timePlusTwo == null) return;
		
		// An equal value extends the previous entry instead of using a slot; e.g. occupied at
		// 08:00 and again at 12:00, ending at 17:00, gives one 08:00–17:00 entry.
		if ( (eventsIndx > 0) && (grantedValue.getValueValue().equals(events[eventsIndx-1].getEffectiveValue().getValueValue())) ) 
		{
			events[eventsIndx-1].setFinish(BTime.make(timePlusEvent)); return;
		}
		
		// Once MAX_EVENTS entries exist, a further distinct value for the day is dropped and
		// flagged.
		if ( eventsIndx >= MAX_EVENTS ) {truncatedflag = true; return;} //can't add more events
		
		events[eventsIndx] = new BTimeSchedule(BTime.make(time), BTime.make(timePlusEvent),
		(BStatusValue)grantedValue.newCopy());
		eventsIndx++;
	}

	public void doTimerExpired()
	{
		try {
		buildList();
		BVenomScheduleLinkRecord myLR = BVenomScheduleLinkRecord.make(
	      getProxySchedule().getAbsoluteOrd(), BAbsTime.now());
		setSyncMaster(myLR);	
    
		// Each component linked from syncMaster is cast to BSpyderLinkableScheduleExport and
		// executed after syncMaster is set.
		Knob[] knobs = getKnobs(syncMaster);
 
    for(int i = 0; i < knobs.length; i++)
    {((BSpyderLinkableScheduleExport)knobs[i].getTargetComponent()).execute();}
		} finally {
		// The timer is one-shot and re-armed here, even when the rebuild or an export fails, so
		// the next rebuild is updateTime (default 15 min) after this one ends.
		initTimer(false);
		}
	}

  public void changed(Property p, Context cx)
  {
    super.changed(p, cx);
    
    if (p == defaultOutput)
    { 
          // Each time defaultOutput changes, even before start, its null status is cleared.
          BStatusEnum dOut = (BStatusEnum)get(defaultOutput);
          dOut.setStatusNull(false);
          return;
    }
    
    if (!isRunning())
    {return;}
    if (p == updateTime) initTimer(true);
    else if (p == lastModified && !inprogressflag) initTimer(true);
  }
  
  private final void initTimer(boolean start)
  {
    // Not running means no timer; started() arms it.
    if(!isRunning()) return;
		if (ticket != null) ticket.cancel();
    
 		// true waits writeDelay (after start or an edit), false waits updateTime (after a
 		// rebuild).
 		if (start) ticket = Clock.schedule(this, getWriteDelay(), timerExpired, null);
		else ticket = Clock.schedule(this, getUpdateTime(), timerExpired, null);
  }

  // Icon
  
  public BIcon getIcon() { return icon; }
  
  private static final BIcon icon = BIcon.make("module://cyveDor/icons/schedule.png");
  
//	Privates
	
	private boolean truncatedflag;
	private AlarmSupport support;
	private int oldStatus;
	BTimeSchedule[] events;
	int eventsIndx;
  Clock.Ticket ticket;
	
	/**
	 * Capacity per day of the events buffer and of each proxy day.
	 */
	private static int MAX_EVENTS = 4;
	private boolean inprogressflag = false;
	private static int NOT_ANY_DAY = -9999;
	private static BTime MIDNIGHT = BTime.make(0,0,0);

// Type
  
  public static final Type TYPE = Sys.loadType(BSpyderLinkableSchedule.class);
  
  private final void initFields()
  {
    truncatedflag = false;
    oldStatus = 0;
    events = new BTimeSchedule[MAX_EVENTS];
    eventsIndx = 0;
  }
  
  
}
