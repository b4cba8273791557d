// Stand-in for the station's javax.baja.alarm.BAlarmInstructions: what the operator should do, as a format.
package javax.baja.alarm;

import java.io.IOException;

import javax.baja.sys.BObject;
import javax.baja.util.BFormat;

public final class BAlarmInstructions extends BObject {
	final BFormat format;

	private BAlarmInstructions(BFormat format) { this.format = format; }

	public static BAlarmInstructions make(BFormat format) throws IOException { return new BAlarmInstructions(format); }
}
