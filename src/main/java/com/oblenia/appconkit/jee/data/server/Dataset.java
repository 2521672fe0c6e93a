/*
 * Concrete dataset of DataRecord rows made of DataElement values, with two added lists of data
 * provider names that are kept out of JSON.
 */
package com.oblenia.appconkit.jee.data.server;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;

import java.util.ArrayList;
import java.util.List;

public class Dataset extends AbstractDataset<DataElement, DataRecord> {

	/**
	 * Both lists start empty, so the getters return a non-null list unless a setter replaces it
	 * with null.
	 */
	@JsonIgnore
	private List<String> dataproviderList = new ArrayList<String>();

	@JsonIgnore
	private List<String> keyDataproviderList = new ArrayList<String>();

	@JsonIgnore
	public List<String> getDataproviderList() {
		return dataproviderList;
	}

	public void setDataproviderList(List<String> dataproviderList) {
		this.dataproviderList = dataproviderList;
	}

	@JsonIgnore
	public List<String> getKeyDataproviderList() {
		return keyDataproviderList;
	}

	public void setKeyDataproviderList(List<String> keyDataproviderList) {
		this.keyDataproviderList = keyDataproviderList;
	}

	/**
	 * Includes every inherited property, including the records and the selected record, so the
	 * text grows with the number of rows.
	 */
	@Override
	public String toString() {
		return "Dataset [dataproviderList=" + dataproviderList + ", keyDataproviderList=" + keyDataproviderList
				+ ", getDataMode()=" + getDataMode() + ", getRecords()=" + getRecords() + ", getNumberofRows()="
				+ getNumberofRows() + ", getOffset()=" + getOffset() + ", getName()=" + getName()
				+ ", getSelectedIndex()=" + getSelectedIndex() + ", getSelectedRecord()=" + getSelectedRecord()
				+ ", getDatasource()=" + getDatasource() + ", getDatasetVariables()=" + getDatasetVariables() + "]";
	}

}
