// Stand-in for the BACnet driver's javax.baja.bacnet.BBacnetNetwork: the station's BACnet network.
package javax.baja.bacnet;

import java.util.Arrays;

import javax.baja.sys.BComponent;

public class BBacnetNetwork extends BComponent {
	private static volatile BBacnetNetwork running;
	private final BBacnetComm comm = new BBacnetComm(this);

	// the running network, or null
	public static BBacnetNetwork bacnet() { return running; }

	public void started() throws Exception { running = this; }

	public void stopped() throws Exception { running = null; }

	public BBacnetDevice[] getDeviceList() {
		return Arrays.stream(getChildComponents()).filter(c -> c instanceof BBacnetDevice).toArray(BBacnetDevice[]::new);
	}

	public BBacnetComm getBacnetComm() { return comm; }
}
