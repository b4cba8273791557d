// Stand-in for the station's javax.baja.schedule.BTimeSchedule: one entry of a day, from start to finish.
package javax.baja.schedule;

import javax.baja.status.BStatusValue;
import javax.baja.sys.BComponent;
import javax.baja.sys.BTime;
import javax.baja.sys.Property;

public class BTimeSchedule extends BComponent {
	public static final Property start = newProperty(0, BTime.make(0, 0, 0), null);
	public static final Property finish = newProperty(0, BTime.make(0, 0, 0), null);
	public static final Property effectiveValue = newProperty(0, null, null);

	public BTimeSchedule() {}

	public BTimeSchedule(BTime start, BTime finish, BStatusValue value) {
		set(BTimeSchedule.start, start, null);
		set(BTimeSchedule.finish, finish, null);
		set(effectiveValue, value, null);
	}

	public BTime getStart() { return (BTime)get(start); }

	public BTime getFinish() { return (BTime)get(finish); }

	public void setFinish(BTime t) { set(finish, t, null); }

	public BStatusValue getEffectiveValue() { return (BStatusValue)get(effectiveValue); }

	// the finish in milliseconds of the day, 00:00 meaning the end of the day
	int end() { return getFinish().getTimeOfDayMillis() == 0 ? 86400000 : getFinish().getTimeOfDayMillis(); }

	public String toString() { return getStart() + "-" + getFinish() + " " + getEffectiveValue().getValueValue(); }
}
