/*
 * Declares device queries covering platform flags, locale codes, screen resolution, identifiers,
 * version strings, online state and URL opening.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IDevice
{

	boolean isPhone();

	boolean isAndroid();

	boolean isIOS();

	boolean isPod();

	boolean isHandset();

	String languageCode();

	String regionCode();

	IScreenResolution screenResolution();

	String densityType();

	String uuid();

	String systemVersion();

	String deviceName();

	String operatingSystem();

	String deviceType();

	/**
	 * The GMT offset comes back as a String, not a number.
	 */
	String gmtOffset();

	void openURL(String url);

	boolean isOnline();

	boolean isOffline();
}
