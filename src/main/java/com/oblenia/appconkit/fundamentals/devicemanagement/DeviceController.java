package com.oblenia.appconkit.fundamentals.devicemanagement;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;
import com.oblenia.appconkit.fundamentals.logging.IDeviceController;
import com.oblenia.appconkit.fundamentals.logging.ILoggedDevice;
import com.oblenia.appconkit.fundamentals.notifcations.NotificationCenter;

import java.util.HashSet;
import java.util.Set;

/**
 * Controller class that handles the active devices/loggers
 * 
 */
public class DeviceController implements IDeviceController {

	/**
	 * Key under which DeviceListChangedNotification is posted. Observers register for this string
	 * with NotificationCenter.
	 */
	public static final String DEVICELIST_UPDATED = "DEVICELIST_UPDATED";

	/**
	 * Devices are de-duplicated by id in putDevice, not by the set itself. Two Device objects with
	 * the same id are treated as one device.
	 */
	private Set<ILoggedDevice> knownDevices = new HashSet<ILoggedDevice>();

	public DeviceController() {

	}

	/**
	 * Returns the internal set itself, so additions or removals made through it change the
	 * controller's device list.
	 */
	@Override
	public synchronized Set<ILoggedDevice> getLoggedDevices() {
		return knownDevices;
	}

	/**
	 * Sets the debug level of a known device
	 * 
	 * @param deviceID
	 *            ID of the device that sending messages i.e. the serial number
	 * @param debugLevel
	 *            new debug level for the device
	 * @return DebugLevel for the device, or LOG_OFF if the device is unknown
	 */
	public synchronized DebugLevel updateDebugLevel(String deviceID, DebugLevel debugLevel) {
		// Unknown or null ids get LOG_OFF back and nothing is stored.
		ILoggedDevice currentDevice = getDevice(deviceID);

		if (currentDevice != null) {
			currentDevice.setDebugLevel(debugLevel);
			return currentDevice.getDebugLevel();
		} else {
			return DebugLevel.LOG_OFF;
		}
	}

	/**
	 * Returns a device if it is known/active otherwise null
	 * 
	 * @param deviceID
	 *            ID of the device
	 * @return the known device or null
	 */
	public synchronized ILoggedDevice getDevice(String deviceID) {
		ILoggedDevice currentDevice = null;
		if (this.knownDevices != null) {
			for (ILoggedDevice aDevice : this.knownDevices) {
				// A null id never matches, so getDevice(null) always returns null.
				if (aDevice != null && deviceID != null && aDevice.getId() != null && aDevice.getId().equals(deviceID)) {
					currentDevice = aDevice;
					break;
				}
			}
		}

		return currentDevice;
	}

	/**
	 * Adds a new device to the active list, or updates the current, according
	 * to the IDs
	 * 
	 * @param deviceID
	 * @param deviceType
	 * @param debugLevel
	 */
	public synchronized void putDevice(String deviceID, String deviceType, DebugLevel debugLevel) {
		Device newDevice = new Device(deviceID, deviceType, debugLevel);
		putDevice(newDevice);
	}

	/**
	 * Adds a new device to the active list, or updates the current, according
	 * to the IDs
	 * 
	 * @param newDevice
	 *            device to add or update
	 */
	public synchronized void putDevice(Device newDevice) {
		boolean isNew = true;

		// Only the first device with a matching id is updated; the new object is then dropped and
		// the existing instance stays in the set.
		for (ILoggedDevice d : getLoggedDevices()) {
			if (!d.getId().equals(newDevice.getId())) {
				continue;
			}

			if (d.getDebugLevel() != newDevice.getDebugLevel()) {
				d.setDebugLevel(newDevice.getDebugLevel());
			}
			isNew = false;
			break;
		}

		if (isNew) {
			this.knownDevices.add(newDevice);
		}

		// Posted on every call, even when the device already existed with the same level. The
		// notification carries the live set, not a snapshot.
		DeviceListChangedNotification deviceListChanged = new DeviceListChangedNotification(DEVICELIST_UPDATED, "List updated to " + this.knownDevices.size() + " devices.", this.knownDevices);
		NotificationCenter.getInstance().postNotification(deviceListChanged);

	}
}
