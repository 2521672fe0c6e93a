/*
 * Declares screen width and height as float values.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IScreenResolution
{

	float width();

	float height();

}
