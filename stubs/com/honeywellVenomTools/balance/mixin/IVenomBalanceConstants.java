// Replacement for the Venom tools module's com.honeywellVenomTools.balance.mixin.IVenomBalanceConstants.
package com.honeywellVenomTools.balance.mixin;

public interface IVenomBalanceConstants {
	String BACNET_BALANCE_DEVICES_TYPESTR = "bacnet:BacnetDevice";
}
