/*
 * Relays each processed message to all registered observers.
 */
package tomcat.loggingServer.processing;

import java.util.Observable;

import tomcat.loggingServer.messages.IMessage;

public class LogServerModel extends Observable implements ILogServerModel{
	public void processMessage(IMessage message){
		// notifyObservers does nothing unless the changed flag is set first.
		this.setChanged();
		this.notifyObservers(message);
	}
}
