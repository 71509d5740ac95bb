// Stand-in for the app's backend server (not rebuilt): a small local server on the JDK's HTTP server and Gson.
// State lives in memory, loaded at start from the seed file (system property "backend.seed").
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** One endpoint: returns the envelope's data, or throws Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: sent as {code, msg} with HTTP 200. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query + form + multipart text + JSON body merged into p; files by part name. */
    public class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JsonObject json = new JsonObject();
        public String token;
        public String ip;

        public String p(String k) {
            return p.get(k);
        }

        public String need(String k) {
            String v = p.get(k);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, "缺少参数" + k);
            }
            return v;
        }

        /** The signed-in user, or null. */
        public JsonObject userOrNull() {
            String id = token == null ? null : tokens.get(token);
            return id == null ? null : find("users", "userId", id);
        }

        /** The signed-in user; -999 when the token is missing or unknown. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Fail(-999, "请先登录");
            }
            return u;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> sms = new HashMap<>();
    private final Map<String, byte[]> stored = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject db;
    private HttpServer server;

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8)) {
            b.db = new JsonParser().parse(in).getAsJsonObject();
        }
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 9001);
        System.out.println("Backend running at http://127.0.0.1:" + b.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a path (relative to the root, e.g. "user/mine/get/baseInfo") for every verb. */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- accessors for tests ----

    /** The last SMS code made for this phone (used or not), or null. */
    public synchronized String smsCode(String telephone) {
        JsonObject s = sms.get(telephone);
        return s == null ? null : s.get("code").getAsString();
    }

    /** The user with this phone, or null. */
    public synchronized JsonObject user(String telephone) {
        return find("users", "telephone", telephone);
    }

    /** A new token for the user with this id, as a login would give. */
    public synchronized String newToken(String userId) {
        String token = userId + ":" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The first record of a state list whose field equals value, or null. */
    public synchronized JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** A state list (created empty when the seed has none). */
    public synchronized JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    // ---- helpers for handlers ----

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public int count(String list, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : list(list)) {
            if (test.test(e.getAsJsonObject())) {
                n++;
            }
        }
        return n;
    }

    /** Largest numeric value of key in the list, plus one. */
    public int nextId(String list, String key) {
        int max = 0;
        for (JsonElement e : list(list)) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && v.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(v));
            }
        }
        return max + 1;
    }

    public static JsonElement toJson(Object o) {
        return GSON.toJsonTree(o);
    }

    public static String md5Upper(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02X", x & 0xff));
        }
        return b.toString();
    }

    private Backend() {
        Account.install(this);
        Social.install(this);
        Search.install(this);
        Painter.install(this);
        Exhibit.install(this);
        Mine.install(this);
        Certify.install(this);
        Studio.install(this);
        Home.install(this);
        Contest.install(this);
        Draw.install(this);
    }

    // ---- the shared account rules the endpoints use ----

    /** Checks an SMS code made for the phone (and for the type, when given); does not use it up. */
    JsonObject checkCode(String telephone, String code, String type) {
        JsonObject s = sms.get(telephone);
        if (s == null || s.has("used") || !s.get("code").getAsString().equals(code)
                || (type != null && !type.equals(str(s, "type")))) {
            throw new Fail(400, "验证码错误");
        }
        return s;
    }

    String makeCode(String telephone, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("type", type);
        sms.put(telephone, s);
        System.out.println("[backend] SMS code for " + telephone + " (type " + type + "): " + code);
        return code;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler h = routes.get(path);
            if (h == null) {
                byte[] f;
                synchronized (this) {
                    f = stored.get("/" + path);
                }
                send(ex, f == null ? 404 : 200, path.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream", f == null ? new byte[0] : f);
                return;
            }
            Req r = read(ex);
            JsonObject env = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = h.handle(r);
                }
                env.addProperty("code", 1);
                env.addProperty("msg", "成功");
                env.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器错误");
            }
            System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + env.get("code"));
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        form(r, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        byte[] body = buf.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/json") && body.length > 0) {
            r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    r.p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            multipart(r, body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            r.p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(Req r, byte[] body, String contentType) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0 && !s.startsWith("--", pos + delim.length())) {
            int start = pos + delim.length() + 2;
            int next = s.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String part = s.substring(start, next - 2);
            int h = part.indexOf("\r\n\r\n");
            String head = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher n = NAME.matcher(head);
            Matcher f = FILENAME.matcher(head);
            if (n.find()) {
                if (f.find()) {
                    r.files.put(n.group(1), content);
                    r.fileNames.put(n.group(1), f.group(1));
                } else {
                    r.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** Keeps uploaded bytes, served back by GET at urlSuffix. */
    void store(String urlSuffix, byte[] bytes) {
        stored.put(urlSuffix, bytes);
    }
}
