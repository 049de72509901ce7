// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's backend server, for the tests and the program's start command (the
 * real server cannot be had). It serves the four services under one loopback address
 * (pharmaws/, examws/, dms/, p-base/) and the uploaded files under files/, starting from the data
 * in stubs/seed.json.
 *
 * <p>One generic router (Router) does the work: the first path segment after api/ and v1/ names
 * the collection ("pharmaws/doctor/add" -> "doctor"), the last segments name the verb, and the
 * service gives the reply envelope: {StatusCode, StatusMessage, Timestamp, Data} for SFA and EXAM,
 * {statusCode, statusMessage, timestamp, data} for DMS and P_BASE (and pharmaws' api/ paths).
 * Business errors are HTTP 200 with a 4xx StatusCode; HTTP 401 only for a missing, unknown or
 * expired token. This class holds the HTTP side: tokens (POST pharmaws/oauth/token), files and
 * the NDJSON full-sync.
 */
public final class BackendStandIn {

    private static final List<String> SERVICES = List.of("pharmaws", "examws", "dms", "p-base");
    /** Full-sync lines use the app's lowerCamel DTO names where they differ from the records' keys. */
    private static final Map<String, String> SYNC_NAMES = Map.of("chemistMarketList", "chemistMarkets",
            "chemistProductLineList", "chemistProductLines", "chemistSubSegmentList", "chemistSubSegments",
            "image", "imageUrl", "parentList", "parentMarketList");

    private final Store store = new Store();
    private final OAuth oauth = new OAuth();
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Router router;
    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store.load(readSeed(), baseUrl);
        router = new Router(store, oauth, baseUrl);
        server.start();
    }

    /** Binds 127.0.0.1 on a free port and loads the seed. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(0);
    }

    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port);
    }

    /** "http://127.0.0.1:PORT/"; the app appends its service path (pharmaws/, dms/, ...). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** What the store holds in one collection ("visit", "doctor", "user", "upload", ...), as plain maps. */
    public List<Map<String, Object>> records(String collection) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject r : store.all(collection)) {
                out.add(gson.fromJson(Json.out(r, null), new TypeToken<Map<String, Object>>() { }.getType()));
            }
            return out;
        }
    }

    /**
     * Puts a record that a test needs into a collection, as JSON in the casing of the app's own
     * requests (lowerCamel for DMS, UpperCamel for SFA); one without an id gets the next. Gives its id.
     */
    public long put(String collection, String json) {
        synchronized (store) {
            JsonObject r = JsonParser.parseString(json).getAsJsonObject();
            Long id = Json.id(r);
            if (id == null) {
                id = store.nextId();
                Json.put(r, "Id", Json.of(id), !r.has("Id") && r.keySet().stream().anyMatch(k -> Character.isLowerCase(k.charAt(0))));
            }
            store.put(collection, r);
            return id;
        }
    }

    /** Runs the stand-in alone: port from args[0] (else a free one); prints its base URL. */
    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        new CountDownLatch(1).await();
    }

    private static String readSeed() throws IOException {
        List<Path> candidates = new ArrayList<>();
        String own = System.getProperty("stubs.seed");
        if (own != null) candidates.add(Paths.get(own));
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            candidates.add(p.resolve("stubs/seed.json"));
        }
        try {
            Path p = Paths.get(BackendStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) candidates.add(p.resolve("stubs/seed.json"));
        } catch (Exception ignored) {
            // the working directory's seed is used
        }
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) return Files.readString(p);
        }
        throw new IOException("stubs/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange x) {
        try {
            byte[] raw = x.getRequestBody().readAllBytes();
            synchronized (store) {
                route(x, raw);
            }
        } catch (Exception e) {
            try {
                send(x, 500, "application/json", gson.toJson(Json.obj("error", "server_error",
                        "error_description", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            x.close();
        }
    }

    private void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = x.getResponseBody()) {
                os.write(body);
            }
        }
        if (Boolean.getBoolean("stubs.verbose")) {
            System.out.println("stand-in: " + x.getRequestMethod() + " " + x.getRequestURI() + " -> " + code);
        }
    }

    private void json(HttpExchange x, int code, JsonElement body) throws IOException {
        send(x, code, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void route(HttpExchange x, byte[] raw) throws IOException {
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        String svc = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        String rest = path.substring(svc.length()).replaceFirst("^/+", "");
        if (svc.equals("files")) {
            file(x, rest);
            return;
        }
        if (!SERVICES.contains(svc)) {
            json(x, 404, Json.obj("error", "not_found", "error_description", "No service " + svc));
            return;
        }
        Map<String, String> query = params(x.getRequestURI().getRawQuery());
        if (rest.equals("oauth/token")) {
            Map<String, String> form = params(new String(raw, StandardCharsets.UTF_8));
            form.putAll(query);
            token(x, form);
            return;
        }
        Call c = new Call(svc, rest, query, x.getRequestHeaders().getFirst("Content-Type"), raw);
        String auth = x.getRequestHeaders().getFirst("Authorization");
        c.token = auth != null && auth.toLowerCase(Locale.ROOT).startsWith("bearer ")
                ? auth.substring(7).trim() : c.query.get("access_token");
        c.meId = oauth.userOf(c.token);
        c.me = store.get("user", c.meId);
        if (c.me == null) {
            json(x, 401, Json.obj("error", "invalid_token", "error_description",
                    c.token == null ? "Full authentication is required" : "Invalid or expired access token"));
            return;
        }
        c.team = store.subordinates(c.meId);
        if (c.last.equals("full-sync")) {
            fullSync(x, c);
            return;
        }
        json(x, 200, router.dispatch(c));
    }

    /** GET/HEAD files/{id}/{name}: the stored bytes, with the name for downloads; no token needed. */
    private void file(HttpExchange x, String rest) throws IOException {
        String[] p = rest.split("/");
        Store.StoredFile f = p[0].matches("\\d+") ? store.files.get(Long.parseLong(p[0])) : null;
        if (f == null) {
            json(x, 404, Json.obj("error", "not_found"));
            return;
        }
        x.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + f.name() + "\"");
        send(x, 200, f.contentType(), f.bytes());
    }

    /** POST oauth/token: grant_type password (username "evst." + login id) or refresh_token. */
    private void token(HttpExchange x, Map<String, String> form) throws IOException {
        String grant = form.getOrDefault("grant_type", "");
        OAuth.Token t = null;
        if (grant.equals("password")) {
            String username = form.getOrDefault("username", "");
            JsonObject user = username.startsWith("evst.")
                    ? store.login(username.substring(5), form.get("password")) : null;
            if (user != null) t = oauth.issue(Json.id(user));
        } else if (grant.equals("refresh_token")) {
            t = oauth.refresh(form.get("refresh_token"));
        } else {
            json(x, 400, Json.obj("error", "unsupported_grant_type", "error_description", "Unsupported grant type: " + grant));
            return;
        }
        if (t == null) {
            json(x, 400, Json.obj("error", "invalid_grant", "error_description",
                    grant.equals("password") ? "Bad credentials" : "Invalid refresh token"));
            return;
        }
        json(x, 200, Json.obj("access_token", t.access(), "token_type", "bearer", "refresh_token", t.refresh(),
                "expires_in", OAuth.LIFETIME_SECONDS, "scope", "read write"));
    }

    /** GET {chemist|doctor}/list/full-sync: the records as NDJSON, one lowerCamel DTO per line. */
    private void fullSync(HttpExchange x, Call c) throws IOException {
        StringBuilder out = new StringBuilder();
        for (JsonObject r : router.rows(c, c.collection, Call.Scope.VISIBLE)) {
            out.append(gson.toJson(rename(Json.out(r, Boolean.TRUE)))).append('\n');
        }
        send(x, 200, "application/x-ndjson", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement rename(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(BackendStandIn::rename);
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            rename(o.get(k));
            if (SYNC_NAMES.containsKey(k) && !o.has(SYNC_NAMES.get(k))) o.add(SYNC_NAMES.get(k), o.remove(k));
        }
        return o;
    }
}
