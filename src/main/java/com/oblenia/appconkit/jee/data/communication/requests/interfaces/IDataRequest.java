package com.oblenia.appconkit.jee.data.communication.requests.interfaces;

import com.oblenia.appconkit.jee.data.communication.interfaces.IRPCCall;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataContainer;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

import java.util.Map;

/**
 * interface for data request object<br>
 * contains interface for all resources of data request<br>
 * contains any method and params<br>
 * params contains any objects needed for method calls<br>
 * typical objects here are application datasets<br>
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
public interface IDataRequest<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataContainer<E, R>, S extends AbstractStatusMessage>
		extends IRPCCall<E, R, D> {

	String getMethod();

	void setMethod(String method);

	/**
	 * Holds the arguments for the call named by getMethod. In AbstractDataRequest the "datasets"
	 * entry carries the list read by getDatasets.
	 */
	Map<String, Object> getParams();

	/**
	 * AbstractDataRequest keeps the given map itself, so the caller and the request share it.
	 */
	void setParams(Map<String, Object> params);

}
