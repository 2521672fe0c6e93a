/*
 * Concrete status message: one constructor takes no arguments, and the other passes the message
 * and code on to AbstractStatusMessage.
 */
package com.oblenia.appconkit.jee.data.server;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

public class StatusMessage extends AbstractStatusMessage {

	public StatusMessage() {

	}

	public StatusMessage(String message, int code) {
		super(message, code);
	}

}
