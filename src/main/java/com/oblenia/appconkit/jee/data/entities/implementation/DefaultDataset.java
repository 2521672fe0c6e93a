package com.oblenia.appconkit.jee.data.entities.implementation;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;

/**
 * This is the implementation of the abstract Dataset container containing
 * {@link DefaultDataRecord} instances.
 * 
 * 
 */
public class DefaultDataset extends AbstractDataset<DefaultDataElement, DefaultDataRecord> {

}
