/*
 * Holds the header fields shared by every message type: protocol, version, command, type, time,
 * device, device type and arguments. The constructor sets them once and the getters read them.
 * They are package-private, so subclasses in this package read them directly in toString and in
 * the response copy constructor. Gson also fills them by name when parsing JSON, which is how an
 * incoming line's command becomes available for type selection.
 */
package tomcat.loggingServer.messages;

import java.util.Date;

public class MessageBase {
    String protocol = null;
    String version = null;
    /**
     * BackendProtocol compares this field against the request tokens to decide which message type
     * a line is.
     */
    String command = null;
    String type = null;
    Date time = null;
    String device = null;
    String deviceType = null;
    String arguments = null;

    public MessageBase(String protocol, String version, String command, String type, Date time, String device,
            String deviceType, String arguments) {
        super();
        this.protocol = protocol;
        this.version = version;
        this.command = command;
        this.type = type;
        this.time = time;
        this.device = device;
        this.deviceType = deviceType;
        this.arguments = arguments;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getVersion() {
        return version;
    }

    public String getCommand() {
        return command;
    }

    public String getType() {
        return type;
    }

    public Date getTime() {
        return time;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "MessageBase [protocol=" + protocol + ", version=" + version + ", command=" + command + ", type=" + type
                + ", time=" + time + ", device=" + device + ", deviceType=" + deviceType + ", arguments=" + arguments
                + "]";
    }
}
