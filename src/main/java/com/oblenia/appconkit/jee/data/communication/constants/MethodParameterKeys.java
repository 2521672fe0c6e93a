/*
 * Holds fixed string keys for special method parameters, such as coordinates, the last update, raw
 * data and form options. The class has only constants and cannot be instantiated, so callers refer
 * to the keys by constant name instead of repeating the literals.
 */
package com.oblenia.appconkit.jee.data.communication.constants;

/**
 * Keys for special method parameters
 * 
 * 
 */
public final class MethodParameterKeys {

	public static final String KEY_LATITUDE = "latitude";
	public static final String KEY_LONGITUDE = "longitude";

	public static final String KEY_LASTUPDATE = "lastupdate";

	public static final String KEY_RAWDATA = "rawdata";
	public static final String KEY_URLPARAMETER = "urlparameter";

	public static final String KEY_FORMNAME = "formname";
	public static final String KEY_ALWAYSREFRESH = "alwaysrefresh";
	public static final String KEY_LOCALQUERY = "localquery";
	public static final String KEY_MULTIRECORDS = "multirecords";
	public static final String KEY_ATTACHEDVIEWELEMENT = "attachedviewelement";
	public static final String KEY_INBACKGROUND = "inbackground";
	public static final String KEY_GLOBALBADGEDATAPROVIDER = "gobalbadgedataprovider";
	public static final String KEY_NEVERREFRESHS = "neverrefreshs";
	public static final String KEY_USEPREVIOUSFOUNDSETNAME = "usepreviousfoundsetName";
	public static final String KEY_CUSTOMVIEW = "customview";
	public static final String KEY_CANDOPAGING = "candopaging";
	public static final String KEY_SOURCEFORM = "sourceform";
	public static final String KEY_CUSTOMLOADINGIMAGES = "customloadingimages";
	

	/**
	 * Private and empty, so no code outside the class can create an instance.
	 */
	private MethodParameterKeys() {
	}
}
