// Stands in for the socket.io server of live trip updates: engine.io 4 over long polling (no upgrade), the default namespace, events in and out as JSON.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Each client is a session (its sid) with a queue of packets waiting for its next poll. A client that
 * sent "authenticate" with a signed-in account's token gets the events sent to that account.
 */
final class SocketIoStandIn {
    private static final String SEPARATOR = "\u001e";

    private record Session(BlockingQueue<String> out, String[] token) {
    }

    private final BackendStandIn s;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    SocketIoStandIn(BackendStandIn s) {
        this.s = s;
        s.context("/socket.io/", this::serve);
    }

    /** Sends the event to every client authenticated as the account. */
    void emit(JsonObject account, String event, JsonElement data) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(data);
        sessions.values().forEach(session -> {
            if (account.has("token") && account.get("token").getAsString().equals(session.token()[0])) session.out().add("42" + packet);
        });
        System.out.println("[backend] socket " + event + " " + data);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String sid = new BackendStandIn.Call("", "", query, "", null, exchange).query("sid");
        String reply;
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            sessions.put(sid, new Session(new LinkedBlockingQueue<>(), new String[1]));
            // The handshake offers pingInterval 25000, pingTimeout 20000 and maxPayload 1000000,
            // but this stub keeps none of them as engine.io does: engine.io closes a connection
            // whose payload is over maxPayload, while here a POST body of any size is read and
            // split.
            reply = "0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}";
        } else if (!sessions.containsKey(sid)) {
            reply = null;
        } else if (exchange.getRequestMethod().equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String packet : body.split(SEPARATOR)) receive(sid, packet);
            reply = "ok";
        } else {
            reply = poll(sessions.get(sid));
        }
        byte[] bytes = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The packets waiting, or a ping when none came for 20 s. */
    private String poll(Session session) {
        List<String> packets = new ArrayList<>();
        try {
            // Engine.io pings every pingInterval and closes a session whose pong does not come
            // within pingTimeout. This stub instead sends a ping only when a poll has waited 20 s
            // with nothing queued, ignores the client's pongs and never drops a silent session.
            String first = session.out().poll(20, TimeUnit.SECONDS);
            packets.add(first == null ? "2" : first);
        } catch (InterruptedException e) {
            packets.add("2");
        }
        session.out().drainTo(packets);
        return String.join(SEPARATOR, packets);
    }

    private void receive(String sid, String packet) {
        Session session = sessions.get(sid);
        if (packet.equals("1") || packet.startsWith("41")) sessions.remove(sid);
        else if (packet.startsWith("40")) session.out().add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        else if (packet.startsWith("42")) {
            JsonArray event = JsonParser.parseString(packet.substring(2)).getAsJsonArray();
            if (event.get(0).getAsString().equals("authenticate")) {
                JsonObject request = event.size() > 1 ? event.get(1).getAsJsonObject() : new JsonObject();
                String token = request.has("token") ? request.get("token").getAsString() : "";
                boolean known;
                synchronized (s.told("accounts")) {
                    known = s.told("accounts").stream().anyMatch(a -> a.has("token") && a.get("token").getAsString().equals(token));
                }
                if (known) {
                    session.token()[0] = token;
                    JsonObject told = new JsonObject();
                    told.addProperty("token", token);
                    s.told("sockets").add(told);
                }
                JsonObject response = new JsonObject();
                response.addProperty("success", known);
                response.addProperty("message", known ? "Authenticated" : "Unknown token");
                JsonArray answer = new JsonArray();
                answer.add("authenticate_response");
                answer.add(response);
                session.out().add("42" + answer);
            }
        }
    }
}
