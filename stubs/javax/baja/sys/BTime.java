// Stand-in for the station's javax.baja.sys.BTime: a time of day; as a finish, 00:00 is the end of the day.
package javax.baja.sys;

public final class BTime extends BObject {
	private final int millis;

	private BTime(int millis) { this.millis = millis; }

	public static BTime make(int hour, int minute, int second) { return new BTime(((hour * 60 + minute) * 60 + second) * 1000); }

	public static BTime make(BAbsTime t) { return new BTime(t.local().toLocalTime().toSecondOfDay() * 1000); }

	public int getTimeOfDayMillis() { return millis; }

	public String toString() { return String.format("%02d:%02d", millis / 3600000, millis / 60000 % 60); }
}
