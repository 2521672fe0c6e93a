package com.oblenia.appconkit.jee.data.entities.interfaces;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;

import java.util.List;

/**
 * The Data record represents a set of data, containing one or multiple values and potentially a
 * key, which means it can be identified elsewhere ( not a primary key in the DB sense
 * necessarily ).
 * 
 * 
 * @param <E> the type of element used by this record.
 */
public interface IDataRecord<E extends AbstractDataElement> {

    /**
     * @return values which represent a (primary) key.
     */
    public List<E> getKeys();

    /**
     * @param keys
     *            values which identify this record.
     */
    public void setKeys(List<E> keys);

    /**
     * @return Returns values which represent data that can be changed or
     *         written.
     */
    public List<E> getValues();

    /**
     * @param values
     *            Values which will be written to the database and can be changed
     *            thereafter.
     */
    public void setValues(List<E> values);

    /**
     * @return true if the data has to be saved to the database
     */
    public boolean isSaveToDataBase();

    /**
     * @param saveToDataBase
     *            the record's saving flag.
     */
    public void setSaveToDataBase(boolean saveToDataBase);

    /**
     * Adds a key to the keys
     * 
     * @param value String value of the key entry.
     * @param dataprovider string value of the dataprovider entry.
     */
    public void addKey(String dataprovider, String value);

    /**
     * Adds a new value-name-pair to the {@link DefaultDataRecord}
     * 
     * @param value
     *            String value of the key entry.
     * @param dataprovider
     *            string value of the dataprovider entry.
     */
    public void addValue(String dataprovider, String value);

    /**
     * Adds a Key.
     * 
     * @param keyElement
     *            Key object to add to the Db.
     */
    public void addKey(E keyElement);

    /**
     * Adds to values hashmap.
     * 
     * @param datarecord
     *            represents the value to be added to the Db and dispplayed in
     *            the GUI.
     */
    public void addValue(E datarecord);
}
