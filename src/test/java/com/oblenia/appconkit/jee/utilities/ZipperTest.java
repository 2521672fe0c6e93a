/*
 * Checks that Zipper round-trips bytes through every CONTENTENCODING and that only IDENTITY
 * returns them unchanged. It also checks that gzip-uncompressing non-gzip input yields an empty
 * array and that one-argument compression changes the bytes.
 */
package com.oblenia.appconkit.jee.utilities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.oblenia.appconkit.jee.javascript.interfaces.constants.ICONTENTENCODING.CONTENTENCODING;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ZipperTest {

	/**
	 * Repetitive text, so each compressing encoding yields bytes unlike the input.
	 */
	private static final byte[] INPUT = "compress me, compress me, compress me".getBytes(StandardCharsets.UTF_8);

	@Test
	void everyEncodingRoundTrips() {
		for (CONTENTENCODING encoding : CONTENTENCODING.values()) {
			byte[] compressed = Zipper.compressByteArray(INPUT, encoding);
			// The result equals the input exactly when the encoding is IDENTITY.
			assertEquals(encoding == CONTENTENCODING.IDENTITY, Arrays.equals(INPUT, compressed), encoding.name());
			assertArrayEquals(INPUT, Zipper.uncompressBytes(compressed, encoding), encoding.name());
		}
	}

	@Test
	void nonGzipInputToTheGzipPathGivesNoBytes() {
		assertEquals(0, Zipper.uncompressBytes(INPUT, CONTENTENCODING.GZIP).length);
		assertFalse(Arrays.equals(INPUT, Zipper.compressByteArray(INPUT)));
	}
}
