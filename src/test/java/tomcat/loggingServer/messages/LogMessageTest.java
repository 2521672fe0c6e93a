/*
 * Checks that LogMessage.showColumn gives device, device type, kind, date text and message for
 * columns 0 to 4, and null past the last column.
 */
package tomcat.loggingServer.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;

import java.util.Date;

import org.junit.jupiter.api.Test;

class LogMessageTest {

	@Test
	void showColumnGivesDeviceTypeKindDateAndMessage() {
		Date time = new Date(0);
		LogMessage message = new LogMessage("logging", "1.0", "info", time, "d1", "ios", "", "started", DebugLevel.LOG_INFO);

		assertEquals("d1", message.showColumn(0));
		assertEquals("ios", message.showColumn(1));
		assertEquals("info", message.showColumn(2));
		// Comparing with time.toString() keeps the check independent of the default time zone that
		// Date.toString uses.
		assertEquals(time.toString(), message.showColumn(3));
		assertEquals("started", message.showColumn(4));
		assertNull(message.showColumn(5));
	}
}
