// Stand-in for the station's javax.baja.sys.Flags: slot flag bits.
package javax.baja.sys;

public final class Flags {
	public static final int READONLY = 1;
	public static final int HIDDEN = 4;
	public static final int SUMMARY = 8;
}
