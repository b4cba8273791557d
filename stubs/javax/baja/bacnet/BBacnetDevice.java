// Stand-in for a BACnet device under the driver's javax.baja.bacnet.BBacnetDevice: keeps what it was sent.
package javax.baja.bacnet;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Property;

public class BBacnetDevice extends BComponent {
	public static final Property objectId = newProperty(0, null, null);

	private final String model;
	volatile boolean offline;
	// the last time set on the device, and whether it was UTC
	public volatile LocalDateTime time;
	public volatile boolean utc;
	// each property written, by "objectId propertyName"
	public final Map<String, Object> written = Collections.synchronizedMap(new LinkedHashMap<>());

	public BBacnetDevice(String model, BBacnetObjectIdentifier id) {
		this.model = model;
		set(objectId, id, null);
	}

	public BBacnetObjectIdentifier getObjectId() { return (BBacnetObjectIdentifier)get(objectId); }

	public String getTypeDisplayName(Context cx) { return model; }

	public void setOffline(boolean offline) { this.offline = offline; }

	public void write(BBacnetObjectIdentifier id, String property, Object value) { written.put(id + " " + property, value); }
}
