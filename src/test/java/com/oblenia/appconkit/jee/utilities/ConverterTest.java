/*
 * Checks that Converter.parseRequestHeaders turns a request's header names and values into a map
 * equal to the one the request was built from.
 */
package com.oblenia.appconkit.jee.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class ConverterTest {

	@Test
	void requestHeadersBecomeAMap() {
		Map<String, String> headers = new LinkedHashMap<String, String>();
		headers.put("Accept", "application/json");
		headers.put("Content-Encoding", "gzip");
		// A dynamic proxy implements HttpServletRequest: getHeaderNames enumerates the map's keys,
		// and any other call returns the map value for its first argument.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> method.getName().equals("getHeaderNames")
						? Collections.enumeration(headers.keySet()) : headers.get(args[0]));

		assertEquals(headers, Converter.parseRequestHeaders(request));
	}
}
