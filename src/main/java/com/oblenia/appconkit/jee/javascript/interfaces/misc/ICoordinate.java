/*
 * Declares a mutable position with latitude, longitude, altitude, accuracy, a long timestamp, and
 * distance to another coordinate.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface ICoordinate
{

	double latitude();

	void setLatitude(double latitude);

	double longitude();

	void setLongitude(double longitude);

	double altitude();

	void setAltitude(double altitude);

	double accuracy();

	void setAccuracy(double accuracy);

	long timestamp();

	void setTimestamp(long timestamp);

	double distanceTo(ICoordinate coordinate);
}
