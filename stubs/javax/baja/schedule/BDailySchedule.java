// Stand-in for the station's javax.baja.schedule.BDailySchedule: one weekday of a week schedule.
package javax.baja.schedule;

import javax.baja.sys.BComponent;
import javax.baja.sys.Property;

public class BDailySchedule extends BComponent {
	public static final Property day = newProperty(0, new BDaySchedule(), null);

	public BDaySchedule getDay() { return (BDaySchedule)get(day); }
}
