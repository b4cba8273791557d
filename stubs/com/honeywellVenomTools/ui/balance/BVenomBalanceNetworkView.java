// Replacement for the Venom tools module's com.honeywellVenomTools.ui.balance.BVenomBalanceNetworkView: the balance view of a network.
package com.honeywellVenomTools.ui.balance;

import java.util.Arrays;

import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;

public abstract class BVenomBalanceNetworkView extends BObject {
	protected BComponent network;

	protected abstract BComponent[] getNetworkDevices();

	// opens the view on the network, as the workbench does, and gives back the names of its devices
	public String[] loadValue(BComponent network) {
		this.network = network;
		return Arrays.stream(getNetworkDevices()).map(d -> d.getDisplayName(null)).toArray(String[]::new);
	}
}
