// Stand-in for the station's javax.baja.sys.BEnum: a value of an enumeration.
package javax.baja.sys;

public abstract class BEnum extends BObject {
	private final int ordinal;
	private final String tag;

	protected BEnum(int ordinal, String tag) { this.ordinal = ordinal; this.tag = tag; }

	public int getOrdinal() { return ordinal; }

	public String getTag() { return tag; }

	public abstract BEnumRange getRange();

	public String toString() { return tag; }
}
