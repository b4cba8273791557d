package com.cyveDor.balance.ui;

import com.tridium.bacnet.ui.device.BBacnetDeviceManager;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BVenomBacnetDeviceManager
   extends BBacnetDeviceManager {

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public static final Type TYPE;

  /** Cached class object used to load the type. */
  static Class typeClass$com$cyveDor$balance$ui$BVenomBacnetDeviceManager;

  static {
     Class c = typeClass$com$cyveDor$balance$ui$BVenomBacnetDeviceManager;
     if (c == null) {
        // The "[L...;" name resolves the array class. With isArray false, loadClass returns its
        // component type, which is this class itself.
        c = loadClass("[Lcom.cyveDor.balance.ui.BVenomBacnetDeviceManager;", false);
        typeClass$com$cyveDor$balance$ui$BVenomBacnetDeviceManager = c;
     }
     TYPE = Sys.loadType(c);
  }

  public Type getType() { return TYPE; }

   /**
    * A class that cannot be found becomes NoClassDefFoundError, which fails the static
    * initializer.
    */
   static Class loadClass(String className, boolean isArray) {
      try {
         Class c = Class.forName(className);
         return (isArray) ? c : c.getComponentType();
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
