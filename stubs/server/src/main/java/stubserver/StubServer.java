/*
 * Stand-in for the app's server (not available here): an HTTP server on 127.0.0.1 that answers the
 * endpoints the app's Retrofit services call, keeping its data in memory (seed: stubserver/seed.json).
 * The app reaches it through its own setting: Host.getInstance().saveHost("http://127.0.0.1:PORT")
 * (server.url() in-process), with no trailing slash like the addresses in Host.
 *
 *   java -cp <server jar>:<gson jar> stubserver.StubServer [--port 8080] [--latest-version 2.0.15]
 *        [--session-ttl <seconds>]
 *
 * In-process, for tests: StubServer.start(0) (any free port), url(), smsCodeFor(phone), stop().
 * SMS codes are also printed to the log as "SMS code for <phone>: <code>".
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;

    private StubServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /** Starts on the port (0: any free port); the latest version is the app's own, so no upgrade is offered. */
    public static StubServer start(int port) throws IOException {
        return start(port, FileApi.APP_VERSION);
    }

    /** Starts with the version the version check offers; one newer than the app's shows the upgrade. */
    public static StubServer start(int port, String latestVersion) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Store store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/", latestVersion);
        Router router = new Router(store);
        new AuthApi(store).register(router);
        new AccountApi(store).register(router);
        new PostApi(store).register(router);
        new TopicSearchApi(store).register(router);
        new CalendarApi(store).register(router);
        new MessageApi(store).register(router);
        new FileApi(store).register(router);
        http.createContext("/", exchange -> {
            try {
                router.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        log("listening on " + store.base.substring(0, store.base.length() - 1) + " (" + router.size() + " endpoints, latest version " + latestVersion + ")");
        return new StubServer(http, executor, store);
    }

    /**
     * "http://127.0.0.1:PORT", the value for Host.saveHost. Like the addresses in Host it has no
     * trailing slash: the app joins it with "/v1/login/auth" for its guest session, and a request
     * for "//v1/..." is refused by the JDK's HTTP server before any handler sees it.
     */
    public String url() {
        return store.base.substring(0, store.base.length() - 1);
    }

    /** The SMS code last sent to the phone (country code and number, e.g. "8613800000001"), or null. */
    public String smsCodeFor(String phone) {
        Object[] issued = store.smsCodes.get(phone);
        return issued == null ? null : (String) issued[0];
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        String latest = FileApi.APP_VERSION;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[i + 1]);
                    break;
                case "--latest-version":
                    latest = args[i + 1];
                    break;
                case "--session-ttl":
                    Store.sessionTtlMillis = Long.parseLong(args[i + 1]) * 1000;
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + args[i]
                            + " (use --port N, --latest-version V, --session-ttl SECONDS)");
            }
        }
        start(port, latest);
    }
}
