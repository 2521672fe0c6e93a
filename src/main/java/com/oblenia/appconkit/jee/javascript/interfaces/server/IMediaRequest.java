/*
 * Extends the HTTP request with one IMedia item that can be read and set.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import com.oblenia.appconkit.jee.javascript.interfaces.media.IMedia;

public interface IMediaRequest<FunctionType> extends IHTTPRequest<FunctionType>
{

	IMedia media();

	void setMedia(IMedia media);
}
