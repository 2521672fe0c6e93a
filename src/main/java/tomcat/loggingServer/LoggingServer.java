package tomcat.loggingServer;

import com.oblenia.appconkit.fundamentals.devicemanagement.DeviceController;
import com.oblenia.appconkit.fundamentals.notifcations.NotificationCenter;

import tomcat.loggingServer.backend.BackendServer;
import tomcat.loggingServer.frontend.FrontendServer;
import tomcat.loggingServer.processing.LogServerController;
import tomcat.loggingServer.processing.LogServerModel;

/**
 * Starts the logging server: devices send log lines to the frontend port, viewers connect to the
 * backend port.
 */
public class LoggingServer {

	/**
	 * @param args
	 *            frontend port and backend port; 4000 and 4012 when none are given
	 */
	public static void main(String[] args) {
		int frontendPort = args.length > 0 ? Integer.parseInt(args[0]) : 4000;
		int backendPort = args.length > 1 ? Integer.parseInt(args[1]) : 4012;

		DeviceController deviceController = new DeviceController();
		LogServerModel model = new LogServerModel();
		LogServerController controller = new LogServerController(model, deviceController);
		NotificationCenter.getInstance().registerObserver(controller, DeviceController.DEVICELIST_UPDATED);

		FrontendServer frontend = new FrontendServer(controller, deviceController, frontendPort);
		BackendServer backend = new BackendServer(controller, backendPort);
		controller.start(frontend, backend);
	}
}
