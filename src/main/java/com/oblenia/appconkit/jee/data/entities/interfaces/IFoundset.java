package com.oblenia.appconkit.jee.data.entities.interfaces;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;

/**
 * The implementation of this container acts very similar to the
 * {@link IDataset} container, but slightly differs in the fact that the
 * container's data is separated from the data on one of it's parent containers,
 * which means that a touch on a different item in the parent container changes
 * the data of this container. The {@link #isSeparate() }flag of this
 * container defines if this container's data is separate from it's parent
 * containers'.
 * 
 * 
 * @param <E> the element type of this container.
 * @param <R> the record type of this container.
 */
public interface IFoundset<E extends AbstractDataElement, R extends AbstractDataRecord<E>>
    extends IDataContainer<E, R> {

    /**
     * Definition of the {@link IFoundset#isSeparate} property, which defines
     * whether this container's data is separated from it's parents.
     */
    public boolean isSeparate();
}
