// Stand-in for the station's javax.baja.alarm.BAlarmSourceInfo: the texts of a source's alarms.
package javax.baja.alarm;

import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.util.BFormat;

public class BAlarmSourceInfo extends BStruct {
	public static final Property sourceName = newProperty(0, BFormat.make(""), null);
	public static final Property toOffnormalText = newProperty(0, BFormat.make(""), null);
	public static final Property toNormalText = newProperty(0, BFormat.make(""), null);
	public static final Property alarmInstructions = newProperty(0, null, null);

	public BFormat getSourceName() { return (BFormat)get(sourceName); }
	public void setSourceName(BFormat v) { set(sourceName, v, null); }
	public BFormat getToOffnormalText() { return (BFormat)get(toOffnormalText); }
	public void setToOffnormalText(BFormat v) { set(toOffnormalText, v, null); }
	public BFormat getToNormalText() { return (BFormat)get(toNormalText); }
	public void setToNormalText(BFormat v) { set(toNormalText, v, null); }
	public BAlarmInstructions getAlarmInstructions() { return (BAlarmInstructions)get(alarmInstructions); }
	public void setAlarmInstructions(BAlarmInstructions v) { set(alarmInstructions, v, null); }
}
