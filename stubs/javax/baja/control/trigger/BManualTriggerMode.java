// Stand-in for the station's javax.baja.control.trigger.BManualTriggerMode: a trigger fired only by hand.
package javax.baja.control.trigger;

import javax.baja.sys.BObject;

public final class BManualTriggerMode extends BObject {
	public static final BManualTriggerMode DEFAULT = new BManualTriggerMode();
}
