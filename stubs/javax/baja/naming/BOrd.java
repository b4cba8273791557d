// Stand-in for the station's javax.baja.naming.BOrd: a "station:|slot:/a/b" path to a component.
package javax.baja.naming;

import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;

public final class BOrd extends BObject {
	public static final BOrd NULL = make("null");
	private static final String slot = "station:|slot:";
	private final String ord;

	private BOrd(String ord) { this.ord = ord; }

	public static BOrd make(String ord) { return new BOrd(ord); }

	// resolves the path from the root of the base
	public Object get(BObject base) {
		if (!ord.startsWith(slot)) return null;
		BComplex c = (BComplex)base;
		while (c.getParent() != null) c = c.getParent();
		Object v = c;
		for (String name : ord.substring(slot.length()).split("/"))
			if (!name.isEmpty()) v = ((BComplex)v).get(((BComplex)v).getProperty(name));
		return v;
	}

	public String toString() { return ord; }
}
