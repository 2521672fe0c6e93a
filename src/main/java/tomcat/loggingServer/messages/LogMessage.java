/*
 * Represents one log line from a device: the MessageBase header fields, with the command fixed to
 * the log token, plus a body holding the text and its DebugLevel. It also implements
 * IDisplayableLogEntry, exposing device, device type, type, date and message as numbered columns.
 * Body is an inner class, so each body belongs to an enclosing LogMessage. The second constructor
 * builds the body from the text and level for the caller.
 */
package tomcat.loggingServer.messages;

import client.logging.util.IDisplayableLogEntry;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;

import java.util.Date;

public class LogMessage extends MessageBase implements IMessage, IDisplayableLogEntry {
    public static final String LOG_MESSAGE_TOKEN = "log";

    /**
     * This is an inner, non-static class, so each Body keeps a reference to the LogMessage that
     * created it.
     */
    public class Body {
        private String msg;
        private DebugLevel debugLevel;

        public Body(String msg, DebugLevel debugLevel) {
            super();
            this.msg = msg;
            this.debugLevel = debugLevel;
        }

        public String getMsg() {
            return msg;
        }

        public DebugLevel getDebugLevel() {
            return debugLevel;
        }

        @Override
        public String toString() {
            return "Body [msg=" + msg + ", debugLevel=" + debugLevel + "]";
        }
    }

    private Body body;

    public LogMessage(String protocol, String verstion, String type, Date time, String device, String deviceType,
            String arguments, Body body) {
        super(protocol, verstion, LOG_MESSAGE_TOKEN, type, time, device, deviceType, arguments);
        this.body = body;
    }

    public LogMessage(String protocol, String verstion, String type, Date time, String device, String deviceType,
            String arguments, String msg, DebugLevel debugLevel) {
        super(protocol, verstion, LOG_MESSAGE_TOKEN, type, time, device, deviceType, arguments);
        body = new Body(msg, debugLevel);
    }

    @Override
    public String getDevice() {
        return super.getDevice();
    }

    @Override
    public String getDeviceType() {
        return super.getDeviceType();
    }

    public Body getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "LogMessage [body=" + body + ", protocol=" + protocol + ", version=" + version + ", command=" + command
                + ", type=" + type + ", time=" + time + ", device=" + device + ", deviceType=" + deviceType
                + ", arguments=" + arguments + "]";
    }

    // IDisplayableLogEntry implementation

    @Override
    public String showColumn(int index) {
        // Maps column indices to fields: 0 is device, 1 device type, 2 type, 3 time, 4 message
        // text. For example, showColumn(3) gives the time's toString, and 5 or any negative index
        // gives null. Column 3 needs a time and column 4 needs a body; without them the call
        // throws NullPointerException.
        switch (index) {
            case 0:
                return getDevice();
            case 1:
                return getDeviceType();
            case 2:
                return getType();
            case 3:
                return getDate().toString();
            case 4:
                return getMessage();
            default:
                return null;

        }

    }

    /**
     * Needs a body; a message parsed from JSON without one throws NullPointerException here.
     */
    public DebugLevel getSeverity() {
        return body.getDebugLevel();
    }

    @Override
    public String getMessage() {
        return getBody().getMsg();
    }

    @Override
    public Date getDate() {
        // The displayed date is the header time field.
        return super.getTime();
    }

    @Override
    public String getFullDescription() {
        return "";
    }
}
