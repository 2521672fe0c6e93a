/*
 * Holds all of a response's content in one result map. Datasets and status messages are not fields
 * but entries under "datasets" and "statusmessages", read and written through that map. The
 * getters return the stored lists themselves, so add and remove calls change the map in place.
 * Equality and hash code are built from ID, version and result.
 */
package com.oblenia.appconkit.jee.data.communication.response.abstractimpl;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblenia.appconkit.jee.data.communication.interfaces.AbstractTransmission;
import com.oblenia.appconkit.jee.data.communication.response.interfaces.IDataResponse;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;
import com.oblenia.appconkit.jee.data.misc.ComplexEqualsChecker;
import com.oblenia.appconkit.jee.data.misc.DatasetDeserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * abstract data response class<br>
 * elements at top level are anything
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
public abstract class AbstractDataResponse<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataset<E, R>, S extends AbstractStatusMessage>
		extends AbstractTransmission<E, R, D> implements IDataResponse<E, R, D, S> {

	/**
	 * Starts empty so setDatasets, setStatusMessages and addStatusMessage can write into it before
	 * any setResult call.
	 */
	private Map<String, Object> result = new HashMap<String, Object>();

	/**
	 * Jackson applies DatasetDeserializer to the result property when reading. The map is handed
	 * out as is, not copied.
	 */
	@Override
	@JsonDeserialize(using = DatasetDeserializer.class)
	public Map<String, Object> getResult() {
		return result;
	}

	@Override
	public void setResult(Map<String, Object> result) {
		this.result = result;
	}

	/**
	 * Unchecked cast of the "datasets" value to List<D>. It returns null when result is null, when
	 * the key is absent or when the value is not a List.
	 */
	@Override
	@JsonIgnore
	public List<D> getDatasets() {
		if (result != null && result.containsKey("datasets")) {
			Object tmpObject = result.get("datasets");
			if (tmpObject instanceof List) {
				return (List<D>) tmpObject;
			}
		}
		return null;
	}

	/**
	 * Replaces any earlier "datasets" entry, including one with a null value.
	 */
	@Override
	public void setDatasets(List<D> datasets) {
		this.result.put("datasets", datasets);
	}

	@Override
	public void removeDataset(D dataset) {
		List<D> datasets = getDatasets();
		if (datasets != null) {
			datasets.remove(dataset);
		}
	}

	/**
	 * Works the same way as getDatasets, but reads the "statusmessages" key and casts to List<S>.
	 */
	@Override
	@JsonIgnore
	public List<S> getStatusMessages() {
		if (result != null && result.containsKey("statusmessages")) {
			Object tmpObject = result.get("statusmessages");
			if (tmpObject instanceof List) {
				return (List<S>) tmpObject;
			}
		}
		return null;
	}

	@Override
	public void setStatusMessages(List<S> statusmessages) {
		this.result.put("statusmessages", statusmessages);
	}

	/**
	 * Moves the message to the end of the list. For example, with [a, b], adding a value equal to
	 * a gives [b, a], and adding c gives [a, b, c]. When the entry is missing or is not a List, a
	 * new ArrayList is stored first, replacing any non-List value.
	 */
	@Override
	public void addStatusMessage(S statusmessage) {
		List<S> statusMessages = getStatusMessages();
		if (statusMessages == null) {
			statusMessages = new ArrayList<S>();
			setStatusMessages(statusMessages);
		}
		if (statusMessages != null) {
			statusMessages.remove(statusmessage);
		}
		statusMessages.add(statusmessage);
	}

	/**
	 * Removes the first entry equal to statusMessage, and does nothing when no list is stored.
	 */
	@Override
	public void removeStatusMessage(S statusMessage) {
		List<S> statusMessages = getStatusMessages();
		if (statusMessages != null) {
			statusMessages.remove(statusMessage);
		}
	}

	/**
	 * Mixes ID, version and the whole result map, so datasets and status messages affect the hash.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(getID());
		hashCodeBuilder.append(getVersion());
		hashCodeBuilder.append(getResult());
		return hashCodeBuilder.toHashCode();
	}

	/**
	 * Accepts any AbstractDataResponse subclass, so a JSONRPC response's error field plays no
	 * part. Result maps are compared first through compareMaps; ID and version then go through
	 * EqualsBuilder.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AbstractDataResponse<?, ?, ?, ?>)) {
			return false;
		}

		@SuppressWarnings("unchecked")
		AbstractDataResponse<E, R, D, S> otherObj = (AbstractDataResponse<E, R, D, S>) obj;

		if (!ComplexEqualsChecker.compareMaps(this.getResult(), otherObj.getResult())) {
			return false;
		}

		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.getID(), otherObj.getID());
		equalsBuilder.append(this.getVersion(), otherObj.getVersion());
		return equalsBuilder.isEquals();
	}

	@Override
	public String toString() {
		return "AbstractDataResponse [id=" + getID() + ", version=" + getVersion() + ", result=" + result + "]";
	}

}
