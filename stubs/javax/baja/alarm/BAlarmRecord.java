// Stand-in for the station's javax.baja.alarm.BAlarmRecord: one alarm on the station's alarm list.
package javax.baja.alarm;

import javax.baja.naming.BOrd;
import javax.baja.sys.BStruct;

public class BAlarmRecord extends BStruct {
	public BOrd source;
	public String sourceName;
	public String message;
	public String instructions;
	public boolean normal;
	public boolean acked;

	public String toString() {
		return sourceName + "(" + source + "): " + message + (normal ? " [normal" : " [offnormal") + (acked ? ", acked]" : ", unacked]") + " " + instructions;
	}
}
