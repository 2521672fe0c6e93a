package com.oblenia.appconkit.jee.data.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.jupiter.api.Test;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class CustomXMLWriterTest {

	@Test
	void writtenDocumentParsesBackTheSame() throws Exception {
		String title = "say \"hi\"\tnow";
		String text = "line one\nline\u0001two in C:\\temp";
		Document document = DocumentHelper.createDocument();
		Element request = document.addElement("request").addAttribute("title", title);
		request.addElement("value").setText(text);
		request.addElement("other").setText("c");
		StringWriter written = new StringWriter();
		CustomXMLWriter writer = new CustomXMLWriter(written);
		writer.write(document);
		writer.flush();

		CustomDOMParser parser = new CustomDOMParser();
		parser.parse(new InputSource(new StringReader(written.toString())));

		org.w3c.dom.Element root = parser.getDocument().getDocumentElement();
		assertEquals(title, root.getAttribute("title"));
		NodeList children = root.getChildNodes();
		assertEquals(2, children.getLength());
		assertEquals("value", children.item(0).getNodeName());
		assertEquals(text, children.item(0).getTextContent());
		assertEquals("other", children.item(1).getNodeName());
		assertEquals("c", children.item(1).getTextContent());
	}
}
