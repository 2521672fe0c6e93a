/*
 * Checks that DefaultDataset replaces a held record equal to an added one by appending the new
 * one, compares datasets regardless of record order and key order, and selects records by equality
 * or by index.
 */
package com.oblenia.appconkit.jee.data.entities.implementation;

import static com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecordTest.record;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DefaultDatasetTest {

	@Test
	void anEqualRecordReplacesTheHeldOneAtTheEnd() {
		DefaultDataset dataset = new DefaultDataset();
		DefaultDataRecord first = record("id", "area");
		DefaultDataRecord other = record("id", "zone");
		dataset.addDataRecord(first);
		dataset.addDataRecord(other);
		DefaultDataRecord reordered = record("area", "id");
		// reordered equals first because key order is ignored, so first is dropped and reordered
		// appended, leaving other, reordered.
		dataset.addDataRecord(reordered);

		assertEquals(2, dataset.getRecords().size());
		assertSame(other, dataset.getRecords().get(0));
		assertSame(reordered, dataset.getRecords().get(1));
	}

	@Test
	void equalityHoldsWhicheverRecordOrderAndSide() {
		DefaultDataset first = new DefaultDataset();
		first.setRecords(Arrays.asList(record("id", "area"), record("zip", "area")));
		DefaultDataset second = new DefaultDataset();
		second.setRecords(Arrays.asList(record("area", "zip"), record("area", "id")));

		assertEquals(second, first);
		assertEquals(first, second);
		first.setRecords(Arrays.asList(record("b", "y"), record("x", "c")));
		second.setRecords(Arrays.asList(record("y", "b"), record("c", "x")));
		assertEquals(first, second);
	}

	@Test
	void selectionFollowsTheRecordsHeld() {
		DefaultDataset dataset = new DefaultDataset();
		assertNull(dataset.getSelectedRecord());
		DefaultDataRecord first = record("id", "area");
		DefaultDataRecord second = record("id", "zone");
		dataset.addDataRecord(first);
		dataset.addDataRecord(second);

		// Selecting a record equal to second (keys swapped) gives index 1 and returns the held
		// instance, not the argument.
		dataset.setSelectedRecord(record("zone", "id"));
		assertEquals(1, dataset.getSelectedIndex());
		assertSame(second, dataset.getSelectedRecord());
		// No held record equals this one, and the selection stays at index 1.
		dataset.setSelectedRecord(record("id", "city"));
		assertEquals(1, dataset.getSelectedIndex());
		// Index 5 is past both records; the selection falls back to index 0.
		dataset.setSelectedIndex(5);
		assertSame(first, dataset.getSelectedRecord());
		assertEquals(0, dataset.getSelectedIndex());
		// Re-adding first moves it to the end, and the selected record is then second, the one now
		// at index 0.
		dataset.addDataRecord(first);
		assertEquals(dataset.hashCode(), dataset.hashCode());
		assertSame(second, dataset.getSelectedRecord());
	}
}
