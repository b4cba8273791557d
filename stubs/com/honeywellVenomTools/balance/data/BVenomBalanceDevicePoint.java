// Replacement for the Venom tools module's com.honeywellVenomTools.balance.data.BVenomBalanceDevicePoint: a device point and its unit.
package com.honeywellVenomTools.balance.data;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;

public class BVenomBalanceDevicePoint extends BStruct {
	public static final Property objectId = newProperty(0, null, null);
	public static final Property unit = newProperty(0, "", null);

	public static BVenomBalanceDevicePoint make(BBacnetObjectIdentifier id, String unit) {
		BVenomBalanceDevicePoint p = new BVenomBalanceDevicePoint();
		p.set(objectId, id, null);
		p.set(BVenomBalanceDevicePoint.unit, unit, null);
		return p;
	}

	public BBacnetObjectIdentifier getObjectId() { return (BBacnetObjectIdentifier)get(objectId); }

	public String getUnit() { return (String)get(unit); }

	public String toString() { return getObjectId() + " " + getUnit(); }
}
