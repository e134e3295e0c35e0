// Stand-in for the app's backend: a small local HTTP server (JDK only) that does the work behind every path the app calls.
package com.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts and stops the stand-in backend on 127.0.0.1, and gives tests a few hooks into its state.
 * Every start begins from the seed data files (no users); state lives in memory only.
 * Paths and JSON shapes: see {@link Backend}.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8866;

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile Backend backend;
    private static int port;

    private StubServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (0 picks a free port) with fresh state and returns the port.
     * A server already running is stopped first.
     */
    public static synchronized int start(int wantedPort) {
        stop();
        File dataDir = findDataDir();
        Backend b = new Backend(dataDir);
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wantedPort), 50);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", StubServer::handle);
            s.start();
            server = s;
            backend = b;
            port = s.getAddress().getPort();
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + wantedPort, e);
        }
    }

    /** Stops the server if it runs. The state of the last run stays readable through the hooks. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        int p = args.length > 0 ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        int actual = start(p);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + actual + "/ (data: "
                + findDataDir().getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ---- hooks for tests ----

    /** The last code "sent by SMS" to this phone, or null. */
    public static String getLastCode(String phone) {
        Backend b = backend;
        return b == null ? null : b.lastCode(phone);
    }

    /** The id of the newest order, or null. */
    public static String lastOrderId() {
        Backend b = backend;
        return b == null ? null : b.lastOrderId();
    }

    /** Marks the order paid and grants the user VIP as its goods say; false if there is no such order. Test code only. */
    public static boolean markOrderPaid(String orderId) {
        Backend b = backend;
        return b != null && b.markOrderPaid(orderId);
    }

    /** Each stored feedback as JSON text. */
    public static List<String> feedbacks() {
        Backend b = backend;
        return b == null ? List.of() : b.feedbacks();
    }

    /** Every stored object as "bucket/key". */
    public static List<String> storedKeys() {
        Backend b = backend;
        return b == null ? List.of() : b.storedKeys();
    }

    /** The bytes stored under "bucket/key", or null. */
    public static byte[] storedObject(String bucketSlashKey) {
        Backend b = backend;
        return b == null ? null : b.storedObject(bucketSlashKey);
    }

    /** The current likes of a demand item, or -1. */
    public static int surveyLikes(int id) {
        Backend b = backend;
        return b == null ? -1 : b.surveyLikes(id);
    }

    /** The account's userInfo JSON as users/getUserInfo answers it, or null. */
    public static String userJson(String phone) {
        Backend b = backend;
        return b == null ? null : b.userJson(phone);
    }

    // ---- plumbing ----

    static File findDataDir() {
        String prop = System.getProperty("stub.data.dir");
        if (prop != null && !prop.isEmpty()) {
            return new File(prop);
        }
        return new File("stubs/server/data");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Backend b = backend;
            Request req = new Request(ex);
            Backend.Reply reply = b.handle(req);
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            if ("HEAD".equals(req.method)) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(reply.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = Json.write(Json.obj("code", 500, "msg", "服务器错误", "data", null)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(500, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            ex.close();
        }
    }

    /** One request, read whole: method, decoded path without the leading '/', query, headers and body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final HttpExchange ex;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            path = p == null ? "" : p.replaceFirst("^/+", "");
            query = pairs(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bos.write(buf, 0, n);
                }
                body = bos.toByteArray();
            }
        }

        /** Decodes "k=v&k=v" (a raw query or a form body); a key without '=' gets "". */
        static Map<String, String> pairs(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** "http://host:port/" as the caller reached this server. */
        String base() {
            String host = header("Host");
            if (host == null || host.isEmpty()) {
                host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            }
            return "http://" + host + "/";
        }
    }
}
