/*
 * Builds one record with key id and value name, puts it in a dataset named addresses, and adds
 * that to a JSON-RPC request. It writes the request to JSON with a mapper from the default config,
 * then reads the text back into the same request class. It prints the JSON, the read request, its
 * first record and whether it equals the original.
 */
package com.oblenia.appconkit.jee.examples;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oblenia.appconkit.jee.data.communication.requests.implementation.DefaultJSONRPCRequest;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.mapping.DefaultObjectMapperConfig;
import com.oblenia.appconkit.jee.data.mapping.ObjectMapperFactory;
import com.oblenia.appconkit.jee.data.misc.JSONMapper;

/**
 * Example of the library: a JSON-RPC request with a dataset is written with JSONMapper and read
 * back.
 */
public final class JSONRPCExample {

	/**
	 * Private constructor: the class only offers main.
	 */
	private JSONRPCExample() {
	}

	public static void main(String[] args) throws Exception {
		DefaultDataRecord record = new DefaultDataRecord();
		record.addKey("id", "42");
		record.addValue("name", "Main Street 1/2");
		DefaultDataset dataset = new DefaultDataset();
		dataset.setName("addresses");
		dataset.addDataRecord(record);

		DefaultJSONRPCRequest request = new DefaultJSONRPCRequest();
		request.setMethod("saveAddresses");
		request.addDataset(dataset);

		ObjectMapper mapper = ObjectMapperFactory.createObjectMapper(new DefaultObjectMapperConfig());
		String json = JSONMapper.objectToJSONString(request, mapper, true);
		System.out.println("written: " + json);

		DefaultJSONRPCRequest read = JSONMapper.jsonToObject(mapper, json, DefaultJSONRPCRequest.class);
		System.out.println("read:    " + read);
		System.out.println("record:  " + read.getDatasets().get(0).getRecords().get(0));
		// True only if the round trip kept every field that request equality compares.
		System.out.println("equal:   " + request.equals(read));
	}
}
