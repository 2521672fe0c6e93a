/*
 * Adds content size and duration, both long, to the shared HTTP state.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

public interface IHTTPResponse extends IHTTP
{

	long contentSize();

	long duration();
}
