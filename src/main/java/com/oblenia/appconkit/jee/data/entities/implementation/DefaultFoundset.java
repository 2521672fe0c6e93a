package com.oblenia.appconkit.jee.data.entities.implementation;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractFoundset;

/**
 * Implementation of the abstract Foundset, which is another {@link IDataContainer} that 
 * acts partially as a Dataset as well, hence the similarity of the respective classes.
 * It has the {@link DefaultDataRecord} instances as record type.
 * 
 */
public class DefaultFoundset extends AbstractFoundset<DefaultDataElement, DefaultDataRecord>{

}
