/*
 * Builds a station in memory and runs it once, printing what each part of the module produced. The
 * station holds a BACnet network with three devices and a time master, plus an occupancy schedule
 * whose export sits under the spyder device and is linked to the schedule. After start it syncs
 * device clocks once and prints each device's time. It then waits for the export's write and
 * prints the schedule's proxy week and what the device received. Last it prints the balance
 * network view's device names, the device manager's type and the points of the two balance
 * definitions, then stops the station.
 */
package com.cyveDor.example;

import com.cyveDor.bacnetUtil.BBacnetSpyderTimeMaster;
import com.cyveDor.bacnetUtil.BSpyderLinkableSchedule;
import com.cyveDor.bacnetUtil.BSpyderLinkableScheduleExport;
import com.cyveDor.balance.VenomBalanceBacnetHotDef;
import com.cyveDor.balance.VenomBalanceBacnetStrykerCoolDef;
import com.cyveDor.balance.ui.BVenomBacnetDeviceManager;
import com.cyveDor.balance.ui.BVenomBalanceBacnetNetworkView;
import com.honeywellVenomTools.enums.BSpyderOccEnum;

import java.util.Arrays;

import javax.baja.alarm.AlarmSupport;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.schedule.BDailySchedule;
import javax.baja.schedule.BTimeSchedule;
import javax.baja.schedule.BWeekSchedule;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BComponent;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BTime;

/**
 * Plays the station's part: builds a station, starts it and prints what each job of the module gave.
 */
public class StationExample {

   public static void main(String[] args) throws Exception {
      // Root of the whole tree; every component is added below it before it is started.
      BComponent station = new BComponent();
      BBacnetNetwork network = new BBacnetNetwork();
      station.add("BacnetNetwork", network);
      // Kept in a variable because the export goes under it and its written map is polled later.
      // Each device gets its own instance number because BBacnetComm matches a sync recipient to a
      // device by object identifier equality.
      BBacnetDevice spyder = new BBacnetDevice("BACnetSpyder", BBacnetObjectIdentifier.make(8, 101));
      network.add("spyder101", spyder);
      // TimeMasterTest shows that only the "BACnetSpyder" and "Asc BACnet V A V" models get a
      // time, so boiler103 is expected to print "no time set".
      network.add("vav102", new BBacnetDevice("Asc BACnet V A V", BBacnetObjectIdentifier.make(8, 102)));
      network.add("boiler103", new BBacnetDevice("Boiler Controller", BBacnetObjectIdentifier.make(8, 103)));
      BBacnetSpyderTimeMaster timeMaster = new BBacnetSpyderTimeMaster();
      // Enabled here because, as TimeMasterTest shows, updateNow sets nothing while the master is
      // disabled.
      timeMaster.setEnabled(true);
      // The master must sit under a BBacnetNetwork; adding it to any other component throws
      // IllegalArgumentException.
      network.add("timeMaster", timeMaster);

      BComponent folder = new BComponent();
      station.add("schedules", folder);
      BSpyderLinkableSchedule schedule = new BSpyderLinkableSchedule();
      // Fills the hours no entry covers; LinkableScheduleTest shows such a gap as an entry like
      // 17:00-08:00 unoccupied.
      schedule.setDefaultOutput(new BStatusEnum(BSpyderOccEnum.unoccupied));
      // The export writes only after this delay, which is why the device's written map is polled
      // after start.
      schedule.setWriteDelay(BRelTime.makeSeconds(1));
      BWeekSchedule week = schedule.getSchedule();
      // Two adjacent occupied blocks per weekday. LinkableScheduleTest shows adjacent blocks with
      // the same value merge, as 08:00-12:00 and 12:00-17:00 become 08:00-17:00, so a weekday
      // should read 07:00-18:00 occupied in the proxy week.
      for (BDailySchedule day : new BDailySchedule[] { week.getMonday(), week.getTuesday(), week.getWednesday(), week.getThursday(), week.getFriday() }) {
         day.getDay().add(new BTimeSchedule(BTime.make(7, 0, 0), BTime.make(12, 0, 0), new BStatusEnum(BSpyderOccEnum.occupied)));
         day.getDay().add(new BTimeSchedule(BTime.make(12, 0, 0), BTime.make(18, 0, 0), new BStatusEnum(BSpyderOccEnum.occupied)));
      }
      week.getSaturday().getDay().add(new BTimeSchedule(BTime.make(9, 0, 0), BTime.make(13, 0, 0), new BStatusEnum(BSpyderOccEnum.standby)));
      folder.add("officeHours", schedule);
      BSpyderLinkableScheduleExport export = new BSpyderLinkableScheduleExport();
      spyder.add("officeHoursExport", export);
      // Links the schedule's syncMaster slot to the export's syncSlave slot. Per
      // LinkableScheduleTest, this link makes the device receive only the weekly schedule.
      export.linkTo(schedule, BSpyderLinkableSchedule.syncMaster, BSpyderLinkableScheduleExport.syncSlave);

      // Start comes before updateNow and the polling below. The tests start the station before
      // either the sync or the automatic rebuild and write is seen.
      station.start();

      System.out.println("== time master: updateNow");
      // Syncs the devices at once instead of waiting for the master's update interval.
      timeMaster.updateNow();
      for (BBacnetDevice d : network.getDeviceList())
         System.out.println(d.getName() + " (" + d.getTypeDisplayName(null) + "): " + (d.time == null ? "no time set" : d.time + (d.utc ? " UTC" : " local")));

      // Waits at most 100 × 100 ms, about 10 s, and stops early once anything is written. If
      // nothing arrives, the code goes on and the written list below prints empty.
      for (int i = 0; i < 100 && spyder.written.isEmpty(); i++) Thread.sleep(100);
      System.out.println("== linkable schedule: proxy week");
      printWeek(schedule.getProxySchedule().getWeek());
      System.out.println("== written to " + spyder.getName());
      // Keys have the form "objectId property". Only week values get their days printed; other
      // values show just the key.
      spyder.written.forEach((key, value) -> {
         System.out.println(key);
         if (value instanceof BWeekSchedule) printWeek((BWeekSchedule)value);
      });
      System.out.println("schedule status " + schedule.getStatus() + ", station alarms " + AlarmSupport.alarms);

      // loadValue returns the display names of the network's devices; BalanceViewsTest shows the
      // time master is left out.
      System.out.println("== balance network view: " + Arrays.toString(new BVenomBalanceBacnetNetworkView().loadValue(network)));
      System.out.println("== device manager: " + new BVenomBacnetDeviceManager().getType());

      // getInstance returns the same shared object on every call, as BalanceDefTest asserts.
      VenomBalanceBacnetHotDef hot = VenomBalanceBacnetHotDef.getInstance();
      VenomBalanceBacnetStrykerCoolDef cool = VenomBalanceBacnetStrykerCoolDef.getInstance();
      System.out.println("== balance points, hot: kFactor " + hot.getKFactor() + ", ductArea " + hot.getDuctArea() + ", balBoxZeroOffset " + hot.getBalBoxZeroOffset() + ", velSenPress " + hot.getVelSenPress());
      System.out.println("== balance points, strykerCool: kFactor " + cool.getKFactor() + ", ductArea " + cool.getDuctArea() + ", boxFlow " + cool.getBoxFlow() + ", damperPos " + cool.getDamperPos());
      station.stop();
   }

   /**
    * Prints each day of the week that has entries.
    */
   private static void printWeek(BWeekSchedule week) {
      // Every child of the week is cast to BDailySchedule. Days with no entries are skipped so
      // only scheduled days print.
      for (BComponent day : week.getChildComponents()) {
         BComponent[] entries = ((BDailySchedule)day).getDay().getChildComponents();
         if (entries.length > 0) System.out.println("  " + day.getName() + " " + Arrays.toString(entries));
      }
   }
}
