package com.oblenia.appconkit.jee.data.entities.interfaces;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;

/**
 * Implementation of a dataset of a {@link AbstractFoundset} without the 
 * {@link AbstractFoundset#isSeparate} feature, but with the additional 
 * information of the {@link DataMode}. It also acts differently due to the fact 
 * that it takes over the whole datamodel version instead of the diff of the
 * data to be loaded.
 * <p>
 * Although these items are two differently named items, we are looking at the
 * same thing in the GUI if that is implemented as a temp. table. So besides the
 * differences stated, the systems handle both datasets in identical ways.
 * 
 */
public interface IDataset<E extends AbstractDataElement, R extends AbstractDataRecord<E>> extends
    IDataContainer<E, R> {

    /**
     * Tells the receiver whether to clear the temp table before loading these records (REPLACE) or
     * add them to the ones already there (APPEND).
     */
    public DataMode getDataMode();

    public void setDataMode(DataMode dataMode);
}
