// Stand-in for the station's javax.baja.status.BStatusValue: a value with a status.
package javax.baja.status;

import javax.baja.sys.BObject;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;

public abstract class BStatusValue extends BStruct {
	public static final Property status = newProperty(0, BStatus.ok, null);

	public BStatus getStatus() { return (BStatus)get(status); }

	public abstract BObject getValueValue();

	public void setStatusNull(boolean isNull) {
		int bits = getStatus().getBits();
		set(status, BStatus.make(isNull ? bits | 0x40 : bits & ~0x40), null);
	}
}
