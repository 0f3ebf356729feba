// Stand-in for the app's news backend (not available): the HTTP server on 127.0.0.1, request parsing and the answer envelope.
package com.bralevo.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the paths the app calls. Every answer is {"code", "error", "msg", "message", "data"}: code is the
 * path's success code ("0", or "1" on the paths the app's UrlCodeWhiteList and the activity host use),
 * "201" when the path needs a session and the sessionToken header names none, or another business code.
 * Strings in answers may hold "{base}", replaced by this server's own scheme://host:port.
 */
public final class BackendServer {

    /** A running server. */
    public static final class Handle {
        private final HttpServer server;
        private final Store store;

        Handle(HttpServer server, Store store) {
            this.server = server;
            this.store = store;
        }

        public int port() { return server.getAddress().getPort(); }

        /** "http://127.0.0.1:port", the value for the app's host setting. */
        public String baseUrl() { return "http://127.0.0.1:" + port(); }

        /** The last SMS code issued to this phone number, or null. */
        public String lastSmsCode(String phone) { return store.lastSmsCode(phone); }

        public Store store() { return store; }

        public void stop() { server.stop(0); }
    }

    /** A business failure: answered with HTTP 200 and this code in the envelope. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file of a multipart request. */
    record Part(String fileName, String contentType, byte[] bytes) {}

    /** One request: all parameters (query, form, JSON body, multipart fields) merged, files, headers. */
    static final class Req {
        String method;
        String path;
        String base;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        JsonObject json;
        HttpExchange ex;
        Store.User user;

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The first non-blank value among these parameter names, or null. */
        String s(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.isBlank() && !v.equals("null")) return v.trim();
            }
            return null;
        }

        String need(String what, String... keys) {
            String v = s(keys);
            if (v == null) throw new Fail("400", what + "不能为空");
            return v;
        }

        int i(int def, String... keys) {
            String v = s(keys);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer() {}

    /** Starts on 127.0.0.1:port (0 picks a free port) with the seed data found by {@link Store#loadSeed()}. */
    public static Handle start(int port) throws IOException {
        Store store = new Store(Store.loadSeed());
        Routes routes = new Routes(store);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ex -> {
            try {
                handle(ex, routes, store);
            } catch (Throwable t) {
                t.printStackTrace();
                try {
                    send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            } finally {
                ex.close();
            }
        });
        server.start();
        return new Handle(server, store);
    }

    private static Handle shared;

    /**
     * One server per class loader, started on the first call. Tests share it: the app builds some URLs once
     * (ProductionApi), so the host must not change between test classes of one run.
     */
    public static synchronized Handle shared() throws IOException {
        if (shared == null) shared = start(0);
        return shared;
    }

    /** Command line: java ... com.bralevo.stubserver.BackendServer [port] (default 8089). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Handle h = start(port);
        System.out.println("Stand-in backend on " + h.baseUrl() + " (start the app with -Dapi.host=" + h.baseUrl() + ")");
    }

    private static void handle(HttpExchange ex, Routes routes, Store store) throws IOException {
        Req r = parse(ex);
        r.user = store.userByToken(r.header("sessionToken"));
        Routes.Route route = routes.find(r);
        if (route == null) {
            if (r.path.startsWith("/api/") || r.path.startsWith("/gateway/")) {
                send(ex, 404, "application/json; charset=utf-8",
                        envelope("404", "no such path: " + r.path, null, r.base));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + r.path).getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        if (route.raw() != null) {
            route.raw().serve(r);
            return;
        }
        String code = route.success();
        String msg = "success";
        Object data;
        try {
            if (route.auth() && r.user == null) throw new Fail("201", "登录已失效，请重新登录");
            data = route.handler().handle(r);
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            data = new JsonObject();
        }
        send(ex, 200, "application/json; charset=utf-8", envelope(code, msg, data, r.base));
    }

    static byte[] envelope(String code, String msg, Object data, String base) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("error", msg);
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        env.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        return withBase(GSON.toJson(env), base).getBytes(StandardCharsets.UTF_8);
    }

    static String withBase(String text, String base) { return text.replace("{base}", base); }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.contains("json") || (body[0] == '{' && !type.contains("form"))) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : r.json.entrySet()) {
                        JsonElement v = en.getValue();
                        if (v.isJsonNull()) continue;
                        r.params.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException ignored) {
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);   // repeated keys (ids[]=1&ids[]=2) join with commas
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Req r) {
        int bi = contentType.toLowerCase().indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int at = indexOf(body, delim, 0); at >= 0; at = indexOf(body, delim, at + delim.length)) marks.add(at);
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delim.length + 2; // skip CRLF after the delimiter
            int end = marks.get(m + 1) - 2;              // drop CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) continue;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name == null) continue;
            if (fileName != null) {
                String ct = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                }
                r.files.put(name, new Part(fileName, ct, content));
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
