/*
 * Subclasses the BACnet device manager without changing its behavior, only giving it its own type,
 * which Sys.loadType registers when the class loads and getType returns.
 */
package com.cyveDor.balance.ui;

import com.tridium.bacnet.ui.device.BBacnetDeviceManager;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BVenomBacnetDeviceManager
   extends BBacnetDeviceManager {

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BVenomBacnetDeviceManager.class);

  public Type getType() { return TYPE; }
}
