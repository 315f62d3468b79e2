// Stand-in for the app's backend (its HTTP API and its socket.io server), which cannot be had here: a small working
// replacement on 127.0.0.1 that keeps its state in memory and computes every answer from it.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Starts the HTTP API and the socket.io server on free ports of this machine. {@link #start()} also sets the
 * setting that points the app at it: the system properties {@code dianxin.http.host} and {@code dianxin.socket.url},
 * read by the app's ServiceInfoManager, and {@code dianxin.ping.host}, read by its ApiRepository.
 */
public final class Backend {
    public static final String HTTP_HOST_SETTING = "dianxin.http.host";
    public static final String SOCKET_URL_SETTING = "dianxin.socket.url";
    /** The host the app pings when the backend is slow to answer (this machine, not an outside address). */
    public static final String PING_HOST_SETTING = "dianxin.ping.host";

    private static Backend sShared;

    public final BackendState state = new BackendState();
    private final HttpServer http;
    private final SocketServer socket;

    private Backend() throws IOException {
        socket = new SocketServer(state);
        state.setPusher(socket);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Seed.into(state, this);
        http.createContext("/", new HttpApi(state, this));
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        socket.start();
    }

    /** The one backend of this process, started on first use; it stops when the process ends. */
    public static synchronized Backend start() {
        if (sShared == null) {
            try {
                sShared = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(sShared::stop));
        }
        System.setProperty(HTTP_HOST_SETTING, sShared.httpHost());
        System.setProperty(SOCKET_URL_SETTING, sShared.socketUrl());
        System.setProperty(PING_HOST_SETTING, "127.0.0.1");
        return sShared;
    }

    public String httpHost() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + socket.port() + "/client?token=";
    }

    public void stop() {
        socket.stop();
        http.stop(0);
    }

    /** Runs the backend alone until its standard input closes (then it stops by itself). */
    public static void main(String[] args) throws IOException {
        Backend backend = start();
        System.out.println(HTTP_HOST_SETTING + "=" + backend.httpHost());
        System.out.println(SOCKET_URL_SETTING + "=" + backend.socketUrl());
        InputStream in = System.in;
        while (in.read() != -1) {
            // runs until the caller goes away
        }
        backend.stop();
    }
}
