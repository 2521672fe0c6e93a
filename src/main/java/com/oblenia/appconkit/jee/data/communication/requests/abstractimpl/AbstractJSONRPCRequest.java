package com.oblenia.appconkit.jee.data.communication.requests.abstractimpl;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataContainer;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

/**
 * jsonrpc request implementation without binary data support
 * 
 * @param <E>
 * @param <R>
 * @param <D>
 * @param <S>
 */
public abstract class AbstractJSONRPCRequest<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataContainer<E, R>, S extends AbstractStatusMessage>
		extends AbstractDataRequest<E, R, D, S> {

	/**
	 * Each JSON-RPC request starts with version 1.1; a later setVersion call replaces it.
	 */
	public AbstractJSONRPCRequest() {
		this.setVersion("1.1");
	}

}
