// Stand-in for the station's javax.baja.alarm.BIAlarmSource: a component that raises alarms and takes their acks.
package javax.baja.alarm;

import javax.baja.sys.BBoolean;

public interface BIAlarmSource {
	BBoolean ackAlarm(BAlarmRecord r);
}
