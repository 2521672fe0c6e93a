/*
 * Runs the log server by starting and stopping the frontend and backend server threads and turning
 * requests into response messages. Every broadcast goes through distribute into the observable
 * model, whose observers pass it on. Device-list requests are answered only through the caller's
 * sender, while debug-level changes and device-list notifications are broadcast. The model and
 * device controller given to the constructor must be non-null before any message is handled.
 */
package tomcat.loggingServer.processing;

import com.oblenia.appconkit.fundamentals.devicemanagement.DeviceListChangedNotification;
import com.oblenia.appconkit.fundamentals.logging.DebugLevel;
import com.oblenia.appconkit.fundamentals.logging.IDeviceController;
import com.oblenia.appconkit.fundamentals.logging.ILoggedDevice;
import com.oblenia.appconkit.fundamentals.notifcations.INotificationListener;
import com.oblenia.appconkit.fundamentals.notifcations.Notification;

import java.util.Date;
import java.util.Observer;
import java.util.Set;

import tomcat.loggingServer.backend.BackendServer;
import tomcat.loggingServer.frontend.FrontendServer;
import tomcat.loggingServer.messages.IMessage;
import tomcat.loggingServer.messages.RequestClientsActionMessage;
import tomcat.loggingServer.messages.RequestDebugLevelActionMessage;
import tomcat.loggingServer.messages.ResponseClientsActionMessage;
import tomcat.loggingServer.messages.ResponseDebugLevelActionMessage;
import tomcat.loggingServer.processing.util.ISender;

public class LogServerController implements ILogServerController, INotificationListener{

	private LogServerModel model;
	private IDeviceController deviceController;

	/**
	 * Starts as STOPPED, so the first start call launches the threads.
	 */
	private LogServerState serverState = LogServerState.STOPPED;
	private Thread logServerThread = null;
	private Thread backendServerThread = null;

	public void start(FrontendServer logServer, BackendServer backendServer) {
		// A call while RUNNING does nothing; otherwise stop() first ends any threads still alive
		// from an earlier run.
		if (serverState == LogServerState.STOPPED) {
			stop();
			logServerThread = new Thread(logServer);
			backendServerThread = new Thread(backendServer);
			logServerThread.start();
			backendServerThread.start();
			serverState = LogServerState.RUNNING;
		}
	}

	public void stop(){
		// The null checks let stop run before any start.
		if(logServerThread != null && logServerThread.isAlive())
			logServerThread.stop();
		if(backendServerThread != null && backendServerThread.isAlive())
			backendServerThread.stop();
		serverState = LogServerState.STOPPED;
	}

	public LogServerController(LogServerModel model, IDeviceController deviceController){
		this.model = model;
		this.deviceController = deviceController;
	}

	public void distribute(IMessage message){
		System.out.println("LogServer:distribute: " + message);
		this.model.processMessage(message);
	}

	public void registerObserver(Observer observer){
		this.model.addObserver(observer);
	}

	@Override
	public void getAllLoggedDevices(RequestClientsActionMessage request, ISender callback) {
		Set<ILoggedDevice> devices = this.deviceController.getLoggedDevices();
		ResponseClientsActionMessage msg = new ResponseClientsActionMessage(devices, request);
		callback.send(msg);
	}

	@Override
	public void changeDeviceDebugLevel(RequestDebugLevelActionMessage request) {
		String deviceId = request.getBody().getDevice();
		DebugLevel levelToSet = request.getBody().getDebugLevel();

		System.out.println("LogServerController: try update device level for " + deviceId + " to " + levelToSet);
		// The response carries the level returned by updateDebugLevel, not levelToSet, so
		// observers see what the device controller reports.
		DebugLevel newLevel = deviceController.updateDebugLevel(request.getBody().getDevice(), levelToSet);
		System.out.println("LogServerController: updated device level for " + deviceId + " to " + newLevel);
		ResponseDebugLevelActionMessage msg = new ResponseDebugLevelActionMessage(newLevel, request);
		distribute(msg);
	}

	public LogServerState getServerState() {
		return serverState;
	}

	/**
	 * Setting RUNNING blocks start; setting STOPPED lets start run again, and its stop() call then
	 * ends any leftover threads.
	 */
	public void setServerState(LogServerState serverState) {
		this.serverState = serverState;
	}

	public void receiveNotifcation(Notification notification) {
		/*notification: device list changed => send an overview about all devices to the waiting clients */
		if(notification instanceof DeviceListChangedNotification){
			DeviceListChangedNotification deviceListChangedNotification = (DeviceListChangedNotification)notification;
			// With no real request, a synthetic one supplies the header values; device and
			// deviceType stay null, so the broadcast header names no device.
			String protocol="logging", version="1.0", type="request", deviceType=null, device=null, arguments = "";
			RequestClientsActionMessage dummyRequest = new RequestClientsActionMessage(protocol, version, type, new Date(), device, deviceType, arguments);
			ResponseClientsActionMessage clientListMsg = new ResponseClientsActionMessage(deviceListChangedNotification.getDeviceList(), dummyRequest);
			distribute(clientListMsg);
		}
	}
}
