/*
 * Extends the HTTP response with the call protocol, returned foundsets, status messages and an
 * offset, the only one of these with a setter.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import com.oblenia.appconkit.jee.javascript.interfaces.data.IFoundset;

public interface IDataResponse extends IHTTPResponse
{

	String callProtocol();
	
	IFoundset[] datacontainer();
	
	Object[] statusMessages();
	
	int offset();

	void setOffset(int offset);

	@Deprecated
	String contentMode();

	@Deprecated
	void setContentMode(String cntentMode);
}
