/*
 * Round-trips requests and responses through JSONMapper. With the default config, datasets,
 * records and elements must come back as the Default classes, a Date param must come back as an
 * equal Date, and every read object must equal the written one. With the server config, the same
 * holds for the classes in the server package.
 */
package com.oblenia.appconkit.jee.data.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oblenia.appconkit.jee.data.communication.requests.implementation.DefaultJSONRPCRequest;
import com.oblenia.appconkit.jee.data.communication.response.implementation.DefaultJSONRPCResponse;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;
import com.oblenia.appconkit.jee.data.mapping.DefaultObjectMapperConfig;
import com.oblenia.appconkit.jee.data.mapping.ObjectMapperFactory;
import com.oblenia.appconkit.jee.data.mapping.ServerObjectMapperConfig;
import com.oblenia.appconkit.jee.data.server.DataElement;
import com.oblenia.appconkit.jee.data.server.DataRecord;
import com.oblenia.appconkit.jee.data.server.Dataset;
import com.oblenia.appconkit.jee.data.server.JSONRPCRequest;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class JSONMapperTest {

	@Test
	void defaultRequestAndResponseComeBackTyped() throws Exception {
		ObjectMapper mapper = ObjectMapperFactory.createObjectMapper(new DefaultObjectMapperConfig());
		// a mapper created later must not take the place of this one
		ObjectMapperFactory.createObjectMapper(new ServerObjectMapperConfig());
		DefaultDataRecord record = new DefaultDataRecord();
		record.addKey("id", "7");
		// The slash in the value checks that it reads back unchanged.
		record.addValue("path", "a/b");
		DefaultDataset dataset = new DefaultDataset();
		dataset.setName("orders");
		dataset.addDataRecord(record);
		DefaultJSONRPCRequest request = new DefaultJSONRPCRequest();
		request.setMethod("load");
		request.addDataset(dataset);
		// Date.equals only accepts another Date, so the check below also proves the param is read
		// back as a Date rather than a number or string.
		Date sent = new Date(1340000000123L);
		request.getParams().put("since", sent);

		String json = JSONMapper.objectToJSONString(request, mapper);
		DefaultJSONRPCRequest read = JSONMapper.jsonToObject(mapper, json, DefaultJSONRPCRequest.class);

		List<DefaultDataset> datasets = read.getDatasets();
		// Generic lists alone would not prove it, so each level is checked to really be the
		// Default class.
		assertInstanceOf(DefaultDataset.class, datasets.get(0));
		DefaultDataRecord readRecord = datasets.get(0).getRecords().get(0);
		assertInstanceOf(DefaultDataRecord.class, readRecord);
		assertInstanceOf(DefaultDataElement.class, readRecord.getValues().get(0));
		assertEquals("a/b", readRecord.valueForDataprovider("path").getValue());
		assertEquals(dataset, datasets.get(0));
		assertEquals(sent, read.getParams().get("since"));

		DefaultJSONRPCResponse response = new DefaultJSONRPCResponse();
		// The response holds a status message with a slash in its text; the read response must
		// equal it.
		response.addStatusMessage(new DefaultStatusMessage("saved 3/4", 2));
		DefaultJSONRPCResponse readResponse = JSONMapper.jsonToObject(mapper,
				JSONMapper.objectToJSONString(response, mapper), DefaultJSONRPCResponse.class);
		assertEquals(response, readResponse);
	}

	@Test
	void serverConfigReadsServerClasses() throws Exception {
		ObjectMapper mapper = ObjectMapperFactory.createObjectMapper(new ServerObjectMapperConfig());
		DataRecord record = new DataRecord();
		record.addValue("name", "x/y");
		Dataset dataset = new Dataset();
		dataset.addDataRecord(record);
		JSONRPCRequest request = new JSONRPCRequest();
		request.addDataset(dataset);

		JSONRPCRequest read = JSONMapper.jsonToObject(mapper, JSONMapper.objectToJSONString(request, mapper),
				JSONRPCRequest.class);

		// Each level must be the server class, not the Default one.
		Dataset readDataset = read.getDatasets().get(0);
		assertInstanceOf(Dataset.class, readDataset);
		assertInstanceOf(DataRecord.class, readDataset.getRecords().get(0));
		assertInstanceOf(DataElement.class, readDataset.getRecords().get(0).getValues().get(0));
		assertEquals(request, read);
	}
}
