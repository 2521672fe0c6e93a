/*
 * Callback that NotificationCenter invokes for each posted notification matching a listener's
 * registration.
 */
package com.oblenia.appconkit.fundamentals.notifcations;

public interface INotificationListener {

	void receiveNotifcation(Notification notification);

}
