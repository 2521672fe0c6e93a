package com.oblenia.appconkit.fundamentals.devicemanagement;

/**
 * Enumeration of the different OS that devices can have
 * 
 *
 */
public enum DeviceOS {
	UNKNOWN, ANDROID, IOS;

	public static DeviceOS parse(String name) {
		DeviceOS result = DeviceOS.UNKNOWN;

		if (name == null) {
			return result;
		}

		// Matching is by substring and android is tested first, so a name containing both words
		// gives ANDROID. For example, "iOS 12" gives IOS.
		if (name.toLowerCase().contains("android")) {
			result = DeviceOS.ANDROID;
		} else if (name.toLowerCase().contains("ios")) {
			result = DeviceOS.IOS;
		}

		return result;
	}
}
