// Stand-in for the station's javax.baja.sys.BWeekday: a day of the week, 0 = Sunday.
package javax.baja.sys;

public final class BWeekday extends BObject {
	private final int ordinal;

	BWeekday(int ordinal) { this.ordinal = ordinal; }

	public int getOrdinal() { return ordinal; }
}
