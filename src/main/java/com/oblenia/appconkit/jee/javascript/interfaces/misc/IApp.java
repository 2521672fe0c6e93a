/*
 * Declares read-only version and name strings for the app and for its client.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IApp
{

	String version();

	String name();
	
	String clientVersion();
	
	String clientName();
	
}
