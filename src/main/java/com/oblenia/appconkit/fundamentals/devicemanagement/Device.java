/*
 * Holds one device's identifier, type and debug level for logging; once constructed, only the
 * debug level can be changed, through the setter.
 */
package com.oblenia.appconkit.fundamentals.devicemanagement;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;
import com.oblenia.appconkit.fundamentals.logging.ILoggedDevice;

public class Device implements ILoggedDevice{
	public Device(String deviceId, String deviceType, DebugLevel debugLevel) {
		super();
		this.deviceId = deviceId;
		this.deviceType = deviceType;
		this.debugLevel = debugLevel;
	}
	private String deviceId, deviceType;
	private DebugLevel debugLevel;
	public String getId() {
		return deviceId;
	}
	public String getType() {
		return deviceType;
	}
	public DebugLevel getDebugLevel() {
		return debugLevel;
	}
	@Override
	public String toString() {
		return "Device [deviceId=" + deviceId + ", deviceType="
				+ deviceType + ", debugLevel=" + debugLevel + "]";
	}
	/**
	 * Replaces the level in place, so anyone holding this object reads the new value on their next
	 * getDebugLevel call.
	 */
	@Override
	public void setDebugLevel(DebugLevel debugLevel) {
		this.debugLevel = debugLevel;
	}
}
