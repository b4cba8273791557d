// Stand-in for the station's javax.baja.sys.BFacets: an immutable map of named values.
package javax.baja.sys;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BFacets extends BObject {
	public static final BFacets NULL = new BFacets(new LinkedHashMap<>());
	private final Map<String, Object> map;

	private BFacets(Map<String, Object> map) { this.map = map; }

	public static BFacets make(String key, Object value) { return make(NULL, key, value); }

	public static BFacets make(BFacets facets, String key, Object value) {
		Map<String, Object> m = new LinkedHashMap<>(facets.map);
		m.put(key, value);
		return new BFacets(m);
	}

	public static BFacets makeEnum(BEnumRange range) { return make("range", range); }

	public Object get(String key) { return map.get(key); }

	public BFacets getFacets() { return this; }

	public boolean equals(Object o) { return o instanceof BFacets && map.equals(((BFacets)o).map); }

	public int hashCode() { return map.hashCode(); }
}
