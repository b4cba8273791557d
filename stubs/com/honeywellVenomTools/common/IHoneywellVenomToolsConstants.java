// Replacement for the Venom tools module's com.honeywellVenomTools.common.IHoneywellVenomToolsConstants.
package com.honeywellVenomTools.common;

public interface IHoneywellVenomToolsConstants {
}
