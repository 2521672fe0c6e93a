package com.oblenia.appconkit.jee.data.communication.constants;

/**
 * Encoding information for sending and receiving
 * 
 */
public final class Encoding {

	/**
	 * Charset name used when encoding and decoding transmitted data.
	 */
	public static final String DEFAULT_ENCODING = "UTF-8";

	/**
	 * Constants holder; cannot be instantiated.
	 */
	private Encoding() {
	}

}
