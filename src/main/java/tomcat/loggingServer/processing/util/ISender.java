/*
 * Delivers one message back to the party that made a request.
 */
package tomcat.loggingServer.processing.util;

import tomcat.loggingServer.messages.IMessage;

public interface ISender {

	void send(IMessage message);

}
