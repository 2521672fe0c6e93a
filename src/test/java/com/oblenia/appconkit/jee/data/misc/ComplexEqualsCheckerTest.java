package com.oblenia.appconkit.jee.data.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oblenia.appconkit.jee.data.communication.requests.implementation.DefaultJSONRPCRequest;

import java.util.Arrays;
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
		request.getParams().put("tags", tags);
		assertEquals(request, request);
	}
}
