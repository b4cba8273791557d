// Stand-in for the station's javax.baja.sys.BRelTime: a duration in milliseconds.
package javax.baja.sys;

public final class BRelTime extends BObject {
	private final long millis;

	private BRelTime(long millis) { this.millis = millis; }

	public static BRelTime make(long millis) { return new BRelTime(millis); }

	public static BRelTime makeSeconds(int s) { return new BRelTime(s * 1000L); }

	public static BRelTime makeMinutes(int m) { return new BRelTime(m * 60000L); }

	public long getMillis() { return millis; }
}
