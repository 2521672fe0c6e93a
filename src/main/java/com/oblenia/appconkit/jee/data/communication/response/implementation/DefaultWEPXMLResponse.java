package com.oblenia.appconkit.jee.data.communication.response.implementation;

import com.oblenia.appconkit.jee.data.communication.response.abstractimpl.AbstractDataResponse;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;

/**
 * Default implementation for a WEPXML response
 * 
 *
 */
public class DefaultWEPXMLResponse extends AbstractDataResponse<DefaultDataElement, DefaultDataRecord, DefaultDataset, DefaultStatusMessage> {
    
}
