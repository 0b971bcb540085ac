// Stand-in for the app's servers (the hosts its Retrofit services call), unreachable here: a small JDK HTTP server answering from data files.
package server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * Listens on a loopback port. The app's HTTP client (MVPArms stand-in, system property
 * {@code app.server}) sends every request here with the original host in {@code X-Original-Host};
 * a route is the method, that host and the path. Each area of the API is one {@link Handler} with
 * its own data file in {@code stubs/server/data}; {@link #handlers()} lists them (a new area is one
 * more entry there). Requests are served one at a time; changes to the data stay in memory for the
 * life of this server. A path no handler knows answers 404.
 */
public final class StubServer {
    /** The areas of the API, each a handler class with its data file. */
    private static Handler[] handlers() {
        return new Handler[]{new AccountHandler(), new PortalHandler(), new LearningHandler(), new ActivityHandler(),
                new StudyHandler(), new StudyActHandler(), new ImHandler()};
    }

    private final HttpServer http;
    private final Data data;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(Data data) throws IOException {
        this.data = data;
        for (Handler handler : handlers()) {
            handler.register(this, data);
        }
        // Without TCP_NODELAY each answer waits for the client's delayed ACK (about 40 ms).
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on a free loopback port over a fresh copy of the data files. */
    public static StubServer start() {
        try {
            return new StubServer(new Data(Data.locate()));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server", e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's address, e.g. http://127.0.0.1:40123, for the {@code app.server} property. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The last SMS code sent to a phone (what its owner reads on the phone), or null. */
    public String smsCode(String phone) {
        synchronized (data) {
            return data.sentCode(phone);
        }
    }

    /** Adds a route: method, the hosts that serve it and a path ({name} matches one segment). */
    void on(String method, String[] hosts, String path, Function<Call, Object> answer) {
        routes.add(new Route(method, Arrays.asList(hosts), path.split("/"), answer));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Object answer = null;
            synchronized (data) {
                for (Route route : routes) {
                    if (route.matches(call)) {
                        answer = route.answer.apply(call);
                        break;
                    }
                }
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Call.Bytes) {
                send(exchange, 200, ((Call.Bytes) answer).type, ((Call.Bytes) answer).bytes);
            } else {
                String json = answer instanceof JsonElement ? answer.toString() : Data.GSON.toJson(answer);
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Route {
        final String method;
        final List<String> hosts;
        final String[] segments;
        final Function<Call, Object> answer;

        Route(String method, List<String> hosts, String[] segments, Function<Call, Object> answer) {
            this.method = method;
            this.hosts = hosts;
            this.segments = segments;
            this.answer = answer;
        }

        boolean matches(Call call) {
            String[] path = call.path.split("/");
            if (!method.equals(call.method) || !hosts.contains(call.host) || path.length != segments.length) {
                return false;
            }
            List<String> params = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.add(path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            call.pathParams = params;
            return true;
        }
    }
}
