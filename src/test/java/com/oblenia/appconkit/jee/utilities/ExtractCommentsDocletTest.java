/*
 * Runs the system javadoc tool with ExtractCommentsDocletAdapter as the doclet and reads the
 * doc.json it leaves in the working directory. One test scans the script interface packages under
 * src/main/java and checks class comments, method counts, deprecated flags and method comments.
 * The other scans a generated source with CRLF line ends and backslashes and checks that the JSON
 * parses and keeps them.
 */
package com.oblenia.appconkit.jee.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.tools.DocumentationTool;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mozilla.javascript.Function;

class ExtractCommentsDocletTest {

	/**
	 * Relative, so it resolves against the working directory; each test reads it there and it is
	 * deleted afterwards.
	 */
	private final Path docJson = Paths.get("doc.json");

	@AfterEach
	void removeDocJson() throws Exception {
		Files.deleteIfExists(docJson);
	}

	@Test
	void docJsonListsTheScriptInterfaces() throws Exception {
		// The path of the jar or folder Function was loaded from, passed as javadoc's classpath
		// for the scanned sources.
		String rhino = new File(Function.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		DocumentationTool javadoc = ToolProvider.getSystemDocumentationTool();
		// The nulls leave the output writer, file manager and diagnostics at their defaults and
		// name no compilation units, so -subpackages alone selects the sources.
		boolean done = javadoc.getTask(null, null, null, ExtractCommentsDocletAdapter.class,
				Arrays.asList("-classpath", rhino, "-sourcepath", "src/main/java", "-subpackages",
						"com.oblenia.appconkit.jee.javascript"), null).call();
		assertTrue(done);

		JsonObject classes = new JsonObject();
		// Indexes the classes array by each entry's name for direct lookup.
		for (JsonElement entry : JsonParser.parseString(new String(Files.readAllBytes(docJson), StandardCharsets.UTF_8))
				.getAsJsonObject().getAsJsonArray("classes")) {
			classes.add(entry.getAsJsonObject().get("name").getAsString(), entry);
		}
		String script = "com.oblenia.appconkit.jee.javascript.interfaces.";
		JsonObject dataManager = classes.getAsJsonObject(script + "data.IDataManager");
		assertTrue(dataManager.get("comment").getAsString().startsWith("Script-facing data access."));
		assertEquals(18, dataManager.getAsJsonArray("methodDocumentation").size());
		assertTrue(method(dataManager, "dataSourceServerName").get("deprecated").getAsBoolean());
		assertFalse(method(dataManager, "dataSourceExists").get("deprecated").getAsBoolean());
		assertEquals("The return type is Object[], so the caller must check each message's type.",
				method(classes.getAsJsonObject(script + "server.IDataResponse"), "statusMessages").get("comment").getAsString());
	}

	@Test
	void backslashesInWindowsCommentsStayValidJson(@TempDir Path sources) throws Exception {
		Path source = sources.resolve("com/oblenia/appconkit/jee/javascript/ISample.java");
		Files.createDirectories(source.getParent());
		// CRLF line ends, a Windows path and a backslash inside a code sample must all survive
		// into valid JSON.
		Files.write(source, ("package com.oblenia.appconkit.jee.javascript;\r\n/**\r\n * Files below C:\\data\\new.\r\n"
				+ " * <pre>{@code a\\b}</pre>\r\n */\r\npublic interface ISample {\r\n}\r\n").getBytes(StandardCharsets.UTF_8));
		assertTrue(ToolProvider.getSystemDocumentationTool().getTask(null, null, null, ExtractCommentsDocletAdapter.class,
				Arrays.asList("-sourcepath", sources.toString(), "-subpackages", "com.oblenia.appconkit.jee.javascript"), null)
				.call());

		JsonObject sample = JsonParser.parseString(new String(Files.readAllBytes(docJson), StandardCharsets.UTF_8))
				.getAsJsonObject().getAsJsonArray("classes").get(0).getAsJsonObject();
		// The expected comment has no CR, keeps the backslashes and stops before the pre block,
		// which comes back separately as codeSample.
		assertEquals("Files below C:\\data\\new.\n ", sample.get("comment").getAsString());
		assertEquals("<pre>{@code a\\b}</pre>", sample.get("codeSample").getAsString());
	}

	/**
	 * Finds a method entry by name, failing the test if none matches.
	 */
	private static JsonObject method(JsonObject entry, String name) {
		for (JsonElement method : entry.getAsJsonArray("methodDocumentation")) {
			if (method.getAsJsonObject().get("name").getAsString().equals(name)) {
				return method.getAsJsonObject();
			}
		}
		throw new AssertionError(name + " is missing");
	}
}
