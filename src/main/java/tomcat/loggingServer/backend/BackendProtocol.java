/*
 * Converts backend messages to and from single JSON lines with one Gson instance that is created
 * on first use. Serializing writes the fields of the message's runtime class. Deserializing parses
 * the line as each of the two request types and returns the first one whose command field equals
 * that type's token. A line that is not JSON, or whose command matches neither token, gives null.
 */
package tomcat.loggingServer.backend;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import tomcat.loggingServer.messages.IMessage;
import tomcat.loggingServer.messages.RequestClientsActionMessage;
import tomcat.loggingServer.messages.RequestDebugLevelActionMessage;

public class BackendProtocol implements IBackendSendingProtocol, IBackendReceivingProtocol {
    private Gson gson = null;

    /**
     * Creates Gson on the first call and returns that same instance on every later call.
     */
    private Gson getGson() {
        return this.gson == null ? this.gson = new Gson() : this.gson;
    }

    @Override
    public String serialize(IMessage message) {
        Gson gson = getGson();
        String json = null;
        System.out.println("--> " + message.getClass());
        // Passing message.getClass() makes Gson write the fields of the concrete subclass, not
        // only those of the declared IMessage type.
        json = gson.toJson(message, message.getClass());
        return json;
    }

    @Override
    public IMessage deserialize(String message) {
        gson = getGson();

        RequestClientsActionMessage requestClients = null;
        RequestDebugLevelActionMessage requestDebug = null;
        // Both parses run because the command value, not the JSON shape, decides the type. For
        // example, {"command":"clientlist"} fills both objects, but only the first check below
        // matches. If a parse throws, the objects not yet assigned stay null.
        try {
            requestClients = gson.fromJson(message, RequestClientsActionMessage.class);
            requestDebug = gson.fromJson(message, RequestDebugLevelActionMessage.class);
        } catch (JsonSyntaxException e) {
            // not JSON: reported below as a request that can't be parsed
        }

        if (requestClients != null && requestClients.getCommand() != null && requestClients.getCommand().equals(RequestClientsActionMessage.REQUEST_DEVICE_LIST_COMMAND_TOKEN)) {
            return requestClients;
        } else if (requestDebug != null && requestDebug.getCommand() != null && requestDebug.getCommand().equals(RequestDebugLevelActionMessage.REQUEST_DEBUG_LEVEL_COMMAND_TOKEN)) {
            return requestDebug;
        } else {
            // Callers treat null as "nothing to act on" and skip the line.
            System.out.println("BackendProtocol:deserialize Can't parse client request!" + " message:" + message);
            return null;
        }
    }
}
