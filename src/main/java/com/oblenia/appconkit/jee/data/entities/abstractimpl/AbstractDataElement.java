/*
 * Holds a value string and a dataprovider string, both null until their setters run. equals and
 * hashCode are built from the same two fields with the commons-lang builders, so equal elements
 * always hash alike and a null field matches only a null field.
 */
package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import com.oblenia.appconkit.jee.data.entities.interfaces.IDataElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A basic implementation of a DataElement: a value and the dataprovider it belongs to.
 * 
 */
public abstract class AbstractDataElement implements IDataElement {

    private String value = null;
    private String dataprovider = null;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getDataprovider() {
        return dataprovider;
    }

    @Override
    public void setDataprovider(String dataprovider) {
        this.dataprovider = dataprovider;
    }

    @Override
    public boolean equals(Object obj) {
        // The check is against this abstract base, not getClass, so instances of two different
        // subclasses with the same dataprovider and value compare equal; null fails the check and
        // gives false.
        if (!(obj instanceof AbstractDataElement)) {
            return false;
        }
        AbstractDataElement otherObj = (AbstractDataElement) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.getDataprovider(), otherObj.getDataprovider());
        equalsBuilder.append(this.getValue(), otherObj.getValue());
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.getDataprovider());
        hashCodeBuilder.append(this.getValue());
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public String toString() {
        return "AbstractDataElement [dataprovider=" + dataprovider + ", value=" + value + "]";
    }
}
