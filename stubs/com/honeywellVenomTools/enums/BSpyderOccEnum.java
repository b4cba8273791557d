// Replacement for the Venom tools module's com.honeywellVenomTools.enums.BSpyderOccEnum: the occupancy of a controller.
package com.honeywellVenomTools.enums;

import javax.baja.sys.BEnum;
import javax.baja.sys.BEnumRange;

public final class BSpyderOccEnum extends BEnum {
	public static final BSpyderOccEnum occupied = new BSpyderOccEnum(0, "occupied");
	public static final BSpyderOccEnum unoccupied = new BSpyderOccEnum(1, "unoccupied");
	public static final BSpyderOccEnum bypass = new BSpyderOccEnum(2, "bypass");
	public static final BSpyderOccEnum standby = new BSpyderOccEnum(3, "standby");
	public static final BSpyderOccEnum DEFAULT = occupied;
	private static final BEnumRange range = BEnumRange.make("occupied", "unoccupied", "bypass", "standby");

	private BSpyderOccEnum(int ordinal, String tag) { super(ordinal, tag); }

	public BEnumRange getRange() { return range; }
}
