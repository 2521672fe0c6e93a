/*
 * Concrete record of DataElement keys and values on top of AbstractDataRecord, with an added date
 * format that is kept out of JSON output.
 */
package com.oblenia.appconkit.jee.data.server;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;

import java.text.SimpleDateFormat;

public class DataRecord extends AbstractDataRecord<DataElement> {

	private SimpleDateFormat dateFormat = null;

	/**
	 * JsonIgnore on the getter leaves the format out of serialized JSON.
	 */
	@JsonIgnore
	public SimpleDateFormat getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(SimpleDateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	@Override
	public String toString() {
		return "DataRecord [dateFormat=" + dateFormat + ", getKeys()=" + getKeys() + ", getValues()=" + getValues()
				+ ", isSaveToDataBase()=" + isSaveToDataBase() + "]";
	}

	/**
	 * Wraps the provider name and value in a new DataElement and passes it to the element-based
	 * addKey; addValue below does the same for values.
	 */
	@Override
	public void addKey(String dataprovider, String value) {
		DataElement defaultElement = new DataElement();
		defaultElement.setDataprovider(dataprovider);
		defaultElement.setValue(value);
		addKey(defaultElement);
	}

	@Override
	public void addValue(String dataprovider, String value) {
		DataElement defaultElement = new DataElement();
		defaultElement.setDataprovider(dataprovider);
		defaultElement.setValue(value);
		addValue(defaultElement);
	}

}
