/*
 * Checks that putDevice adds an entry per new id and updates the level of a known id, and that
 * updateDebugLevel returns the level set for a known device but LOG_OFF for an unknown id.
 */
package com.oblenia.appconkit.fundamentals.devicemanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;

import org.junit.jupiter.api.Test;

class DeviceControllerTest {

	@Test
	void putDeviceAddsNewIdAndUpdatesKnownOne() {
		DeviceController controller = new DeviceController();
		controller.putDevice("serial-1", "android", DebugLevel.LOG_INFO);
		controller.putDevice("serial-2", "ios", DebugLevel.LOG_ERROR);
		// Reuses serial-1, so the count stays 2.
		controller.putDevice("serial-1", "android", DebugLevel.LOG_TRACE);

		assertEquals(2, controller.getLoggedDevices().size());
		assertEquals(DebugLevel.LOG_TRACE, controller.getDevice("serial-1").getDebugLevel());
		assertEquals(DebugLevel.LOG_ERROR, controller.updateDebugLevel("serial-2", DebugLevel.LOG_ERROR));
		assertEquals(DebugLevel.LOG_OFF, controller.updateDebugLevel("unknown", DebugLevel.LOG_DEBUG));
	}
}
