/*
 * Holds a request's method name and a params map, and keeps the datasets list inside params under
 * the key "datasets" instead of in a field of its own. getDatasets, setDatasets and removeDataset
 * all work on that map entry, so replacing the map through setParams also replaces the datasets
 * they see. ID and version come from AbstractTransmission, and equality and hash code are built
 * from ID, version and params, with method left out of both.
 */
package com.oblenia.appconkit.jee.data.communication.requests.abstractimpl;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblenia.appconkit.jee.data.communication.interfaces.AbstractTransmission;
import com.oblenia.appconkit.jee.data.communication.requests.interfaces.IDataRequest;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataContainer;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;
import com.oblenia.appconkit.jee.data.misc.ComplexEqualsChecker;
import com.oblenia.appconkit.jee.data.misc.DatasetDeserializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public abstract class AbstractDataRequest<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataContainer<E, R>, S extends AbstractStatusMessage>
		extends AbstractTransmission<E, R, D> implements IDataRequest<E, R, D, S> {

	/**
	 * Null until set, and used only by toString, not by equals or hashCode.
	 */
	private String method = null;
	/**
	 * Starts as an empty map so setDatasets can put into it before any setParams call.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();

	@Override
	public String getMethod() {
		return method;
	}

	@Override
	public void setMethod(String method) {
		this.method = method;
	}

	@Override
	public Map<String, Object> getParams() {
		return params;
	}

	/**
	 * Jackson passes the incoming params value through DatasetDeserializer. The resulting map is
	 * stored as given, not copied.
	 */
	@Override
	@JsonDeserialize(using = DatasetDeserializer.class)
	public void setParams(Map<String, Object> request) {
		this.params = request;
	}

	/**
	 * Returns the value under "datasets" with an unchecked cast to List<D>. It returns null when
	 * params is null, when the key is absent or when the value is not a List. The list returned is
	 * the one held in the map, so changing it changes params. Ignored by Jackson because the same
	 * list is already written as part of params.
	 */
	@Override
	@JsonIgnore
	public List<D> getDatasets() {
		if (params != null && params.containsKey("datasets")) {
			Object tmpObject = params.get("datasets");
			if (tmpObject instanceof List) {
				return (List<D>) tmpObject;
			}
		}
		return null;
	}

	/**
	 * Overwrites any earlier "datasets" entry. A null list is stored as a null value, which
	 * getDatasets then reports as null.
	 */
	@Override
	public void setDatasets(List<D> datasets) {
		params.put("datasets", datasets);
	}

	/**
	 * Removes the first entry equal to dataset from the stored list, and does nothing when no list
	 * is stored.
	 */
	@Override
	public void removeDataset(D dataset) {
		List<D> datasets = getDatasets();
		if (datasets != null) {
			datasets.remove(dataset);
		}
	}

	/**
	 * Method is not included, so two requests that differ only in method get the same hash.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(getID());
		hashCodeBuilder.append(getVersion());
		hashCodeBuilder.append(getParams());
		return hashCodeBuilder.toHashCode();
	}

	/**
	 * Accepts any AbstractDataRequest subclass. Params are compared first through compareMaps with
	 * an early return; then ID and version go through EqualsBuilder, which counts two nulls as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AbstractDataRequest<?, ?, ?, ?>)) {
			return false;
		}

		@SuppressWarnings("unchecked")
		AbstractDataRequest<E, R, D, S> otherObj = (AbstractDataRequest<E, R, D, S>) obj;

		if (!ComplexEqualsChecker.compareMaps(this.getParams(), otherObj.getParams())) {
			return false;
		}

		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.getID(), otherObj.getID());
		equalsBuilder.append(this.getVersion(), otherObj.getVersion());
		return equalsBuilder.isEquals();
	}

	@Override
	public String toString() {
		return "AbstractDataRequest [method=" + method + ", id=" + this.getID() + ", version=" + this.getVersion()
				+ ", params=" + params + "]";
	}

}
