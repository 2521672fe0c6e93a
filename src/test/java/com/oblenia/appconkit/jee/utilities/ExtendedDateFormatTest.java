/*
 * Checks that ExtendedDateFormat writes the zone offset with a colon, as +hh:mm, and parses such
 * text back to the same instant.
 */
package com.oblenia.appconkit.jee.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class ExtendedDateFormatTest {

	@Test
	void offsetIsWrittenAndReadWithAColon() throws Exception {
		ExtendedDateFormat format = new ExtendedDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		Date date = new Date(1335866400123L);

		String formatted = format.format(date);
		assertTrue(formatted.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}[+-]\\d\\d:\\d\\d"), formatted);
		assertEquals(date, format.parse(formatted));
		// A fixed string with a +02:00 offset must parse to the given epoch-millisecond value.
		assertEquals(new Date(1335859200000L), format.parse("2012-05-01T10:00:00.000+02:00"));
	}
}
