/*
 * A Jackson serialized string holding an escape sequence, plus the character code it replaces and
 * that character as a one-character string.
 */
package com.oblenia.appconkit.jee.data.misc;

import com.fasterxml.jackson.core.io.SerializedString;

/**
 * Additional meta information for characters which need to be unescaped or escaped.
 *
 */
public class CustomSerializedString extends SerializedString {
	private int charCode = -1;
	private String originalString = null;

	public CustomSerializedString(String replacement, int charCode) {
		super(replacement);
		this.charCode = charCode;
		// The int is cast to char; setCharCode later leaves this string unchanged.
		this.originalString = new String(new char[] { (char) charCode });
	}

	public int getCharCode() {
		return charCode;
	}

	public void setCharCode(int charCode) {
		this.charCode = charCode;
	}

	public String getOriginalString() {
		return this.originalString;
	}

	public void setOriginalString(String originalString) {
		this.originalString = originalString;
	}

}
