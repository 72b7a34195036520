package ntracker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

/**
 * Stands in for the NTracker collector ({@code <collector>/nlog/sdk/v1/<app id>/event},
 * {@code /anonymous}, {@code /heartbeat}). It inflates deflated bodies, reads the JSON array of
 * entries the SDK posts and keeps every event of their "evts" (with the entry's values and the
 * path it came by) per app id; heartbeats are kept the same way and answered with the sampling
 * setting it holds. {@code GET <collector>/nlog/sdk/v1/<app id>/events} lists what it keeps.
 * Point the app at it with the system property {@code ntracker.collector} = {@link #url()}.
 */
public final class CollectorServer {
    private static final String PREFIX = "/nlog/sdk/v1/";

    private final HttpServer server;
    private final Map<String, List<JsonObject>> events = new ConcurrentHashMap<>();
    private volatile String samplingSetting = "{\"samplingRate\":100}";

    public CollectorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The sampling setting answered to heartbeats: {"samplingRate":n,"samplingInfos":[{eventType,samplingRate}]}. */
    public void setSamplingSetting(String json) {
        samplingSetting = json;
    }

    /** The events kept for an app id, in arrival order. */
    public List<JsonObject> events(String appId) {
        List<JsonObject> kept = events.get(appId);
        if (kept == null) {
            return new ArrayList<>();
        }
        synchronized (kept) {
            return new ArrayList<>(kept);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
            if (parts.length != 2) {
                answer(exchange, 404, "");
                return;
            }
            String appId = parts[0];
            String kind = parts[1];
            if ("GET".equals(exchange.getRequestMethod()) && "events".equals(kind)) {
                JsonArray list = new JsonArray();
                for (JsonObject event : events(appId)) {
                    list.add(event);
                }
                answer(exchange, 200, list.toString());
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())
                    || !("event".equals(kind) || "anonymous".equals(kind) || "heartbeat".equals(kind))) {
                answer(exchange, 404, "");
                return;
            }
            byte[] body = read(exchange.getRequestBody());
            if ("deflate".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = inflate(body);
            }
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!parsed.isJsonArray()) {
                answer(exchange, 400, "");
                return;
            }
            List<JsonObject> kept = events.computeIfAbsent(appId, k -> new ArrayList<>());
            for (JsonElement element : parsed.getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                JsonArray evts = entry.has("evts") ? entry.getAsJsonArray("evts") : new JsonArray();
                for (JsonElement evt : evts) {
                    JsonObject event = evt.getAsJsonObject().deepCopy();
                    for (Map.Entry<String, JsonElement> value : entry.entrySet()) {
                        if (!"evts".equals(value.getKey()) && !event.has(value.getKey())) {
                            event.add(value.getKey(), value.getValue());
                        }
                    }
                    event.addProperty("path", kind);
                    String userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
                    if (userAgent != null) {
                        event.addProperty("user_agent", userAgent);
                    }
                    synchronized (kept) {
                        kept.add(event);
                    }
                }
            }
            answer(exchange, 200, "heartbeat".equals(kind) ? samplingSetting : "");
        } catch (RuntimeException e) {
            answer(exchange, 400, "");
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] body) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
