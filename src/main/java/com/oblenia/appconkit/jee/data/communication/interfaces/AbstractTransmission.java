/*
 * Base for a transmission that bundles a list of data containers with a numeric ID and a version
 * string. The constructor takes the ID from IDGenerator.generateRequestID and sets the version to
 * "1.0". Both can be overwritten later. Subclasses own the dataset list through getDatasets and
 * setDatasets, and addDataset builds on those two.
 */
package com.oblenia.appconkit.jee.data.communication.interfaces;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataContainer;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.utilities.IDGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract implementation of an transmission entity. A message can contain one
 * or more datasets that can transmitted.
 * 
 * 
 */
public abstract class AbstractTransmission<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataContainer<E, R>> {

	private long id;
	private String version;

	public AbstractTransmission() {
		this.id = IDGenerator.generateRequestID();
		this.version = "1.0";
	}

	public long getID() {
		return id;
	}

	public void setID(long id) {
		this.id = id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public abstract List<D> getDatasets();

	public abstract void setDatasets(List<D> datasets);

	/**
	 * When getDatasets returns null, a new ArrayList is passed to setDatasets and the dataset is
	 * then added to that local list. setDatasets must keep the list it is given rather than a
	 * copy, or this first dataset would not show up in later getDatasets calls.
	 */
	public void addDataset(D dataset) {
		List<D> datasets = getDatasets();

		if (datasets == null) {
			datasets = new ArrayList<D>();
			setDatasets(datasets);
		}

		datasets.add(dataset);
	}

}
