/*
 * Starts the logging server once for all tests and talks to it over TCP. Peers on the backend port
 * act as viewers, and a peer on the frontend port sends device log lines. The tests check that
 * every viewer gets a device-list update ahead of the log line, that clientlist answers go only to
 * the asker, that changedebuglevel answers go to every viewer, and that unknown or malformed lines
 * leave a connection open.
 */
package tomcat.loggingServer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the server as its main joins it, on free ports of 127.0.0.1, and talks to it over sockets.
 */
class LoggingServerTest {

	private static int frontendPort;
	private static int backendPort;

	@BeforeAll
	static void startServer() throws IOException {
		frontendPort = freePort();
		backendPort = freePort();
		LoggingServer.main(new String[] { String.valueOf(frontendPort), String.valueOf(backendPort) });
	}

	private static int freePort() throws IOException {
		// Port 0 lets the system pick a free port, which is released again when the socket closes
		// so the server can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** A socket that reads the server's JSON lines. */
	private static class Peer {
		final Socket socket;
		final PrintWriter out;
		final BufferedReader in;

		Peer(int port) throws Exception {
			Socket connected = null;
			// The server may not be listening yet: each failed attempt sleeps 100 ms, and the
			// failure with i at 51 is rethrown, giving 52 tries.
			for (int i = 0; connected == null; i++) {
				try {
					connected = new Socket("127.0.0.1", port);
				} catch (IOException e) {
					if (i > 50) throw e;
					Thread.sleep(100);
				}
			}
			socket = connected;
			// The five-second read timeout makes await fail instead of hanging when an expected
			// line never comes.
			socket.setSoTimeout(5000);
			out = new PrintWriter(socket.getOutputStream(), true);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		}

		/** Reads lines until one holds every part; returns the lines read before it. */
		List<String> await(String... parts) throws IOException {
			List<String> before = new ArrayList<String>();
			// Unmatched lines are kept so a test can inspect what came before the match.
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				boolean all = true;
				for (String part : parts) all &= line.contains(part);
				if (all) return before;
				before.add(line);
			}
			throw new IOException("closed before " + String.join(" ", parts));
		}
	}

	/** A viewer whose connection is registered: it has had an answer. */
	private static Peer viewer() throws Exception {
		Peer viewer = new Peer(backendPort);
		viewer.out.println(clientList("ready"));
		viewer.await("\"arguments\":\"ready\"");
		return viewer;
	}

	private static String log(String device, String msg) {
		return "{\"protocol\":\"logging\",\"version\":\"1.0\",\"command\":\"log\",\"type\":\"info\",\"device\":\"" + device
				+ "\",\"deviceType\":\"android\",\"body\":{\"msg\":\"" + msg + "\",\"debugLevel\":\"LOG_INFO\"}}";
	}

	private static String clientList(String arguments) {
		return "{\"protocol\":\"logging\",\"command\":\"clientlist\",\"type\":\"request\",\"arguments\":\"" + arguments + "\"}";
	}

	private static String changeLevel(String device, String level) {
		return "{\"protocol\":\"logging\",\"command\":\"changedebuglevel\",\"type\":\"request\",\"body\":{\"device\":\""
				+ device + "\",\"debugLevel\":\"" + level + "\"}}";
	}

	@Test
	void newDeviceLineReachesEveryViewerAfterTheDeviceList() throws Exception {
		Peer first = viewer();
		Peer second = viewer();
		Peer device = new Peer(frontendPort);
		// A non-JSON line goes first; the log line after it must still arrive, so the device
		// connection has to survive it.
		device.out.println("not json");
		device.out.println(log("relay-1", "hello relay"));

		for (Peer viewer : new Peer[] { first, second }) {
			// await skips other lines, so reading the device list before the log line also checks
			// their order at each viewer.
			viewer.await("\"devices\":[", "\"device\":\"relay-1\"", "\"debugLevel\":\"LOG_INFO\"");
			viewer.await("\"command\":\"log\"", "\"msg\":\"hello relay\"");
		}
	}

	@Test
	void clientListAnswersOnlyTheAskingViewer() throws Exception {
		Peer asking = viewer();
		Peer other = viewer();
		new Peer(frontendPort).out.println(log("listed-1", "first line"));
		// Waiting here ensures listed-1 is known before clientlist is sent.
		asking.await("\"msg\":\"first line\"");

		asking.out.println(clientList("asked"));
		asking.await("\"arguments\":\"asked\"", "\"device\":\"listed-1\"");
		// The asker already had its answer, so any copy sent to the other viewer would arrive
		// before this broadcast marker.
		other.out.println(changeLevel("marker", "LOG_DEBUG"));
		List<String> before = other.await("\"device\":\"marker\"");
		assertFalse(before.stream().anyMatch(line -> line.contains("\"arguments\":\"asked\"")));
	}

	@Test
	void changeDebugLevelAnswersEveryViewerWithTheLevelInEffect() throws Exception {
		Peer asking = viewer();
		Peer other = viewer();
		new Peer(frontendPort).out.println(log("level-1", "before change"));
		asking.await("\"msg\":\"before change\"");

		asking.out.println(changeLevel("level-1", "LOG_TRACE"));
		// An unknown device gets an answer too, with LOG_OFF.
		asking.out.println(changeLevel("level-unknown", "LOG_TRACE"));
		for (Peer viewer : new Peer[] { asking, other }) {
			viewer.await("\"command\":\"changedebuglevel\"", "\"device\":\"level-1\"", "\"debugLevel\":\"LOG_TRACE\"");
			viewer.await("\"device\":\"level-unknown\"", "\"debugLevel\":\"LOG_OFF\"");
		}
		asking.out.println(clientList("after change"));
		// The list shows level-1 at LOG_TRACE, so the change was stored, not just echoed.
		asking.await("\"arguments\":\"after change\"", "{\"device\":\"level-1\",\"debugLevel\":\"LOG_TRACE\"");
	}

	@Test
	void unknownCommandIsIgnoredAndTheConnectionStays() throws Exception {
		Peer viewer = viewer();
		viewer.out.println("{\"protocol\":\"logging\",\"command\":\"shutdown\"}");
		viewer.out.println("not json");
		viewer.out.println(clientList("still here"));
		List<String> before = viewer.await("\"arguments\":\"still here\"");
		// No reply mentions shutdown, so the unknown command was not answered.
		assertTrue(before.stream().noneMatch(line -> line.contains("shutdown")));
	}
}
