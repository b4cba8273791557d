// Stand-in for the station's javax.baja.status.BStatusEnum: an enum value with a status.
package javax.baja.status;

import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Property;

public class BStatusEnum extends BStatusValue {
	public static final Property value = newProperty(0, null, null);

	// null status
	public BStatusEnum() { setStatusNull(true); }

	public BStatusEnum(BEnum e) { set(value, e, null); }

	public BEnum getEnum() { return (BEnum)get(value); }

	public BObject getValueValue() { return getEnum(); }
}
