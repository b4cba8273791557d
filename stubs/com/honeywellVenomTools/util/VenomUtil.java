// Replacement for the Venom tools module's com.honeywellVenomTools.util.VenomUtil: finds components in a tree.
package com.honeywellVenomTools.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.baja.sys.BComponent;

public final class VenomUtil {
	// every component below that is an instance of the class, depth first
	public static BComponent[] findDescendantComponents(BComponent root, Class<?> cls) {
		List<BComponent> found = new ArrayList<>();
		collect(root, cls, found);
		return found.toArray(new BComponent[0]);
	}

	private static void collect(BComponent c, Class<?> cls, List<BComponent> found) {
		for (BComponent child : c.getChildComponents()) {
			if (cls.isInstance(child)) found.add(child);
			collect(child, cls, found);
		}
	}

	// the child components whose type is the spec
	public static BComponent[] findChildComponents(BComponent parent, String typeSpec) {
		return Arrays.stream(parent.getChildComponents()).filter(c -> c.getType().is(typeSpec)).toArray(BComponent[]::new);
	}
}
