/*
 * Wraps another Jackson parser, and each method it overrides hands the call to that delegate, so
 * token position, text, numbers, features and binding all come from it. Only the two
 * getValueAsString overloads differ: they log the delegate's string at trace level and pass it
 * through a shared JSONCharacterEscapes instance, which turns its custom %x sequences back into
 * text. The wrapper keeps no parsing state of its own, so the wrapper and the delegate always
 * stand at the same position in the input.
 */
package com.oblenia.appconkit.jee.data.misc;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.FormatSchema;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Decorator class for custom unescaping. Delegates the calls to the default
 * parser and only replaces the output of {@link #getValueAsString()} with its
 * unescaped representation.
 */
public class CustomJsonParser extends JsonParser {
	/**
	 * Logs each raw string at trace level before it is unescaped, so the input can be compared
	 * with the result.
	 */
	private static final Logger LOGGER = Logger.getLogger(CustomJsonParser.class);

	/**
	 * Receives every overridden call; a null delegate passed to the constructor makes each of them
	 * throw NullPointerException.
	 */
	private JsonParser defaultParser = null;

	/**
	 * One instance shared by all parsers; unescapeString only reads its replacement list, so
	 * sharing keeps no per-parse state.
	 */
	private static JSONCharacterEscapes escapes = new JSONCharacterEscapes();

	public CustomJsonParser(JsonParser defaultParser) {
		this.defaultParser = defaultParser;
	}

	@Override
	public ObjectCodec getCodec() {
		// The codec belongs to the delegate, so setCodec and getCodec act on the same object for
		// both parsers.
		return this.defaultParser.getCodec();
	}

	@Override
	public void setCodec(ObjectCodec oc) {
		this.defaultParser.setCodec(oc);
	}

	@Override
	public Version version() {
		return this.defaultParser.version();
	}

	@Override
	public void close() throws IOException {
		this.defaultParser.close();
	}

	/**
	 * Advancing happens only in the delegate, and every getter here reports the delegate's current
	 * token, so calls on the wrapper and on the delegate move one shared position.
	 */
	@Override
	public JsonToken nextToken() throws IOException, JsonParseException {
		return this.defaultParser.nextToken();
	}

	@Override
	public JsonToken nextValue() throws IOException, JsonParseException {
		return this.defaultParser.nextValue();
	}

	@Override
	public JsonParser skipChildren() throws IOException, JsonParseException {
		// Returns the delegate itself rather than this wrapper, so a caller that goes on with the
		// returned parser gets no unescaping.
		return this.defaultParser.skipChildren();
	}

	@Override
	public boolean isClosed() {
		// Closing either the wrapper or the delegate closes the same input, and both report it
		// here.
		return this.defaultParser.isClosed();
	}

	@Override
	public JsonToken getCurrentToken() {
		return this.defaultParser.getCurrentToken();
	}

	@Override
	public boolean hasCurrentToken() {
		return this.defaultParser.hasCurrentToken();
	}

	@Override
	public String getCurrentName() throws IOException, JsonParseException {
		return this.defaultParser.getCurrentName();
	}

	@Override
	public JsonStreamContext getParsingContext() {
		// Context and locations describe the delegate's input, since this wrapper reads no input
		// of its own.
		return this.defaultParser.getParsingContext();
	}

	@Override
	public JsonLocation getTokenLocation() {
		return this.defaultParser.getTokenLocation();
	}

	@Override
	public JsonLocation getCurrentLocation() {
		return this.defaultParser.getCurrentLocation();
	}

	@Override
	public void clearCurrentToken() {
		this.defaultParser.clearCurrentToken();
	}

	@Override
	public JsonToken getLastClearedToken() {
		return this.defaultParser.getLastClearedToken();
	}

	@Override
	public void overrideCurrentName(String name) {
		this.defaultParser.overrideCurrentName(name);
	}

	/**
	 * Text comes back raw, and only the getValueAsString overloads unescape it, so for one token
	 * getText can give "%x2F" where getValueAsString gives "/".
	 */
	@Override
	public String getText() throws IOException, JsonParseException {
		return this.defaultParser.getText();
	}

	/**
	 * The delegate's raw character buffer, valid only together with getTextOffset and
	 * getTextLength, and not unescaped.
	 */
	@Override
	public char[] getTextCharacters() throws IOException, JsonParseException {
		return this.defaultParser.getTextCharacters();
	}

	@Override
	public int getTextLength() throws IOException, JsonParseException {
		return this.defaultParser.getTextLength();
	}

	@Override
	public int getTextOffset() throws IOException, JsonParseException {
		return this.defaultParser.getTextOffset();
	}

	@Override
	public boolean hasTextCharacters() {
		return this.defaultParser.hasTextCharacters();
	}

	/**
	 * Numeric values pass through untouched; only strings are unescaped.
	 */
	@Override
	public Number getNumberValue() throws IOException, JsonParseException {
		return this.defaultParser.getNumberValue();
	}

	@Override
	public NumberType getNumberType() throws IOException, JsonParseException {
		return this.defaultParser.getNumberType();
	}

	@Override
	public int getIntValue() throws IOException, JsonParseException {
		return this.defaultParser.getIntValue();
	}

	@Override
	public long getLongValue() throws IOException, JsonParseException {
		return this.defaultParser.getLongValue();
	}

	@Override
	public BigInteger getBigIntegerValue() throws IOException, JsonParseException {
		return this.defaultParser.getBigIntegerValue();
	}

	@Override
	public float getFloatValue() throws IOException, JsonParseException {
		return this.defaultParser.getFloatValue();
	}

	@Override
	public double getDoubleValue() throws IOException, JsonParseException {
		return this.defaultParser.getDoubleValue();
	}

	@Override
	public BigDecimal getDecimalValue() throws IOException, JsonParseException {
		return this.defaultParser.getDecimalValue();
	}

	@Override
	public Object getEmbeddedObject() throws IOException, JsonParseException {
		return this.defaultParser.getEmbeddedObject();
	}

	@Override
	public byte[] getBinaryValue(Base64Variant bv) throws IOException, JsonParseException {
		return this.defaultParser.getBinaryValue(bv);
	}

	/**
	 * The delegate returns the token's string or defaultValue, and either one is unescaped, so a
	 * default of "a%x2Fb" comes back as "a/b"; a null result stays null because unescapeString
	 * returns null for null.
	 */
	@Override
	public String getValueAsString(String defaultValue) throws IOException, JsonParseException {
		String escapedString = this.defaultParser.getValueAsString(defaultValue);
		LOGGER.trace(escapedString);
		return escapes.unescapeString(escapedString);
	}

	@Override
	public Object getInputSource() {
		return this.defaultParser.getInputSource();
	}

	@Override
	public void setSchema(FormatSchema schema) {
		this.defaultParser.setSchema(schema);
	}

	@Override
	public FormatSchema getSchema() {
		return this.defaultParser.getSchema();
	}

	@Override
	public boolean canUseSchema(FormatSchema schema) {
		return this.defaultParser.canUseSchema(schema);
	}

	@Override
	public boolean requiresCustomCodec() {
		return this.defaultParser.requiresCustomCodec();
	}

	@Override
	public int releaseBuffered(OutputStream out) throws IOException {
		// Content the delegate read ahead is written to out; the wrapper buffers nothing itself.
		return this.defaultParser.releaseBuffered(out);
	}

	@Override
	public int releaseBuffered(Writer w) throws IOException {
		return this.defaultParser.releaseBuffered(w);
	}

	@Override
	public JsonParser enable(Feature f) {
		// Like disable and configure, returns what the delegate returns, so chained calls continue
		// on the unwrapped parser.
		return this.defaultParser.enable(f);
	}

	@Override
	public JsonParser disable(Feature f) {
		return this.defaultParser.disable(f);
	}

	@Override
	public JsonParser configure(Feature f, boolean state) {
		return this.defaultParser.configure(f, state);
	}

	@Override
	public boolean isEnabled(Feature f) {
		return this.defaultParser.isEnabled(f);
	}

	@Override
	public boolean nextFieldName(SerializableString sstr) throws IOException, JsonParseException {
		return this.defaultParser.nextFieldName(sstr);
	}

	@Override
	public String nextTextValue() throws IOException, JsonParseException {
		// Returns the delegate's text as is, without the unescaping that getValueAsString applies.
		return this.defaultParser.nextTextValue();
	}

	@Override
	public int nextIntValue(int defaultValue) throws IOException, JsonParseException {
		return this.defaultParser.nextIntValue(defaultValue);
	}

	@Override
	public long nextLongValue(long defaultValue) throws IOException, JsonParseException {
		return this.defaultParser.nextLongValue(defaultValue);
	}

	@Override
	public Boolean nextBooleanValue() throws IOException, JsonParseException {
		return this.defaultParser.nextBooleanValue();
	}

	@Override
	public boolean isExpectedStartArrayToken() {
		return this.defaultParser.isExpectedStartArrayToken();
	}

	@Override
	public byte getByteValue() throws IOException, JsonParseException {
		return this.defaultParser.getByteValue();
	}

	@Override
	public short getShortValue() throws IOException, JsonParseException {
		return this.defaultParser.getShortValue();
	}

	@Override
	public boolean getBooleanValue() throws IOException, JsonParseException {
		return this.defaultParser.getBooleanValue();
	}

	@Override
	public byte[] getBinaryValue() throws IOException, JsonParseException {
		return this.defaultParser.getBinaryValue();
	}

	@Override
	public int readBinaryValue(OutputStream out) throws IOException, JsonParseException {
		return this.defaultParser.readBinaryValue(out);
	}

	@Override
	public int readBinaryValue(Base64Variant bv, OutputStream out) throws IOException, JsonParseException {
		return this.defaultParser.readBinaryValue(bv, out);
	}

	@Override
	public int getValueAsInt() throws IOException, JsonParseException {
		return this.defaultParser.getValueAsInt();
	}

	@Override
	public int getValueAsInt(int defaultValue) throws IOException, JsonParseException {
		return this.defaultParser.getValueAsInt(defaultValue);
	}

	@Override
	public long getValueAsLong() throws IOException, JsonParseException {
		return this.defaultParser.getValueAsLong();
	}

	@Override
	public long getValueAsLong(long defaultValue) throws IOException, JsonParseException {
		return this.defaultParser.getValueAsLong(defaultValue);
	}

	@Override
	public double getValueAsDouble() throws IOException, JsonParseException {
		return this.defaultParser.getValueAsDouble();
	}

	@Override
	public double getValueAsDouble(double defaultValue) throws IOException, JsonParseException {
		return this.defaultParser.getValueAsDouble(defaultValue);
	}

	@Override
	public boolean getValueAsBoolean() throws IOException, JsonParseException {
		return this.defaultParser.getValueAsBoolean();
	}

	@Override
	public boolean getValueAsBoolean(boolean defaultValue) throws IOException, JsonParseException {
		return this.defaultParser.getValueAsBoolean(defaultValue);
	}

	/**
	 * Same path as the overload with a default: fetch from the delegate, log at trace level,
	 * unescape, so "x%x66y" becomes x, backslash, f, y.
	 */
	@Override
	public String getValueAsString() throws IOException, JsonParseException {
		String escapedString = this.defaultParser.getValueAsString();
		LOGGER.trace(escapedString);
		return escapes.unescapeString(escapedString);
	}

	@Override
	public <T> T readValueAs(Class<T> valueType) throws IOException, JsonProcessingException {
		// Runs on the delegate, so the codec works on the wrapped parser rather than this wrapper,
		// and the strings it reads skip the unescaping here.
		return this.defaultParser.readValueAs(valueType);
	}

	@Override
	public <T> T readValueAs(TypeReference<?> valueTypeRef) throws IOException, JsonProcessingException {
		return this.defaultParser.readValueAs(valueTypeRef);
	}

	@Override
	public <T> Iterator<T> readValuesAs(Class<T> valueType) throws IOException, JsonProcessingException {
		return this.defaultParser.readValuesAs(valueType);
	}

	@Override
	public <T> Iterator<T> readValuesAs(TypeReference<?> valueTypeRef) throws IOException, JsonProcessingException {
		return this.defaultParser.readValuesAs(valueTypeRef);
	}

	/**
	 * Also built through the delegate, so string values in the tree keep their raw text.
	 */
	@Override
	public <T extends TreeNode> T readValueAsTree() throws IOException, JsonProcessingException {
		return this.defaultParser.readValueAsTree();
	}

}
