/*
 * Checks that DebugLevel.parse takes a short name or the full constant name in mixed or lower
 * case, and gives LOG_OFF for unknown text or null.
 */
package com.oblenia.appconkit.fundamentals.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DebugLevelTest {

	@Test
	void parseTakesShortOrConstantNameAndFallsBackToOff() {
		assertEquals(DebugLevel.LOG_WARNING, DebugLevel.parse("Warning"));
		assertEquals(DebugLevel.LOG_TRACE, DebugLevel.parse("log_trace"));
		assertEquals(DebugLevel.LOG_OFF, DebugLevel.parse("verbose"));
		assertEquals(DebugLevel.LOG_OFF, DebugLevel.parse(null));
	}
}
