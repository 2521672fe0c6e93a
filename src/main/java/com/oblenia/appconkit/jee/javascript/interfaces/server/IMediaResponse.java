/*
 * Extends the HTTP response with a single IMedia item.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import com.oblenia.appconkit.jee.javascript.interfaces.media.IMedia;

public interface IMediaResponse extends IHTTPResponse
{

	public IMedia media();

}
