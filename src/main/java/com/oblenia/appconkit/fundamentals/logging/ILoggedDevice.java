package com.oblenia.appconkit.fundamentals.logging;

/**
 * Represents a bundle of a device with informations about and the debug logging
 * level
 * 
 * @see DebugLevel
 * 
 */
public interface ILoggedDevice {

	/**
	 * DeviceController uses this value to look up and de-duplicate devices.
	 */
	public String getId();

	public String getType();

	public DebugLevel getDebugLevel();

	public void setDebugLevel(DebugLevel debugLevel);

}
