/*
 * Builds the reply to a debug-level request by copying the request's header fields and pairing the
 * request body's device and type with a level the caller supplies. The controller passes in the
 * level returned by the device controller, not the one the request asked for.
 */
package tomcat.loggingServer.messages;

import com.oblenia.appconkit.fundamentals.logging.DebugLevel;

import java.util.Date;

public class ResponseDebugLevelActionMessage extends MessageBase implements IMessage{

	/**
	 * Names the device the level change targeted, its type and the level that resulted.
	 */
	public class Body{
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
		@Override
		public String toString() {
			return "Body [device=" + device + ", deviceType=" + deviceType
					+ ", debugLevel=" + debugLevel + "]";
		}
	}

	private Body body;

	/**
	 * Takes every header field and a ready body directly, for callers that assemble the message
	 * themselves.
	 */
	public ResponseDebugLevelActionMessage(String protocol, String verstion, String command, String type,
			Date time, String device, String deviceType, String arguments, Body body) {
		super(protocol, verstion, command, type, time, device, deviceType, arguments);
		this.body = body;
	}

	/**
	 * Reads request.getBody() twice, so the request must carry a non-null body; the time is reused
	 * from the request, not taken anew.
	 */
	public ResponseDebugLevelActionMessage(DebugLevel newDebugLevel, RequestDebugLevelActionMessage request){
		super(request.protocol, request.version, request.command, request.type, request.time, request.device, request.deviceType, request.arguments);
		this.body = new Body(request.getBody().getDevice(), request.getBody().getDeviceType(), newDebugLevel);
	}

	public Body getBody() {
		return body;
	}

	@Override
	public String toString() {
		return "ResponseDebugLevelActionMessage [body=" + body + ", protocol="
				+ protocol + ", version=" + version + ", command=" + command
				+ ", type=" + type + ", time=" + time + ", device=" + device
				+ ", deviceType=" + deviceType + ", arguments=" + arguments
				+ "]";
	}
}
