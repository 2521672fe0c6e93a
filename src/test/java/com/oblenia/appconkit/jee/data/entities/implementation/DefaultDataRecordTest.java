/*
 * Checks that DefaultDataRecord replaces an equal key at the end of its list, compares and hashes
 * records regardless of element order, and looks up values before keys by dataprovider, returning
 * null when nothing matches.
 */
package com.oblenia.appconkit.jee.data.entities.implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DefaultDataRecordTest {

	/**
	 * Also imported by DefaultDatasetTest: two keys valued with their name plus -value, and a
	 * street value of Main.
	 */
	static DefaultDataRecord record(String firstKey, String secondKey) {
		DefaultDataRecord record = new DefaultDataRecord();
		record.addKey(firstKey, firstKey + "-value");
		record.addKey(secondKey, secondKey + "-value");
		record.addValue("street", "Main");
		return record;
	}

	@Test
	void anEqualKeyIsReplacedAndMovedToTheEnd() {
		DefaultDataRecord record = record("id", "area");
		// Keys start as id, area; this equal key is removed and appended, giving area, id. The
		// next one differs in value, so it is appended as a third key.
		record.addKey("id", "id-value");
		record.addKey("id", "other");

		assertEquals(3, record.getKeys().size());
		assertEquals(new DefaultDataElement("id", "other"), record.getKeys().get(2));
		assertEquals(new DefaultDataElement("id", "id-value"), record.getKeys().get(1));
	}

	@Test
	void equalityHoldsWhicheverOrderAndSide() {
		DefaultDataRecord first = record("id", "area");
		DefaultDataRecord second = record("area", "id");

		assertEquals(second, first);
		assertEquals(first, second);
		assertEquals(first.hashCode(), second.hashCode());
		second.addValue("city", "Town");
		assertNotEquals(first, second);
		assertNotEquals(second, first);
		DefaultDataRecord nullFirst = new DefaultDataRecord();
		// The same dataprovider with null and x added in opposite orders still compares equal.
		nullFirst.addValue("note", null);
		nullFirst.addValue("note", "x");
		DefaultDataRecord nullLast = new DefaultDataRecord();
		nullLast.addValue("note", "x");
		nullLast.addValue("note", null);
		assertEquals(nullFirst, nullLast);
	}

	@Test
	void valueForDataproviderPrefersAValueOverAKey() {
		DefaultDataRecord record = record("id", "street");

		assertEquals("Main", record.valueForDataprovider("street").getValue());
		assertEquals("id-value", record.valueForDataprovider("id").getValue());
		assertNull(record.valueForDataprovider("missing"));
	}
}
