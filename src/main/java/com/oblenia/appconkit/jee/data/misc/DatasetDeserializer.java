/*
 * Turns a JSON object into a plain map whose "datasets" and "statusmessages" entries become lists
 * of typed objects and whose timestamp strings become Date values. The whole value is read as a
 * tree, its text is unescaped with JSONCharacterEscapes and bound to a Map by the mapper
 * ObjectMapperFactory gives for the context's type factory; with no such mapper the result is
 * null. checkDateInMap, checkDateInList and checkObject then walk the map recursively and change
 * it in place.
 */
package com.oblenia.appconkit.jee.data.misc;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;
import com.oblenia.appconkit.jee.data.mapping.ObjectMapperFactory;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Deserializes the escaped JSON to classes and correctly parses Date objects.
 *
 */
public class DatasetDeserializer extends JsonDeserializer<Map<String, Object>> {
	private static final Logger LOGGER = Logger.getLogger(DatasetDeserializer.class);
	private static final JSONCharacterEscapes ESCAPES = new JSONCharacterEscapes();

	@Override
	public Map<String, Object> deserialize(final JsonParser jp, final DeserializationContext ctxt)
			throws IOException, JsonProcessingException {

		// Reading the value as a tree consumes the whole object, so it can be re-read as text for
		// each binding below.
		JsonNode rootNode = jp.readValueAs(JsonNode.class);
		JsonNode datasetNode = rootNode.get("datasets");
		JsonNode statusMessagesNode = rootNode.get("statusmessages");

		ObjectMapper objectMapper = ObjectMapperFactory.getMapperForFactory(ctxt.getTypeFactory());

		if (objectMapper != null) {
			String plainString = rootNode.toString();
			String unescapedString = ESCAPES.unescapeString(plainString);
			// Everything is first bound untyped; the typed lists put in below replace those two
			// entries.
			Map<String, Object> plainMap =objectMapper.readValue(unescapedString, Map.class);

			if (datasetNode != null) {
				String unescapedContent = ESCAPES.unescapeString(datasetNode.toString());

				AbstractDataset<AbstractDataElement, AbstractDataRecord<AbstractDataElement>>[] datasets = objectMapper
						.readValue(unescapedContent, AbstractDataset[].class);
				List<AbstractDataset<AbstractDataElement, AbstractDataRecord<AbstractDataElement>>> datasetList = new ArrayList<AbstractDataset<AbstractDataElement, AbstractDataRecord<AbstractDataElement>>>();
				Collections.addAll(datasetList, datasets);
				plainMap.put("datasets", datasetList);
			}

			if (statusMessagesNode != null) {
				// Status messages are unescaped like the datasets before binding.
				AbstractStatusMessage[] statusMessages = objectMapper.readValue(
						ESCAPES.unescapeString(statusMessagesNode.toString()), AbstractStatusMessage[].class);
				List<AbstractStatusMessage> statusMessageList = new ArrayList<AbstractStatusMessage>();
				Collections.addAll(statusMessageList, statusMessages);
				plainMap.put("statusmessages", statusMessageList);
			}
			
			// checkObject walks only AbstractMap and AbstractList values, so strings inside the
			// typed dataset and status message objects stay strings.
			checkDateInMap((AbstractMap) plainMap);
			return plainMap;
		} else {
			return null;
		}

	}
	
	/**
	 * Replacing the value of an existing key changes no key, so iterating keySet can continue.
	 */
	private void checkDateInMap(final AbstractMap rootMap) {
		for (Object key : rootMap.keySet()) {
			Object currentObject = rootMap.get(key);
			Date parsedDate = this.checkObject(currentObject);
			if (parsedDate != null) {
				rootMap.put(key, parsedDate);
			}
		}
	}

	private void checkDateInList(final AbstractList<Object> rootList) {
		for (int i = 0; i < rootList.size(); i++) {
			Object currentObject = rootList.get(i);
			Date parsedDate = this.checkObject(currentObject);
			if (parsedDate != null) {
				rootList.set(i, parsedDate);
			}
		}
	}

	private Date checkObject(Object currentObject) {
		if (currentObject instanceof String) {
			String potentialDate = (String) currentObject;
			// yyyy-MM-dd'T'HH:mm:ss.SSS gives 23 characters and an offset such as +hh:mm adds 6,
			// making 29; the 28-character form without a colon is left as a string.
			if (potentialDate.length() == 29) {
				try {
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
					// Drop the colon in the time zone offset so that 'Z' can parse it
					if (potentialDate.lastIndexOf(':') == potentialDate.length() - 3) {
						// left keeps all but the last three characters (":mm") and right the two
						// minute digits, so "+hh:mm" becomes "+hhmm".
						String left = potentialDate.substring(0, potentialDate.length() - 3);
						String right = potentialDate.substring(potentialDate.length() - 2,
								potentialDate.length());
						potentialDate = left + right;
					}
					// A failed parse is logged and falls through to return null, so the value
					// stays a string.
					return dateFormat.parse(potentialDate);
				} catch (ParseException e) {
					LOGGER.error(e);
				}
			}
		} else if (currentObject instanceof AbstractMap) {
			AbstractMap<Object, Object> currentMap = (AbstractMap<Object, Object>) currentObject;
			this.checkDateInMap(currentMap);
		} else if (currentObject instanceof AbstractList) {
			AbstractList<Object> currentCollection = (AbstractList<Object>) currentObject;
			this.checkDateInList(currentCollection);
		}

		return null;
	}

}
