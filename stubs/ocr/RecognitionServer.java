package ocr;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the ID card, passport, face and credit-card recognition servers that
 * ai.pelvenia.eyed calls (RemotePelveniaDataSource, RemoteLineDataSource, RemoteCcrDataSource).
 * Recognition reads the test picture format of {@link StripImage}; a picture not in it is answered
 * 400. The key exchange and encryption of the card server (/ccr/...) are done for real: P-256
 * ECDH, key = SHA-256(shared secret), AES-256-GCM (iv 12 bytes || ciphertext+tag), Base64.
 * <p>Paths: /v1/ccr, /v2/idcard, /v2/compare (X-Pelvenia-AI-Service-ID), /face/v3/compare,
 * /ocr/v2/forms/AUTO_DETECT/recognize, /mrz (x-linebrain-apigw-api-key), /ccr/kex/hello,
 * /ccr/kex/finish, /ccr/v1/recognition (session cookie).
 * <p>Run: java ocr.RecognitionServer [port, default 18481] [service key, default local-service-key]
 */
public final class RecognitionServer {
    private static final String SESSION_COOKIE = "KEXSESSION";
    private final HttpServer server;
    private final String serviceKey;
    private final Gson gson = new Gson();
    /** session id -> AES key, before and after kex/finish. */
    private final Map<String, byte[]> pending = new ConcurrentHashMap<>();
    private final Map<String, byte[]> established = new ConcurrentHashMap<>();

    public RecognitionServer(int port, String serviceKey) throws IOException {
        this.serviceKey = serviceKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/v1/ccr", this::ccr);
        route("/v2/idcard", this::idCardKr);
        route("/v2/compare", ex -> compare(ex, "X-Pelvenia-AI-Service-ID"));
        route("/face/v3/compare", ex -> compare(ex, "x-linebrain-apigw-api-key"));
        route("/ocr/v2/forms/AUTO_DETECT/recognize", this::idCardJp);
        route("/mrz", this::mrz);
        route("/ccr/kex/hello", this::kexHello);
        route("/ccr/kex/finish", this::kexFinish);
        route("/ccr/v1/recognition", this::secureCcr);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18481;
        new RecognitionServer(port, args.length > 1 ? args[1] : "local-service-key");
        System.out.println("recognition stand-in on http://127.0.0.1:" + port);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    interface Handler {
        void handle(HttpExchange exchange) throws Exception;
    }

    /** An answer other than 200: status and JSON body. */
    static final class Answer extends Exception {
        final int status;
        final JsonObject body;

        Answer(int status, String code, String message) {
            super(message);
            this.status = status;
            body = new JsonObject();
            body.addProperty("errorCode", code);
            body.addProperty("errorMessage", message);
        }
    }

    private void route(String path, Handler handler) {
        server.createContext(path, ex -> {
            try {
                if (!"POST".equals(ex.getRequestMethod())) throw new Answer(405, "METHOD", "POST only");
                handler.handle(ex);
            } catch (Answer a) {
                send(ex, a.status, a.body.toString());
            } catch (Exception e) {
                send(ex, 500, "{\"errorCode\":\"CR500\",\"errorMessage\":\"" + e + "\"}");
            } finally {
                ex.close();
            }
        });
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void checkKey(HttpExchange ex, String header) throws Answer {
        if (!serviceKey.equals(ex.getRequestHeaders().getFirst(header))) throw new Answer(401, "UNAUTHORIZED", "bad service key");
    }

    private JsonObject jsonBody(HttpExchange ex) throws IOException {
        return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static List<String> lines(byte[] image) throws Answer {
        List<String> lines = StripImage.read(image);
        if (lines == null) throw new Answer(400, "INVALID_IMAGE", "nothing readable in the image");
        return lines;
    }

    private static List<String> lines(JsonObject request) throws Answer {
        JsonElement content = request.get("imageContent");
        if (content == null) throw new Answer(400, "INVALID_REQUEST", "imageContent missing");
        return lines(Base64.getMimeDecoder().decode(content.getAsString()));
    }

    private static String line(List<String> lines, int i) {
        return i < lines.size() ? lines.get(i) : "";
    }

    private JsonArray polygons(int row, String text) {
        JsonArray outer = new JsonArray();
        outer.add(gson.toJsonTree(StripImage.box(row, text)));
        return outer;
    }

    private JsonObject textField(List<String> lines, int row, String text) {
        JsonObject field = new JsonObject();
        field.addProperty("text", text);
        field.add("boundingBoxes", polygons(row, line(lines, row)));
        return field;
    }

    /** Card number on line 1, valid-thru on line 2. No number: no card. A key encrypts the number. */
    private JsonObject cards(List<String> lines, byte[] numberKey) throws Exception {
        JsonArray cards = new JsonArray();
        String number = line(lines, 0).trim();
        if (!number.isEmpty()) {
            JsonObject card = new JsonObject();
            card.addProperty("success", number.replace(" ", "").matches("[0-9]{12,19}"));
            String text = numberKey == null ? number
                    : Base64.getEncoder().encodeToString(encrypt(numberKey, number.getBytes(StandardCharsets.UTF_8)));
            card.add("number", textField(lines, 0, text));
            card.add("validThru", textField(lines, 1, line(lines, 1).trim()));
            cards.add(card);
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        return result;
    }

    private void ccr(HttpExchange ex) throws Exception {
        checkKey(ex, "X-Pelvenia-AI-Service-ID");
        send(ex, 200, cards(lines(jsonBody(ex)), null).toString());
    }

    /** Lines: name, personal number, issue date, address. */
    private void idCardKr(HttpExchange ex) throws Exception {
        checkKey(ex, "X-Pelvenia-AI-Service-ID");
        JsonObject request = jsonBody(ex);
        List<String> lines = lines(request);
        String[] names = {"name", "personalNum", "issueDate", "address"};
        JsonObject fields = new JsonObject();
        for (int i = 0; i < names.length && i < lines.size(); i++) {
            if (!lines.get(i).trim().isEmpty()) fields.add(names[i], textField(lines, i, lines.get(i).trim()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("idType", "ID_CARD");
        if (request.has("attributes") && request.get("attributes").getAsString().contains("estimatedLanguage")) {
            result.addProperty("estimatedLanguage", request.has("language") ? request.get("language").getAsString() : null);
        }
        result.add("fields", fields);
        send(ex, 200, result.toString());
    }

    /** Lines: name, birth date, address. */
    private void idCardJp(HttpExchange ex) throws Exception {
        checkKey(ex, "x-linebrain-apigw-api-key");
        JsonObject request = jsonBody(ex);
        List<String> lines = lines(request);
        String[] names = {"name", "birthDate", "address"};
        JsonObject fields = new JsonObject();
        for (int i = 0; i < names.length && i < lines.size(); i++) {
            if (lines.get(i).trim().isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("value", lines.get(i).trim());
            item.add("boundingBox", gson.toJsonTree(StripImage.box(i, lines.get(i))));
            item.addProperty("confidence", 1.0);
            fields.add(names[i], item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", "SUCCESS");
        String form = request.has("formID") ? request.get("formID").getAsString() : "AUTO_DETECT";
        result.addProperty("formID", "AUTO_DETECT".equals(form) ? "ID_CARD" : form);
        result.add("fields", fields);
        int width = 0;
        for (String l : lines) width = Math.max(width, l.length());
        result.add("boundingBox", gson.toJsonTree(new int[][]{{0, 0}, {width * StripImage.CELL, 0},
                {width * StripImage.CELL, lines.size() * StripImage.CELL}, {0, lines.size() * StripImage.CELL}}));
        result.addProperty("angle", 0);
        send(ex, 200, result.toString());
    }

    /** Two 44-character lines of a passport (TD3) machine-readable zone, check digits verified. */
    private void mrz(HttpExchange ex) throws Exception {
        checkKey(ex, "x-linebrain-apigw-api-key");
        List<String> lines = lines(jsonBody(ex));
        String l1 = line(lines, 0), l2 = line(lines, 1);
        l2 = l2 + "<".repeat(Math.max(0, 44 - l2.length()));
        if (!l1.startsWith("P") || l1.length() < 6 || lines.size() != 2) throw new Answer(400, "NOT_MRZ", "no passport MRZ in the image");
        l1 = l1 + "<".repeat(44 - Math.min(44, l1.length()));
        String[] names = l1.substring(5).split("<<", 2);
        JsonObject fields = new JsonObject();
        fields.addProperty("documentNumber", l2.substring(0, 9).replace("<", ""));
        fields.addProperty("surname", names[0].replace('<', ' ').trim());
        fields.addProperty("givenNames", names.length > 1 ? names[1].replace('<', ' ').trim() : "");
        fields.addProperty("nationality", l2.substring(10, 13).replace("<", ""));
        fields.addProperty("birthDate", l2.substring(13, 19));
        fields.addProperty("sex", l2.substring(20, 21).replace("<", ""));
        fields.addProperty("expiryDate", l2.substring(21, 27));
        boolean valid = check(l2.substring(0, 9)) == l2.charAt(9) && check(l2.substring(13, 19)) == l2.charAt(19)
                && check(l2.substring(21, 27)) == l2.charAt(27);
        JsonObject result = new JsonObject();
        result.addProperty("status", valid ? "SUCCESS" : "INVALID_CHECK_DIGIT");
        result.add("mrz", gson.toJsonTree(new String[]{l1, l2}));
        result.add("fields", fields);
        send(ex, 200, result.toString());
    }

    private static char check(String field) {
        int[] weights = {7, 3, 1};
        int sum = 0;
        for (int i = 0; i < field.length(); i++) {
            char c = field.charAt(i);
            int v = Character.isDigit(c) ? c - '0' : Character.isLetter(c) ? c - 'A' + 10 : 0;
            sum += v * weights[i % 3];
        }
        return (char) ('0' + sum % 10);
    }

    /** Line 1 of each picture is the face's id; similarity is the share of equal characters. */
    private void compare(HttpExchange ex, String keyHeader) throws Exception {
        checkKey(ex, keyHeader);
        Multipart body = new Multipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        Multipart.Part p1 = body.part("image1"), p2 = body.part("image2");
        if (p1 == null || p2 == null) throw new Answer(400, "INVALID_REQUEST", "image1 and image2 are required");
        List<String> a = lines(p1.data), b = lines(p2.data);
        String attributes = "";
        for (Multipart.Part p : body.all("attributes")) attributes += "," + p.text();
        JsonArray faces = new JsonArray();
        for (List<String> face : List.of(a, b)) {
            JsonObject f = new JsonObject();
            f.add("boundingBox", gson.toJsonTree(StripImage.box(0, face.get(0))));
            f.addProperty("confidence", 1.0);
            JsonObject attrs = new JsonObject();
            if (attributes.contains("eulerAngle")) {
                JsonObject euler = new JsonObject();
                euler.addProperty("pitch", 0);
                euler.addProperty("roll", 0);
                euler.addProperty("yaw", 0);
                euler.addProperty("pose", "FRONTAL");
                attrs.add("eulerAngle", euler);
            }
            if (attributes.contains("mask")) {
                JsonObject mask = new JsonObject();
                mask.addProperty("isWearing", line(face, 1).trim().equals("MASK"));
                attrs.add("mask", mask);
            }
            f.add("attributes", attrs);
            faces.add(f);
        }
        String ida = a.get(0), idb = b.get(0);
        int same = 0, len = Math.max(ida.length(), idb.length());
        for (int i = 0; i < Math.min(ida.length(), idb.length()); i++) if (ida.charAt(i) == idb.charAt(i)) same++;
        JsonObject result = new JsonObject();
        result.add("faces", faces);
        result.addProperty("similarity", len == 0 ? 0f : (float) same / len);
        send(ex, 200, result.toString());
    }

    private static String session(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) return null;
        for (String c : cookies.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) return kv[1];
        }
        return null;
    }

    private static Cipher aes(int mode, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    private static byte[] encrypt(byte[] key, byte[] data) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] out = aes(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
        byte[] all = Arrays.copyOf(iv, 12 + out.length);
        System.arraycopy(out, 0, all, 12, out.length);
        return all;
    }

    private static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        return aes(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, 12)).doFinal(data, 12, data.length - 12);
    }

    private void kexHello(HttpExchange ex) throws Exception {
        Multipart body = new Multipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        Multipart.Part publicKey = body.part("publicKey"), suites = body.part("cipherSuites");
        if (publicKey == null || suites == null || !suites.text().contains("AES256_GCM")) {
            throw new Answer(400, "CR003", "no public key or no common cipher suite");
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(pair.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey.text()))), true);
        String id = UUID.randomUUID().toString();
        pending.put(id, MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()));
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/");
        send(ex, 200, "{\"publicKey\":\"" + Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()) + "\"}");
    }

    /** message = Base64(enc || SHA-256(key || enc)); the reply is enc("<message> > OK"). */
    private void kexFinish(HttpExchange ex) throws Exception {
        String id = session(ex);
        byte[] key = id == null ? null : pending.get(id);
        if (key == null) throw new Answer(401, "CR001", "no session");
        Multipart body = new Multipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        Multipart.Part message = body.part("message");
        if (message == null) throw new Answer(400, "CR003", "no message");
        byte[] data = Base64.getMimeDecoder().decode(message.text());
        if (data.length < 32 + 12) throw new Answer(400, "CR002", "message too short");
        byte[] enc = Arrays.copyOf(data, data.length - 32);
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(key);
        if (!MessageDigest.isEqual(sha.digest(enc), Arrays.copyOfRange(data, data.length - 32, data.length))) {
            throw new Answer(400, "CR002", "secret does not match");
        }
        String text = new String(decrypt(key, enc), StandardCharsets.UTF_8);
        pending.remove(id);
        established.put(id, key);
        send(ex, 200, "{\"message\":\"" + Base64.getEncoder().encodeToString(
                encrypt(key, (text + " > OK").getBytes(StandardCharsets.UTF_8))) + "\"}");
    }

    /** Part image = Base64(enc(JPEG)); the card number goes back encrypted, the rest plain. */
    private void secureCcr(HttpExchange ex) throws Exception {
        String id = session(ex);
        if (id == null || pending.containsKey(id)) {
            throw new Answer(401, id == null ? "CR001" : "CR003", id == null ? "no session" : "key exchange not finished");
        }
        byte[] key = established.get(id);
        if (key == null) throw new Answer(401, "CR001", "no session");
        Multipart body = new Multipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        Multipart.Part image = body.part("image");
        if (image == null) throw new Answer(400, "CR004", "no image part");
        byte[] jpeg;
        try {
            jpeg = decrypt(key, Base64.getMimeDecoder().decode(image.data));
        } catch (Exception e) {
            throw new Answer(400, "CR002", "image does not decrypt with the session secret");
        }
        send(ex, 200, cards(lines(jpeg), key).toString());
    }
}
