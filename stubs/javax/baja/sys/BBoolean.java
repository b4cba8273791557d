// Stand-in for the station's javax.baja.sys.BBoolean.
package javax.baja.sys;

/**
 * Holds no boolean value in this stub, so TRUE and FALSE differ only by identity, and it has no
 * getBoolean, unlike the station's BBoolean.
 */
public final class BBoolean extends BObject {
	public static final BBoolean TRUE = new BBoolean();
	public static final BBoolean FALSE = new BBoolean();

	public static BBoolean make(boolean v) { return v ? TRUE : FALSE; }
}
