/*
 * Extends the HTTP request with a separately settable target host, integer port and path, keeping
 * the callback type parameter.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IApplicationRequest<FunctionType> extends IHTTPRequest<FunctionType>
{

	void setTargetHost(String targetHost);

	String targetHost();

	void setTargetPort(int targetPort);

	int targetPort();

	void setTargetPath(String targetPath);

	String targetPath();

}
