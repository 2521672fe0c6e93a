package com.oblenia.appconkit.jee.data.communication.requests.implementation;

import com.oblenia.appconkit.jee.data.communication.requests.abstractimpl.AbstractWEPXMLRequest;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;

/**
 * default wepxml request implementation without binary data support
 */
public class DefaultWEPXMLRequest
		extends AbstractWEPXMLRequest<DefaultDataElement, DefaultDataRecord, DefaultDataset, DefaultStatusMessage> {

}
