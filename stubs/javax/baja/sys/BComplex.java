// Stand-in for the station's javax.baja.sys.BComplex: a B object with property and action slots.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BComplex extends BObject {
	private static final Map<Class<?>, List<Slot>> frozen = new HashMap<>();

	final Map<Property, Object> values = new LinkedHashMap<>();
	private final Map<Slot, Integer> flags = new HashMap<>();
	private BComplex parent;
	private String name;

	protected BComplex() {
		for (Slot s : frozenSlots(getClass()))
			if (s instanceof Property) put((Property)s, copy(((Property)s).defaultValue));
	}

	// the static slot fields of the class and its superclasses, named after their fields
	private static synchronized List<Slot> frozenSlots(Class<?> c) {
		List<Slot> slots = frozen.get(c);
		if (slots != null) return slots;
		slots = new ArrayList<>();
		if (BComplex.class.isAssignableFrom(c.getSuperclass())) slots.addAll(frozenSlots(c.getSuperclass()));
		for (Field f : c.getDeclaredFields()) {
			if (!Slot.class.isAssignableFrom(f.getType()) || !Modifier.isStatic(f.getModifiers())) continue;
			try {
				Slot s = (Slot)f.get(null);
				if (s.name == null) s.name = f.getName();
				slots.add(s);
			} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		}
		frozen.put(c, slots);
		return slots;
	}

	/**
	 * The facets argument is dropped in this stub, unlike the library, where it becomes the facets
	 * of the new property.
	 */
	protected static Property newProperty(int flags, Object defaultValue, BFacets facets) { return new Property(null, flags, defaultValue); }

	protected static Action newAction(int flags, BFacets facets) { return new Action(flags); }

	protected static Action newAction(int flags, Object argDefault, BFacets facets) { return new Action(flags); }

	static Object copy(Object v) { return v instanceof BObject ? ((BObject)v).newCopy() : v; }

	// stores a value and makes this the parent of a complex value
	void put(Property p, Object v) {
		values.put(p, v);
		if (v instanceof BComplex) { ((BComplex)v).parent = this; ((BComplex)v).name = p.getName(); }
	}

	public Property getProperty(String name) {
		for (Property p : values.keySet())
			if (p.getName().equals(name)) return p;
		return null;
	}

	public Object get(Property p) { return values.get(p); }

	public void set(Property p, Object v, Context cx) { put(p, v); }

	public boolean getBoolean(Property p) { return (Boolean)get(p); }

	/**
	 * This stub stores a java.lang.Boolean, unlike the library, which stores a BBoolean, so get(p)
	 * on such a slot gives no BObject.
	 */
	public void setBoolean(Property p, boolean v, Context cx) { set(p, v, cx); }

	public int getFlags(Slot s) { return flags.getOrDefault(s, s.flags); }

	public void setFlags(Slot s, int f) { flags.put(s, f); }

	public BComplex getParent() { return parent; }

	public String getName() { return name; }

	public String getDisplayName(Context cx) { return name; }

	// a new instance holding copies of every slot value
	public BObject newCopy() {
		try {
			BComplex c = getClass().getDeclaredConstructor().newInstance();
			for (Map.Entry<Property, Object> e : values.entrySet()) c.put(e.getKey(), copy(e.getValue()));
			c.flags.putAll(flags);
			return c;
		} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
