/*
 * Parses one log line received from a device into a message.
 */
package tomcat.loggingServer.frontend;

import tomcat.loggingServer.messages.IMessage;

public interface ILogProtocolServer {
    IMessage deserializeLogMessage(String message);
}
