/*
 * Accepts backend viewer connections on a TCP port and serves each one in its own
 * BackendServerThread. Each thread is registered as an observer of the controller, so it receives
 * the messages the controller pushes out. run() stays in the accept loop until stopServer clears
 * the running flag and closes the listening socket. disconnectClients then closes every connection
 * kept in the list.
 */
package tomcat.loggingServer.backend;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tomcat.loggingServer.processing.ILogServerController;

public class BackendServer implements Runnable {
    private int serverPort = 4012;
    /**
     * It is volatile so that a stopServer call from another thread is seen by the accept loop.
     */
    private volatile boolean isRunning = false;
    private ILogServerController controller;
    private ServerSocket serverSocket;
    /**
     * The copy-on-write list lets disconnectClients iterate while the accept loop is still adding
     * to it.
     */
    private List<BackendServerThread> connections = new CopyOnWriteArrayList<>();

    public BackendServer(ILogServerController controller, int port) {
        this.controller = controller;
        serverPort = port;
    }

    public void startServer() {
        serverSocket = null;
        isRunning = true;
        BackendServerThread t;
        try {
            serverSocket = new ServerSocket(serverPort);
        } catch (IOException e) {
            System.err.println("Could not listen on port: " + serverPort + ". Shutting down BackendServer");
            // With the flag false the loop is skipped, and the close below finds a null socket,
            // which lands in the NullPointerException handler.
            isRunning = false;
        }

        while (isRunning) {
            try {
            	t = new BackendServerThread(serverSocket.accept(), controller);
            	// The thread is registered before it starts, so it can receive updates from its
            	// first read onward.
            	controller.registerObserver(t);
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

        System.out.println("BackendServer closed");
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
        System.out.println("BackendServer: Disconnecting all clients");
        for (BackendServerThread t : connections) {
            try {
                t.stopServing();
            } catch (IOException e) {
                System.out.println("BackendServer: Error on disconnection of clients");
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
