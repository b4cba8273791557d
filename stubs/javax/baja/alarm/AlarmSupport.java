// Stand-in for the station's javax.baja.alarm.AlarmSupport: raises, returns to normal and acks a source's alarms.
package javax.baja.alarm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.baja.log.Log;
import javax.baja.sys.BComponent;

public class AlarmSupport {
	// the station's alarm list
	public static final List<BAlarmRecord> alarms = new CopyOnWriteArrayList<>();

	private final BIAlarmSource source;
	private final BAlarmSourceInfo info;
	private final List<BAlarmRecord> raised = new ArrayList<>();

	public AlarmSupport(BIAlarmSource source, BAlarmSourceInfo info) { this.source = source; this.info = info; }

	/**
	 * Here a record goes only to the static list and one log line, unlike the station, where the
	 * alarm service routes it.
	 */
	public void newOffnormalAlarm() {
		BAlarmRecord r = new BAlarmRecord();
		r.source = ((BComponent)source).getAbsoluteOrd();
		r.sourceName = info.getSourceName().format(source);
		r.message = info.getToOffnormalText().format(source);
		r.instructions = info.getAlarmInstructions().format.format(source);
		raised.add(r);
		alarms.add(r);
		Log.getLog("alarm").message(r.toString());
	}

	public void toNormal() {
		for (BAlarmRecord r : raised)
			if (!r.normal) { r.normal = true; r.message = info.getToNormalText().format(source); }
	}

	public boolean ackAlarm(BAlarmRecord r) {
		if (!raised.contains(r) || r.acked) return false;
		r.acked = true;
		return true;
	}
}
