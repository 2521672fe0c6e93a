/*
 * Tells the controller whether start may launch new server threads.
 */
package tomcat.loggingServer.processing;

public enum LogServerState {
	STOPPED, RUNNING
}
