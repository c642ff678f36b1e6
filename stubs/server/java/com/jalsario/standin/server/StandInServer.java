/* Stand-in for the app's own HTTP server (not part of the app; test support only): answers the app's endpoints over HTTP/JSON. */
package com.jalsario.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement for the app's server, on a loopback port.
 *
 * <pre>
 *   StandInServer server = new StandInServer();
 *   int port = server.start(0);          // 0 = any free port; returns the bound port
 *   String url = server.url();           // http://127.0.0.1:&lt;port&gt;
 *   ...
 *   server.stop();
 * </pre>
 *
 * Every API answer is the wrapper {"code":"200","desc":[...],"data":...}; a refused request gets
 * another code and the reason in desc. Requests to the API must carry the app's {@code sign} query
 * parameter (see {@link #sign}). State starts from seed.json and lives in memory.
 */
public final class StandInServer {
    /** Secret of the app's request-signing interceptor. */
    static final String API_SIGN_KEY = "YOUR_SIGN_KEY";
    /** Secret of the image fetcher's getDownloadUrl signature. */
    static final String DOWNLOAD_SIGN_KEY = "SIGN_SECRET_PLACEHOLDER";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An endpoint: returns the data to wrap, or a {@link Raw} answer sent as it is. */
    interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** An answer sent without the wrapper. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(int status, Object value) {
            return new Raw(status, "application/json; charset=UTF-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String page) {
            return new Raw(200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final boolean signed;
        final Handler handler;

        Route(boolean signed, Handler handler) {
            this.signed = signed;
            this.handler = handler;
        }
    }

    /** path → method → route. */
    private final Map<String, Map<String, Route>> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private ServerState state;

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh state from the seed; returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started on port " + port());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        int bound = http.getAddress().getPort();
        state = ServerState.load("http://127.0.0.1:" + bound);
        routes.clear();
        CommonEndpoints.register(this, state);
        StoreEndpoints.register(this, state);
        GoodsEndpoints.register(this, state);
        WalletEndpoints.register(this, state);
        MessageEndpoints.register(this, state);
        FileEndpoints.register(this, state);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        server = http;
        return bound;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** {@code java ... com.jalsario.standin.server.StandInServer [port]} (default 8080; 0 = any free port). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer();
        server.start(port);
        System.out.println("Stand-in server listening on " + server.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    // ------------------------------------------------------------------ routing

    /** A route on a normalised path (no leading slash); signed routes check the app's sign. */
    void route(String method, String path, boolean signed, Handler handler) {
        routes.computeIfAbsent(path, p -> new HashMap<>()).put(method, new Route(signed, handler));
    }

    void get(String path, Handler handler) {
        route("GET", path, true, handler);
    }

    void post(String path, Handler handler) {
        route("POST", path, true, handler);
    }

    /** Path as the routes know it: decoded, repeated slashes collapsed, no leading/trailing slash. */
    static String normalise(String rawPath) {
        String path = rawPath == null ? "" : rawPath.replaceAll("/+", "/");
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Object answer;
            try {
                answer = dispatch(exchange);
            } catch (Refusal refusal) {
                answer = wrapper(refusal.code, refusal.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = wrapper("500", "服务器异常: " + e, null);
            }
            Raw raw = answer instanceof Raw ? (Raw) answer : Raw.json(200, answer);
            send(exchange, raw);
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        // The request target as sent: java.net.URI would read a leading "//x" as an authority.
        String target = exchange.getRequestURI().toString();
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int hash = target.indexOf('#');
        if (hash >= 0) {
            target = target.substring(0, hash);
        }
        int mark = target.indexOf('?');
        String rawQuery = mark < 0 ? null : target.substring(mark + 1);
        String rawPath = mark < 0 ? target : target.substring(0, mark);
        String path = normalise(URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8));
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> query = parseUrlEncoded(rawQuery);
        Map<String, String> form = contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")
                ? parseUrlEncoded(new String(body, StandardCharsets.UTF_8)) : Collections.emptyMap();
        Map<String, String> params = new LinkedHashMap<>(query);
        params.putAll(form);
        Request request = new Request(method, path, query, form, params, contentType, body);

        Map<String, Route> byMethod = routes.get(path);
        if (byMethod == null && path.startsWith("file/")) {
            byMethod = routes.get("file");
        }
        if (byMethod == null) {
            return Raw.json(404, wrapper("404", "接口不存在: /" + path, null));
        }
        Route route = byMethod.get(method);
        if (route == null) {
            return Raw.json(405, wrapper("405", "/" + path + " 只接受 " + String.join("/", byMethod.keySet()) + " 请求", null));
        }
        if (route.signed) {
            checkSign(request);
        }
        Object data = route.handler.handle(request);
        if (data instanceof Raw) {
            return data;
        }
        if (data == null) {
            throw new IllegalStateException("endpoint /" + path + " gave no data");
        }
        return wrapper("200", "操作成功", data);
    }

    static Map<String, Object> wrapper(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("desc", Collections.singletonList(message));
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static void send(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.contentType);
        for (Map.Entry<String, String> h : raw.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw.body);
            }
        }
    }

    /** Decodes a=1&b=2 (a name without '=' has a null value, as OkHttp reads it). */
    static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(name, value);
        }
        return map;
    }

    // ------------------------------------------------------------------ signing

    /**
     * The app's signature: the signed parameters sorted by name, each non-null one as "k=v&",
     * then "key=" + secret, md5 in hex.
     */
    static String sign(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() != null) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(secret);
        return md5Hex(sb.toString());
    }

    /** POST: the form fields are signed; other methods: the query without sign. sign travels in the query. */
    private static void checkSign(Request request) {
        String given = request.query.get("sign");
        if (given == null || given.isEmpty()) {
            throw new Refusal("401", "缺少签名参数 sign");
        }
        Map<String, String> signed;
        if ("POST".equals(request.method)) {
            signed = request.form;
        } else {
            signed = new LinkedHashMap<>(request.query);
            signed.remove("sign");
        }
        String expected = sign(signed, API_SIGN_KEY);
        if (!expected.equalsIgnoreCase(given)) {
            throw new Refusal("401", "签名错误");
        }
    }

    static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String yuan(long fen) {
        return String.format("%s%d.%02d", fen < 0 ? "-" : "", Math.abs(fen) / 100, Math.abs(fen) % 100);
    }

    static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
