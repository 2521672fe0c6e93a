/*
 * Extends the data request with named string custom variables that can be set, read, removed and
 * listed.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IWEPXMLDataRequest<FunctionType> extends IDataRequest<FunctionType>
{

	void setCustomVariable(String name, String value);

	void removeCustomVariable(String name);

	String[] customVariables();

	String customVariable(String name);

}
