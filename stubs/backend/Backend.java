// Replacement for the app's backend (util.MyUrl): a small HTTP server on 127.0.0.1 that answers the
// paths the app calls from one in-memory store, in the shapes of the beans the app parses.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.MyUrl;

public class Backend {

    /** One answer: the request's parameters in, a bean-shaped object (or a String body) out. */
    public interface Handler {
        Object handle(Map<String, String> p);
    }

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The store: named tables of rows, each row a map of the bean's fields. */
    final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    /** Single values (settings, counters, the SMS codes sent), by key. */
    final Map<String, Object> values = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    /** The bytes of the files kept, by the path answered for them; served at that path. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The file parts of the request being answered, by file name. */
    private Map<String, byte[]> received = new HashMap<>();

    /** Starts the backend once per JVM and points util.MyUrl at it (before MyUrl is first read). */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
            System.setProperty("myurl.base", "http://127.0.0.1:" + running.server.getAddress().getPort() + "/");
            StartPaths.register(running);
            AccountPaths.register(running);
            MinePaths.register(running);
            ShopPaths.register(running);
            OrderPaths.register(running);
            LeasePaths.register(running);
            FamilyPaths.register(running);
            DemandPaths.register(running);
            TreePaths.register(running);
            ArticlePaths.register(running);
            PublishPaths.register(running);
            EarnPaths.register(running);
            AdPaths.register(running);
            TravelPaths.register(running);
            EvaluatePaths.register(running);
            running.server.start();
        }
        return running;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
    }

    /** Answers one of util.MyUrl's addresses. */
    public void on(String url, Handler handler) {
        if (handlers.put(url.substring(MyUrl.baseUrl.length()).replaceAll("^/+", ""), handler) != null) {
            throw new IllegalStateException("answered twice: " + url);
        }
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Object value(String key, Object byDefault) {
        Object v = values.get(key);
        return v == null ? byDefault : v;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /** Keeps an uploaded file of the request being answered, to be served at the path given. */
    public void keep(String path, String fileName) {
        byte[] bytes = received.get(fileName);
        if (bytes != null) files.put(path, bytes);
    }

    /** A user as the app shows one (the fields of UserInfoBean's userDetail), with a profile filled in. */
    public Map<String, Object> addUser(String phone, String password, String nickname) {
        int id = table("users").size() + 1;
        Map<String, Object> user = row("userId", String.valueOf(id), "ClientId", "client" + id, "telphone", phone,
                "password", password, "Nickname", nickname, "IsWanshan", "1", "UserFruit", "0", "UserMoney", "0",
                "UserPoint", "0", "UserVIP", "", "VIPType", "1", "JiGouCount", "0", "UserQuestion_Id", "0", "flag", "0",
                "isSign", "0", "UserLikeMarry", "0");
        table("users").add(user);
        return user;
    }

    /** The row of a table whose field equals the value, or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) return row;
        }
        return null;
    }

    /** A row map from alternating keys and values. */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        // A path that starts with "//" (some MyUrl addresses) parses as an authority.
        String authority = ex.getRequestURI().getRawAuthority();
        String path = ((authority == null ? "" : authority) + ex.getRequestURI().getPath()).replaceAll("^/+", "");
        Map<String, String> p = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> fileParts = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p, fileParts);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), p);
        }
        Handler h = handlers.get(path);
        byte[] file = files.get(path);
        if (h == null && file != null) {
            String fileType = URLConnection.guessContentTypeFromName(path);
            ex.getResponseHeaders().set("Content-Type", fileType == null ? "application/octet-stream" : fileType);
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        int status = 200;
        String out;
        if (h == null) {
            status = 404;
            out = "no such path: " + path;
        } else {
            try {
                Object answer;
                synchronized (this) {
                    received = fileParts;
                    answer = h.handle(p);
                }
                out = answer instanceof String ? (String) answer : gson.toJson(answer);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = String.valueOf(e);
            }
        }
        System.out.println("backend " + path + " " + p + " -> " + out);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (out.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                if (!k.isEmpty()) into.put(k, v);
            } catch (IOException ignored) {
            }
        }
    }

    /** Text parts become parameters; a file part's value is its file name, its bytes go to files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            int f = headers.indexOf("filename=\"");
            String content = part.substring(head + 4).replaceAll("\r\n$", "");
            String value = f >= 0 ? headers.substring(f + 10, headers.indexOf('"', f + 10)) : content;
            value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (f >= 0) files.put(value, content.getBytes(StandardCharsets.ISO_8859_1));
            // Parts that share a name (several files) are joined with ",".
            into.merge(name, value, (a, c) -> a + "," + c);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
