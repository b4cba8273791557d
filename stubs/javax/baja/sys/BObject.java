// Stand-in for the station's javax.baja.sys.BObject: the base of every B class.
package javax.baja.sys;

public abstract class BObject {
	public Type getType() { return Sys.loadType(getClass()); }

	public String getTypeDisplayName(Context cx) { return getType().getTypeName(); }

	public BObject newCopy() { return this; }
}
