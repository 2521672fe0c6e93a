/*
 * Represents a viewer's request for the list of logged devices. It carries only header fields, and
 * its constructor fixes the command to the device-list token that BackendProtocol checks when
 * parsing.
 */
package tomcat.loggingServer.messages;

import java.util.Date;

public class RequestClientsActionMessage extends MessageBase implements IMessage {
    /**
     * ResponseClientsActionMessage copies this same token into its reply.
     */
    public static final String REQUEST_DEVICE_LIST_COMMAND_TOKEN = "clientlist";

    public RequestClientsActionMessage(String protocol, String version, String type, Date time, String device,
            String deviceType, String arguments) {
        super(protocol, version, REQUEST_DEVICE_LIST_COMMAND_TOKEN, type, time, device, deviceType, arguments);
    }

    @Override
    public String toString() {
        return "RequestClientsActionMessage [protocol=" + protocol + ", version=" + version + ", command=" + command
                + ", type=" + type + ", time=" + time + ", device=" + device + ", deviceType=" + deviceType
                + ", arguments=" + arguments + "]";
    }
}
