package com.oblenia.appconkit.jee.data.communication.response.implementation;

import com.oblenia.appconkit.jee.data.communication.response.abstractimpl.AbstractJSONRPCResponse;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;

/**
 * Default implementation of JSONRPC response
 *
 */
public class DefaultJSONRPCResponse extends AbstractJSONRPCResponse<DefaultDataElement, DefaultDataRecord, DefaultDataset, DefaultStatusMessage> {

}
