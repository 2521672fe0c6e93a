/*
 * Draws ten thousand request IDs and fails on any negative one.
 */
package com.oblenia.appconkit.jee.utilities;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IDGeneratorTest {

	@Test
	void idsAreNeverNegative() {
		for (int i = 0; i < 10000; i++) {
			assertTrue(IDGenerator.generateRequestID() >= 0);
		}
	}
}
