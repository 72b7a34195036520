package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stands in for the app's back ends (the app API gateway, the GSaaS token server and its user
 * endpoints) on 127.0.0.1: it keeps organisations, users, sessions and menus as data and answers
 * the calls of WhaleClassService from them. A session is the NEO_SES cookie that signIn gives, or
 * the NEO_SES cookie of a sign-in on the sign-in server it trusts (see trustSignIn): a user signed in
 * there with a user id known here gets a session here for that cookie, until its token logout.
 * The app's calls (all but the GSaaS token's own endpoints, v1/browser/token and saas/user) also
 * take the login module's session on that server (see trustLoginSession), which a token logout here
 * does not end.
 * The app is pointed at it with the system property whaleclass.server (see url()).
 */
public final class AppServer {
    /** An organisation: the services it has enabled and the state of its domain. */
    public static final class Organization {
        public final int domainId;
        public final String name;
        public final List<String> mainServices = new ArrayList<>();
        public final List<String> subServices = new ArrayList<>();
        public String domainStatusCode = "200";
        /** The bottom menu entries of the app: type, name, url. */
        public final List<String[]> menu = new ArrayList<>();
        /** The online classes of class activities: link, meeting id, title, launch url. */
        public final List<String[]> meetings = new ArrayList<>();

        public Organization(int domainId, String name) {
            this.domainId = domainId;
            this.name = name;
        }
    }

    /** A user of an organisation. */
    public static final class User {
        public final long idNo;
        public final String userId;
        public final String displayName;
        public final String role;
        public final Organization organization;

        public User(long idNo, String userId, String displayName, String role, Organization organization) {
            this.idNo = idNo;
            this.userId = userId;
            this.displayName = displayName;
            this.role = role;
            this.organization = organization;
        }
    }

    /** A system notice of apiGateway/app/update-info for one OS: a forced update when forceUpdateYn is "Y". */
    public static final class Notice {
        public int id;
        public String os = "android";
        public String type = "notice";
        public String title = "";
        public String description = "";
        public String link = "";
        public String totalVersionYn = "N";
        public String forceUpdateYn = "N";
        public String osVersionFrom = "";
        public String osVersionTo = "";
        public String appVersionFrom = "";
        public String appVersionTo = "";
    }

    /** The notices update-info gives, for every user. */
    public final List<Notice> notices = new ArrayList<>();
    /** The push token of each device user (apiGateway/device/user), to the user it belongs to. */
    public final Map<String, User> deviceUsers = new LinkedHashMap<>();
    /** The access logs each user number sent (v2/users/{userIdNo}/access-log/app), as sent. */
    public final Map<Long, List<JsonObject>> accessLogs = new LinkedHashMap<>();

    private final Gson gson = new Gson();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new LinkedHashMap<>();
    /** Tokens whose session has ended here (token logout); a sign-in's cookie does not open one again. */
    private final Set<String> endedTokens = new java.util.HashSet<>();
    /** The sign-in server's answer to whose session a NEO_SES token is (a user id), or null. */
    private Function<String, String> signedInUser;
    /** The sign-in server's answer to whose login session a Cookie header carries (a user id), or null. */
    private Function<String, String> loginSessionUser;
    private final HttpServer server;

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's setting whaleclass.server takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public User addUser(User user) {
        users.put(user.userId, user);
        return user;
    }

    /** Opens a session for the user and returns its token (the NEO_SES cookie value). */
    public synchronized String signIn(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /**
     * Trusts the sign-in server whose sessions [signedInUser] looks up: a NEO_SES token it names a
     * user id for that is known here opens a session here.
     */
    public synchronized void trustSignIn(Function<String, String> signedInUser) {
        this.signedInUser = signedInUser;
    }

    /**
     * Trusts the login sessions of the sign-in server that [loginSessionUser] looks up in a Cookie
     * header: one of a user id known here opens the app's calls to that user.
     */
    public synchronized void trustLoginSession(Function<String, String> loginSessionUser) {
        this.loginSessionUser = loginSessionUser;
    }

    private synchronized User session(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("NEO_SES")) {
                User user = sessions.get(pair[1]);
                if (user == null && signedInUser != null && !endedTokens.contains(pair[1])) {
                    String userId = signedInUser.apply(pair[1]);
                    user = userId == null ? null : users.get(userId);
                    if (user != null) {
                        sessions.put(pair[1], user);
                    }
                }
                if (user != null) {
                    return user;
                }
            }
        }
        String path = exchange.getRequestURI().getPath();
        if (loginSessionUser == null || path.startsWith("/v1/browser/token/") || path.startsWith("/saas/user/")) {
            return null;
        }
        String userId = loginSessionUser.apply(cookie);
        return userId == null ? null : users.get(userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        User user = session(exchange);
        try {
            if (path.equals("/m")) {
                // A new NLOG cookie id for the device.
                exchange.getResponseHeaders().add("Set-Cookie", "NNB=" + UUID.randomUUID().toString().replace("-", "").substring(0, 13) + "; Path=/");
                send(exchange, 200, "");
                return;
            }
            if (path.equals("/apiGateway/app/update-info") && method.equals("GET")) {
                // Asked before sign-in: the notices of the OS the query names.
                String query = exchange.getRequestURI().getQuery();
                String os = query != null && query.startsWith("os=") ? query.substring(3) : "";
                JsonArray list = new JsonArray();
                synchronized (this) {
                    for (Notice notice : notices) {
                        if (notice.os.equals(os)) {
                            list.add(gson.toJsonTree(notice));
                        }
                    }
                }
                send(exchange, 200, gson.toJson(list));
                return;
            }
            if (user == null) {
                send(exchange, 401, "{\"code\":\"401\",\"message\":\"no session\"}");
                return;
            }
            Organization org = user.organization;
            if (path.equals("/v1/browser/token/verify") && method.equals("GET")) {
                exchange.getResponseHeaders().add("returnurl", url());
                send(exchange, 200, "");
            } else if (path.equals("/v1/browser/token/logout") && method.equals("POST")) {
                synchronized (this) {
                    sessions.entrySet().removeIf(e -> {
                        boolean ended = e.getValue() == user;
                        if (ended) {
                            endedTokens.add(e.getKey());
                        }
                        return ended;
                    });
                }
                send(exchange, 204, null);
            } else if (path.equals("/saas/user/simple")) {
                JsonObject body = new JsonObject();
                body.addProperty("userId", user.userId);
                body.addProperty("domainId", String.valueOf(org.domainId));
                body.addProperty("email", user.userId);
                body.addProperty("displayName", user.displayName);
                body.addProperty("organizationName", org.name);
                body.addProperty("idNo", String.valueOf(user.idNo));
                send(exchange, 200, gson.toJson(body));
            } else if (path.equals("/saas/user/permissions")) {
                JsonObject body = new JsonObject();
                body.addProperty("domainId", org.domainId);
                body.addProperty("tenantId", org.domainId);
                body.add("mainServices", gson.toJsonTree(org.mainServices));
                body.add("subServices", gson.toJsonTree(org.subServices));
                body.addProperty("userIdNo", user.idNo);
                send(exchange, 200, gson.toJson(body));
            } else if (path.equals("/saas/user/domain-state")) {
                JsonObject body = new JsonObject();
                body.addProperty("domainId", String.valueOf(org.domainId));
                body.addProperty("companyName", org.name);
                body.addProperty("domainStatusCode", org.domainStatusCode);
                send(exchange, 200, gson.toJson(body));
            } else if (path.equals("/neoid/app/checkToken") && method.equals("GET")) {
                JsonObject body = new JsonObject();
                body.addProperty("userId", user.userId);
                send(exchange, 200, gson.toJson(body));
            } else if (path.equals("/apiGateway/app/menu-bar/info")) {
                JsonArray menu = new JsonArray();
                for (String[] entry : org.menu) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", entry[0]);
                    item.addProperty("name", entry[1]);
                    item.addProperty("url", entry[2]);
                    menu.add(item);
                }
                send(exchange, 200, gson.toJson(menu));
            } else if (path.equals("/apiGateway/whaleon/info")) {
                String query = exchange.getRequestURI().getQuery();
                String link = query != null && query.startsWith("link=") ? query.substring("link=".length()) : null;
                String[] meeting = null;
                for (String[] entry : org.meetings) {
                    if (entry[0].equals(link)) {
                        meeting = entry;
                    }
                }
                if (meeting == null) {
                    send(exchange, 400, "{\"status\":\"FAIL\",\"code\":\"400\",\"message\":\"no class activity " + link + "\"}");
                    return;
                }
                JsonObject data = new JsonObject();
                data.addProperty("contentId", meeting[0]);
                data.addProperty("meetingId", meeting[1]);
                data.addProperty("title", meeting[2]);
                data.addProperty("launchUrl", meeting[3]);
                data.addProperty("hostId", user.userId);
                JsonObject body = new JsonObject();
                body.addProperty("status", "OK");
                body.addProperty("code", "200");
                body.addProperty("message", "");
                body.add("data", data);
                send(exchange, 200, gson.toJson(body));
            } else if (path.equals("/setting/profile") || path.equals("/apiGateway/setting/profile")) {
                JsonObject body = new JsonObject();
                body.addProperty("userId", user.idNo);
                body.addProperty("email", user.userId);
                body.addProperty("nickName", user.displayName);
                body.addProperty("role", user.role);
                send(exchange, 200, gson.toJson(body));
            } else if (path.equals("/apiGateway/device/user") && method.equals("PUT")) {
                JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                synchronized (this) {
                    deviceUsers.put(body.get("deviceToken").getAsString(), user);
                }
                send(exchange, 200, "");
            } else if (path.equals("/apiGateway/device/user") && method.equals("DELETE")) {
                String query = exchange.getRequestURI().getQuery();
                String token = query != null && query.startsWith("deviceToken=") ? query.substring(12) : "";
                synchronized (this) {
                    // Only the user's own device token goes.
                    if (deviceUsers.get(token) != user) {
                        send(exchange, 404, "{\"code\":\"404\"}");
                        return;
                    }
                    deviceUsers.remove(token);
                }
                send(exchange, 200, "");
            } else if (path.equals("/v2/users/" + user.idNo + "/access-log/app") && method.equals("POST")) {
                JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                synchronized (this) {
                    accessLogs.computeIfAbsent(user.idNo, k -> new ArrayList<>()).add(body);
                }
                send(exchange, 204, null);
            } else {
                send(exchange, 404, "{\"code\":\"404\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
