// Stand-in for the BACnet driver's javax.baja.bacnet.datatypes.BBacnetRecipient: the device a request goes to.
package javax.baja.bacnet.datatypes;

import javax.baja.sys.BObject;

public final class BBacnetRecipient extends BObject {
	private final BBacnetObjectIdentifier device;

	public BBacnetRecipient(BBacnetObjectIdentifier device) { this.device = device; }

	public BBacnetObjectIdentifier getDevice() { return device; }
}
