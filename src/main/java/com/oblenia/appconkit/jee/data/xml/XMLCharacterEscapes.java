/*
 * Builds once, then reuses, a 32-entry array holding characters 0 to 31 as one-character strings.
 */
package com.oblenia.appconkit.jee.data.xml;

public class XMLCharacterEscapes {
	private static String[] CharsToEscape = null;

	public static String[] getCharsToEscape() {
		if (CharsToEscape == null) {
			CharsToEscape = new String[32];
			for (int i = 0; i < 32; i++) {
				CharsToEscape[i] = new String("" + (char) i);
			}
		}
		return CharsToEscape;
	}

}
