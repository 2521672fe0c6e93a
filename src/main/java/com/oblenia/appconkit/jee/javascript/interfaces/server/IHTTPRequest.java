/*
 * Adds finish, failure and receive callbacks of type FunctionType, plus a content encoding, to the
 * shared HTTP state.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IHTTPRequest<FunctionType> extends IHTTP
{

	FunctionType onFinish();

	void setOnFinish(FunctionType onFinish);

	FunctionType onFailure();

	void setOnFailure(FunctionType onFailure);

	FunctionType onReceive();

	void setOnReceive(FunctionType onReceive);

	String contentEncoding();

	void setContentEncoding(String contentEncoding);
	
}
