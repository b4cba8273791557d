// Stand-in for the station's javax.baja.sys.Property: a slot holding a value.
package javax.baja.sys;

public final class Property extends Slot {
	final Object defaultValue;

	Property(String name, int flags, Object defaultValue) { super(name, flags); this.defaultValue = defaultValue; }
}
