// Part of the backend stand-in: its socket.io server (namespace /client, the user's token in the URL).
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each connected client joins the room of its user; {@link #push} emits the "message" event
 * {@code {cmd, data, notify_id}} to every connection of that user.
 */
final class SocketServer implements BackendState.Pusher {
    static final String NAMESPACE = "/client";
    static final String EVENT = "message";

    private final SocketIOServer server;
    private final SocketIONamespace namespace;
    private final int port;

    SocketServer(BackendState state) throws IOException {
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAuthorizationListener(data -> state.userIdOfToken(data.getSingleUrlParam("token")) != null);
        server = new SocketIOServer(config);
        namespace = server.addNamespace(NAMESPACE);
        namespace.addConnectListener(client -> {
            String userId = state.userIdOfToken(client.getHandshakeData().getSingleUrlParam("token"));
            if (userId != null) {
                client.joinRoom(userId);
                state.reconnected(userId);
            }
        });
    }

    int port() {
        return port;
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    @Override
    public void push(String userId, String cmd, String data, long notifyId) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("cmd", cmd);
        payload.put("data", data);
        payload.put("notify_id", String.valueOf(notifyId));
        namespace.getRoomOperations(userId).sendEvent(EVENT, payload);
    }
}
