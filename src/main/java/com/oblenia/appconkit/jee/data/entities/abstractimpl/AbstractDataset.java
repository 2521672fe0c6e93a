/*
 * Adds a data mode and a more-data flag to the record container. Equality extends the container's
 * check of variables, sorted records, name, selection, offset and datasource with the data mode
 * only, so hasMore never affects equals or hashCode.
 */
package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.oblenia.appconkit.jee.data.entities.interfaces.DataMode;
import com.oblenia.appconkit.jee.data.entities.interfaces.IDataset;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A basic implementation of a Dataset
 * 
 *
 */
public abstract class AbstractDataset<E extends AbstractDataElement, R extends AbstractDataRecord<E>> extends AbstractDataContainer<E,R> implements
        IDataset<E, R>  {

    private DataMode dataMode;

    /**
     * Helper field for HasMoreData property from DataProvider
     */
    private boolean hasMore = false;

    public AbstractDataset() {
        super();
        // New datasets start in APPEND mode until setDataMode replaces it.
        dataMode = DataMode.APPEND;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
    public DataMode getDataMode() {
        return dataMode;
    }

    @Override
    public void setDataMode(DataMode dataMode) {
        this.dataMode = dataMode;
    }
    
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AbstractDataset<?,?>)) {
            return false;
        }
        // Because of the java type erasure i can't get the Java-Parametrization of the object,
        // so i cast it to my own parametrization
        AbstractDataset<E,R> otherObj = (AbstractDataset<E,R>) obj;
        // The container check runs first, so two datasets match only when their records compare
        // equal in sorted order, whatever order they were added in; the mode is checked last.
        if (!super.equals(obj)) {
            return false;
        }
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.getDataMode(), otherObj.getDataMode());
        return equalsBuilder.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.getDataMode());
        // Folds in the container hash, which is built from a sorted copy of the records, so
        // datasets equal by equals also hash alike.
        hashCodeBuilder.append(super.hashCode());
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public String toString() {
        // Only the mode is printed; records and other container state are left out.
        return "AbstractDataset [dataMode=" + dataMode + "]";
    }



}
