/*
 * Declares calls to start and stop location tracking and to query current position and
 * authorization.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

// GPS, geolocation
public interface IGeoController
{

	public void startTracking();

	public void stopTracking();

	public ICoordinate currentPosition();

	public boolean authorized();
}
