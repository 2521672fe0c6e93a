/*
 * Concrete request that fixes the Default element, record, dataset and status message types onto
 * AbstractDataRequest directly.
 */
package com.oblenia.appconkit.jee.data.communication.requests.implementation;

import com.oblenia.appconkit.jee.data.communication.requests.abstractimpl.AbstractDataRequest;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;

/**
 * default jsonrpc request implementation without binary data support
 */
public class DefaultJSONRPCRequest
		extends AbstractDataRequest<DefaultDataElement, DefaultDataRecord, DefaultDataset, DefaultStatusMessage> {

	/**
	 * Sets version "1.1" itself because this class does not extend AbstractJSONRPCRequest. A later
	 * setVersion call can replace the value.
	 */
	public DefaultJSONRPCRequest() {
		this.setVersion("1.1");
	}

}
