/*
 * Subtype of IDataResponse that declares no members of its own.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IWEPXMLDataResponse extends IDataResponse
{
}
