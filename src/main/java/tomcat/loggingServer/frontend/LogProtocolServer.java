package tomcat.loggingServer.frontend;

import com.google.gson.Gson;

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
        return gson.fromJson(message, LogMessage.class);
    }
}
