/*
 * Parses device log lines as JSON into LogMessage objects with one Gson instance created on first
 * use.
 */
package tomcat.loggingServer.frontend;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import tomcat.loggingServer.messages.IMessage;
import tomcat.loggingServer.messages.LogMessage;

public class LogProtocolServer implements ILogProtocolServer {
    private Gson gson;

    private Gson getGson()
    {
        return this.gson == null ? this.gson = new Gson() : this.gson;
    }

    @Override
    public IMessage deserializeLogMessage(String message) {
        Gson gson = getGson();
        try {
            // Any JSON object is accepted; fields absent from it stay null in the result.
            return gson.fromJson(message, LogMessage.class);
        } catch (JsonSyntaxException e) {
            System.out.println("LogProtocolServer:deserializeLogMessage Can't parse log line!" + " message:" + message);
            // Null tells the caller the line was not valid JSON; the offending line is printed.
            return null;
        }
    }
}
