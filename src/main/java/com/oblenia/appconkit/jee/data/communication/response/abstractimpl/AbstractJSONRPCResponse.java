package com.oblenia.appconkit.jee.data.communication.response.abstractimpl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

/**
 * base response class<br>
 * properties on top level are error and result
 *
 * @param <E>
 *            data element
 * @param <R>
 *            data record
 * @param <D>
 *            data container
 * @param <S>
 *            status message
 */
public abstract class AbstractJSONRPCResponse<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataset<E, R>, S extends AbstractStatusMessage>
		extends AbstractDataResponse<E, R, D, S> {

	private Object error = null;

	/**
	 * Each JSON-RPC response starts with version 1.1; setVersion can replace it.
	 */
	public AbstractJSONRPCResponse() {
		this.setVersion("1.1");
	}

	/**
	 * NON_NULL leaves the error property out of the JSON entirely while error is null, so a
	 * response without an error carries only its other properties.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public Object getError() {
		return error;
	}

	public void setError(Object error) {
		this.error = error;
	}

	@Override
	public String toString() {
		return "DefaultJSONRPCResponse [error=" + error + ", getID()=" + getID() + ", getVersion()=" + getVersion()
				+ ", getResult()=" + getResult() + "]";
	}

}
