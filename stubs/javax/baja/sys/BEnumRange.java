// Stand-in for the station's javax.baja.sys.BEnumRange: the tags of an enumeration.
package javax.baja.sys;

import java.util.Arrays;
import java.util.List;

public final class BEnumRange extends BObject {
	public static final BEnumRange NULL = make();
	private final List<String> tags;

	private BEnumRange(List<String> tags) { this.tags = tags; }

	public static BEnumRange make(String... tags) { return new BEnumRange(Arrays.asList(tags)); }
}
