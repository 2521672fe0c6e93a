/*
 * Checks that DeviceOS.parse finds the OS by substring, tests Android before iOS when both appear,
 * and gives UNKNOWN for no match or null.
 */
package com.oblenia.appconkit.fundamentals.devicemanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DeviceOSTest {

	@Test
	void deviceOSParseMatchesBySubstringAndroidFirst() {
		assertEquals(DeviceOS.IOS, DeviceOS.parse("iOS 12"));
		assertEquals(DeviceOS.ANDROID, DeviceOS.parse("Android on iOS"));
		assertEquals(DeviceOS.UNKNOWN, DeviceOS.parse("windows"));
		assertEquals(DeviceOS.UNKNOWN, DeviceOS.parse(null));
	}
}
