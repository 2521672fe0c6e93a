package com.oblenia.appconkit.jee.data.entities.implementation;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

/**
 * Default implementation of the {@link AbstractStatusMessage}.
 *
 */
public class DefaultStatusMessage extends AbstractStatusMessage{

	/**
	 * Jackson uses this no-argument constructor when AbstractStatusMessage is mapped to this
	 * class.
	 */
	public DefaultStatusMessage( ){
		super();
	}
	
	/**
	 * Creates an instance of this message with the given parameters.
	 * 
	 * @param message The status text.
	 * @param code The status code.
	 */
	public DefaultStatusMessage( String message, int code ){
		super();
		setMessage( message );
		setCode( code );
	}
}
