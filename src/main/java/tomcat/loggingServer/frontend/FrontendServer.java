/*
 * Accepts device connections on a TCP port and runs a CommunicationThread for each one; all of
 * them share one controller and one DeviceController. Unlike the backend threads, these are not
 * registered as observers, so they only feed log lines in. run() stays in the accept loop.
 * stopServer clears the running flag, closes the listening socket to unblock accept, and then
 * closes every connection kept in the list.
 */
package tomcat.loggingServer.frontend;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.oblenia.appconkit.fundamentals.devicemanagement.DeviceController;

import tomcat.loggingServer.processing.ILogServerController;

public class FrontendServer implements Runnable {
    private int serverPort = 4000;
    /**
     * It is volatile so that a stopServer call from another thread is seen by the accept loop.
     */
    private volatile boolean isRunning = false;
    private ILogServerController controller;
    private DeviceController deviceController;
    private ServerSocket serverSocket;
    /**
     * The copy-on-write list lets disconnectClients iterate safely while new connections are
     * added.
     */
    private List<CommunicationThread> connections = new CopyOnWriteArrayList<>();

    public FrontendServer(ILogServerController controller, DeviceController deviceController, int port) {
        this.controller = controller;
        this.deviceController = deviceController;
        serverPort = port;
    }

    public void startServer() {
        serverSocket = null;
        isRunning = true;
        CommunicationThread t;
        try {
            serverSocket = new ServerSocket(serverPort);
        } catch (IOException e) {
            System.err.println("Could not listen on port: " + serverPort + ". Shutting down FrontendServer");
            // With the flag false the loop is skipped, and the close below finds a null socket,
            // which lands in the NullPointerException handler.
            isRunning = false;
        }
        
        while (isRunning) {
            try {
                t = new CommunicationThread(serverSocket.accept(), controller, deviceController);
                t.start();
                connections.add(t);
            } catch (IOException e) {
                System.out.println("Could not connect to client");
            }
        }
        
        try {
            serverSocket.close();
        } catch (IOException e) {
            System.err.println("Could not close server socket");
        } catch (NullPointerException e) {
            System.err.println("Server port is Null!");
        }

        System.out.println("FrontendServer closed");
    }

    /**
     * serverSocket must already exist. The flag is cleared before the socket is closed, so the
     * resulting accept failure ends the loop instead of retrying.
     */
    public void stopServer() throws IOException {
    	isRunning = false;
        serverSocket.close();

        disconnectClients();
    }

    public void disconnectClients() {
        System.out.println("FrontendServer: Disconnecting all clients");
        for (CommunicationThread t : connections) {
            try {
                // Each close makes that thread's blocking readLine throw, ending its run.
                t.stopServing();
            } catch (IOException e) {
                System.out.println("FrontendServer: Error on disconnection of clients");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        System.out.println("Starting server...");
        startServer();
    }
}
