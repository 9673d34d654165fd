package com.bridaren.app.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's own backend (the Retrofit services of mvvm/service, the Firebase Storage
 * uploads, the Drive REST calls): serves them on 127.0.0.1 and answers from what it was sent, kept
 * in memory. The app reaches it when the system property backend.url holds {@link #url()}: every
 * base URL then becomes that address, the service's host and its path ("/sync.example/v1/...").
 * Run it alone with {@code java ... com.bridaren.app.server.BackendServer [port]}.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final Store store = new Store();
    final DriveApi drive = new DriveApi(this);

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on a free port and points the app's base URLs at it. */
    public static BackendServer startForApp() throws IOException {
        return startForApp(0);
    }

    /** The same on the given port: a restart, where the app's services already point. */
    public static BackendServer startForApp(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        System.setProperty("backend.url", server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.http.start();
        System.out.println("backend stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The files of the linked Google Drive accounts. */
    public DriveApi drive() {
        return drive;
    }

    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty("backend.url") + "")) {
            System.clearProperty("backend.url");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            // Drive's client puts its uploads at the root of the host it is given.
            String host = path.startsWith("upload/") ? "" : path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            String rest = path.substring(host.length()).replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            if (host.equals("rtdb")) {
                JsonElement value;
                synchronized (store) {
                    value = PalRoutes.live(store, rest.replaceFirst("\\.json$", ""));
                    value = value == null ? JsonNull.INSTANCE : value.deepCopy();
                }
                send(ex, 200, "application/json", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
            } else if (rest.startsWith("storage/")) {
                storage(ex, URLDecoder.decode(rest.substring("storage/".length()), StandardCharsets.UTF_8), body);
            } else if (rest.startsWith("drive/v3/") || rest.startsWith("upload/drive/v3/")) {
                drive.serve(ex, rest, body);
            } else {
                String route = rest.replaceFirst("^(api/v1/|odyssey/v1/|v1/)", "");
                JsonObject req = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                Reply reply;
                synchronized (store) {
                    reply = Routes.handle(this, route, ex.getRequestMethod(), query(ex), uid(ex), req);
                }
                send(ex, reply.code, "application/json", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", ("{\"status\":\"error\",\"message\":" + GSON.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Files put by the Firebase Storage stand-in, and read back by the app from a file's path. */
    private void storage(HttpExchange ex, String objectPath, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (store) {
                store.putBlob(objectPath, body, type);
                Routes.fileUploaded(this, objectPath, body, type);
            }
            send(ex, 200, "application/json", "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            Store.Blob blob;
            synchronized (store) {
                blob = store.blobs.get(objectPath);
            }
            if (blob == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, blob.type == null ? "application/octet-stream" : blob.type, blob.bytes);
            }
        }
    }

    /** The address at which a stored object can be downloaded. */
    String storageUrl(String objectPath) {
        return url() + "storage.local/storage/" + objectPath;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                map.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /**
     * The caller: the uid ("user_id") of the Firebase ID token sent as the bearer token (the Firebase
     * Auth stand-in's tokens are unsigned JWTs), known to the store from its first call on.
     */
    private String uid(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String[] parts = auth.substring("Bearer ".length()).split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            String uid = str(claims, "user_id");
            if (uid == null) {
                return null;
            }
            synchronized (store) {
                store.user(uid, str(claims, "email"));
            }
            return uid;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    static Reply ok(JsonObject body) {
        if (!body.has("status")) {
            body.addProperty("status", "ok");
        }
        return new Reply(200, body);
    }

    static Reply fail(int code, String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return new Reply(code, body);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** RSA-encrypts a text with a base64 X.509 public key, as the app's EntryDecryptor reads it. */
    static String encryptFor(String publicKeyBase64, String text) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    list.add(item.getAsString());
                }
            }
        }
        return list;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item == null ? JsonNull.INSTANCE : item);
        }
        return array;
    }
}
