/*
 * Keeps the reports posted to the store path in memory, guarded by one lock that both store and
 * reports() use, so /_reports and reports() each return a copy in arrival order. A body that is
 * not JSON, or an array holding a non-object, gets a 400 and none of its reports are kept. Each
 * kept object gains a _path property naming its request path.
 */
package nelo;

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

/**
 * Stands in for the NELO log server. A POST to {@link #PATH} carries either a batch of stored
 * reports (a JSON array of objects) or one crash envelope (a JSON object); each report is kept in
 * arrival order with the path it came by. {@code GET /_reports} lists what it keeps. Point the app
 * at it with the system property {@code nelo.server} = {@link #url()}.
 */
public final class NeloLogServer {
    public static final String PATH = "/_store";

    private final HttpServer server;
    private final List<JsonObject> reports = new ArrayList<>();

    public NeloLogServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::store);
        server.createContext("/_reports", this::list);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The reports kept so far, in arrival order. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private void store(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "");
            return;
        }
        JsonElement body;
        try {
            body = JsonParser.parseString(read(exchange.getRequestBody()));
        } catch (RuntimeException e) {
            answer(exchange, 400, "{\"error\":\"not JSON\"}");
            return;
        }
        List<JsonObject> received = new ArrayList<>();
        if (body.isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    answer(exchange, 400, "{\"error\":\"not a report\"}");
                    return;
                }
                received.add(element.getAsJsonObject());
            }
        } else if (body.isJsonObject()) {
            received.add(body.getAsJsonObject());
        } else {
            answer(exchange, 400, "{\"error\":\"not a report\"}");
            return;
        }
        synchronized (this) {
            for (JsonObject report : received) {
                report.addProperty("_path", exchange.getRequestURI().getPath());
                reports.add(report);
            }
        }
        answer(exchange, 200, "{\"count\":" + received.size() + "}");
    }

    private void list(HttpExchange exchange) throws IOException {
        JsonArray all = new JsonArray();
        for (JsonObject report : reports()) {
            all.add(report);
        }
        answer(exchange, 200, all.toString());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
