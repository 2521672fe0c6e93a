/*
 * Declares an on-screen element with text, detail text, an optional IMedia image, float timing
 * settings, and show and hide calls.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

import com.oblenia.appconkit.jee.javascript.interfaces.media.IMedia;
import com.oblenia.appconkit.jee.javascript.interfaces.server.IHTTPRequest;

import org.mozilla.javascript.Function;

public interface IHud
{

	float graceTime();

	void setGraceTime(float graceTime);

	float minimumTimeVisible();

	void setMinimumTimeVisible(float minimumTimeVisible);

	String text();

	void setText(String text);

	String detailText();

	void setDetailText(String detailText);

	void setImage(IMedia image);

	IMedia image();

	void show();

	void hide();
	
	/**
	 * Fixes FunctionType to Rhino's Function, so only requests carrying Rhino callbacks can be
	 * attached.
	 */
	void addRequest(IHTTPRequest<Function> request);
}
