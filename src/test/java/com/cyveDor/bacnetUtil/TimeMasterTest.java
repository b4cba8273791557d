/*
 * Tests BBacnetSpyderTimeMaster in a started station. The network holds an offline BACnetSpyder,
 * an online BACnetSpyder, an "Asc BACnet V A V" and an "Other Controller". The tests check that
 * updateNow sets a time only on the two known models, only on devices that are online and only
 * while enabled, and that the useUTC setting picks UTC or local time. They also check that an
 * enabled master resyncs every updateTime until disabled, and that the master is refused outside a
 * network.
 */
package com.cyveDor.bacnetUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TimeMasterTest {
	private final BComponent station = new BComponent();
	/**
	 * network is declared before the device fields, which call device() as they initialize; in
	 * another order device() would meet a null network.
	 */
	private final BBacnetNetwork network = new BBacnetNetwork();
	private final BBacnetSpyderTimeMaster master = new BBacnetSpyderTimeMaster();
	private final BBacnetDevice offline = device("BACnetSpyder", 1);
	private final BBacnetDevice spyder = device("BACnetSpyder", 2);
	private final BBacnetDevice vav = device("Asc BACnet V A V", 3);
	private final BBacnetDevice other = device("Other Controller", 4);

	private BBacnetDevice device(String model, int instance) {
		BBacnetDevice d = new BBacnetDevice(model, BBacnetObjectIdentifier.make(8, instance));
		network.add("device" + instance, d);
		return d;
	}

	@Before
	public void start() {
		// Syncing an offline device makes BBacnetComm throw. spyder and vav still get a time
		// below, so that failure does not stop the other devices.
		offline.setOffline(true);
		network.add("timeMaster", master);
		station.add("bacnet", network);
		station.start();
	}

	@After
	public void stop() { station.stop(); }

	@Test
	public void updateNowSyncsTheTwoModelsOnlyWhileEnabled() {
		// A new master is disabled, so this call sets no time.
		master.updateNow();
		assertNull(spyder.time);

		master.setEnabled(true);
		master.updateNow();
		// useUTC is on by default, so both devices record a UTC sync.
		assertTrue(spyder.time != null && spyder.utc);
		assertTrue(vav.time != null && vav.utc);
		assertNull(other.time);
		assertNull(offline.time);

		master.setUseUTC(false);
		master.updateNow();
		assertFalse(vav.utc);
	}

	@Test
	public void startedMasterSyncsEveryUpdateTimeUntilDisabled() throws InterruptedException {
		// A 50 ms interval, polled for at most 100 × 50 ms.
		master.setUpdateTime(BRelTime.make(50));
		master.setEnabled(true);
		for (int i = 0; i < 100 && vav.time == null; i++) Thread.sleep(50);
		assertNotNull(vav.time);

		master.setEnabled(false);
		// The 100 ms wait lets a sync already under way finish before vav.time is cleared. The
		// next 300 ms, six intervals, must then bring no new time.
		Thread.sleep(100);
		vav.time = null;
		Thread.sleep(300);
		assertNull(vav.time);
	}

	@Test(expected = IllegalArgumentException.class)
	public void masterIsRefusedOutsideABacnetNetwork() {
		new BComponent().add("timeMaster", new BBacnetSpyderTimeMaster());
	}
}
