/*
 * Fixes AbstractJSONRPCRequest's type parameters to this package's element, record, dataset and
 * status message classes.
 */
package com.oblenia.appconkit.jee.data.server;

import com.oblenia.appconkit.jee.data.communication.requests.abstractimpl.AbstractJSONRPCRequest;

public class JSONRPCRequest
		extends AbstractJSONRPCRequest<DataElement, DataRecord, Dataset, StatusMessage> {

}
