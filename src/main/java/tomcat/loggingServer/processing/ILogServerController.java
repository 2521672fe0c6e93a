/*
 * Declares what message handlers may ask of the log server: broadcast a message to subscribed
 * observers, reply with the logged-device list through a sender, or change a device's debug level.
 */
package tomcat.loggingServer.processing;

import java.util.Observer;

import tomcat.loggingServer.messages.IMessage;
import tomcat.loggingServer.messages.RequestClientsActionMessage;
import tomcat.loggingServer.messages.RequestDebugLevelActionMessage;
import tomcat.loggingServer.processing.util.ISender;

public interface ILogServerController {

	public void distribute(IMessage message);

	void registerObserver(Observer webSocketWrapper);

	void getAllLoggedDevices(RequestClientsActionMessage request, ISender callback);

	void changeDeviceDebugLevel(RequestDebugLevelActionMessage request);
}
