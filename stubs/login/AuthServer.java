package login;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the login module's auth server (the Alice "authapi" REST service and the auth
 * web pages), on 127.0.0.1; point the module at it with LoginServerSetting.serverUrl (system
 * property workslogin.server) = {@link #baseUrl()}.
 * <p>The key exchange is done for real: the server's P-256 key pair, ECDH with the client's key,
 * key = SHA-256(shared secret), AES-256-GCM (iv 12 bytes || ciphertext+tag), Base64 — the other
 * half of unnamed.CryptoUtils. The values it hands out (device id, SSO session id) are random
 * per usage and mode and kept here.
 * <p>Paths: GET /authapi/api/v1/crypto/public-key, GET /authapi/api/v2/encrypt-key,
 * GET /authapi/v2/domains/{loginParam}/verify, GET|POST /login/device/mobile (the login page and
 * its form), GET /login/device/mobile/success (the redirect the app's web view client reads),
 * POST /authapi/logout/api/mobile, POST /authapi/api/token/expiretime/refresh, POST
 * /authapi/v1/app-to-app/code, GET /login/device/app-to-app/callback and GET /logout/mobile (then
 * /logout/mSuccess); for the login info screen GET /authapi/api/logintype/userinfo/{userIdNo},
 * GET /authapi/v1/domains/{domainId}/users/{userIdNo}/login-info and GET|DELETE
 * /authapi/api/auth/v1/2step-login/{status|disconnect}/users/{userIdNo}; GET|POST
 * /login/device/mobile/sso (SSO), GET /login/mobile/qr (government QR) and POST /join (join). Users
 * are the ones added with {@link #addUser} or joined, and the guests added with {@link #addGuest}
 * (GET /login/device/mobile?domainId&hashCode is the guest's page); the login pages take only the
 * devices added with {@link #addDevice}. A sign-in tells whether the account is a guest's and whether
 * the user's domain allows FIDO registration ({@link #allowFidoRegister}).
 */
public final class AuthServer {
    private static final String SESSION_COOKIE = "WORKS_SES";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** The server's key lives as long as the process, as its stated one-hour expiry promises across restarts. */
    private static final Map<String, KeyPair> serverKeys = new ConcurrentHashMap<>();
    private final Map<String, String> issued = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static volatile String currentKeyId;
    private final FidoServer fido = new FidoServer(this);
    private volatile String lastSignedIn;

    /** A user the login page accepts. */
    public static final class User {
        public final String email;
        final String password;
        public final long userIdNo;
        public final int domainId;
        public final int tenantId;

        User(String email, String password, long userIdNo, int domainId, int tenantId) {
            this.email = email;
            this.password = password;
            this.userIdNo = userIdNo;
            this.domainId = domainId;
            this.tenantId = tenantId;
        }
    }

    public AuthServer(int port) throws IOException {
        if (currentKeyId == null) {
            rotateKey();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/authapi/api/v1/crypto/public-key", this::publicKey);
        server.createContext("/authapi/api/v2/encrypt-key", this::encryptKey);
        server.createContext("/authapi/v2/domains/", this::verifyDomain);
        server.createContext("/authapi/logout/api/mobile", this::logout);
        server.createContext("/authapi/api/token/expiretime/refresh", this::extendToken);
        server.createContext("/authapi/v1/app-to-app/code", this::appToAppCode);
        server.createContext("/login/device/app-to-app/callback", this::appToAppCallback);
        server.createContext("/logout/", this::logoutPage);
        server.createContext("/login/device/mobile", this::loginPage);
        server.createContext("/login/device/mobile/sso", this::ssoPage);
        server.createContext("/login/mobile/qr", this::qrPage);
        server.createContext("/login/mobile/snslogin/", this::snsLoginPage);
        server.createContext("/join", this::joinPage);
        server.createContext("/authapi/fido2/", fido::api);
        server.createContext("/fido2/view/auth/response", fido::authResponse);
        server.createContext("/authapi/api/logintype/userinfo/", this::linkedLogins);
        server.createContext("/authapi/v1/domains/", this::loginInfo);
        server.createContext("/authapi/api/auth/v1/2step-login/", this::twoStep);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String url(String path) {
        return baseUrl() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** The FIDO2 part of the server (stubs/login/FidoServer.java). */
    public FidoServer fido() {
        return fido;
    }

    /** The user last signed in through the login page, whom a FIDO registration is for. */
    String lastSignedIn() {
        return lastSignedIn;
    }

    public void addUser(String email, String password, long userIdNo, int domainId, int tenantId) {
        users.put(email, new User(email, password, userIdNo, domainId, tenantId));
    }

    /** Guests: "domainId/hashCode" to the guest's email. */
    private final Map<String, String> guests = new ConcurrentHashMap<>();
    /** Domain ids that allow FIDO registration. */
    private final java.util.Set<Integer> fidoRegisterDomains = ConcurrentHashMap.newKeySet();

    /** A guest (a user who has not joined) whom the page of this hash code in the domain signs in. */
    public void addGuest(String hashCode, String email, String password, long userIdNo, int domainId, int tenantId) {
        addUser(email, password, userIdNo, domainId, tenantId);
        guests.put(domainId + "/" + hashCode, email);
    }

    /** Lets the domain's users register FIDO authenticators. */
    public void allowFidoRegister(int domainId) {
        fidoRegisterDomains.add(domainId);
    }

    /** The value handed out for a usage ("device-id"...) and mode ("one-way"...), or null. */
    public String issuedValue(String usage, String mode) {
        return issued.get(usage + "-" + mode);
    }

    /** Makes a new server key; the old key id is then answered as expired. */
    public void rotateKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            String keyId = UUID.randomUUID().toString();
            serverKeys.clear();
            serverKeys.put(keyId, generator.generateKeyPair());
            currentKeyId = keyId;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void publicKey(HttpExchange exchange) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("publicKey", Base64.getEncoder().encodeToString(serverKeys.get(currentKeyId).getPublic().getEncoded()));
        body.put("keyId", currentKeyId);
        body.put("expiresAt", Instant.now().plusSeconds(3600).toString());
        json(exchange, 200, body);
    }

    private void encryptKey(HttpExchange exchange) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String usage = query.get("usage");
        String mode = query.get("encryption_type");
        KeyPair keyPair = serverKeys.get(String.valueOf(query.get("key_id")));
        Map<String, Object> body = new LinkedHashMap<>();
        if (keyPair == null) {
            body.put("code", "KEY_EXPIRED");
            body.put("message", "unknown key id");
            body.put("expired", true);
            json(exchange, 400, body);
            return;
        }
        try {
            PublicKey clientKey = KeyFactory.getInstance("EC").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(query.get("client_public_key"))));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(clientKey, true);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            String value = issued.computeIfAbsent(usage + "-" + mode, k -> UUID.randomUUID().toString());
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            body.put("usage", usage);
            body.put("key", Base64.getEncoder().encodeToString(out));
            body.put("encryption_type", mode);
            body.put("algorithm", "ECDH-P256/SHA-256/AES-256-GCM");
            body.put("key_id", query.get("key_id"));
            body.put("expired", false);
            json(exchange, 200, body);
        } catch (Exception e) {
            body.put("code", "BAD_CLIENT_KEY");
            body.put("message", String.valueOf(e.getMessage()));
            json(exchange, 400, body);
        }
    }

    private void verifyDomain(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String loginParam = URLDecoder.decode(path.substring("/authapi/v2/domains/".length(), path.lastIndexOf("/verify")), "UTF-8");
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        Map<String, Object> body = new LinkedHashMap<>();
        if (!issued.containsValue(String.valueOf(query.get("deviceId")))) {
            body.put("code", "INVALID_DEVICE");
            body.put("message", "unknown device");
        } else if (domainKnown(loginParam)) {
            body.put("code", "00");
            body.put("isMailDomain", true);
            body.put("useSsoLogin", ssoDomain(loginParam));
            body.put("useFidoLogin", fido.credentialCount(loginParam) > 0);
            body.put("isTempId", false);
        } else {
            body.put("code", "DOMAIN_NOT_FOUND");
            body.put("message", "no such domain");
            body.put("isMailDomain", loginParam.contains("@"));
        }
        json(exchange, 200, body);
    }

    private boolean domainKnown(String loginParam) {
        int at = loginParam.indexOf('@');
        String domain = at < 0 ? null : loginParam.substring(at + 1);
        for (User user : users.values()) {
            if (user.email.equals(loginParam) || (domain != null && user.email.endsWith("@" + domain))) {
                return true;
            }
        }
        return false;
    }

    private void loginPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/success")) {
            html(exchange, 200, "<html><body>Signed in</body></html>");
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            User user = users.get(String.valueOf(form.get("loginParam")));
            if (user == null || !user.password.equals(form.get("password"))) {
                html(exchange, 200, form(form.get("loginParam"), "The ID or password is not correct."));
                return;
            }
            lastSignedIn = user.email;
            signedIn(exchange, user, "LOGIN");
            return;
        }
        if (ssoBrowserPage(exchange)) {
            return;
        }
        if (!knownDevice(exchange)) {
            html(exchange, 403, "<html><body>Unknown device</body></html>");
            return;
        }
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        if (query.containsKey("hashCode")) {
            // The guest's page: the sign-in form of the guest of this hash code in the domain.
            String guest = guests.get(query.get("domainId") + "/" + query.get("hashCode"));
            html(exchange, guest == null ? 404 : 200, guest == null
                    ? "<html><body><p id=\"error\">This guest link is not known.</p></body></html>" : form(guest, null));
            return;
        }
        html(exchange, 200, form(params(exchange.getRequestURI().getRawQuery()).get("loginParam"), null));
    }

    /** Social sign-in access tokens the social login page accepts: token to the user's email. */
    private final Map<String, String> snsTokens = new ConcurrentHashMap<>();

    /** Lets the social login page sign in the user of this email with this social access token. */
    public void addSnsToken(String token, String email) {
        snsTokens.put(token, email);
    }

    /** GET /login/mobile/snslogin/{code}: the token in X-WORKS-Sns-AccessToken signs its user in. */
    private void snsLoginPage(HttpExchange exchange) throws IOException {
        String email = snsTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-WORKS-Sns-AccessToken")));
        User user = email == null ? null : users.get(email);
        if (!knownDevice(exchange) || user == null) {
            html(exchange, 403, "<html><body>The social sign-in was not accepted.</body></html>");
            return;
        }
        signedIn(exchange, user, "LOGIN");
    }

    /**
     * GET /join: the join page. Its button asks the app for the account options
     * (worksAuth.openJoinAccountOptions) naming fillCard, which puts a scanned card into the form.
     */
    private void joinPage(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            join(exchange);
            return;
        }
        html(exchange, 200, "<html><body><form method=\"post\" action=\"/join\">"
                + "<input id=\"company\" name=\"company\"/><input id=\"name\" name=\"name\"/>"
                + joinFields(params(exchange.getRequestURI().getRawQuery()).get("inviteCode"))
                + "<button type=\"button\" onclick=\"worksAuth.openJoinAccountOptions('{&quot;callback&quot;:&quot;fillCard&quot;}')\">Business card</button>"
                + "<button type=\"submit\">Join</button></form>"
                + "<script>function fillCard(card){var o=(card.organizations||[])[0]||{};var n=card.name||{};"
                + "document.getElementById('company').value=o.content||'';"
                + "document.getElementById('name').value=((n.lastName||'')+' '+(n.firstName||'')).trim();}</script>"
                + "</body></html>");
    }

    /* Device check, SSO, government QR and join. */

    /** Ids of the devices that use this server: a device's configured id or its ANDROID_ID. */
    private final java.util.Set<String> devices = ConcurrentHashMap.newKeySet();
    /** Mail domains whose users sign in with their company's SSO in the system browser. */
    private final java.util.Set<String> ssoDomains = ConcurrentHashMap.newKeySet();
    /** Per app type, the link that hands the SSO return to the app. */
    private final Map<String, String> returnLinks = new ConcurrentHashMap<>();
    /** SSO sign-ins done in the browser and not yet taken up by the app: ticket to email. */
    private final Map<String, String> ssoTickets = new ConcurrentHashMap<>();
    /** QR codes shown on the QR login page: code to the email that approved it ("" while pending). */
    private final Map<String, String> qrCodes = new ConcurrentHashMap<>();
    /** Group invite codes: code to the group's {domainId, tenantId}. */
    private final Map<String, int[]> invites = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger joined = new java.util.concurrent.atomic.AtomicInteger();

    /** A device that signs its requests with its id. */
    public void addDevice(String deviceId) {
        devices.add(deviceId);
    }

    /** Sets a mail domain up for SSO. */
    public void addSsoDomain(String domain) {
        ssoDomains.add(domain);
    }

    /** The link (scheme://host) that returns an SSO sign-in to the app of this app type. */
    public void addReturnLink(String appType, String link) {
        returnLinks.put(appType, link);
    }

    /** A group invite code: who joins with it lands in this domain and tenant. */
    public void addInvite(String code, int domainId, int tenantId) {
        invites.put(code, new int[]{domainId, tenantId});
    }

    /** The user of this email, or null. */
    public User user(String email) {
        return users.get(email);
    }

    /**
     * Whether WORKS-Device-Id is a known device's id signed (HMAC-SHA256, Base64) with a device-id
     * value this server issued, as the app signs it.
     */
    private boolean knownDevice(HttpExchange exchange) {
        String signature = exchange.getRequestHeaders().getFirst("WORKS-Device-Id");
        for (Map.Entry<String, String> value : issued.entrySet()) {
            if (signature != null && value.getKey().startsWith("device-id-")) {
                for (String device : devices) {
                    if (signature.equals(hmacBase64(value.getValue(), device))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static String hmacBase64(String key, String message) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean ssoDomain(String loginParam) {
        int at = loginParam == null ? -1 : loginParam.indexOf('@');
        return at >= 0 && ssoDomains.contains(loginParam.substring(at + 1));
    }

    /**
     * Opens a session for the user and redirects to the success page the app's web view client reads;
     * the session is also the sign-on cookie NEO_SES that the service servers (the app's server, on
     * this host) check, which signedInUser answers for. Every sign-in that ends signed in ends here.
     */
    void signedIn(HttpExchange exchange, User user, String type) throws IOException {
        String session = openSession(user.email);
        exchange.getResponseHeaders().add("Set-Cookie", "NEO_SES=" + session + "; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
        exchange.getResponseHeaders().add("Location", url("/login/device/mobile/success?userIdNo=" + user.userIdNo
                + "&domainId=" + user.domainId + "&tenantId=" + user.tenantId
                + "&email=" + URLEncoder.encode(user.email, "UTF-8")
                + "&loginSuccessType=" + type + "&fidoRegisterEnabled=" + fidoRegisterDomains.contains(user.domainId)
                + "&isGuestAccount=" + guests.containsValue(user.email)));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    /**
     * GET /login/device/mobile?isExternalBrowser=true for an ID of an SSO domain: the company's
     * sign-in in the system browser (no device header there); it posts to /login/device/mobile/sso.
     */
    private boolean ssoBrowserPage(HttpExchange exchange) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        if (!"true".equals(query.get("isExternalBrowser")) || !ssoDomain(query.get("loginParam"))) {
            return false;
        }
        html(exchange, 200, ssoForm(query.get("loginParam"), query.get("appType"), null));
        return true;
    }

    private static String ssoForm(String loginParam, String appType, String error) {
        return "<html><body><form method=\"post\" action=\"/login/device/mobile/sso\">"
                + (error == null ? "" : "<p id=\"error\">" + error + "</p>")
                + "<input name=\"loginParam\" value=\"" + escape(loginParam) + "\"/>"
                + "<input type=\"password\" name=\"password\"/>"
                + "<input type=\"hidden\" name=\"appType\" value=\"" + escape(appType) + "\"/>"
                + "<button type=\"submit\">Sign in with your company</button></form></body></html>";
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /**
     * POST /login/device/mobile/sso (the company sign-in in the browser): a ticket for the user,
     * handed back to the app through its return link (?redirectUrl=/login/device/mobile/sso?key=ticket).
     * GET /login/device/mobile/sso?key (the app's step 2, from a known device): key is the ticket
     * signed with the SSO session id this server issued; the ticket's user is signed in.
     */
    private void ssoPage(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            User user = users.get(String.valueOf(form.get("loginParam")));
            String link = returnLinks.get(String.valueOf(form.get("appType")));
            if (user == null || !ssoDomain(user.email) || !user.password.equals(form.get("password")) || link == null) {
                html(exchange, 200, ssoForm(form.get("loginParam"), form.get("appType"), "The sign-in was not accepted."));
                return;
            }
            String ticket = UUID.randomUUID().toString();
            ssoTickets.put(ticket, user.email);
            exchange.getResponseHeaders().add("Location", link + "?redirectUrl="
                    + URLEncoder.encode(url("/login/device/mobile/sso?key=" + ticket), "UTF-8"));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String key = params(exchange.getRequestURI().getRawQuery()).get("key");
        String email = null;
        for (Map.Entry<String, String> ticket : ssoTickets.entrySet()) {
            for (Map.Entry<String, String> value : issued.entrySet()) {
                if (value.getKey().startsWith("external-sso-session-id-") && hmacBase64(value.getValue(), ticket.getKey()).equals(key)
                        && ssoTickets.remove(ticket.getKey()) != null) {
                    email = ticket.getValue();
                }
            }
        }
        if (!knownDevice(exchange) || email == null) {
            html(exchange, 403, "<html><body>The SSO sign-in was not accepted.</body></html>");
            return;
        }
        signedIn(exchange, users.get(email), "LOGIN");
    }

    /**
     * GET /login/mobile/qr (from a known device): the QR login page, showing a new code and asking
     * /login/mobile/qr/check?code until the code is approved. POST /login/mobile/qr/approve (form
     * code, loginParam, password): the signing-in user approves the code from the device that scans
     * it. GET /login/mobile/qr/check?code: the approved code's user is signed in.
     */
    private void qrPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        if (path.equals("/login/mobile/qr/approve") && "POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            User user = users.get(String.valueOf(form.get("loginParam")));
            boolean approved = user != null && user.password.equals(form.get("password"))
                    && qrCodes.replace(String.valueOf(form.get("code")), "", user.email);
            html(exchange, approved ? 200 : 403, approved ? "<html><body>Approved</body></html>" : "<html><body>Not approved</body></html>");
        } else if (path.equals("/login/mobile/qr/check")) {
            String email = qrCodes.get(String.valueOf(query.get("code")));
            if (email == null) {
                html(exchange, 404, "<html><body>Unknown code</body></html>");
            } else if (email.isEmpty()) {
                html(exchange, 200, "<html><body>Waiting</body></html>");
            } else {
                qrCodes.remove(query.get("code"));
                signedIn(exchange, users.get(email), "LOGIN");
            }
        } else if (path.equals("/login/mobile/qr") && knownDevice(exchange)) {
            String code = UUID.randomUUID().toString();
            qrCodes.put(code, "");
            html(exchange, 200, "<html><body><p id=\"qr\">" + code + "</p><script>setInterval(function(){"
                    + "location.href='/login/mobile/qr/check?code=" + code + "';},3000);</script></body></html>");
        } else {
            html(exchange, 403, "<html><body>Unknown device</body></html>");
        }
    }

    /** The join form's account fields, with the invite code of the page's query. */
    private static String joinFields(String inviteCode) {
        return "<input name=\"email\"/><input type=\"password\" name=\"password\"/>"
                + "<input type=\"hidden\" name=\"inviteCode\" value=\"" + escape(inviteCode) + "\"/>";
    }

    /**
     * POST /join (the join form): makes the account (email, password, name, company) and signs it in;
     * with an invite code it joins the inviting group's domain, else a new domain of its own.
     */
    private void join(HttpExchange exchange) throws IOException {
        Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String email = form.getOrDefault("email", "").trim();
        String inviteCode = form.getOrDefault("inviteCode", "");
        int[] group = inviteCode.isEmpty() ? null : invites.get(inviteCode);
        String error = null;
        if (!email.contains("@") || form.getOrDefault("password", "").isEmpty() || form.getOrDefault("name", "").trim().isEmpty()) {
            error = "Fill in the name, email and password.";
        } else if (users.containsKey(email)) {
            error = "This email has already joined.";
        } else if (!inviteCode.isEmpty() && group == null) {
            error = "The invitation is not valid.";
        }
        if (error != null) {
            html(exchange, 200, "<html><body><p id=\"error\">" + error + "</p>"
                    + "<form method=\"post\" action=\"/join\"><input name=\"company\"/><input name=\"name\"/>" + joinFields(inviteCode) + "<button type=\"submit\">Join</button></form></body></html>");
            return;
        }
        int n = joined.incrementAndGet();
        int domainId = group != null ? group[0] : 90000 + n;
        users.put(email, new User(email, form.get("password"), 900000L + n, domainId, group != null ? group[1] : domainId));
        signedIn(exchange, users.get(email), "JOIN");
    }

    private static String form(String loginParam, String error) {
        String id = loginParam == null ? "" : loginParam.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        return "<html><body><form method=\"post\" action=\"/login/device/mobile\">"
                + (error == null ? "" : "<p id=\"error\">" + error + "</p>")
                + "<input name=\"loginParam\" value=\"" + id + "\"/>"
                + "<input type=\"password\" name=\"password\"/>"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    /** GET /logout/mobile (the web view logout): ends the session, then /logout/mSuccess. */
    private void logoutPage(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/logout/mSuccess")) {
            html(exchange, 200, "<html><body>Signed out</body></html>");
            return;
        }
        String session = session(exchange.getRequestHeaders().getFirst("Cookie"));
        if (session != null) {
            sessions.remove(session);
        }
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
        exchange.getResponseHeaders().add("Location", url("/logout/mSuccess"));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    /** Seconds a session lasts from its last extension. */
    public static final long SESSION_SECONDS = 3600;
    private final Map<String, Long> sessionExpiry = new ConcurrentHashMap<>();
    private final Map<String, String[]> appToAppCodes = new ConcurrentHashMap<>();

    /** Opens a session for a user as the login form does; returns its cookie ("WORKS_SES=..."). */
    public String signIn(String email) {
        return SESSION_COOKIE + "=" + openSession(email);
    }

    private String openSession(String email) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, email);
        return session;
    }

    /** The user of a session cookie ("WORKS_SES=..."), or null when it is not open. */
    public String sessionUser(String cookie) {
        String session = session(cookie);
        return session == null ? null : sessions.get(session);
    }

    /** The user (email) of a sign-on token (the NEO_SES cookie's value) while its session is open, else null. */
    public String signedInUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** When the session of a cookie ends (epoch seconds), once it has been extended; else null. */
    public Long sessionExpiry(String cookie) {
        String session = session(cookie);
        return session == null ? null : sessionExpiry.get(session);
    }

    private static String session(String cookies) {
        if (cookies != null) {
            for (String part : cookies.split(";\\s*")) {
                if (part.startsWith(SESSION_COOKIE + "=")) {
                    return part.substring(SESSION_COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    /** POST api/token/expiretime/refresh: an open session lasts SESSION_SECONDS more. */
    private void extendToken(HttpExchange exchange) throws IOException {
        String session = session(exchange.getRequestHeaders().getFirst("Cookie"));
        Map<String, Object> body = new LinkedHashMap<>();
        if (session == null || !sessions.containsKey(session)) {
            body.put("returnCode", "NO_SESSION");
            body.put("returnMessage", "not signed in");
        } else {
            sessionExpiry.put(session, Instant.now().getEpochSecond() + SESSION_SECONDS);
            body.put("returnCode", "00");
            body.put("returnMessage", "");
            body.put("remainTime", SESSION_SECONDS);
        }
        json(exchange, 200, body);
    }

    /** POST v1/app-to-app/code {"state"}: a one-time code for the session's user, as a JSON string. */
    private void appToAppCode(HttpExchange exchange) throws IOException {
        String session = session(exchange.getRequestHeaders().getFirst("Cookie"));
        Map<?, ?> request = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        String user = session == null ? null : sessions.get(session);
        if (user == null || request == null || request.get("state") == null) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "NO_SESSION");
            body.put("message", "not signed in");
            json(exchange, 401, body);
            return;
        }
        String code = UUID.randomUUID().toString();
        appToAppCodes.put(code, new String[]{user, String.valueOf(request.get("state"))});
        json(exchange, 200, code);
    }

    /** GET /login/device/app-to-app/callback?code&state: the code's user is signed in here. */
    private void appToAppCallback(HttpExchange exchange) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String[] issuedTo = query.get("code") == null ? null : appToAppCodes.remove(query.get("code"));
        User user = issuedTo == null || !issuedTo[1].equals(query.get("state")) ? null : users.get(issuedTo[0]);
        if (user == null) {
            html(exchange, 400, "<html><body>Invalid code</body></html>");
            return;
        }
        signedIn(exchange, user, "LOGIN");
    }

    /** Per user number: the other logins linked to the account ("naver", "phone"...). */
    private final Map<Long, java.util.Set<String>> linkedLogins = new ConcurrentHashMap<>();
    /** User numbers with two-step verification on, and domain ids that require it. */
    private final java.util.Set<Long> twoStepUsers = ConcurrentHashMap.newKeySet();
    private final java.util.Set<Integer> twoStepDomains = ConcurrentHashMap.newKeySet();

    /** Links another login (a LoginType code such as "naver") to the user of this email. */
    public void linkLogin(String email, String loginType) {
        linkedLogins.computeIfAbsent(users.get(email).userIdNo, k -> ConcurrentHashMap.newKeySet()).add(loginType);
    }

    /** Turns two-step verification on for the user of this email; [required] makes the domain require it. */
    public void setTwoStep(String email, boolean required) {
        User user = users.get(email);
        twoStepUsers.add(user.userIdNo);
        if (required) {
            twoStepDomains.add(user.domainId);
        }
    }

    /** Whether the user of this email has two-step verification on. */
    public boolean twoStepOn(String email) {
        return twoStepUsers.contains(users.get(email).userIdNo);
    }

    private User userByNo(String userIdNo) {
        for (User user : users.values()) {
            if (String.valueOf(user.userIdNo).equals(userIdNo)) {
                return user;
            }
        }
        return null;
    }

    /** GET api/logintype/userinfo/{userIdNo}?deviceId: the other logins linked to the user. */
    private void linkedLogins(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        User user = userByNo(path.substring(path.lastIndexOf('/') + 1));
        Map<String, Object> body = new LinkedHashMap<>();
        String deviceId = params(exchange.getRequestURI().getRawQuery()).get("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            body.put("code", "99");
            body.put("message", "no device id");
            body.put("data", java.util.List.of());
        } else if (user == null) {
            body.put("code", "11");
            body.put("message", "no such user");
            body.put("data", java.util.List.of());
        } else {
            body.put("code", "00");
            body.put("message", "");
            body.put("data", new java.util.ArrayList<>(linkedLogins.getOrDefault(user.userIdNo, java.util.Set.of())));
        }
        json(exchange, 200, body);
    }

    /** GET v1/domains/{domainId}/users/{userIdNo}/login-info: how the user may sign in. */
    private void loginInfo(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // /authapi/v1/domains/{domainId}/users/{userIdNo}/login-info
        User user = parts.length == 8 ? userByNo(parts[6]) : null;
        Map<String, Object> body = new LinkedHashMap<>();
        if (user == null || !String.valueOf(user.domainId).equals(parts[4])) {
            body.put("code", "NOT_FOUND");
            body.put("description", "no such user in the domain");
            body.put("availableToChangePassword", false);
        } else {
            java.util.List<String> types = new java.util.ArrayList<>();
            types.add("userid");
            types.addAll(linkedLogins.getOrDefault(user.userIdNo, java.util.Set.of()));
            body.put("availableToChangePassword", true);
            body.put("availableLoginTypes", types);
        }
        json(exchange, 200, body);
    }

    /**
     * GET api/auth/v1/2step-login/status/users/{userIdNo}, and DELETE
     * .../disconnect/users/{userIdNo} (refused when the domain requires two-step verification).
     */
    private void twoStep(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        User user = userByNo(path.substring(path.lastIndexOf('/') + 1));
        Map<String, Object> body = new LinkedHashMap<>();
        if (user == null) {
            body.put("code", "NOT_FOUND");
            body.put("message", "no such user");
            json(exchange, 404, body);
            return;
        }
        boolean required = twoStepDomains.contains(user.domainId);
        if ("DELETE".equals(exchange.getRequestMethod()) && path.contains("/disconnect/")) {
            if (required) {
                body.put("code", "NECESSARY");
                body.put("message", "the domain requires two-step verification");
            } else {
                twoStepUsers.remove(user.userIdNo);
            }
            json(exchange, 200, body);
            return;
        }
        body.put("userTwoStepLoginYn", twoStepUsers.contains(user.userIdNo) ? "Y" : "N");
        body.put("domainTwoStepLoginYn", required ? "Y" : "N");
        body.put("disableTwoStepLoginYn", "N");
        body.put("userIdNo", user.userIdNo);
        body.put("domain", String.valueOf(user.domainId));
        json(exchange, 200, body);
    }

    private void logout(HttpExchange exchange) throws IOException {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        Map<String, Object> body = new LinkedHashMap<>();
        String removed = null;
        if (cookies != null) {
            for (String part : cookies.split(";\\s*")) {
                if (part.startsWith(SESSION_COOKIE + "=")) {
                    removed = sessions.remove(part.substring(SESSION_COOKIE.length() + 1));
                }
            }
        }
        body.put("returnCode", removed != null ? "00" : "NO_SESSION");
        body.put("returnMessage", removed != null ? "" : "not signed in");
        json(exchange, 200, body);
    }

    static Map<String, String> params(String raw) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void html(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "text/html; charset=utf-8", body);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
