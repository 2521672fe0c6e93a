/*
 * Converts Java objects to JSON bytes or strings, and parses JSON from strings, streams or filled
 * byte buffers back into objects, using a Jackson ObjectMapper. Serialization goes through the
 * four-argument objectToJSON, which applies JSONCharacterEscapes and optional pretty printing; the
 * string variants decode its bytes. Parsing goes from byte buffer to stream to string, and at that
 * last step the parser is wrapped in CustomJsonParser before binding. Parse failures are logged
 * and return null instead of throwing, while serialization failures reach the caller as
 * IOException.
 */
package com.oblenia.appconkit.jee.data.misc;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public final class JSONMapper {
	private static ObjectMapper currentObjectMapper = null;

	private JSONMapper() {

	}

	private static final Logger LOGGER = Logger.getLogger(JSONMapper.class);

	/**
	 * Convenience overloads build a fresh ObjectMapper on each call, so no mapper configuration
	 * carries over between calls; without the boolean, output is compact.
	 */
	public static byte[] objectToJSON(Object obj) throws IOException {
		return objectToJSON(obj, new ObjectMapper(), false);
	}

	public static byte[] objectToJSON(Object obj, boolean prettyFormat) throws IOException {
		return objectToJSON(obj, new ObjectMapper(), prettyFormat);
	}

	public static byte[] objectToJSON(Object obj, ObjectMapper mapper) throws IOException {
		return objectToJSON(obj, mapper, false);
	}

	/**
	 * Writes into an in-memory buffer through a generator from the mapper's own factory, so the
	 * mapper's settings apply; the custom escapes are set before writeObject so they cover every
	 * string written.
	 */
	public static byte[] objectToJSON(Object obj, ObjectMapper mapper, boolean prettyFormat) throws IOException {
		JsonFactory f = mapper.getFactory();
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		JsonGenerator jsonByteArrayGenerator = f.createJsonGenerator(os);
		jsonByteArrayGenerator.setCharacterEscapes(new JSONCharacterEscapes());
		if (prettyFormat) {
			jsonByteArrayGenerator.useDefaultPrettyPrinter();
		}
		jsonByteArrayGenerator.writeObject(obj);
		return os.toByteArray();
	}

	/**
	 * Defaults to UTF-8 decoding and compact output; the forms without a mapper again create a new
	 * ObjectMapper.
	 */
	public static String objectToJSONString(Object obj) throws IOException {
		return objectToJSONString(obj, new ObjectMapper(), false, "UTF-8");
	}

	public static String objectToJSONString(Object obj, boolean prettyFormat) throws IOException {
		return objectToJSONString(obj, new ObjectMapper(), prettyFormat, "UTF-8");
	}

	public static String objectToJSONString(Object obj, ObjectMapper mapper) throws IOException {
		return objectToJSONString(obj, mapper, false, "UTF-8");
	}

	public static String objectToJSONString(Object obj, ObjectMapper mapper, boolean prettyFormat) throws IOException {
		return objectToJSONString(obj, mapper, prettyFormat, "UTF-8");
	}

	public static String objectToJSONString(Object obj, ObjectMapper mapper, boolean prettyFormat, String encoding)
			throws IOException {
		byte[] jsonBytes = objectToJSON(obj, mapper, prettyFormat);
		// An unknown encoding name raises UnsupportedEncodingException, which reaches the caller
		// as an IOException.
		return new String(jsonBytes, encoding);
	}

	/**
	 * Works only when outStream is a ByteArrayOutputStream; any other stream type throws
	 * ClassCastException at the cast below.
	 */
	public static <T> T jsonToObject(ObjectMapper om, OutputStream outStream, Class<T> targetClass) {
		// clone the output stream into a new input stream, so it can be read
		// from again
		InputStream decodedInput = new ByteArrayInputStream(((ByteArrayOutputStream) outStream).toByteArray());
		return jsonToObject(om, decodedInput, targetClass);
	}

	public static <T> T jsonToObject(ObjectMapper om, InputStream jsonStream, Class<T> targetClass) {
		try {
			// Reads the whole stream as UTF-8 and logs it at debug level before parsing; a read
			// failure is logged and null is returned.
			String utf8String = IOUtils.toString(jsonStream, "UTF-8");
			LOGGER.debug(utf8String);
			return jsonToObject(om, utf8String, targetClass);
		} catch (IOException e) {
			LOGGER.error(e.getMessage());
			LOGGER.error(e.getCause());
		}
		return null;
	}

	public static <T> T jsonToObject(ObjectMapper om, String jsonString, Class<T> targetClass) {
		JsonFactory f = om.getFactory();

		try {
			JsonParser parser = f.createJsonParser(jsonString);
			// Binding reads tokens through the CustomJsonParser wrapper, not through the raw
			// parser.
			CustomJsonParser customParser = new CustomJsonParser(parser);
			return om.readValue(customParser, targetClass);
		} catch (JsonParseException e) {
			LOGGER.error(e.getMessage());
			LOGGER.error(e.getCause());
		} catch (JsonMappingException e) {
			LOGGER.error(e.getMessage());
			LOGGER.error(e.getCause());
		} catch (IOException e) {
			LOGGER.error(e.getMessage());
			LOGGER.error(e.getCause());
		}
		return null;
	}

	public static ObjectMapper getCurrentObjectMapper() {
		return currentObjectMapper;
	}

	public static void setCurrentObjectMapper(ObjectMapper currentObjectMapper) {
		JSONMapper.currentObjectMapper = currentObjectMapper;
	}

}
