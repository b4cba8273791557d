// Stand-in for the station's javax.baja.control.trigger.BTimeTrigger: when an execution is triggered.
package javax.baja.control.trigger;

import javax.baja.sys.BObject;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;

public class BTimeTrigger extends BStruct {
	public static final Property triggerMode = newProperty(0, null, null);

	public void setTriggerMode(BObject mode) { set(triggerMode, mode, null); }
}
