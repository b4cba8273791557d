// Stand-in for the station's javax.baja.sys.Slot: a named property or action of a BComplex.
package javax.baja.sys;

public abstract class Slot {
	String name;
	final int flags;

	Slot(String name, int flags) { this.name = name; this.flags = flags; }

	public String getName() { return name; }
}
