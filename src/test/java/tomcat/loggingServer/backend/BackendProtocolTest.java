/*
 * Checks that BackendProtocol.deserialize picks the request message by the JSON "command" field.
 * "clientlist" gives a RequestClientsActionMessage, and "changedebuglevel" gives a
 * RequestDebugLevelActionMessage whose body holds the device and the debug level. Any other
 * command gives null.
 */
package tomcat.loggingServer.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;

import org.junit.jupiter.api.Test;

import tomcat.loggingServer.messages.RequestClientsActionMessage;
import tomcat.loggingServer.messages.RequestDebugLevelActionMessage;

class BackendProtocolTest {

	@Test
	void deserializePicksTheRequestByCommand() {
		BackendProtocol protocol = new BackendProtocol();

		assertInstanceOf(RequestClientsActionMessage.class, protocol.deserialize("{\"command\":\"clientlist\"}"));
		RequestDebugLevelActionMessage change = (RequestDebugLevelActionMessage) protocol.deserialize(
				"{\"command\":\"changedebuglevel\",\"body\":{\"device\":\"d1\",\"debugLevel\":\"LOG_ERROR\"}}");
		assertEquals("d1", change.getBody().getDevice());
		assertEquals(DebugLevel.LOG_ERROR, change.getBody().getDebugLevel());
		assertNull(protocol.deserialize("{\"command\":\"log\"}"));
		// Text with no command field at all also gives null rather than an exception.
		assertNull(protocol.deserialize("{\"device\":\"d1\"}"));
	}
}
