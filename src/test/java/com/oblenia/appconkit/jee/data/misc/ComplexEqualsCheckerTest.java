/*
 * Checks that ComplexEqualsChecker compares sets by their elements, and that map and list
 * comparisons return true or false without throwing when entries are null or of unlike types.
 */
package com.oblenia.appconkit.jee.data.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oblenia.appconkit.jee.data.communication.requests.implementation.DefaultJSONRPCRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ComplexEqualsCheckerTest {

	@Test
	void setsCompareByTheirElements() {
		Set<String> tags = new HashSet<String>(Arrays.asList("a", "b"));

		assertTrue(ComplexEqualsChecker.compareSets(tags, new HashSet<String>(tags)));
		assertFalse(ComplexEqualsChecker.compareSets(tags, new HashSet<String>(Arrays.asList("a", "c"))));
		DefaultJSONRPCRequest request = new DefaultJSONRPCRequest();
		// A request whose params hold a set must still equal itself.
		request.getParams().put("tags", tags);
		assertEquals(request, request);
	}

	@Test
	void nullsAndMismatchedTypesCompareWithoutThrowing() {
		// Equal values under different keys are unequal.
		assertFalse(ComplexEqualsChecker.compareMaps(Collections.singletonMap("a", "v"), Collections.singletonMap("b", "v")));
		assertTrue(ComplexEqualsChecker.compareMaps(Collections.singletonMap("a", null), Collections.singletonMap("a", null)));
		assertFalse(ComplexEqualsChecker.compareMaps(Collections.singletonMap("a", null), Collections.singletonMap("a", "v")));
		// A nested map against a string under the same key gives false.
		assertFalse(ComplexEqualsChecker.compareMaps(Collections.singletonMap("a", Collections.singletonMap("k", "v")),
				Collections.singletonMap("a", "v")));
		// Likewise a nested list against a string.
		assertFalse(ComplexEqualsChecker.compareLists(Arrays.asList(Collections.emptyList()), Arrays.asList("v")));
		// Nulls at the same position match each other but not a value.
		assertTrue(ComplexEqualsChecker.compareLists(Arrays.asList("x", null), Arrays.asList("x", null)));
		assertFalse(ComplexEqualsChecker.compareLists(Arrays.asList("x", null), Arrays.asList("x", "y")));
	}
}
