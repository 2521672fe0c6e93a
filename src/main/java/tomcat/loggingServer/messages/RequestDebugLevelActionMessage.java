/*
 * Represents a viewer's request to change a device's debug level. Both constructors fix the
 * command to the debug-level token. The body names the target device, its type and the new
 * DebugLevel. BackendServerThread passes the parsed request unchanged to the controller's
 * changeDeviceDebugLevel.
 */
package tomcat.loggingServer.messages;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;

import java.util.Date;

public class RequestDebugLevelActionMessage extends MessageBase implements IMessage {
	public static final String REQUEST_DEBUG_LEVEL_COMMAND_TOKEN = "changedebuglevel";

	/**
	 * This is an inner class, so each body belongs to an enclosing request. The device to change
	 * is stored here, separate from the header device field.
	 */
	public class Body {
		private String device;
		private String deviceType;
		private DebugLevel debugLevel;
		
		public Body(String device, String deviceType, DebugLevel debugLevel) {
			super();
			this.device = device;
			this.deviceType = deviceType;
			this.debugLevel = debugLevel;
		}

		public String getDevice() {
			return device;
		}

		public String getDeviceType() {
			return deviceType;
		}

		public DebugLevel getDebugLevel() {
			return debugLevel;
		}
	}
	
	private Body body;

	public RequestDebugLevelActionMessage(String protocol, String version, String type, Date time, String device,
			String deviceType, String arguments, Body body) {
		super(protocol, version, REQUEST_DEBUG_LEVEL_COMMAND_TOKEN, type, time, device, deviceType, arguments);
		this.body = body;
	}
	
	public RequestDebugLevelActionMessage(String protocol, String version, String type, Date time, String device,
			String deviceType, String arguments, String deviceToChange, DebugLevel debugLevel) {
		super(protocol, version, REQUEST_DEBUG_LEVEL_COMMAND_TOKEN, type, time, device, deviceType, arguments);
		// The body's device type is left null. For example, passing deviceToChange "d1" yields a
		// body with device d1, type null and the given level.
		this.body = new Body(deviceToChange, null, debugLevel);
	}

	public Body getBody() {
		return body;
	}

	/**
	 * This is the only setter here; it replaces the whole body.
	 */
	public void setBody(Body body) {
		this.body = body;
	}

	@Override
	public String toString() {
		return "RequestDebugLevelActionMessage [body=" + body + ", protocol=" + protocol + ", version=" + version
				+ ", command=" + command + ", type=" + type + ", time=" + time + ", device=" + device + ", deviceType="
				+ deviceType + ", arguments=" + arguments + "]";
	}
	
}
