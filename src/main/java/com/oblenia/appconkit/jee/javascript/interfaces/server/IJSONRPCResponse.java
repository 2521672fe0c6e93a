/*
 * Extends the data response with untyped result and error objects.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IJSONRPCResponse extends IDataResponse
{

	Object result();

	Object error();

}
