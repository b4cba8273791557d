// Stand-in for the BACnet driver's javax.baja.bacnet.BBacnetComm: hands the time to the network's devices.
package javax.baja.bacnet;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import javax.baja.bacnet.datatypes.BBacnetRecipient;

public class BBacnetComm {
	private final BBacnetNetwork network;

	BBacnetComm(BBacnetNetwork network) { this.network = network; }

	public void timeSynch(BBacnetRecipient r) throws BacnetException { synch(r, false); }

	public void utcTimeSynch(BBacnetRecipient r) throws BacnetException { synch(r, true); }

	/**
	 * Sets the matching device's fields, where the driver sends a time synchronization request.
	 */
	private void synch(BBacnetRecipient r, boolean utc) throws BacnetException {
		for (BBacnetDevice d : network.getDeviceList()) {
			if (!d.getObjectId().equals(r.getDevice())) continue;
			if (d.offline) throw new BacnetException("device " + r.getDevice() + " is offline");
			d.time = utc ? LocalDateTime.now(ZoneOffset.UTC) : LocalDateTime.now();
			d.utc = utc;
			return;
		}
		throw new BacnetException("no device " + r.getDevice());
	}
}
