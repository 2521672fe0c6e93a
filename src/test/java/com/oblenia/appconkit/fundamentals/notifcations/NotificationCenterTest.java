/*
 * Checks that a listener registered both under a key and under an equal notification object
 * receives a matching post once, and receives nothing for a notification with another key.
 */
package com.oblenia.appconkit.fundamentals.notifcations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.oblenia.appconkit.fundamentals.devicemanagement.DeviceListChangedNotification;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NotificationCenterTest {

	@Test
	void listenerUnderKeyAndObjectGetsPostOnce() {
		List<Notification> received = new ArrayList<Notification>();
		// Collects every delivered notification, so the list size counts deliveries.
		INotificationListener listener = received::add;
		NotificationCenter center = NotificationCenter.getInstance();
		center.registerObserver(listener, "NotificationCenterTest");
		center.registerObserver(listener, new DeviceListChangedNotification("NotificationCenterTest", "changed"));

		DeviceListChangedNotification posted = new DeviceListChangedNotification("NotificationCenterTest", "changed");
		center.postNotification(posted);
		center.postNotification(new DeviceListChangedNotification("other key"));

		assertEquals(1, received.size());
		// The posted instance itself is delivered, not an equal copy.
		assertSame(posted, received.get(0));
	}
}
