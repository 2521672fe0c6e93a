/*
 * Serves one backend viewer connection. The constructor opens a line reader and an auto-flushing
 * writer on the socket. run() reads JSON requests line by line: client-list requests go to the
 * controller with this thread as the reply sender, and debug-level requests go to the controller
 * directly. As an Observer, it forwards every IMessage the controller pushes. send writes under a
 * lock, so replies and broadcasts from different threads never interleave within one line. When
 * reading stops, the streams and the socket are closed.
 */
package tomcat.loggingServer.backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Observable;
import java.util.Observer;

import tomcat.loggingServer.messages.IMessage;
import tomcat.loggingServer.messages.RequestClientsActionMessage;
import tomcat.loggingServer.messages.RequestDebugLevelActionMessage;
import tomcat.loggingServer.processing.ILogServerController;
import tomcat.loggingServer.processing.util.ISender;

public class BackendServerThread extends Thread implements Observer, ISender {
	public static final String EXIT_TOKEN = "STOP_SERVER";
	private Socket socket = null;
	private ILogServerController controller = null;
	private BackendProtocol protocol = null;
	private PrintWriter outputStream;
	private BufferedReader inputStream;
	/**
	 * Guards the writer so that concurrent send calls each write one whole serialized line.
	 */
	private Object lock = new Object();
	
	public BackendServerThread(Socket socket, ILogServerController controller) throws IOException {
		super("SendingThread");
		this.socket = socket;
		this.controller = controller;
		// Streams are opened before the thread starts, so send already works right after
		// registration. An IOException here propagates to the accept loop.
		startServing();
	}

	@Override
	public void run() {
		System.out.println("BackendServerThread +1 connection to server");
		String inputLine = null;
		
		try {
            // isConnected stays true even after the socket closes, so the loop really ends when
            // readLine returns null at the peer's end of stream, or throws once stopServing has
            // closed the socket.
            while ((socket != null && socket.isConnected()) && (inputLine = inputStream.readLine()) != null) {
                System.out.println("BackendServerThread: iteration");

                IMessage action = protocol.deserialize(inputLine);

                // Lines that can't be parsed come back as null and are skipped; reading continues
                // with the next line.
                if (action != null) {
                    System.out.println("--> BackendServerThread:received " + action.getClass());

                    if (action instanceof RequestClientsActionMessage) {
                        RequestClientsActionMessage request = (RequestClientsActionMessage)action;
                        // Passing this lets the controller answer this viewer alone through send.
                        controller.getAllLoggedDevices(request, this);
                    } else if (action instanceof RequestDebugLevelActionMessage) {
                    	RequestDebugLevelActionMessage request = (RequestDebugLevelActionMessage)action;
                    	controller.changeDeviceDebugLevel(request);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("BackendServerThread: Lost connection with client... Closing...");
        } finally {
            outputStream.close();
            try {
                inputStream.close();
            } catch (IOException e) {
                System.out.println("BackendServerThread: Can't close input Stream...");
                e.printStackTrace();
            }
            try {
                socket.close();
            } catch (IOException e) {
                System.out.println("BackendServerThread: Can't close client socket...");
                e.printStackTrace();
            }

            System.out.println("BackendServerThread: FINISH");
        }
    }
	
	private void startServing() throws IOException {
        protocol = new BackendProtocol();
        outputStream = new PrintWriter(socket.getOutputStream(), true);
        inputStream = new BufferedReader(new InputStreamReader(socket.getInputStream()));
    }

	@Override
    public void update(Observable o, Object arg) {
        System.out.println("BackendServerThread:update ");
        // Notifications whose argument is not an IMessage are ignored.
        if (arg instanceof IMessage) {
            IMessage received = (IMessage) arg;
            send(received);
        }
    }

	@Override
    public void send(IMessage message) {
        // Null messages are dropped, and so is any call made before the writer exists.
        if (message != null && outputStream != null) {
            System.out.println("BackendServerThread:send " + message);

            synchronized (lock) {
                String serialized = protocol.serialize(message);
                System.out.println("BackendServerThread:out " + serialized);
                outputStream.println(serialized);
                outputStream.flush();
            }
        }
    }
	
	/**
	 * Closes only the socket; the finally block in run closes the streams once the blocked read
	 * fails.
	 */
	public void stopServing() throws IOException {
        socket.close();
    }
}
