package com.oblenia.appconkit.jee.javascript.interfaces.constants;

/**
 * Content encodings that Zipper compresses and uncompresses.
 */
public interface ICONTENTENCODING {

	/**
	 * GZIP and ZIP (zlib deflate) compress; IDENTITY leaves the bytes as they are.
	 */
	public enum CONTENTENCODING {
		GZIP, ZIP, IDENTITY
	}
}
