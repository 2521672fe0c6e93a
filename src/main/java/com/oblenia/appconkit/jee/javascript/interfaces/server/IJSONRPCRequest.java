/*
 * Extends the data request with a parameter map whose entries are added and removed by key.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import java.util.Map;

public interface IJSONRPCRequest<FunctionType> extends IDataRequest<FunctionType>
{

	Map<String, Object> params();

	void addParameter(String key, Object value);

	void removeParameter(String key);
	
}
