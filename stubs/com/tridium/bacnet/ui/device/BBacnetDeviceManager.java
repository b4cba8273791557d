// Stand-in for the workbench's com.tridium.bacnet.ui.device.BBacnetDeviceManager view: a class that loads.
package com.tridium.bacnet.ui.device;

import javax.baja.sys.BObject;

public class BBacnetDeviceManager extends BObject {
}
