/*
 * Runs the relying-party side of WebAuthn in memory. regChallenge ties a fresh challenge to the
 * user AuthServer last signed in. regResponse consumes that challenge once and stores the parsed
 * P-256 key under the base64url credential id. authChallenge opens a session under a random UUID,
 * and authResponse consumes that session, verifies the assertion and marks any approval named by
 * the session completed. All state lives in this object's maps and list. Runtime or crypto
 * exceptions become a 400 FIDO_VERIFICATION_FAILED in the api routes and a 403 page in
 * authResponse.
 */
package login;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the auth server's FIDO2 (WebAuthn relying party) part, served by {@link AuthServer}
 * under /authapi/fido2/ and /fido2/view/auth/response. It checks what the authenticator made:
 * registration reads the "none" attestation (CBOR), checks the client data's type and challenge
 * and the RP id hash, and keeps the credential's P-256 key for the signed-in user (at most
 * {@link #MAX_DEVICES} per user; a challenge for one more is refused with EXCEEDING_MAX_DEVICE_NUM);
 * sign-in checks the ES256 signature over authenticatorData || SHA-256(clientDataJSON) with that key
 * and then signs the user in as the login page does (session cookies, redirect to the success page).
 * Approval requests (a login started elsewhere that this device approves) are made with
 * {@link #requestApproval}, with the details of the sign-in that asks; GET fido2/auth/req shows one
 * (its session number, drawn when it is made, and those details), DELETE refuses it.
 */
public final class FidoServer {
    public static final String RP_ID = "127.0.0.1";
    /** The devices a user may register; a challenge for one more is refused. */
    public static final int MAX_DEVICES = 3;

    private final AuthServer auth;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** Challenges handed out: challenge (base64url) to the email it is for. */
    private final Map<String, String> regChallenges = new ConcurrentHashMap<>();
    /** Sign-in sessions: session id to its challenge, email and approval request. */
    private final Map<String, String[]> authSessions = new ConcurrentHashMap<>();
    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    private final Map<String, Approval> approvals = new ConcurrentHashMap<>();
    private final List<String> signedIn = new ArrayList<>();

    static final class Credential {
        final String email;
        final PublicKey key;
        final Map<String, Object> deviceInfo;
        long signCount;

        Credential(String email, PublicKey key, Map<String, Object> deviceInfo) {
            this.email = email;
            this.key = key;
            this.deviceInfo = deviceInfo;
        }
    }

    /**
     * A login request made on another device, waiting for this device's approval: the session
     * number drawn for it, and the client type, browser, OS, address and place of the sign-in that
     * asked for it.
     */
    public static final class Approval {
        final String email;
        final long expireAt;
        public final String sessionNumber;
        final String[] client;
        public volatile String status = "WAITING";

        Approval(String email, long expireAt, String sessionNumber, String[] client) {
            this.email = email;
            this.expireAt = expireAt;
            this.sessionNumber = sessionNumber;
            this.client = client;
        }
    }

    FidoServer(AuthServer auth) {
        this.auth = auth;
    }

    /** The credentials registered for [email]. */
    public int credentialCount(String email) {
        int count = 0;
        for (Credential credential : credentials.values()) {
            if (credential.email.equals(email)) {
                count++;
            }
        }
        return count;
    }

    /** The users that signed in with a FIDO assertion, in order. */
    public synchronized List<String> signedIn() {
        return new ArrayList<>(signedIn);
    }

    /**
     * A login for [email] started elsewhere (a browser), from a sign-in of this client type, browser,
     * OS, IP, city and country; returns its fidoRequestId.
     */
    public String requestApproval(String email, String clientType, String browser, String os, String ip, String city, String country) {
        String id = UUID.randomUUID().toString();
        approvals.put(id, new Approval(email, System.currentTimeMillis() + 300_000, String.valueOf(10 + random.nextInt(90)),
                new String[] {clientType, browser, os, ip, city, country}));
        return id;
    }

    public Approval approval(String fidoRequestId) {
        return approvals.get(fidoRequestId);
    }

    void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/authapi/fido2/".length());
        String method = exchange.getRequestMethod();
        try {
            if (path.equals("v1/reg/challenge") && method.equals("POST")) {
                regChallenge(exchange);
            } else if (path.equals("v1/reg/response") && method.equals("POST")) {
                regResponse(exchange);
            } else if (path.equals("v1/auth/challenge") && method.equals("POST")) {
                authChallenge(exchange);
            } else if (path.equals("auth/req")) {
                authRequest(exchange, method);
            } else {
                error(exchange, 404, "NOT_FOUND", path);
            }
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            error(exchange, 400, "FIDO_VERIFICATION_FAILED", String.valueOf(e.getMessage()));
        }
    }

    private void regChallenge(HttpExchange exchange) throws IOException {
        String email = auth.lastSignedIn();
        if (email == null) {
            error(exchange, 401, "NOT_LOGGED_IN", "sign in first");
            return;
        }
        if (credentialCount(email) >= MAX_DEVICES) {
            error(exchange, 400, "EXCEEDING_MAX_DEVICE_NUM", "At most " + MAX_DEVICES + " devices can be registered.");
            return;
        }
        String challenge = randomId();
        regChallenges.put(challenge, email);
        List<Map<String, Object>> exclude = new ArrayList<>();
        for (Map.Entry<String, Credential> entry : credentials.entrySet()) {
            if (entry.getValue().email.equals(email)) {
                exclude.add(map("type", "public-key", "id", entry.getKey(), "transports", List.of("internal")));
            }
        }
        json(exchange, 200, map(
                "rp", map("name", "Works", "id", RP_ID),
                "user", map("name", email, "id", b64(email.getBytes(StandardCharsets.UTF_8)), "displayName", email),
                "challenge", challenge,
                "pubKeyCredParams", List.of(map("type", "public-key", "alg", -7)),
                "timeout", 60.0,
                "excludeCredentials", exclude,
                "authenticatorSelection", map("authenticatorAttachment", "platform", "requireResidentKey", false,
                        "userVerification", "required"),
                "attestation", "none"));
    }

    @SuppressWarnings("unchecked")
    private void regResponse(HttpExchange exchange) throws IOException, java.security.GeneralSecurityException {
        JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject credential = body.getAsJsonObject("credential");
        JsonObject response = credential.getAsJsonObject("response");
        JsonObject clientData = gson.fromJson(new String(unb64(response.get("clientDataJSON").getAsString()), StandardCharsets.UTF_8), JsonObject.class);
        String email = regChallenges.remove(clientData.get("challenge").getAsString());
        // Only the client data's type and challenge are checked. Its origin is not compared,
        // unlike a relying party as the WebAuthn standard describes, which checks it against the
        // expected origin.
        if (email == null || !"webauthn.create".equals(clientData.get("type").getAsString())) {
            error(exchange, 400, "FIDO_REGISTRATION_SESSION_EXPIRED", "unknown challenge");
            return;
        }
        // Only authData is read from the attestation object; fmt and attStmt go unchecked. The
        // WebAuthn standard has the relying party verify the statement for the format it names.
        Map<Object, Object> attestation = (Map<Object, Object>) new Cbor(unb64(response.get("attestationObject").getAsString())).read();
        byte[] authData = (byte[]) attestation.get("authData");
        checkRpIdHash(authData);
        // Only the attested-credential-data flag is tested. The user-present (0x01) and
        // user-verified (0x04) flags are not, though the options ask for required user
        // verification, which the standard has the relying party confirm.
        if ((authData[32] & 0x40) == 0) {
            throw new IllegalArgumentException("no attested credential data");
        }
        int idLength = ((authData[53] & 0xff) << 8) | (authData[54] & 0xff);
        byte[] credentialId = Arrays.copyOfRange(authData, 55, 55 + idLength);
        if (!b64(credentialId).equals(credential.get("rawId").getAsString())) {
            throw new IllegalArgumentException("rawId is not the attested credential id");
        }
        Map<Object, Object> cose = (Map<Object, Object>) new Cbor(Arrays.copyOfRange(authData, 55 + idLength, authData.length)).read();
        // The COSE key type, algorithm and curve entries (1, 3, -1) are not checked; x (-2) and y
        // (-3) are simply taken as a P-256 point.
        PublicKey key = p256((byte[]) cose.get(-2L), (byte[]) cose.get(-3L));
        credentials.put(b64(credentialId), new Credential(email, key, gson.fromJson(body.get("deviceInfo"), Map.class)));
        json(exchange, 200, map("code", "200", "description", "registered"));
    }

    private void authChallenge(HttpExchange exchange) throws IOException {
        if (exchange.getRequestHeaders().getFirst("WORKS-Device-Id") == null) {
            json(exchange, 200, map("errorMessage", "unknown device"));
            return;
        }
        JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        String email = body.get("loginParam").getAsString();
        List<Map<String, Object>> allow = new ArrayList<>();
        for (Map.Entry<String, Credential> entry : credentials.entrySet()) {
            if (entry.getValue().email.equals(email)) {
                allow.add(map("type", "public-key", "id", entry.getKey(), "transports", List.of("internal")));
            }
        }
        if (allow.isEmpty()) {
            json(exchange, 200, map("errorMessage", "No device is registered for " + email + "."));
            return;
        }
        String requestId = body.has("fidoRequestId") && !body.get("fidoRequestId").isJsonNull() ? body.get("fidoRequestId").getAsString() : "";
        String sessionId = UUID.randomUUID().toString();
        String challenge = randomId();
        authSessions.put(sessionId, new String[] {challenge, email, requestId});
        json(exchange, 200, map("status", "OK", "sessionId", sessionId, "challenge", challenge, "timeout", 60.0,
                "rpId", RP_ID, "allowCredentials", allow, "userVerification", "required"));
    }

    private void authRequest(HttpExchange exchange, String method) throws IOException {
        Map<String, String> query = AuthServer.params(exchange.getRequestURI().getRawQuery());
        Approval approval = approvals.get(String.valueOf(query.get("fidoRequestId")));
        if (approval == null || query.get("deviceId") == null) {
            error(exchange, 404, "NOT_FOUND", "no such request");
            return;
        }
        if (method.equals("DELETE")) {
            approval.status = "CANCELED";
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        String status = approval.expireAt < System.currentTimeMillis() && approval.status.equals("WAITING") ? "NONE" : approval.status;
        json(exchange, 200, map("fidoRequestId", query.get("fidoRequestId"), "sessionNumber", approval.sessionNumber,
                "loginParam", approval.email, "countryCode", approval.client[5], "requestServiceType", "WEB", "clientType", approval.client[0],
                "browser", approval.client[1], "os", approval.client[2], "ip", approval.client[3], "city", approval.client[4], "country", approval.client[5],
                "requestTime", approval.expireAt - 300_000, "expireAt", approval.expireAt, "sessionStatus", status));
    }

    /** The assertion the login screen posts (or opens) after the authenticator signed. */
    void authResponse(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestMethod().equals("POST")
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> form = AuthServer.params(raw);
        String[] session = authSessions.remove(String.valueOf(form.get("sessionId")));
        Credential credential = credentials.get(String.valueOf(form.get("rawId")));
        try {
            if (session == null || credential == null || !credential.email.equals(session[1])) {
                throw new IllegalArgumentException("unknown session or credential");
            }
            byte[] clientDataJson = unb64(form.get("clientDataJSON"));
            JsonObject clientData = gson.fromJson(new String(clientDataJson, StandardCharsets.UTF_8), JsonObject.class);
            if (!"webauthn.get".equals(clientData.get("type").getAsString())
                    || !session[0].equals(clientData.get("challenge").getAsString())) {
                throw new IllegalArgumentException("client data is not for this challenge");
            }
            byte[] authData = unb64(form.get("authenticatorData"));
            // As at registration, the user-present and user-verified flags in authData are not
            // checked here, unlike the WebAuthn verification steps.
            checkRpIdHash(authData);
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(credential.key);
            verifier.update(authData);
            verifier.update(MessageDigest.getInstance("SHA-256").digest(clientDataJson));
            if (!verifier.verify(unb64(form.get("signature")))) {
                throw new IllegalArgumentException("bad signature");
            }
            // The counter (bytes 33 to 36, big-endian) overwrites the stored one without any
            // comparison. The WebAuthn standard has a relying party compare the two to notice a
            // possibly cloned authenticator.
            credential.signCount = ((authData[33] & 0xffL) << 24) | ((authData[34] & 0xff) << 16) | ((authData[35] & 0xff) << 8) | (authData[36] & 0xff);
            Approval approval = approvals.get(session[2]);
            if (approval != null) {
                approval.status = "LOGIN_COMPLETED";
            }
            synchronized (this) {
                signedIn.add(session[1]);
            }
            // Signed in as by the login page: the session cookies, then the success page the app's
            // web view client reads.
            auth.signedIn(exchange, auth.user(session[1]), "LOGIN");
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            send(exchange, 403, "text/html; charset=utf-8", "<html><body>FIDO login failed</body></html>");
        }
    }

    private static void checkRpIdHash(byte[] authData) throws java.security.GeneralSecurityException {
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(RP_ID.getBytes(StandardCharsets.UTF_8));
        if (!Arrays.equals(expected, Arrays.copyOfRange(authData, 0, 32))) {
            throw new IllegalArgumentException("authenticator data is for another RP");
        }
    }

    private static PublicKey p256(byte[] x, byte[] y) throws java.security.GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        return KeyFactory.getInstance("EC").generatePublic(
                new ECPublicKeySpec(new ECPoint(new BigInteger(1, x), new BigInteger(1, y)), spec));
    }

    private String randomId() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return b64(bytes);
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static byte[] unb64(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    private void error(HttpExchange exchange, int status, String code, String description) throws IOException {
        json(exchange, status, map("code", code, "description", description));
    }

    private void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads the CBOR items of an attestation: ints, byte and text strings, arrays, maps. */
    private static final class Cbor {
        private final ByteArrayInputStream in;

        Cbor(byte[] data) {
            in = new ByteArrayInputStream(data);
        }

        /**
         * Major types 6 (tags) and 7 (floats, simple values) are refused, and additional info 31
         * is not read as an indefinite length, though CBOR defines all of these.
         */
        Object read() {
            int head = in.read();
            int major = head >> 5;
            long value = length(head & 0x1f);
            switch (major) {
                case 0: return value;
                case 1: return -1 - value;
                case 2: return take((int) value);
                case 3: return new String(take((int) value), StandardCharsets.UTF_8);
                case 4: {
                    List<Object> list = new ArrayList<>();
                    for (long i = 0; i < value; i++) list.add(read());
                    return list;
                }
                case 5: {
                    Map<Object, Object> out = new LinkedHashMap<>();
                    for (long i = 0; i < value; i++) out.put(read(), read());
                    return out;
                }
                default: throw new IllegalArgumentException("CBOR major type " + major);
            }
        }

        private byte[] take(int count) {
            byte[] out = new byte[count];
            in.read(out, 0, count);
            return out;
        }

        private long length(int info) {
            if (info < 24) return info;
            int bytes = 1 << (info - 24);
            long value = 0;
            for (int i = 0; i < bytes; i++) value = (value << 8) | in.read();
            return value;
        }
    }
}
