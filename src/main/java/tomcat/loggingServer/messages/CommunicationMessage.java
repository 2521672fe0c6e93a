/*
 * Message type for a logged HTTP exchange. It carries the MessageBase header fields plus a body
 * with a status, the request (body text, header entries and parameter entries) and the response
 * (body text and header entries). The constructor always sets the command to the communication
 * token, whatever the caller intends. The nested holder classes have no setters; their values come
 * only from their constructors.
 */
package tomcat.loggingServer.messages;

import java.util.Date;
import java.util.Set;

public class CommunicationMessage extends MessageBase implements IMessage {
	public static final String COMMUNICATION_MESSAGE_TOKEN = "ibizrequest";
	
	private Body body;

	/**
	 * The class is static, so a Body needs no enclosing CommunicationMessage to be created.
	 */
	public static class Body {
		private String status;
		private LogRequest request;
		private LogResponse response;

		public Body(String status, LogRequest request, LogResponse response) {
			super();
			this.status = status;
			this.request = request;
			this.response = response;
		}
		
		public String getStatus() {
			return status;
		}

		public LogRequest getRequest() {
			return request;
		}

		public LogResponse getResponse() {
			return response;
		}
	}
	
	/**
	 * Holds one name/value pair and is used for headers and parameters alike. It does not override
	 * equals or hashCode, so a Set keeps two entries with the same name and value as separate
	 * elements.
	 */
	public static class LogEntry {
		private String name;
		private String value;
		
		public LogEntry(String name, String value) {
			super();
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}
	}
	
	public static class LogRequest {
		private String body;
		private Set<LogEntry> headers;
		private Set<LogEntry> parameters;	
		
		public LogRequest(String body, Set<LogEntry> headers, Set<LogEntry> parameters) {
			super();
			this.body = body;
			this.headers = headers;
			this.parameters = parameters;
		}
		
		public String getBody() {
			return body;
		}
		
		public Set<LogEntry> getHeaders() {
			return headers;
		}
		
		public Set<LogEntry> getParameters() {
			return parameters;
		}

		@Override
		public String toString() {
			return "Request [body=" + body + ", headers=" + headers + ", parameters=" + parameters + "]";
		}
	}
	
	public static class LogResponse {
		private String body;
		private Set<LogEntry> headers;
		
		public LogResponse(String body, Set<LogEntry> headers) {
			super();
			this.body = body;
			this.headers = headers;
		}
		
		public String getBody() {
			return body;
		}
		
		public Set<LogEntry> getHeaders() {
			return headers;
		}
		
		@Override
		public String toString() {
			return "Response [body=" + body + ", headers=" + headers + "]";
		}
	}
	
	/**
	 * The verstion argument is stored as the version field, and the command is replaced by
	 * COMMUNICATION_MESSAGE_TOKEN.
	 */
	public CommunicationMessage(String protocol, String verstion, String type, Date time, String device,
			String deviceType, String arguments, Body body) {
		super(protocol, verstion, COMMUNICATION_MESSAGE_TOKEN, type, time, device, deviceType, arguments);
		this.body = body;
	}

	public Body getBody() {
		return body;
	}

	@Override
	public String getDevice() {
		return super.getDevice();
	}
	
	@Override
	public String getDeviceType() {
		return super.getDeviceType();
	}

	@Override
	public String toString() {
		// Reads the package-private MessageBase fields directly rather than through their getters.
		return "CommunicationMessage [body=" + body + ", protocol=" + protocol + ", version=" + version + ", command="
				+ command + ", type=" + type + ", time=" + time + ", device=" + device + ", deviceType=" + deviceType
				+ ", arguments=" + arguments + "]";
	}
}
