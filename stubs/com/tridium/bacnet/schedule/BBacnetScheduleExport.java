// Stand-in for the BACnet driver's com.tridium.bacnet.schedule.BBacnetScheduleExport: writes a station schedule to its device.
package com.tridium.bacnet.schedule;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.control.trigger.BTimeTrigger;
import javax.baja.naming.BOrd;
import javax.baja.schedule.BEnumSchedule;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Property;

public class BBacnetScheduleExport extends BComponent {
	public static final Property supervisorOrd = newProperty(0, BOrd.NULL, null);
	public static final Property objectId = newProperty(0, BBacnetObjectIdentifier.make(17, 4194303), null);
	public static final Property priorityForWriting = newProperty(0, 16, null);
	public static final Property writeEnumAs = newProperty(0, "enumerated", null);
	public static final Property executionTime = newProperty(0, new BTimeTrigger(), null);
	public static final Property skipWrites = newProperty(0, BFacets.NULL, null);

	public void setSupervisorOrd(BOrd v) { set(supervisorOrd, v, null); }
	public void setObjectId(BBacnetObjectIdentifier v) { set(objectId, v, null); }
	public BTimeTrigger getExecutionTime() { return (BTimeTrigger)get(executionTime); }
	public BFacets getSkipWrites() { return (BFacets)get(skipWrites); }
	public void setSkipWrites(BFacets v) { set(skipWrites, v, null); }

	// writes the supervisor schedule to the device above, each property unless skipped
	public void execute() {
		// Nothing in this stub fires execute from executionTime, and values are only stored in the
		// device's written map. The driver's export, by contrast, sends BACnet writes to the
		// device.
		Object schedule = ((BOrd)get(supervisorOrd)).get(this);
		BComplex device = getParent();
		while (device != null && !(device instanceof BBacnetDevice)) device = device.getParent();
		if (!(schedule instanceof BEnumSchedule) || device == null) return;
		write((BBacnetDevice)device, "weeklySchedule", ((BEnumSchedule)schedule).getWeek().newCopy());
		write((BBacnetDevice)device, "scheduleDefault", ((BEnumSchedule)schedule).getDefaultOutput());
		write((BBacnetDevice)device, "priorityForWriting", get(priorityForWriting));
	}

	private void write(BBacnetDevice device, String property, Object value) {
		if (getSkipWrites().get(property) != BBoolean.TRUE) device.write((BBacnetObjectIdentifier)get(objectId), property, value);
	}
}
