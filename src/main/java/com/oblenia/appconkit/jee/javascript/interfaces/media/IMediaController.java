/*
 * Declares lookup, single or batch removal by identifier, and text search over IMedia items.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.media;

public interface IMediaController
{

	public IMedia media(String mediaID);

	public void removeMedia(String mediaID);

	public void removeMedias(String[] arrayOfMedia);

	public IMedia[] searchMedia(String blurb);

	public IMedia[] allMedias();
}
