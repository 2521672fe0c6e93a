/*
 * Subtype of IHTTPResponse that adds no members, so application responses differ only by type.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IApplicationResponse extends IHTTPResponse
{
}
