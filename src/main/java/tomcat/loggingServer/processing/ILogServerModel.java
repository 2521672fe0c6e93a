/*
 * Single entry point through which a message reaches the model's listeners.
 */
package tomcat.loggingServer.processing;

import tomcat.loggingServer.messages.IMessage;

public interface ILogServerModel {

	void processMessage(IMessage message);

}
