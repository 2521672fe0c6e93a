/*
 * Routes both of dom4j's escape points, element text and attribute values, through one private
 * helper that uses the control-character table from XMLCharacterEscapes.
 */
package com.oblenia.appconkit.jee.data.xml;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.apache.commons.lang.StringEscapeUtils;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * dom4j writer that doubles each backslash and turns each character 0 to 31 into a Java escape
 * before dom4j's own entity escaping, so CustomDOMParser's unescaping gives the text back. Every
 * constructor enables text escaping.
 */
public class CustomXMLWriter extends XMLWriter {
	public CustomXMLWriter() {
		super();
		this.setEscapeText(true);
	}

	public CustomXMLWriter(OutputFormat format) throws UnsupportedEncodingException {
		super(format);
		this.setEscapeText(true);
	}

	public CustomXMLWriter(OutputStream out, OutputFormat format)
			throws UnsupportedEncodingException {
		super(out, format);
		this.setEscapeText(true);
	}

	public CustomXMLWriter(OutputStream out) throws UnsupportedEncodingException {
		super(out);
		this.setEscapeText(true);
	}

	public CustomXMLWriter(Writer writer, OutputFormat format) {
		super(writer, format);
		this.setEscapeText(true);
	}

	public CustomXMLWriter(Writer writer) {
		super(writer);
		this.setEscapeText(true);
	}

	/**
	 * The custom step must run first, so that dom4j's entity pass is applied to the
	 * already-escaped text.
	 */
	@Override
	protected String escapeElementEntities(String text) {
		String retValue = escape(text);
		return super.escapeElementEntities(retValue);
	}

	@Override
	protected String escapeAttributeEntities(String text) {
		String retValue = escape(text);

		return super.escapeAttributeEntities(retValue);
	}

	/**
	 * The same array instance that XMLCharacterEscapes caches: one string for each character from
	 * 0 to 31.
	 */
	private static String[] CharsToEscape = XMLCharacterEscapes.getCharsToEscape();

	private String escape(final String text) {
		// Backslashes are doubled before the loop, so the backslashes the loop inserts are not
		// doubled again. In the replaceAll replacement, the leading backslash only quotes the next
		// one, so a tab becomes backslash then t, and character 0 becomes backslash u0000.
		String retValue = text.replace("\\", "\\\\");
		for (String escape : CharsToEscape) {
			retValue = retValue.replaceAll(escape, "\\" + StringEscapeUtils.escapeJava(escape));
		}
		return retValue;
	}

}
