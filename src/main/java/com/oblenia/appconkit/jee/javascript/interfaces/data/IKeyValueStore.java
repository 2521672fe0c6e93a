/*
 * Declares a string-to-string store with lookup, set, delete and key listing.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.data;

public interface IKeyValueStore
{

	String value(String key);

	void deleteValue(String key);

	void setValue(String key, String value);

	String[] keys();
}
