package com.bridaren.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Google Drive v3 calls that the real Drive client makes (files list, create, get, update and
 * delete with their uploads, changes and about), served for the backend stand-in. Each linked
 * Drive account (the access token that oauth/drive/refresh gave) has its own files.
 */
public final class DriveApi {
    private final BackendServer server;
    /** Files by linked account, then by id; blobs hold their content. */
    final Map<String, Map<String, JsonObject>> files = new LinkedHashMap<>();
    final Map<String, byte[]> contents = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> changes = new LinkedHashMap<>();
    private final Map<String, JsonObject> pendingUploads = new LinkedHashMap<>();

    DriveApi(BackendServer server) {
        this.server = server;
    }

    /** The files of a linked Drive account (by its linkedAccountId), for tests to read. */
    public Map<String, JsonObject> files(String account) {
        return files.computeIfAbsent(account, k -> new LinkedHashMap<>());
    }

    public byte[] content(String fileId) {
        return contents.get(fileId);
    }

    void serve(HttpExchange ex, String rest, byte[] body) throws IOException {
        String account;
        synchronized (server.store) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            account = auth == null ? null : server.store.driveTokens.get(auth.replaceFirst("^Bearer ", ""));
        }
        if (account == null) {
            BackendServer.send(ex, 401, "application/json", "{\"error\":{\"code\":401,\"message\":\"Invalid Credentials\"}}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = BackendServer.query(ex);
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        String method = override != null ? override : ex.getRequestMethod();
        boolean upload = rest.startsWith("upload/");
        String path = rest.replaceFirst("^(upload/)?drive/v3/", "");
        Object reply;
        synchronized (server.store) {
            reply = handle(ex, account, method, path, upload, query, body);
        }
        if (reply instanceof byte[]) {
            BackendServer.send(ex, 200, "application/octet-stream", (byte[]) reply);
        } else if (reply == null) {
            BackendServer.send(ex, 404, "application/json", "{\"error\":{\"code\":404,\"message\":\"File not found\"}}".getBytes(StandardCharsets.UTF_8));
        } else if (reply instanceof Integer) {
            BackendServer.send(ex, (Integer) reply, "application/json", new byte[0]);
        } else {
            BackendServer.send(ex, 200, "application/json", BackendServer.GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object handle(HttpExchange ex, String account, String method, String path, boolean upload, Map<String, String> query, byte[] body) {
        Map<String, JsonObject> mine = files(account);
        if (path.equals("about")) {
            JsonObject about = new JsonObject();
            JsonObject user = new JsonObject();
            user.addProperty("emailAddress", account);
            about.add("user", user);
            return about;
        }
        if (path.equals("changes/startPageToken")) {
            JsonObject o = new JsonObject();
            o.addProperty("startPageToken", String.valueOf(changes(account).size() + 1));
            return o;
        }
        if (path.equals("changes")) {
            List<JsonObject> all = changes(account);
            int from = Math.max(1, Integer.parseInt(query.getOrDefault("pageToken", "1")));
            int size = Integer.parseInt(query.getOrDefault("pageSize", "100"));
            JsonArray list = new JsonArray();
            int i = from;
            for (; i <= all.size() && list.size() < size; i++) {
                list.add(all.get(i - 1));
            }
            JsonObject o = new JsonObject();
            o.addProperty("kind", "drive#changeList");
            o.add("changes", list);
            if (i <= all.size()) {
                o.addProperty("nextPageToken", String.valueOf(i));
            } else {
                o.addProperty("newStartPageToken", String.valueOf(all.size() + 1));
            }
            return o;
        }
        if (path.equals("files") && method.equals("GET")) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : mine.values()) {
                if (matches(f, query.get("q"))) found.add(f);
            }
            int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
            int size = Integer.parseInt(query.getOrDefault("pageSize", "100"));
            JsonObject o = new JsonObject();
            o.addProperty("kind", "drive#fileList");
            o.add("files", BackendServer.array(found.subList(Math.min(start, found.size()), Math.min(found.size(), start + size))));
            if (start + size < found.size()) o.addProperty("nextPageToken", String.valueOf(start + size));
            return o;
        }
        if (path.equals("files") && method.equals("POST")) {
            if ("resumable".equals(query.get("uploadType"))) {
                String id = BackendServer.newId();
                pendingUploads.put(id, metadata(ex, body));
                ex.getResponseHeaders().set("Location", server.url() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
                return new JsonObject();
            }
            JsonObject meta;
            byte[] content = null;
            if ("multipart".equals(query.get("uploadType"))) {
                List<byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
                meta = metadata(parts.get(0));
                content = parts.size() > 1 ? parts.get(1) : null;
            } else if (upload) {
                meta = new JsonObject();
                content = body;
            } else {
                meta = metadata(body);
            }
            return write(account, null, meta, content);
        }
        if (path.equals("files") && method.equals("PUT") && query.containsKey("upload_id")) {
            JsonObject pending = pendingUploads.remove(query.get("upload_id"));
            if (pending == null) return null;
            String id = pending.has("_updateId") ? pending.remove("_updateId").getAsString() : null;
            return write(account, id, pending, body);
        }
        Matcher m = Pattern.compile("files/([^/]+)").matcher(path);
        if (!m.matches()) return 404;
        String id = m.group(1);
        JsonObject file = mine.get(id);
        if (file == null) return null;
        switch (method) {
            case "GET":
                return "media".equals(query.get("alt")) ? (contents.containsKey(id) ? contents.get(id) : new byte[0]) : file;
            case "DELETE":
                mine.remove(id);
                contents.remove(id);
                change(account, id, null);
                return 204;
            case "PATCH":
            case "PUT": {
                if ("resumable".equals(query.get("uploadType"))) {
                    String uploadId = BackendServer.newId();
                    JsonObject meta = metadata(ex, body);
                    meta.addProperty("_updateId", id);
                    pendingUploads.put(uploadId, meta);
                    ex.getResponseHeaders().set("Location", server.url() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                    return new JsonObject();
                }
                if ("multipart".equals(query.get("uploadType"))) {
                    List<byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    return write(account, id, metadata(parts.get(0)), parts.size() > 1 ? parts.get(1) : null);
                }
                return upload ? write(account, id, new JsonObject(), body) : write(account, id, metadata(body), null);
            }
            default:
                return 405;
        }
    }

    /** Creates (id null) or updates a file from the given metadata and content. */
    private JsonObject write(String account, String id, JsonObject meta, byte[] content) {
        long now = server.store.now();
        JsonObject file = id == null ? null : files(account).get(id);
        if (file == null) {
            file = new JsonObject();
            file.addProperty("kind", "drive#file");
            file.addProperty("id", id == null ? BackendServer.newId() : id);
            file.addProperty("createdTime", BackendServer.iso(now));
            file.addProperty("version", "0");
            file.addProperty("trashed", false);
            JsonArray parents = new JsonArray();
            parents.add("appDataFolder");
            file.add("parents", parents);
            file.addProperty("mimeType", "application/octet-stream");
            file.addProperty("name", "Untitled");
            file.addProperty("size", "0");
        }
        for (Map.Entry<String, JsonElement> e : meta.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("kind")) file.add(e.getKey(), e.getValue());
        }
        String name = file.get("name").getAsString();
        if (name.contains(".")) file.addProperty("fileExtension", name.substring(name.lastIndexOf('.') + 1));
        if (content != null) {
            contents.put(file.get("id").getAsString(), content);
            file.addProperty("size", String.valueOf(content.length));
            file.addProperty("md5Checksum", BackendServer.md5(content));
        }
        file.addProperty("version", String.valueOf(Long.parseLong(file.get("version").getAsString()) + 1));
        file.addProperty("modifiedTime", BackendServer.iso(now));
        files(account).put(file.get("id").getAsString(), file);
        change(account, file.get("id").getAsString(), file);
        return file;
    }

    private List<JsonObject> changes(String account) {
        return changes.computeIfAbsent(account, k -> new ArrayList<>());
    }

    private void change(String account, String fileId, JsonObject file) {
        JsonObject c = new JsonObject();
        c.addProperty("kind", "drive#change");
        c.addProperty("changeType", "file");
        c.addProperty("fileId", fileId);
        c.addProperty("removed", file == null);
        if (file != null) c.add("file", file.deepCopy());
        c.addProperty("time", BackendServer.iso(server.store.now()));
        changes(account).add(c);
    }

    /** The metadata of an upload, with the content's type when the metadata names none. */
    private static JsonObject metadata(HttpExchange ex, byte[] json) {
        JsonObject meta = metadata(json);
        String type = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
        if (type != null && !meta.has("mimeType")) meta.addProperty("mimeType", type);
        return meta;
    }

    private static JsonObject metadata(byte[] json) {
        String s = new String(json, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    /** The bodies of a multipart/related request, in order. */
    private static List<byte[]> multipart(String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(contentType));
        List<byte[]> parts = new ArrayList<>();
        if (!m.find()) return parts;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(body, i, i + delimiter.length), delimiter)) marks.add(i);
        }
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + delimiter.length;
            int end = marks.get(k + 1);
            String head = new String(body, start, Math.min(end - start, 4096), StandardCharsets.ISO_8859_1);
            int blank = head.indexOf("\r\n\r\n");
            int content = start + (blank < 0 ? 0 : blank + 4);
            int stop = end;
            if (stop >= 2 && body[stop - 2] == '\r' && body[stop - 1] == '\n') stop -= 2;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, content, Math.max(0, stop - content));
            parts.add(out.toByteArray());
        }
        return parts;
    }

    /** Drive's query language, in the forms the app uses: name, mimeType, parents, trashed, joined with and. */
    static boolean matches(JsonObject file, String q) {
        if (q == null || q.isBlank()) return true;
        for (String clause : q.split("(?i)\\s+and\\s+")) {
            clause = clause.trim();
            Matcher m;
            if ((m = Pattern.compile("(\\w+)\\s*(=|!=|contains)\\s*'((?:[^'\\\\]|\\\\.)*)'").matcher(clause)).matches()) {
                String value = m.group(3).replace("\\'", "'");
                String actual = BackendServer.str(file, m.group(1));
                boolean ok = m.group(2).equals("contains") ? actual != null && actual.contains(value) : value.equals(actual);
                if (m.group(2).equals("!=") == ok) return false;
            } else if ((m = Pattern.compile("'([^']*)'\\s+in\\s+parents").matcher(clause)).matches()) {
                boolean in = false;
                for (JsonElement p : file.getAsJsonArray("parents")) in |= p.getAsString().equals(m.group(1));
                if (!in) return false;
            } else if ((m = Pattern.compile("trashed\\s*=\\s*(true|false)").matcher(clause)).matches()) {
                if (file.get("trashed").getAsBoolean() != Boolean.parseBoolean(m.group(1))) return false;
            }
        }
        return true;
    }
}
