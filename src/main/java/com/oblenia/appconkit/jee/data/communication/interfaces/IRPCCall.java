package com.oblenia.appconkit.jee.data.communication.interfaces;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataContainer;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;

import java.util.List;

/**
 * Interface of an Remote Procedure Message with embedded datasets that needs to
 * be transmitted or was already received.
 * 
 * A message can contain one or more datasets that can transmitted.
 * 
 * @param <E>
 *            Datatype of the Datarecord elements
 * @param <R>
 *            Datatype of the records
 * @param <D>
 *            Datatype of the container
 * 
 * 
 */
public interface IRPCCall<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataContainer<E, R>> {

	/**
	 * Request identifier. AbstractTransmission assigns one from IDGenerator on construction.
	 */
	long getID();

	void setID(long id);

	String getVersion();

	void setVersion(String version);

	public List<D> getDatasets();

	public void setDatasets(List<D> datasets);

	public void addDataset(D dataset);

	/**
	 * Counterpart of addDataset. AbstractTransmission has no implementation of it, so implementers
	 * supply their own.
	 */
	public void removeDataset(D dataset);

}
