/*
 * Marks a record container with a fixed separate flag chosen at construction. Equality and hashing
 * reuse the container's comparison and add only that flag.
 */
package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblenia.appconkit.jee.data.entities.interfaces.IFoundset;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Basic implementation of a Foundset
 *
 *
 */
public abstract class AbstractFoundset<E extends AbstractDataElement, R extends AbstractDataRecord<E>> extends AbstractDataContainer<E,R> implements
        IFoundset<E,R> {

    /**
     * Final and without a setter, so only the constructor decides the flag; the no-argument form
     * sets it to false.
     */
    private final boolean separate;

    public AbstractFoundset() {
        super();
        separate = false;
    }

    public AbstractFoundset(boolean separate) {
        super();
        this.separate = separate;
    }

    @Override
    @JsonIgnore
    public boolean isSeparate() {
        return separate;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AbstractFoundset<?,?>)) {
            return false;
        }
        // Because of the java type erasure i can't get the Java-Parametrization of the object,
        // so i cast it to my own parametrization
        AbstractFoundset<E,R> otherObj = (AbstractFoundset<E,R>) obj;
        // Records, variables, name, selection, offset and datasource must match first; two
        // foundsets that differ only in separate then fail at the flag check below.
        if (!super.equals(obj)) {
            return false;
        }
        
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.isSeparate(), otherObj.isSeparate());
        return equalsBuilder.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.isSeparate());
        hashCodeBuilder.append(super.hashCode());
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public String toString() {
        // Prints only the flag, not the records.
        return "AbstractFoundset [separate=" + separate + "]";
    }


   
}
