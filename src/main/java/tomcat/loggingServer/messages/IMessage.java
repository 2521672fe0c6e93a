/*
 * Minimal contract shared by the message types: a device and its device type.
 */
package tomcat.loggingServer.messages;

public interface IMessage {
    String getDevice();
    String getDeviceType();
}
