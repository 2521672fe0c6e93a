/*
 * Contract for reading the logged devices and changing one device's debug level.
 */
package com.oblenia.appconkit.fundamentals.logging;

import java.util.Set;

public interface IDeviceController {

	public DebugLevel updateDebugLevel(String deviceID, DebugLevel debugLevel);

	public Set<ILoggedDevice> getLoggedDevices();

}
