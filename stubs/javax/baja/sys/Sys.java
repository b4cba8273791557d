// Stand-in for the station's javax.baja.sys.Sys: loads one Type a class.
package javax.baja.sys;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Sys {
	private static final Map<Class<?>, Type> types = new ConcurrentHashMap<>();

	public static Type loadType(Class<?> c) { return types.computeIfAbsent(c, Type::new); }
}
