/*
 * Reply to a device-list request. The copy constructor takes every header field from the request,
 * including its command token, and adds a body listing each logged device with its id, type and
 * DebugLevel. Converting ILoggedDevice objects into plain Device entries means the serialized
 * reply holds only those three values per device. Body and Device are inner classes, so each
 * belongs to an enclosing response.
 */
package tomcat.loggingServer.messages;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;
import com.oblenia.appconkit.fundamentals.logging.ILoggedDevice;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ResponseClientsActionMessage extends MessageBase implements IMessage {



    public ResponseClientsActionMessage(String protocol, String verstion, String command, String type, Date time,
            String device, String deviceType, String arguments, Body body) {
        super(protocol, verstion, command, type, time, device, deviceType, arguments);
        this.body = body;
    }

    /**
     * requestAction must be non-null. The reply carries the same command token as the request, not
     * a token of its own.
     */
    public ResponseClientsActionMessage(Set<ILoggedDevice> logneDevices, RequestClientsActionMessage requestAction) {
        super(requestAction.protocol, requestAction.version, requestAction.command, requestAction.type,
                requestAction.time, requestAction.device, requestAction.deviceType, requestAction.arguments);

        // The body has to exist first, because setDevices adds into its existing set.
        body = new Body();
        body.setDevices(logneDevices);
    }

    public class Device {
        private String device;
        private DebugLevel debugLevel;
        private String deviceType;
        
        public Device(String device, String deviceType, DebugLevel debugLevel) {
            super();
            this.device = device;
            this.debugLevel = debugLevel;
            this.deviceType = deviceType;
        }

        public String getDevice() {
            return device;

        }

        public DebugLevel getDebugLevel() {
            return debugLevel;
        }

        public String getDeviceType() {
            return deviceType;
        }

        @Override
        public String toString() {
            return "Device [device=" + device + ", debugLevel=" + debugLevel + ", deviceType=" + deviceType + "]";
        }
    }

    public class Body {
        /**
         * Starts as an empty set so setDevices can add to it; the Body(Set) constructor replaces
         * it with the caller's set instead.
         */
        private Set<Device> devices = new HashSet<>();
        
       
        public Body() {
		}
        
        /**
         * Adds entries rather than replacing them, so a second call appends more devices. Device
         * lacks equals and hashCode, so two logged devices with id d1 become two separate entries.
         * An empty input leaves the set empty, and a null input throws NullPointerException.
         */
        public void setDevices(Set<ILoggedDevice> devices) {
            for (ILoggedDevice d : devices) {
                // The logged device's id becomes the device field.
                this.devices.add(new Device(d.getId(), d.getType(), d.getDebugLevel()));
            }
        }

        public Body(Set<Device> devices) {
            super();
            this.devices = devices;
        }

        public Set<Device> getDevices() {
            return devices;
        }

        @Override
        public String toString() {
            return "Body [devices=" + devices + "]";
        }
    }

    private Body body;

    public Body getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "ResponseClientsActionMessage [body=" + body + ", protocol=" + protocol + ", version=" + version
                + ", command=" + command + ", type=" + type + ", time=" + time + ", device=" + device + ", deviceType="
                + deviceType + ", arguments=" + arguments + "]";
    }
}
