/*
 * Sends BACnet time synchronization to devices on the station's BACnet network whose type display
 * name is "BACnetSpyder" or "Asc BACnet V A V". While enabled, a periodic clock ticket fires the
 * hidden timerExpired action every updateTime, and updateNow runs the same pass on demand. Each
 * pass walks the network's device list and sends either a UTC or a local time synch to each match,
 * chosen by useUTC. The ticket is created on start, recreated whenever enabled or updateTime
 * changes while running, and cancelled on stop.
 */
package com.cyveDor.bacnetUtil;

import com.honeywellVenomTools.common.IHoneywellVenomToolsConstants;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetRecipient;
import javax.baja.log.Log;
import javax.baja.sys.Action;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIcon;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

public class BBacnetSpyderTimeMaster extends BComponent implements IHoneywellVenomToolsConstants
{
	public BBacnetSpyderTimeMaster()
	{
	}

	//	Properties
	public static final Property enabled = newProperty(0, false, null);
	
	public boolean getEnabled() { return getBoolean(enabled); }
	public void setEnabled(boolean v) { setBoolean(enabled, v, null); }
	
	public static final Property useUTC = newProperty(0, true, null);
	
	public boolean getUseUTC() { return getBoolean(useUTC); }
	public void setUseUTC(boolean v) { setBoolean(useUTC, v, null); }
	
	/**
	 * Default is 1000*60*60*24 ms = 86,400,000 ms, one day between syncs.
	 */
	public static final Property updateTime = newProperty(0, BRelTime.make(1000*60*60*24), null);
	
	public BRelTime getUpdateTime() { return (BRelTime)get(updateTime); }
	public void setUpdateTime(BRelTime v) { set(updateTime, v, null); }
	
	// Actions
	public static final Action updateNow = newAction(0, null);
	
	public void updateNow() { invoke(updateNow, null, null); }
	
	/**
	 * Invoked by the ticket that initTimer schedules; it runs the same update as updateNow.
	 */
	public static final Action timerExpired = newAction(Flags.HIDDEN, null);
	
	public void timerExpired() { invoke(timerExpired, null, null); }
	
//	Virtuals
	
  public Type getType() { return TYPE; }
  public void started() throws Exception
  {
    super.started();
    // Arms the periodic ticket once started; if enabled is false no ticket is created.
    initTimer();
  }
  
  public void stopped() throws Exception
  {
    super.stopped();
    if (ticket != null) ticket.cancel();
    
  }

  public void changed(Property prop, Context cxt)
  {
    super.changed(prop, cxt);
    // Changes made before start are ignored, because started() arms the timer itself.
    if (!isRunning()) return;
    if (prop == updateTime || prop == enabled)
    {
      initTimer();
    }
  }
  
	/**
	 * Only a BBacnetNetwork parent is accepted, matching update(), which reads its devices from
	 * the station's BACnet network.
	 */
	public boolean isParentLegal(BComponent parent)
	{
		boolean retval = false;
		if(parent instanceof BBacnetNetwork)
		{retval=true;}
		return retval;
	}
  
//	Methods
  
	public void doTimerExpired()
	{
		update();
	}
	
	public void doUpdateNow()
	{
		update();
	}
	
//	Private
 
	private final void initTimer()
  {
    // Cancelling first keeps at most one ticket active, so repeated edits don't stack periodic
    // updates; when disabled the old ticket stays cancelled and no new one is made.
    if (ticket != null) ticket.cancel();
    if (!getEnabled()) return;
    ticket = Clock.schedulePeriodically(this, getUpdateTime(), timerExpired, null);
  }
  
	private final void update()
	{
		// A manual updateNow is ignored while disabled, too.
		if(!getEnabled())
		{return;}
		
		if( BBacnetNetwork.bacnet() != null)
		{
			BBacnetNetwork bacnet = BBacnetNetwork.bacnet();
      BBacnetDevice[] myDevices = bacnet.getDeviceList();
			for(int i = 0; i < myDevices.length; i++)
			{
				BBacnetDevice myDevice = myDevices[i];
 
				// Matching is on the exact display name of the device type; every other device is
				// skipped.
				if(myDevice.getTypeDisplayName(null).equals("BACnetSpyder") || myDevice.getTypeDisplayName(null).equals("Asc BACnet V A V") )
				{
	  				BBacnetRecipient myRecipient = new BBacnetRecipient(myDevice.getObjectId());
	  				logOutput("Set time on " + myDevice.getDisplayName(null));
	  				// A BacnetException for one device is printed and the loop goes on to the next
	  				// device.
	  				try{if (getUseUTC()) bacnet.getBacnetComm().utcTimeSynch(myRecipient); else bacnet.getBacnetComm().timeSynch(myRecipient);}
	  				 catch(BacnetException e){e.printStackTrace();}
				}//end if correct device
	  		}//end for i
		}//end bacnet !=null
	}
	
	public void logOutput(String s) { 
 		Log.getLog(lex.getText("BacnetSpyderTimeMaster.module")).message(s); 
	}
	
//	Type
	
  public static final Type TYPE = Sys.loadType(BBacnetSpyderTimeMaster.class);

  private static final BIcon icon = BIcon.make("module://cyveDor/icons/timesync.png");
  public BIcon getIcon() { return icon; }
  static Lexicon lex = Lexicon.make(BBacnetSpyderTimeMaster.class);
	
  Clock.Ticket ticket;
  
}
