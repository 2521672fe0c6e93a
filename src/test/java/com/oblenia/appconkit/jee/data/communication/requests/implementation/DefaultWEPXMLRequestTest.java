/*
 * Checks that WEP XML requests with the same ID, params and screen are equal, that a different or
 * null screen breaks equality, and that an anonymous subclass with every field unset equals
 * itself.
 */
package com.oblenia.appconkit.jee.data.communication.requests.implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.oblenia.appconkit.jee.data.communication.requests.abstractimpl.AbstractWEPXMLRequest;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;

import org.junit.jupiter.api.Test;

class DefaultWEPXMLRequestTest {

	/**
	 * Every request gets the same ID and params, so the screen argument is the only difference
	 * between compared requests.
	 */
	private static DefaultWEPXMLRequest request(String screen) {
		DefaultWEPXMLRequest request = new DefaultWEPXMLRequest();
		request.setID(17);
		request.setScreen(screen);
		request.getParams().put("customer", "4711");
		return request;
	}

	@Test
	void equalOnlyWithTheSameScreen() {
		assertEquals(request("orders"), request("orders"));
		assertNotEquals(request("orders"), request("invoices"));
		assertNotEquals(request("orders"), request(null));
		// Comparing this unset instance with itself checks that equals copes with default field
		// values.
		AbstractWEPXMLRequest<DefaultDataElement, DefaultDataRecord, DefaultDataset, DefaultStatusMessage> other = new AbstractWEPXMLRequest<DefaultDataElement, DefaultDataRecord, DefaultDataset, DefaultStatusMessage>() {
		};
		assertEquals(other, other);
	}
}
