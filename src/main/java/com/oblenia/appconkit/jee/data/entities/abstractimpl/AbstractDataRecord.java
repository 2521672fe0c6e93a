package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.oblenia.appconkit.jee.data.entities.interfaces.IDataRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A basic implementation of a DataRecord
 *
 */
public abstract class AbstractDataRecord<E extends AbstractDataElement> implements IDataRecord<E> {

    /**
     * Contains a list of keys
     */
    private List<E> keys;

    /**
     * Contains a list of values
     */
    private List<E> values;

    /**
     * Defines if this Record should be inserted as dataset
     */
    private boolean saveToDataBase;

    public AbstractDataRecord() {
        keys = new ArrayList<E>();
        values = new ArrayList<E>();
        // New records are marked for saving until this flag is cleared.
        saveToDataBase = true;

    }

    @Override
    public List<E> getKeys() {
        return keys;
    }

    @Override
    public void setKeys(List<E> keyList) {
        this.keys = keyList;
    }

    @Override
    public List<E> getValues() {
        return values;
    }

    @Override
    public void setValues(List<E> valueList) {
        this.values = valueList;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
    public boolean isSaveToDataBase() {
        return saveToDataBase;
    }

    @Override
    public void setSaveToDataBase(boolean saveToDataBase) {
        this.saveToDataBase = saveToDataBase;
    }

    @Override
    public abstract void addKey(String dataprovider, String value);

    @Override
    public abstract void addValue(String dataprovider, String value);

    @Override
    public void addKey(E keyElement) {
        // Matching uses equals. An equal key is replaced and moved to the end, so the list holds
        // no two equal keys.
        if (keys.contains(keyElement)) {
            keys.remove(keyElement);
        }
        keys.add(keyElement);
    }

    @Override
    public void addValue(E valueElement) {
        // Same replace-and-move-to-end rule as addKey, applied to values.
        if (values.contains(valueElement)) {
            values.remove(valueElement);
        }
        values.add(valueElement);
    }
    
    /**
     * Java Generics sorcery to compare DataRecords
     */
    @Override
    public boolean equals(Object obj) {
        // Only keys and values are compared; saveToDataBase plays no part in equality.
        if (!(obj instanceof AbstractDataRecord<?>) ) {
            return false;
        }
        // Because of the java type erasure i can't get the Java-Parametrization of the object,
        // so i cast it to my own parametrization
        AbstractDataRecord<E> otherObj = (AbstractDataRecord<E>) obj;
        
        // ensure that the keys and values of both records are in a determined order
        this.sortKeysAndValues();
        otherObj.sortKeysAndValues();
        
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.getKeys(), otherObj.getKeys());
        equalsBuilder.append(this.getValues(), otherObj.getValues());
        return equalsBuilder.isEquals();
    }
    
    @Override
    public int hashCode() {
        // ensure that the keys and map are in a determined order
        this.sortKeysAndValues();
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.getKeys());
        hashCodeBuilder.append(this.getValues());
        return hashCodeBuilder.toHashCode();
    }

    /**
     * Sorts the keys and the values in place, so that records compare in a determined order.
     */
    void sortKeysAndValues() {
        Collections.sort(this.keys, new AbstractDataElementComparator());
        Collections.sort(this.values, new AbstractDataElementComparator());
    }

    @Override
    public String toString() {
        return "AbstractDataRecord [keys=" + keys + ", values=" + values + ", saveToDataBase=" + saveToDataBase + "]";
    }
}
