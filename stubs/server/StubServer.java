// Stand-in for the app's backend (which can't be had): routing, envelope, accounts, users and Qiniu storage.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** A refusal: statusCode and msg of the envelope. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r); }

    /** One request: query and JSON body keys merged, the caller (when the route needs one), paging output. */
    static final class Req {
        final JsonObject p = new JsonObject();
        User user;
        Integer pageNum, totalNum;

        String str(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String need(String k) {
            String v = str(k);
            if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return v;
        }
        double num(String k, double def) {
            String v = str(k);
            try { return v == null || v.isEmpty() ? def : Double.parseDouble(v); }
            catch (NumberFormatException e) { throw new Fail(400, "参数 " + k + " 不是数字"); }
        }
        int integer(String k, int def) { return (int) num(k, def); }
    }

    static final class User {
        String key, mobile, area, password, name, avatar, mainBaby = "", parentLock, pushId;
        List<String> tags;
    }

    static final class Baby {
        String key, code, creator, relation;
        long time;
        JsonObject info = new JsonObject();                        // name, nickname, avatar, gender, birthday, ...
        final Map<String, Integer> members = new LinkedHashMap<>(); // userKey -> role
        final Map<String, Integer> classes = new LinkedHashMap<>(); // classKey -> 1 subscribed, 0 requested
        final Map<String, JsonObject> config = new HashMap<>();     // classKey -> display settings
        final Map<String, Long> collects = new LinkedHashMap<>();   // cardKey -> time collected
        final Map<String, String> audio = new HashMap<>();          // cardKey -> recording url
        final List<Event> events = new ArrayList<>();
    }

    /** A study record: kind "study" (value = points), "time" (seconds) or "test" (correct rate 0..1). */
    static final class Event {
        String kind, user, classKey, unitKey, cardKey;
        double value;
        long time;
    }

    static final String[] USER_FIELDS = {"userName", "userAvatar", "mobPushRegistrationId"};

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Boolean> open = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();         // token -> userKey
    final Map<String, String> codes = new HashMap<>();          // mobile -> last SMS code
    final Map<String, Baby> babies = new LinkedHashMap<>();
    final Map<String, JsonObject> defaults = new HashMap<>();   // userKey + "/" + classKey -> saved default settings
    final Map<String, Long> upTokens = new HashMap<>();         // Qiniu upload token -> deadline (s)
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Catalog catalog;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private int nextKey = 10000;
    boolean printCodes;

    private StubServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                java.util.Objects.requireNonNull(StubServer.class.getResourceAsStream("/server/catalog.json"),
                        "server/catalog.json is not on the class path"), StandardCharsets.UTF_8)) {
            catalog = new Catalog(this, JsonParser.parseReader(in).getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        accountRoutes();
        Babies.routes(this);
        Study.routes(this);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public synchronized String smsCode(String phone) { return codes.get(phone); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.printCodes = true;
        System.out.println("stub server at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- routing and envelope

    void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    void onOpen(String method, String path, Handler h) { on(method, path, h); open.put(method + " " + path, true); }

    private void serve(HttpExchange x) throws IOException {
        try {
            String method = x.getRequestMethod(), path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/")) { upload(x, body); return; }
            if (method.equals("GET") && path.startsWith("/qiniu/")) { download(x, path.substring(7)); return; }
            Handler h = routes.get(method + " " + path);
            if (h == null) { send(x, 404, envelope(404, "没有这个接口: " + method + " " + path, null, null)); return; }
            Req r = new Req();
            String q = x.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.p.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
            if (body.length > 0) {
                JsonElement b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (b.isJsonObject()) b.getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
            }
            String token = x.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = r.str("token");
            JsonObject out;
            synchronized (this) {
                try {
                    r.user = token == null ? null : users.get(tokens.get(token));
                    if (r.user == null && !open.containsKey(method + " " + path)) throw new Fail(701, "登录已失效，请重新登录");
                    out = envelope(200, "success", gson.toJsonTree(h.handle(r)), r);
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), null, null);
                }
            }
            send(x, 200, out);
        } catch (RuntimeException e) {
            send(x, 500, envelope(500, String.valueOf(e), null, null));
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement result, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", String.valueOf(code));
        o.addProperty("status", code);
        o.addProperty("msg", msg);
        if (result != null) o.add("result", result);
        if (r != null && r.pageNum != null) { o.addProperty("pageNum", r.pageNum); o.addProperty("totalNum", r.totalNum); }
        return o;
    }

    private void send(HttpExchange x, int status, JsonObject o) throws IOException {
        byte[] b = gson.toJson(o).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(x, status, b);
    }

    private static void send(HttpExchange x, int status, byte[] b) throws IOException {
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = x.getResponseBody()) { os.write(b); }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** The page of a list that the query's page/limit ask for, with pageNum = page count and totalNum = item count. */
    static <T> List<T> page(Req r, List<T> all, int defLimit) {
        int limit = Math.max(1, r.integer("limit", defLimit)), page = Math.max(1, r.integer("page", 1));
        r.totalNum = all.size();
        r.pageNum = (all.size() + limit - 1) / limit;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    // ---------------------------------------------------------------- shared helpers

    String newKey() { return String.valueOf(++nextKey); }

    String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    /** A catalogue or upload reference turned into a URL the app can load from this server. */
    String url(String ref) {
        return ref == null || ref.isEmpty() || ref.startsWith("http") ? ref : baseUrl() + "qiniu/" + ref;
    }

    static long now() { return System.currentTimeMillis(); }

    static LocalDate day(long millis) { return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate(); }

    Baby baby(String key) {
        Baby b = babies.get(key);
        if (b == null) throw new Fail(404, "宝宝不存在");
        return b;
    }

    /** The caller's role on the baby, refused when it is above maxRole (0 owner ... 5 read only). */
    static int role(Baby b, User u, int maxRole) {
        Integer role = b.members.get(u.key);
        if (role == null) throw new Fail(403, "你不是这个宝宝的家人");
        if (role > maxRole) throw new Fail(403, "没有权限");
        return role;
    }

    List<Baby> babiesOf(User u) {
        List<Baby> list = new ArrayList<>();
        for (Baby b : babies.values()) if (b.members.containsKey(u.key)) list.add(b);
        return list;
    }

    // ---------------------------------------------------------------- accounts (login host, under /sgbh/)

    private void accountRoutes() {
        onOpen("POST", "/sgbh/account/verifyCode", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("\\d{5,15}")) throw new Fail(400, "手机号格式不对");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            if (printCodes) System.out.println("sms code for " + mobile + ": " + code);
            return Map.of("success", 1);
        });
        onOpen("POST", "/sgbh/account", r -> {
            String mobile = r.need("mobile"), password = r.need("password");
            if (findUser(mobile) != null) throw new Fail(400, "该手机号已注册");
            checkCode(mobile, r.need("code"));
            User u = new User();
            u.key = newKey();
            u.mobile = mobile;
            u.area = r.str("mobileArea") == null ? "+86" : r.str("mobileArea");
            u.password = password;
            users.put(u.key, u);
            return login(u);
        });
        onOpen("GET", "/sgbh/account/loginByPasswordNew", r -> {
            User u = registered(r.need("mobile"));
            if (r.str("password") == null && r.str("code") != null) checkCode(u.mobile, r.str("code"));
            else if (!u.password.equals(r.need("password"))) throw new Fail(400, "密码错误");
            return login(u);
        });
        onOpen("POST", "/sgbh/account/loginByVerifyCode", r -> {
            User u = registered(r.need("mobile"));
            checkCode(u.mobile, r.need("code"));
            return login(u);
        });
        onOpen("PATCH", "/sgbh/account/forgetPasswordNew", r -> {
            User u = registered(r.need("mobile"));
            String password = r.need("password");
            checkCode(u.mobile, r.need("code"));
            u.password = password;
            tokens.values().removeIf(u.key::equals);
            return new JsonObject();
        });
        onOpen("GET", "/sgbh/account/checkWechatIdNew", r -> {
            throw new Fail(400, "该第三方账号未绑定手机号");   // no account here carries a third-party binding
        });
        on("GET", "/sgbh/account/switchToken", r -> {
            String token = newToken();
            tokens.put(token, r.user.key);
            return Map.of("token", token);
        });
        on("POST", "/sgbh/account/cancelUser", r -> {
            if (!r.user.key.equals(r.need("targetUKey"))) throw new Fail(403, "只能注销自己的账号");
            for (Baby b : babiesOf(r.user)) {
                boolean owner = b.members.remove(r.user.key) == 0;
                if (b.members.isEmpty()) removeBaby(b);
                else if (owner) b.members.entrySet().stream().min(Map.Entry.comparingByValue()).get().setValue(0);
            }
            users.remove(r.user.key);
            tokens.values().removeIf(r.user.key::equals);
            return new JsonObject();
        });
        on("GET", "/sgbh/upTokenQiniu/getQiNiuUpToken", r -> {
            JsonObject policy = new JsonObject();
            String key = r.str("key");
            policy.addProperty("scope", key == null || key.isEmpty() ? "lightning" : "lightning:" + key);
            policy.addProperty("deadline", now() / 1000 + 3600);
            Base64.Encoder b64 = Base64.getUrlEncoder();
            String token = "stub:" + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8))
                    + ":" + b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            upTokens.put(token, policy.get("deadline").getAsLong());
            return token;
        });

        // the user's own settings (main host)
        Handler patchUser = r -> {
            for (String f : USER_FIELDS) if (r.str(f) != null) switch (f) {
                case "userName" -> r.user.name = r.str(f);
                case "userAvatar" -> r.user.avatar = r.str(f);
                default -> r.user.pushId = r.str(f);
            }
            String main = r.str("mainBaby");
            if (main != null) { role(baby(main), r.user, 5); r.user.mainBaby = main; }
            return new JsonObject();
        };
        on("PATCH", "/user/info", patchUser);
        on("PATCH", "/user", r -> { patchUser.handle(r); return ""; });
        on("GET", "/user/parentLock", r -> r.user.parentLock == null ? "" : r.user.parentLock);
        on("PATCH", "/user/parentLock", r -> {
            String lock = r.need("parentLock");
            if (!lock.matches("\\d{4}")) throw new Fail(400, "家长锁须为4位数字");
            r.user.parentLock = lock;
            return "";
        });
        on("GET", "/user/team", r -> {
            // the people who share a baby with the caller, by name
            LinkedHashSet<String> names = new LinkedHashSet<>();
            for (Baby b : babiesOf(r.user))
                for (String k : b.members.keySet()) if (!k.equals(r.user.key)) names.add(showName(users.get(k)));
            return String.join(",", names);
        });
    }

    private User findUser(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private User registered(String mobile) {
        User u = findUser(mobile);
        if (u == null) throw new Fail(400, "该手机号未注册");
        return u;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) throw new Fail(400, "验证码错误");
        codes.remove(mobile);
    }

    private JsonObject login(User u) {
        String token = newToken();
        tokens.put(token, u.key);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", u.key);
        profile.addProperty("token", token);
        profile.addProperty("icareId", u.key);
        profile.addProperty("mobile", u.mobile);
        profile.addProperty("mobileArea", u.area);
        profile.addProperty("avatar", url(u.avatar));
        profile.addProperty("nickName", u.name);
        profile.addProperty("showName", showName(u));
        JsonObject o = new JsonObject();
        o.addProperty("_key", u.key);
        o.addProperty("token", token);
        o.addProperty("icareId", u.key);
        o.addProperty("mobile", u.mobile);
        o.addProperty("mobileArea", u.area);
        o.addProperty("bindStatus", 1);
        o.add("profile", profile);
        return o;
    }

    static String showName(User u) {
        return u.name != null && !u.name.isEmpty() ? u.name : u.mobile.length() > 4 ? "用户" + u.mobile.substring(u.mobile.length() - 4) : u.mobile;
    }

    void removeBaby(Baby b) {
        babies.remove(b.key);
        for (User u : users.values()) if (b.key.equals(u.mainBaby)) u.mainBaby = "";
    }

    // ---------------------------------------------------------------- Qiniu form upload and download

    private void upload(HttpExchange x, byte[] body) throws IOException {
        String type = x.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> partTypes = new HashMap<>();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b >= 0) multipart(body, ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1), parts, partTypes);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        JsonObject out = new JsonObject();
        int status;
        synchronized (this) {
            // Only tokens that this stub issued are accepted: the whole token is looked up in
            // upTokens, and its middle part is never checked as a signature. Qiniu, by contrast,
            // verifies the token's signature against the account's secret key.
            Long deadline = token == null ? null : upTokens.get(token);
            String scope = deadline == null ? "" : JsonParser.parseString(new String(Base64.getUrlDecoder()
                    .decode(token.substring(token.lastIndexOf(':') + 1)), StandardCharsets.UTF_8)).getAsJsonObject().get("scope").getAsString();
            if (deadline == null || deadline < now() / 1000) { status = 401; out.addProperty("error", "bad token"); }
            else if (file == null) { status = 400; out.addProperty("error", "file is missing"); }
            else if (scope.contains(":") && key != null && !scope.endsWith(":" + key)) { status = 403; out.addProperty("error", "key does not match scope"); }
            else {
                // The hash, which also becomes the key when none is given, is the lowercase hex
                // SHA-1 of the whole file in this stub. Qiniu's hash is instead its own URL-safe
                // Base64 etag.
                String hash = sha1(file);
                if (key == null || key.isEmpty()) key = hash;
                files.put(key, file);
                fileTypes.put(key, partTypes.getOrDefault("file", "application/octet-stream"));
                status = 200;
                out.addProperty("hash", hash);
                out.addProperty("key", key);
            }
        }
        x.getResponseHeaders().set("X-Reqid", newToken());
        send(x, status, out);
    }

    private void download(HttpExchange x, String key) throws IOException {
        byte[] b;
        String type;
        synchronized (this) { b = files.get(decode(key)); type = fileTypes.get(decode(key)); }
        if (b == null) { send(x, 404, new byte[0]); return; }
        x.getResponseHeaders().set("Content-Type", type);
        send(x, 200, b);
    }

    /** Splits a multipart/form-data body into its named parts. */
    private static void multipart(byte[] body, byte[] boundary, Map<String, byte[]> parts, Map<String, String> types) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;                       // skip CRLF (or "--" at the end)
            int next = indexOf(body, boundary, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                int end = next - 2;                                     // drop the CRLF before the boundary
                parts.put(name, java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end)));
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) types.put(name, line.substring(13).trim());
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static JsonArray array(Iterable<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
