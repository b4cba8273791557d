// Stand-in for the station's javax.baja.schedule.BWeekSchedule: a daily schedule for each weekday.
package javax.baja.schedule;

import javax.baja.status.BStatusValue;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BTime;
import javax.baja.sys.Property;

public class BWeekSchedule extends BComponent {
	public static final Property sunday = newProperty(0, new BDailySchedule(), null);
	public static final Property monday = newProperty(0, new BDailySchedule(), null);
	public static final Property tuesday = newProperty(0, new BDailySchedule(), null);
	public static final Property wednesday = newProperty(0, new BDailySchedule(), null);
	public static final Property thursday = newProperty(0, new BDailySchedule(), null);
	public static final Property friday = newProperty(0, new BDailySchedule(), null);
	public static final Property saturday = newProperty(0, new BDailySchedule(), null);
	private static final Property[] days = { sunday, monday, tuesday, wednesday, thursday, friday, saturday };

	public BDailySchedule getSunday() { return (BDailySchedule)get(sunday); }
	public BDailySchedule getMonday() { return (BDailySchedule)get(monday); }
	public BDailySchedule getTuesday() { return (BDailySchedule)get(tuesday); }
	public BDailySchedule getWednesday() { return (BDailySchedule)get(wednesday); }
	public BDailySchedule getThursday() { return (BDailySchedule)get(thursday); }
	public BDailySchedule getFriday() { return (BDailySchedule)get(friday); }
	public BDailySchedule getSaturday() { return (BDailySchedule)get(saturday); }

	// the entries of weekday 0 (Sunday) to 6
	BComponent[] entries(int weekday) { return ((BDailySchedule)get(days[weekday])).getDay().getChildComponents(); }

	// the value of the entry covering that time of day, or null
	public BStatusValue getOutput(BAbsTime t) {
		int ms = BTime.make(t).getTimeOfDayMillis();
		for (BComponent c : entries(t.getWeekday().getOrdinal())) {
			BTimeSchedule e = (BTimeSchedule)c;
			if (e.getStart().getTimeOfDayMillis() <= ms && ms < e.end()) return e.getEffectiveValue();
		}
		return null;
	}
}
