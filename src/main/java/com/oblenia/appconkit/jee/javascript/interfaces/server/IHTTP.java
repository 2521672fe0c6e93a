/*
 * Declares state shared by requests and responses, made up of a string header map, body, method,
 * URL, status, request ID, timeout and priority.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import java.util.Map;

public interface IHTTP
{

	Map<String, String> header();

	void addHeader(String key, String value);

	void removeHeader(String key);

	void setHeader(Map<String, String> header);

	String body();

	void setBody(String body);

	String HTTPMethod();

	void setHTTPMethod(String hTTPMethod);

	String requestURL();

	void setRequestURL(String requestURL);

	/**
	 * Status has only a deprecated setter, and requestID has none.
	 */
	String status();

	@Deprecated
	void setStatus(String status);

	long requestID();

	long timeout();

	void setTimeout(long timeout);

	String priority();

	void setPriority(String priority);
}
