/*
 * Parses one received text line into a backend message object.
 */
package tomcat.loggingServer.backend;

import tomcat.loggingServer.messages.IMessage;

public interface IBackendReceivingProtocol {
    IMessage deserialize(String message);
}
