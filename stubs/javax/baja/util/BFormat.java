// Stand-in for the station's javax.baja.util.BFormat: a text with %lexicon(module:key)% and %a.b% parts filled in.
package javax.baja.util;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.baja.sys.BObject;

public final class BFormat extends BObject {
	private static final Pattern part = Pattern.compile("%([^%]+)%");
	private final String pattern;

	private BFormat(String pattern) { this.pattern = pattern; }

	public static BFormat make(String pattern) { return new BFormat(pattern); }

	public String format(Object base) {
		Matcher m = part.matcher(pattern);
		StringBuilder out = new StringBuilder();
		while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(resolve(m.group(1), base)));
		m.appendTail(out);
		return out.toString();
	}

	private static String resolve(String expr, Object base) {
		if (expr.startsWith("lexicon(")) {
			String[] moduleKey = expr.substring(8, expr.length() - 1).split(":");
			return Lexicon.make(moduleKey[0]).getText(moduleKey[1]);
		}
		Object v = base;
		for (String name : expr.split("\\.")) v = get(v, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
		return String.valueOf(v);
	}

	// calls the getter, giving a null context to one that takes it
	private static Object get(Object o, String getter) {
		for (Method m : o.getClass().getMethods()) {
			if (!m.getName().equals(getter) || m.getParameterCount() > 1) continue;
			try { return m.getParameterCount() == 0 ? m.invoke(o) : m.invoke(o, (Object)null); }
			catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
		}
		throw new IllegalArgumentException(getter);
	}
}
