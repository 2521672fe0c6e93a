/*
 * Supplies Jackson's generator with custom escapes for eight characters and turns four of the
 * resulting sequences back into text. The constructor marks each character of EscapedCharacters as
 * ESCAPE_CUSTOM in the ASCII table and records a CustomSerializedString pairing it by index with
 * its entry in EscapeSequences, which getEscapeSequence looks up by character code. unescapeString
 * reverses only the %x sequences, mapping IsoReplacements to UnescapeSequences by index.
 */
package com.oblenia.appconkit.jee.data.misc;

import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.CharacterEscapes;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for *un*escaping JSON output.
 * 
 *
 */
public class JSONCharacterEscapes extends CharacterEscapes {
	private static final String EscapedCharacters = "\"\\/\n\r\b\t\f";
	
	/**
	 * Index i is the output for character i of EscapedCharacters: quote, backslash, newline and
	 * tab get backslash forms, while '/', carriage return, backspace and form feed get %x forms.
	 */
	private static final String[] EscapeSequences = { "\\\"", "\\\\", "%x2F", "\\n", "%x72", "%x62", "\\t", "%x66" };
	private int[] escapeCodes = null;
	private List<CustomSerializedString> replacements = new ArrayList<CustomSerializedString>();

	private static final long serialVersionUID = -6089175042984311375L;

	public JSONCharacterEscapes() {
		this.escapeCodes = CharacterEscapes.standardAsciiEscapesForJSON();
		for (int i = 0; i < EscapedCharacters.length(); i++) {
			// The escape codes which don't conform to the JSON default
			this.escapeCodes[EscapedCharacters.charAt(i)] = CharacterEscapes.ESCAPE_CUSTOM;

			CustomSerializedString customString = null;
			int asciiCode = EscapedCharacters.charAt(i);

			customString = new CustomSerializedString(EscapeSequences[i], asciiCode);

			if (customString != null) {
				this.replacements.add(customString);
			}
		}

	}

	private static final String[] IsoReplacements = { "%x2F", "%x72", "%x62", "%x66" };
	private static final String[] UnescapeSequences = { "/", "\\r", "\\b", "\\f" };

	/**
	 * Unescapes a previously escaped string.
	 *
	 * @param originalString The orignial string which needs to be unescaped
	 * @return The unescaped version of the input string
	 */
	public String unescapeString(String originalString) {
		if (originalString == null) {
			return null;
		}
		String retValue = originalString;

		for (CustomSerializedString customString : this.getReplacements()) {
			for (int i = 0; i < IsoReplacements.length; i++) {
				String specialReplacement = IsoReplacements[i];
				String unescape = UnescapeSequences[i];
				if(customString.getValue().equals(specialReplacement)) {
					while(retValue.contains(specialReplacement)) {
						// For example "a%x72b" becomes a, backslash, r, b: escape text that a JSON
						// parser later reads as a carriage return.
						retValue = retValue.replace(specialReplacement, unescape);
					}
				}
			}
		}

		return retValue;
	}

	@Override
	public int[] getEscapeCodesForAscii() {
		return this.escapeCodes;
	}

	@Override
	public SerializableString getEscapeSequence(int ch) {
		for (CustomSerializedString customString : this.replacements) {
			if (customString.getCharCode() == ch) {
				return customString;
			}
		}
		return null;
	}

	public List<CustomSerializedString> getReplacements() {
		return this.replacements;
	}

}
