// Stand-in for the station's javax.baja.schedule.BEnumSchedule: an enum schedule with a week and a default output.
package javax.baja.schedule;

import java.time.LocalDate;
import java.time.ZoneId;

import javax.baja.status.BStatusEnum;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFacets;
import javax.baja.sys.Property;

public class BEnumSchedule extends BComponent {
	public static final Property facets = newProperty(0, BFacets.make("range", BEnumRange.NULL), null);
	public static final Property defaultOutput = newProperty(0, new BStatusEnum(), null);
	public static final Property week = newProperty(0, new BWeekSchedule(), null);
	public static final Property lastModified = newProperty(0, BAbsTime.make(), null);

	public BFacets getFacets() { return (BFacets)get(facets); }
	public void setFacets(BFacets v) { set(facets, v, null); }
	public BStatusEnum getDefaultOutput() { return (BStatusEnum)get(defaultOutput); }
	public void setDefaultOutput(BStatusEnum v) { set(defaultOutput, v, null); }
	public BWeekSchedule getWeek() { return (BWeekSchedule)get(week); }
	public BWeekSchedule getSchedule() { return getWeek(); }
	public void setLastModified(BAbsTime v) { set(lastModified, v, null); }

	// the first time after the given one at which an entry starts or finishes, up to eight days ahead
	public BAbsTime nextEvent(BAbsTime after) {
		ZoneId zone = ZoneId.systemDefault();
		LocalDate d = LocalDate.of(after.getYear(), after.getMonth(), after.getDay());
		long best = Long.MAX_VALUE;
		for (int i = 0; i <= 8 && best == Long.MAX_VALUE; i++, d = d.plusDays(1)) {
			long midnight = d.atStartOfDay(zone).toInstant().toEpochMilli();
			for (BComponent c : getWeek().entries(d.getDayOfWeek().getValue() % 7)) {
				BTimeSchedule e = (BTimeSchedule)c;
				for (long t : new long[] { midnight + e.getStart().getTimeOfDayMillis(), midnight + e.end() })
					if (t > after.getMillis() && t < best) best = t;
			}
		}
		return best == Long.MAX_VALUE ? null : BAbsTime.make(best);
	}
}
