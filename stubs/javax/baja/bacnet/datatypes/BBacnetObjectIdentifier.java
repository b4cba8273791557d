// Stand-in for the BACnet driver's javax.baja.bacnet.datatypes.BBacnetObjectIdentifier: object type and instance.
package javax.baja.bacnet.datatypes;

import javax.baja.sys.BObject;

public final class BBacnetObjectIdentifier extends BObject {
	private final int objectType;
	private final int instance;

	private BBacnetObjectIdentifier(int objectType, int instance) { this.objectType = objectType; this.instance = instance; }

	public static BBacnetObjectIdentifier make(int objectType, int instance) { return new BBacnetObjectIdentifier(objectType, instance); }

	public boolean equals(Object o) {
		return o instanceof BBacnetObjectIdentifier && ((BBacnetObjectIdentifier)o).objectType == objectType && ((BBacnetObjectIdentifier)o).instance == instance;
	}

	public int hashCode() { return objectType * 31 + instance; }

	public String toString() { return objectType + ":" + instance; }
}
