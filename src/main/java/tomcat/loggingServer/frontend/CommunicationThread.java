/*
 * Reads log lines from one device connection, parses each into a LogMessage and hands it to the
 * controller for distribution. Before distributing a line from a device the DeviceController
 * doesn't know yet, it registers that device with its type and the line's debug level. The loop
 * ends when the peer closes the stream or stopServing closes the socket. The finally block closes
 * the socket on every path.
 */
package tomcat.loggingServer.frontend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import com.oblenia.appconkit.fundamentals.devicemanagement.DeviceController;

import tomcat.loggingServer.messages.IMessage;
import tomcat.loggingServer.messages.LogMessage;
import tomcat.loggingServer.processing.ILogServerController;

public class CommunicationThread extends Thread {

    private Socket socket = null;
    private ILogServerController controller;
    private DeviceController deviceController;

    public CommunicationThread(Socket socket, ILogServerController controller, DeviceController deviceController) {
        super("CommunicationThread");
        this.controller = controller;
        this.deviceController = deviceController;
        this.socket = socket;
    }

    public void run() {
        System.out.println("CommunicationThread: +1 connection to server");

        try {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(
                            socket.getInputStream()));
            ILogProtocolServer protocol = new LogProtocolServer();

            String inputLine;

            // isBound stays true after the socket closes, so the loop ends only through readLine
            // returning null or throwing.
            while ((socket != null && socket.isBound()) &&
                    (inputLine = in.readLine()) != null){
                // A line that is not JSON gives null, which fails the instanceof test below and so
                // registers nothing.
                IMessage msg = protocol.deserializeLogMessage(inputLine);
                // The first line of an unknown device registers it, so the viewers get the new
                // device list before the line itself.
                if (msg instanceof LogMessage && msg.getDevice() != null && deviceController.getDevice(msg.getDevice()) == null) {
                    LogMessage.Body body = ((LogMessage) msg).getBody();
                    // A line without a body registers the device with a null debug level. For
                    // example, {"device":"d1","deviceType":"x"} registers d1 with level null.
                    deviceController.putDevice(msg.getDevice(), msg.getDeviceType(), body == null ? null : body.getDebugLevel());
                }
                controller.distribute(msg);
            }

            out.close();
            in.close();
            // After a normal end the finally block closes the socket again; closing an already
            // closed socket has no effect.
            socket.close();
        } catch (IOException e) {
            System.out.println("Lost connection with client...");
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                System.out.println("CommunicationThread: Can't close client socket...");
            }
        }

    }

    /**
     * Closing the socket makes the blocking readLine in run throw, which ends the thread through
     * the catch block.
     */
    public void stopServing() throws IOException {
        socket.close();
    }
}
