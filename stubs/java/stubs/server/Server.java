/*
 * Stand-in: one small replacement server, on 127.0.0.1 only, for the outside services the app
 * talks to and that can't be had here:
 *   POST /mobile-ws/v1.0                 the JSON-RPC backend (and the registerPush/unregisterPush bodies)
 *   POST /send-review, /send-review/edit/{id}   the review upload server (multipart/form-data)
 *   GET  /v1.0/me                        Microsoft Graph "me" (Authorization: Bearer <sign-in token>)
 *   GET  /adal/token?account=<upn> | ?userId=<directory id>   the sign-in token issuer the ADAL stand-in uses
 *   GET  /db/<name>.sqlite               the SQLite database file getConfig names
 *   GET  /images/<name>                  uploaded photos and hotel placeholder images
 * Settings (system properties): server.port (main only, default 8089), server.seed (seed file,
 * default stubs/seed.json relative to the working directory, else the class path resource
 * stubs/seed.json), server.tokenLifetimeSeconds (access token lifetime, default 3600).
 * Start: `java -cp <classes + gson + sqlite-jdbc> stubs.server.Server`, or Server.start(port) in-process.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Server {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final String baseUrl;

    private Server(HttpServer http, ExecutorService pool, Backend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend.setBaseUrl(baseUrl);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free port) with the seed loaded afresh. */
    public static Server start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        Backend backend = new Backend(GSON.fromJson(readSeed(), JsonObject.class));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        final Server server = new Server(http, pool, backend);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) {
                server.handle(ex);
            }
        });
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /** e.g. "http://127.0.0.1:12345/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        Server server = start(Integer.getInteger("server.port", 8089));
        System.out.println(server.baseUrl());
    }

    private static String readSeed() throws IOException {
        String path = System.getProperty("server.seed", "stubs/seed.json");
        File file = new File(path);
        if (file.isFile()) return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        InputStream in = Server.class.getClassLoader().getResourceAsStream("stubs/seed.json");
        if (in == null) throw new IOException("seed file not found: " + file.getAbsolutePath());
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            boolean post = method.equals("POST"), get = method.equals("GET");
            if (path.equals("/mobile-ws/v1.0")) {
                if (!post) { sendJson(ex, 405, errorBody(405, "Method not allowed")); return; }
                rpc(ex);
            } else if (path.equals("/send-review") || path.startsWith("/send-review/edit/")) {
                if (!post) { sendJson(ex, 405, errorBody(405, "Method not allowed")); return; }
                Integer editId = null;
                if (path.startsWith("/send-review/edit/")) {
                    try {
                        editId = Integer.valueOf(path.substring("/send-review/edit/".length()));
                    } catch (NumberFormatException e) {
                        sendJson(ex, 404, errorBody(404, "Not found"));
                        return;
                    }
                }
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                sendJson(ex, 200, backend.upload(type == null ? null : Multipart.parse(body, type),
                        ex.getRequestHeaders().getFirst("AccessToken"), editId));
            } else if (path.equals("/v1.0/me") && get) {
                JsonObject me = backend.me(ex.getRequestHeaders().getFirst("Authorization"));
                if (me != null) sendJson(ex, 200, me);
                else {
                    JsonObject body = new JsonObject();
                    JsonObject err = new JsonObject();
                    err.addProperty("code", "InvalidAuthenticationToken");
                    err.addProperty("message", "Access token is missing or invalid.");
                    // The error object has only code and message, without the innerError object
                    // (request id and date) that Microsoft Graph puts in its error responses.
                    body.add("error", err);
                    sendJson(ex, 401, body);
                }
            } else if (path.equals("/adal/token") && get) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String[] t = backend.signIn(q.get("account"), q.get("userId"));
                JsonObject body = new JsonObject();
                if (t == null) {
                    body.addProperty("error", "unknown account");
                    sendJson(ex, 404, body);
                } else {
                    body.addProperty("accessToken", t[0]);
                    body.addProperty("userId", t[1]);
                    sendJson(ex, 200, body);
                }
            } else if (path.startsWith("/db/") && get) {
                byte[] db = backend.database(path.substring(4));
                if (db == null) sendJson(ex, 404, errorBody(404, "Not found"));
                else send(ex, 200, "application/x-sqlite3", db);
            } else if (path.startsWith("/images/") && get) {
                byte[] img = backend.image(path.substring(8));
                if (img == null) sendJson(ex, 404, errorBody(404, "Not found"));
                else send(ex, 200, imageType(img), img);
            } else {
                sendJson(ex, 404, errorBody(404, "Not found"));
            }
        } catch (IOException e) {
            // the client went away or the server is stopping: nothing to answer
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, errorBody(500, "Server error: " + e));
            } catch (IOException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private void rpc(HttpExchange ex) throws IOException {
        JsonObject request;
        try {
            JsonElement e = GSON.fromJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), JsonElement.class);
            request = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null) {
            sendJson(ex, 200, errorBody(-32700, "Parse error"));
        } else if (request.has("method")) {
            sendJson(ex, 200, backend.rpc(request, ex.getRequestHeaders().getFirst("AccessToken")));
        } else if (request.has("data") || request.has("hash")) {
            sendJson(ex, 200, backend.push(request));
        } else {
            sendJson(ex, 200, errorBody(-32600, "Invalid request"));
        }
    }

    private static JsonObject errorBody(int code, String message) {
        JsonObject o = new JsonObject();
        o.add("error", Backend.error(code, message));
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
