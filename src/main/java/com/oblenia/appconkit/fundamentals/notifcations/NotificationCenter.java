package com.oblenia.appconkit.fundamentals.notifcations;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {

	/**
	 * Implement as singleton
	 */
	private static NotificationCenter instance = null;

	/**
	 * Key to ArrayList<iNotificationListener> of all basic observers
	 */
	private HashMap<String, ArrayList<INotificationListener>> registeredBasicObserver = new HashMap<String, ArrayList<INotificationListener>>();

	/**
	 * Notification to ArrayList<iNotificationListener> of all object observers
	 */
	private HashMap<Notification, ArrayList<INotificationListener>> registeredObjectObserver = new HashMap<Notification, ArrayList<INotificationListener>>();

	/**
	 * Protected class constructor
	 */
	protected NotificationCenter() {
	}

	/**
	 * Requests the NotificationCenter singleton
	 * 
	 * @return singleton
	 */
	public static synchronized NotificationCenter getInstance() {
		if (instance == null) {
			instance = new NotificationCenter();
		}

		return instance;
	}

	/**
	 * Adds a subscriber that is notified for the specified notification key
	 * 
	 * @param listener
	 *            listener that needs to be notified for notifications
	 * @param key
	 *            key that is responsible for the notification
	 */
	public synchronized void registerObserver(INotificationListener listener, String key) {
		// get the current assigned listener (if present)
		ArrayList<INotificationListener> listenerList = null;
		// Registering the same listener twice adds it twice. postNotification still calls it only
		// once per post.
		if (registeredBasicObserver.containsKey(key)) {
			listenerList = registeredBasicObserver.get(key);
		} else {
			listenerList = new ArrayList<INotificationListener>();
		}

		// add the new listener
		listenerList.add(listener);

		// assign the listener list to the key
		registeredBasicObserver.put(key, listenerList);
	}

	/**
	 * Adds a subscriber that is notified in the specified notification object
	 * 
	 * @param listener
	 *            listener that needs to be notified for notifications
	 * @param notification
	 *            notification that is responsible for the notification
	 */
	public synchronized void registerObserver(INotificationListener listener, Notification notification) {
		// get the current assigned listener (if present)
		ArrayList<INotificationListener> listenerList = null;
		// Lookup goes through HashMap, so a match depends on Notification's equals and hashCode,
		// not on object identity.
		if (registeredObjectObserver.containsKey(notification)) {
			listenerList = registeredObjectObserver.get(notification);
		} else {
			listenerList = new ArrayList<INotificationListener>();
		}

		// add the new listener
		listenerList.add(listener);

		// assign the listener list to the notification
		registeredObjectObserver.put(notification, listenerList);
	}

	/**
	 * Inform all objects that are assigned to the specified notification and
	 * notification identifier (not only key)
	 * 
	 * @param notification
	 *            the notification to post
	 */
	public synchronized void postNotification(Notification notification) {
		// Tracks who was already called, so a listener registered under both the key and the
		// notification object receives one call.
		ArrayList<INotificationListener> informedListener = new ArrayList<INotificationListener>();
		// Request for the basic notification type
		// -> listeners with just the key assigned
		if (registeredBasicObserver.containsKey(notification.getKey())) {
			ArrayList<INotificationListener> listenerList = registeredBasicObserver.get(notification.getKey());

			for (INotificationListener aListener : listenerList) {
				if (!informedListener.contains(aListener)) {
					// Listeners run synchronously inside this lock. A listener that posts or
					// registers on the same thread re-enters, because the lock is reentrant.
					aListener.receiveNotifcation(notification);
					informedListener.add(aListener);
				}
			}
		}

		// Request for the object type
		// -> listeners with the notification object assigned
		if (registeredObjectObserver.containsKey(notification)) {
			ArrayList<INotificationListener> listenerList = registeredObjectObserver.get(notification);

			for (INotificationListener aListener : listenerList) {
				if (!informedListener.contains(aListener)) {
					aListener.receiveNotifcation(notification);
					informedListener.add(aListener);
				}
			}
		}
	}
}
