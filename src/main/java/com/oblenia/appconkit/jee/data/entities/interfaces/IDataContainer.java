package com.oblenia.appconkit.jee.data.entities.interfaces;

import com.oblenia.appconkit.jee.data.communication.interfaces.ITransferable;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;

import java.util.List;
import java.util.Map;

/**
 * This is the interface for all containers of data-names-value pairs.
 * It therefore has a couple of {@link IDataRecord}, which represent one
 * "line" in the data.
 * 
 *
 * @param <E> the type of element used by this container.
 * 
 * @param <R>
 *            the type of record used by this container.
 */
public interface IDataContainer<E extends AbstractDataElement, R extends AbstractDataRecord<E>> extends ITransferable {

    /**
     * @return the list of records to this container.
     */
    public List<R> getRecords();

    /**
     * Initializes a new list of records in the container.
     */
    public void setRecords(List<R> records);

    /**
     * @return the name of the data container.
     */
    public String getName();

    /**
     * @param name
     *            the container's name
     */
    public void setName(String name);

    /**
     * @return the row in the container, which has currently been selected.
     */
    public int getSelectedIndex();

    /**
     * @param selectedIndex
     *            The selected index in the container.
     */
    public void setSelectedIndex(int selectedIndex);

    /**
     * @return the selected record in the container.
     */
    public R getSelectedRecord();

    /**
     * @param selectedRecord
     *            The record which holds the selected element in the container.
     */
    public void setSelectedRecord(R selectedRecord);

    /**
     * @return the number of rows in its parent container (e.g. if there are
     *         more records in the db so this dataset is separated)
     */
    public int getNumberofRows();

    /**
     * @return the data source ?
     */
    public String getDatasource();

    /**
     * @param datasource
     *            the data source
     */
    public void setDatasource(String datasource);

    /**
     * @return Offset, starting from zero.
     */
    public int getOffset();

    /**
     * @param offset
     *            Offset, starting from zero.
     */
    public void setOffset(int offset);

    /**
     * @return the variables on this container.
     */
    public Map<String, String> getDatasetVariables();

    /**
     * Sets the variables of this container
     * 
     * @param datasetVariables
     */
    public void setDatasetVariables(Map<String, String> datasetVariables);

    /**
     * Adds a new record into the container.
     * 
     * @param datarecord
     *            the record to add.
     */
    public void addDataRecord(R datarecord);

}
