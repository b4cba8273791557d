// Stand-in for the station's javax.baja.sys.Type: the type of a B class, spec "module:Name".
package javax.baja.sys;

public final class Type {
	private final Class<?> cls;

	Type(Class<?> cls) { this.cls = cls; }

	private static String spec(Class<?> c) {
		String p = c.getPackageName();
		return p.substring(p.lastIndexOf('.') + 1) + ":" + name(c);
	}

	private static String name(Class<?> c) {
		String n = c.getSimpleName();
		return n.startsWith("B") ? n.substring(1) : n;
	}

	public String getTypeName() { return name(cls); }

	// true when this type or a supertype has the spec
	public boolean is(String spec) {
		for (Class<?> c = cls; c != null; c = c.getSuperclass())
			if (spec(c).equals(spec)) return true;
		return false;
	}

	public String toString() { return spec(cls); }
}
