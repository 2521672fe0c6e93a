package com.oblenia.appconkit.jee.data.xml;

import java.io.IOException;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Xerces DOM parser that, after each parse, reverses the Java-style escapes written by
 * CustomXMLWriter throughout the tree.
 */
public class CustomDOMParser extends DOMParser {

	public CustomDOMParser() {
		super();
		// do not resolve external entities or load external DTDs
		try {
			setFeature("http://xml.org/sax/features/external-general-entities", false);
			setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// feature not supported by this parser configuration
		}
	}

	@Override
	public void parse(String systemId) throws SAXException, IOException {
		super.parse(systemId);
		Document document = getDocument();
		if (document != null) {
			unescape(document);
		}
	}

	@Override
	public void parse(InputSource inputSource) throws SAXException, IOException {
		super.parse(inputSource);
		Document document = getDocument();
		if (document != null) {
			unescape(document);
		}
	}

	/**
	 * Unescapes the text nodes and attribute values below the node; elements keep their children.
	 * Example: the text "\n" (backslash, n) becomes a real newline.
	 */
	public void unescape(Node node) {
		if (node.getNodeType() == Node.TEXT_NODE) {
			node.setNodeValue(StringEscapeUtils.unescapeJava(node.getNodeValue()));
		}
		NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int i = 0; i < attributes.getLength(); i++) {
				Node attribute = attributes.item(i);
				attribute.setNodeValue(StringEscapeUtils.unescapeJava(attribute.getNodeValue()));
			}
		}
		if (node.hasChildNodes()) {
			NodeList childNodes = node.getChildNodes();
			for (int i = 0; i < childNodes.getLength(); i++) {
				unescape(childNodes.item(i));
			}
		}
	}
}
