package ocr;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the business-card parse server (BusinessCardApi: POST v2/name-cards/parse?reason=,
 * multipart part "image"). Checks the request signature of AuthInterceptor against the keys it was
 * started with, and reads the card in the test picture format of {@link StripImage}: line 1 the
 * name (first name, then last name), 2 the company, 3 the department, 4 the title, then phones
 * (digits and dashes; MOBILE when it starts with 010), emails (with @) and addresses (anything else).
 * Errors answer {"code":..., "message":...}.
 * <p>Run: java ocr.NameCardServer [port, default 18482] [keyId accessKey secretKey]; point the app at
 * it with -Docr.server.url=http://127.0.0.1:18482/ and give it the same keys with -Docr.key.id,
 * -Docr.access.key and -Docr.secret.key
 */
public final class NameCardServer {
    private final HttpServer server;
    private final String keyId, accessKey, secretKey;

    public NameCardServer(int port, String keyId, String accessKey, String secretKey) throws IOException {
        this.keyId = keyId;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v2/name-cards/parse", ex -> {
            try {
                parse(ex);
            } catch (Exception e) {
                error(ex, 500, e.toString());
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18482;
        new NameCardServer(port, args.length > 3 ? args[1] : "local-key-id", args.length > 3 ? args[2] : "local-access-key",
                args.length > 3 ? args[3] : "local-secret-key");
        System.out.println("business-card parse stand-in on http://127.0.0.1:" + port + "/");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        RecognitionServer.send(ex, code, body.toString());
    }

    private boolean signed(HttpExchange ex) throws Exception {
        String timestamp = ex.getRequestHeaders().getFirst("X-OCR-Timestamp");
        String signature = ex.getRequestHeaders().getFirst("X-OCR-Signature");
        if (!keyId.equals(ex.getRequestHeaders().getFirst("X-OCR-Key-Id"))
                || !accessKey.equals(ex.getRequestHeaders().getFirst("X-OCR-Access-Key")) || timestamp == null || signature == null) {
            return false;
        }
        String query = ex.getRequestURI().getRawQuery();
        String message = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + (query == null ? "" : "?" + query)
                + "\n" + timestamp + "\n" + accessKey;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8))).equals(signature);
    }

    private void parse(HttpExchange ex) throws Exception {
        if (!"POST".equals(ex.getRequestMethod())) {
            error(ex, 405, "POST only");
            return;
        }
        if (!signed(ex)) {
            error(ex, 401, "request signature does not match");
            return;
        }
        String query = ex.getRequestURI().getQuery();
        if (query == null || !query.matches("(.*&)?reason=[a-z_]+(&.*)?")) {
            error(ex, 400, "reason is required");
            return;
        }
        Multipart body = new Multipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        Multipart.Part image = body.part("image");
        List<String> lines = image == null ? null : StripImage.read(image.data);
        if (lines == null || lines.get(0).trim().isEmpty()) {
            error(ex, 400, "no business card in the image");
            return;
        }
        String[] name = lines.get(0).trim().split(" ", 2);
        JsonObject result = new JsonObject();
        JsonObject ocrName = new JsonObject();
        ocrName.addProperty("firstName", name[0]);
        ocrName.addProperty("lastName", name.length > 1 ? name[1] : "");
        ocrName.addProperty("phoneticFirstName", "");
        ocrName.addProperty("phoneticLastName", "");
        result.add("name", ocrName);
        JsonArray organizations = new JsonArray();
        if (lines.size() > 1 && !lines.get(1).trim().isEmpty()) {
            JsonObject org = new JsonObject();
            org.addProperty("content", lines.get(1).trim());
            org.addProperty("department", lines.size() > 2 ? lines.get(2).trim() : "");
            org.addProperty("title", lines.size() > 3 ? lines.get(3).trim() : "");
            organizations.add(org);
        }
        result.add("organizations", organizations);
        JsonArray phones = new JsonArray(), emails = new JsonArray(), addresses = new JsonArray();
        for (int i = 4; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty()) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("content", line);
            if (line.matches("[0-9-]+")) {
                entry.addProperty("typeCode", line.startsWith("010") ? "MOBILE" : "TEL");
                phones.add(entry);
            } else if (line.contains("@")) {
                entry.addProperty("typeCode", "EMAIL");
                emails.add(entry);
            } else {
                entry.addProperty("typeCode", "ADDRESS");
                addresses.add(entry);
            }
        }
        result.add("phones", phones);
        result.add("emails", emails);
        result.add("addresses", addresses);
        RecognitionServer.send(ex, 200, result.toString());
    }
}
