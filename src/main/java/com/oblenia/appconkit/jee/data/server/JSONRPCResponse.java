/*
 * Fixes AbstractJSONRPCResponse's type parameters to this package's element, record, dataset and
 * status message classes.
 */
package com.oblenia.appconkit.jee.data.server;

import com.oblenia.appconkit.jee.data.communication.response.abstractimpl.AbstractJSONRPCResponse;

public class JSONRPCResponse
		extends AbstractJSONRPCResponse<DataElement, DataRecord, Dataset, StatusMessage> {

}
