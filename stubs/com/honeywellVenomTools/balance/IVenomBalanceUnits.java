// Replacement for the Venom tools module's com.honeywellVenomTools.balance.IVenomBalanceUnits: unit names of balance points.
package com.honeywellVenomTools.balance;

public interface IVenomBalanceUnits {
	String CFM_UNIT = "cfm";
	String SQFT_UNIT = "sq ft";
	String PASCAL_UNIT = "Pa";
	String INWC_UNIT = "in WC";
	String NULL_UNIT = "";
}
