package com.oblenia.appconkit.jee.data.communication.response.abstractimpl;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

/**
 * default response
 * <ul>
 * <li>top level elements arbitrary</li>
 * <li>application results could be in any attribute</li>
 * </ul>
 */
public abstract class AbstractWEPXMLResponse<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataset<E, R>, S extends AbstractStatusMessage>
		extends AbstractDataResponse<E, R, D, S> {

}
