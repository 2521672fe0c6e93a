/*
 * Declares Base64 conversion between strings, plus string GUID and long ID generation.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IUtils
{
	
	String fromBase64(String string);
	
	String toBase64(String string);

	String generateGUID();
	
	long generateID();
	
}
