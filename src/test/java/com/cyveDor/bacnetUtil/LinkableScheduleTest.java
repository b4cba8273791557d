/*
 * Tests BSpyderLinkableSchedule inside a station root. Before each test, the schedule is placed in
 * a "schedules" folder with unoccupied as its default output, and the station is stopped after
 * each test. The tests check four things: after start the schedule rebuilds and its linked export
 * writes the merged week; truncated event lists raise an alarm that can be acked and returns to
 * normal; events found before the event search ends are kept; and start sets the occupancy range
 * facet.
 */
package com.cyveDor.bacnetUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.honeywellVenomTools.enums.BSpyderOccEnum;

import java.util.Arrays;
import java.util.Set;

import javax.baja.alarm.AlarmSupport;
import javax.baja.alarm.BAlarmRecord;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.schedule.BDaySchedule;
import javax.baja.schedule.BTimeSchedule;
import javax.baja.schedule.BWeekSchedule;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LinkableScheduleTest {
	private final BComponent station = new BComponent();
	private final BSpyderLinkableSchedule schedule = new BSpyderLinkableSchedule();
	/**
	 * Entries added to this Monday day schedule are the input every build reads. JUnit makes a new
	 * test object per test, so each test starts with an empty day.
	 */
	private final BDaySchedule monday = schedule.getSchedule().getMonday().getDay();

	@Before
	public void build() {
		BComponent folder = new BComponent();
		station.add("schedules", folder);
		folder.add("office", schedule);
		schedule.setDefaultOutput(new BStatusEnum(BSpyderOccEnum.unoccupied));
	}

	@After
	public void stop() { station.stop(); }

	/**
	 * Adds one occupied entry on whole hours, from fromHour to toHour.
	 */
	private static void occupy(BDaySchedule day, int fromHour, int toHour) {
		day.add(new BTimeSchedule(BTime.make(fromHour, 0, 0), BTime.make(toHour, 0, 0), new BStatusEnum(BSpyderOccEnum.occupied)));
	}

	@Test
	public void rebuildsByItselfAndTheLinkedExportWritesOnlyTheMergedWeek() throws InterruptedException {
		BBacnetNetwork network = new BBacnetNetwork();
		BBacnetDevice device = new BBacnetDevice("BACnetSpyder", BBacnetObjectIdentifier.make(8, 1));
		BSpyderLinkableScheduleExport export = new BSpyderLinkableScheduleExport();
		station.add("bacnet", network);
		network.add("spyder", device);
		device.add("export", export);
		export.linkTo(schedule, BSpyderLinkableSchedule.syncMaster, BSpyderLinkableScheduleExport.syncSlave);
		// A 50 ms delay lets the poll loop below, which waits at most 100 × 50 ms, see the write
		// quickly.
		schedule.setWriteDelay(BRelTime.make(50));
		occupy(monday, 8, 12);
		// The blocks 08–12 and 12–17 touch, so the written Monday holds a single 08:00-17:00
		// entry, and the default output covers the rest as 17:00-08:00.
		occupy(monday, 12, 17);

		station.start();
		for (int i = 0; i < 100 && device.written.isEmpty(); i++) Thread.sleep(50);

		// Only the weekly schedule reaches the device, under object identifier 17:0. None of the
		// scheduleDefault or priorityForWriting keys that BBacnetScheduleExport.execute can also
		// write appear.
		assertEquals(Set.of("17:0 weeklySchedule"), device.written.keySet());
		BWeekSchedule written = (BWeekSchedule)device.written.get("17:0 weeklySchedule");
		assertEquals("[08:00-17:00 occupied, 17:00-08:00 unoccupied]", Arrays.toString(written.getMonday().getDay().getChildComponents()));
	}

	@Test
	public void droppedEventsRaiseAnAlarmThatIsAckedAndReturnsToNormal() {
		// Acking a record this schedule never raised gives FALSE.
		assertSame(BBoolean.FALSE, schedule.ackAlarm(new BAlarmRecord()));
		occupy(monday, 6, 7);
		occupy(monday, 8, 9);
		// Three separate hours with gaps would need six entries: 06-07, 07-08, 08-09, 09-10, 10-11
		// and 11-06.
		occupy(monday, 10, 11);
		station.start();

		// Called directly so the test does not wait for the schedule to rebuild on its own.
		schedule.buildList();
		// Only four of those six entries are kept, and this loss is what the alarm below reports.
		assertEquals(4, schedule.getProxySchedule().getWeek().getMonday().getDay().getChildComponents().length);
		// The ack below turns 0x88 into 0x08, and a full build turns 0x08 into 0. So 0x80 follows
		// the unacked alarm, and 0x08 stays set until a build drops nothing.
		assertEquals(0x88, schedule.getStatus().getBits());
		// The alarm list is static and shared, so the newest record, not the first, belongs to
		// this test.
		BAlarmRecord alarm = AlarmSupport.alarms.get(AlarmSupport.alarms.size() - 1);
		assertEquals("schedules ", alarm.sourceName);
		assertFalse(alarm.normal);
		assertSame(BBoolean.TRUE, schedule.ackAlarm(alarm));
		assertEquals(0x08, schedule.getStatus().getBits());

		// A single 08–17 block fits without loss, so this rebuild clears the status and marks the
		// raised record normal.
		monday.clear();
		occupy(monday, 8, 17);
		schedule.buildList();
		assertEquals(0, schedule.getStatus().getBits());
		assertTrue(alarm.normal);
	}

	@Test
	public void eventsBufferedBeforeTheEventSearchEndsAreKept() {
		// a schedule whose events end at 11:00 Monday
		BSpyderLinkableSchedule ending = new BSpyderLinkableSchedule() {
			public BAbsTime nextEvent(BAbsTime after) {
				BAbsTime t = super.nextEvent(after);
				return t == null || BTime.make(t).getTimeOfDayMillis() >= 11 * 3600000 ? null : t;
			}
		};
		ending.setDefaultOutput(new BStatusEnum(BSpyderOccEnum.unoccupied));
		occupy(ending.getSchedule().getMonday().getDay(), 8, 9);
		occupy(ending.getSchedule().getMonday().getDay(), 10, 11);

		// Built without a station and without start.
		ending.buildList();
		BWeekSchedule proxy = ending.getProxySchedule().getWeek();
		// Only the complete 08:00-09:00 block is kept. The 10:00 start, whose 11:00 end the search
		// never returns, produces no entry.
		assertEquals("[08:00-09:00 occupied]", Arrays.toString(proxy.getMonday().getDay().getChildComponents()));
		// Sunday has no events, so it is one whole-day default entry written as 00:00-00:00.
		assertEquals("[00:00-00:00 unoccupied]", Arrays.toString(proxy.getSunday().getDay().getChildComponents()));
	}

	@Test
	public void newScheduleGetsTheOccupancyRangeOnStart() {
		station.start();
		// Start sets the range facet to the same range object the occupancy enum reports.
		assertSame(BSpyderOccEnum.DEFAULT.getRange(), schedule.getFacets().get("range"));
	}
}
