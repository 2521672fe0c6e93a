/*
 * Declares a stored media item with an identifier, MIME type, name, location, binary data and
 * timestamps; only MIME type and name have setters.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.media;

import java.util.Date;

public interface IMedia
{
	/**
	 * Interface fields are implicitly static and final, so each of these stays null or false
	 * permanently.
	 */
	public static String mediaID = null;
	public static String mimeType = null;
	public static String name = null;
	public static boolean inDB = false;
	public static String path = null;
	public static byte[] data = null;
	public static Date lastUpdated = null;
	public static Date dateCreated = null;

	public String mediaID();

	public String mimeType();

	public void setMimeType(String mimeType);

	public String name();

	public void setName(String name);

	public boolean storedInDatabase();

	public String path();

	public long fileSize();

	public byte[] data();

	public Date dateCreated();

	public Date lastUpdated();

	public void saveData();

}
