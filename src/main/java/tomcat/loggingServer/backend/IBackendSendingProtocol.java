/*
 * Turns one message into the text line sent to backend viewers.
 */
package tomcat.loggingServer.backend;

import tomcat.loggingServer.messages.IMessage;

public interface IBackendSendingProtocol {
    String serialize(IMessage message);
}
