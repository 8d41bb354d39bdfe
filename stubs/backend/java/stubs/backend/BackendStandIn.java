// Stands in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's API calls from memory and data.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes on method + path (a regex matched against the whole path; the query is not part of it).
 * Endpoints are registered in {@link Endpoints}. What the app posts is kept in {@link #told(String)}.
 */
public final class BackendStandIn {
    /** One endpoint: returns the body to send as JSON (200), or a {@link Reply} to choose the status. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply with an explicit status. */
    public record Reply(int status, Object body) {
    }

    /** One request as a handler sees it; {@code match} holds the path regex's groups. */
    public record Call(String method, String path, String query, String body, Matcher match, HttpExchange exchange) {
        public JsonObject json() {
            return JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        }

        public String query(String name) {
            if (query == null) return null;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
            return null;
        }
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> memory = new ConcurrentHashMap<>();

    private BackendStandIn(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        // A poll of the socket.io stand-in waits for its events: requests run side by side.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        Endpoints.register(this);
        server.start();
    }

    /** Starts on a free port, with the data file named by {@code shift.backend.data} or stubs/backend/data.json. */
    public static BackendStandIn start() {
        Path file = Path.of(System.getProperty("shift.backend.data", "stubs/backend/data.json"));
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new BackendStandIn(JsonParser.parseReader(in).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot start with " + file.toAbsolutePath(), e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** "METHOD /path" of every request received, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The data file's content. */
    public JsonObject data() {
        return data;
    }

    /** What the app has told the server under a name, oldest first (a live list). */
    public List<JsonObject> told(String name) {
        return memory.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A handler of its own for the paths under prefix, for what answers in another format than JSON. */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** The envelope the app's models read (CoreResponse, ChauffeurResponse, Multiple...Parent). */
    public static Map<String, Object> envelope(int status, String message, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status_code", status);
        body.put("message", message);
        if (result != null) body.put("result", result);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        Reply reply = new Reply(404, envelope(404, "Not found", null));
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (Route route : routes) {
                Matcher match = route.path().matcher(path);
                if (route.method().equals(method) && match.matches()) {
                    Object out = route.handler().handle(new Call(method, path, exchange.getRequestURI().getRawQuery(), body, match, exchange));
                    reply = out instanceof Reply r ? r : new Reply(200, out);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, envelope(500, String.valueOf(e), null));
        }
        System.out.println("[backend] " + method + " " + path + " -> " + reply.status());
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }
}
