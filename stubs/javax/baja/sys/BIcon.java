// Stand-in for the station's javax.baja.sys.BIcon: an icon named by its ord.
package javax.baja.sys;

public final class BIcon extends BObject {
	private final String ord;

	private BIcon(String ord) { this.ord = ord; }

	public static BIcon make(String ord) { return new BIcon(ord); }
}
