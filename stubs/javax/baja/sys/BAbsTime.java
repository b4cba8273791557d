// Stand-in for the station's javax.baja.sys.BAbsTime: a point in time, read in local time.
package javax.baja.sys;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class BAbsTime extends BObject {
	private final long millis;

	private BAbsTime(long millis) { this.millis = millis; }

	public static BAbsTime now() { return make(); }

	public static BAbsTime make() { return new BAbsTime(System.currentTimeMillis()); }

	public static BAbsTime make(long millis) { return new BAbsTime(millis); }

	// 00:00 of that day, month 1 to 12
	public static BAbsTime make(int year, int month, int day) { return make(LocalDate.of(year, month, day).atStartOfDay()); }

	private static BAbsTime make(LocalDateTime t) { return new BAbsTime(t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()); }

	/**
	 * This stub reads every instant in the JVM's default zone, unlike the library, where each
	 * BAbsTime carries its own time zone.
	 */
	LocalDateTime local() { return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()); }

	public int getYear() { return local().getYear(); }

	public int getMonth() { return local().getMonthValue(); }

	public int getDay() { return local().getDayOfMonth(); }

	public BWeekday getWeekday() { return new BWeekday(local().getDayOfWeek().getValue() % 7); }

	// the first later day of that weekday, same time of day
	public BAbsTime next(BWeekday weekday) {
		LocalDateTime t = local().plusDays(1);
		while (t.getDayOfWeek().getValue() % 7 != weekday.getOrdinal()) t = t.plusDays(1);
		return make(t);
	}

	public BAbsTime subtract(BRelTime r) { return new BAbsTime(millis - r.getMillis()); }

	public long getMillis() { return millis; }
}
