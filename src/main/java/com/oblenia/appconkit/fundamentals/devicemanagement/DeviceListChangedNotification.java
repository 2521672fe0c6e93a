/*
 * Carries a device set with a notification key and message; DeviceController posts one under
 * DEVICELIST_UPDATED after each putDevice, passing its own knownDevices set rather than a copy.
 */
package com.oblenia.appconkit.fundamentals.devicemanagement;

import com.oblenia.appconkit.fundamentals.logging.ILoggedDevice;
import com.oblenia.appconkit.fundamentals.notifcations.Notification;

import java.util.Set;

/**
 * Notification that is submitted if the devicelist has changed
 *
 */
public class DeviceListChangedNotification extends Notification {

	/**
	 * Stays null unless the three-argument constructor set it, so getDeviceList returns null
	 * otherwise.
	 */
	private Set<ILoggedDevice> deviceList = null;

	public DeviceListChangedNotification(String key) {
		super(key);
	}

	public DeviceListChangedNotification(String key, String message, Set<ILoggedDevice> deviceList) {
		super(key, message, deviceList);

		this.deviceList = deviceList;
	}

	public DeviceListChangedNotification(String key, String message) {
		super(key, message);
	}

	public Set<ILoggedDevice> getDeviceList() {
		return deviceList;
	}
}
