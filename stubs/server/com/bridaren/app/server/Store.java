package com.bridaren.app.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the backend stand-in was sent, in memory: users and their sign-in tokens, linked cloud
 * services, sync drives with their entries, tags, files and trash, stored files, and the smaller
 * per-user lists. Tests read it to see what reached the backend.
 */
public final class Store {
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Linked accounts (cloud/list) by uid. */
    public final Map<String, List<JsonObject>> clouds = new LinkedHashMap<>();
    public final Map<String, Drive> drives = new LinkedHashMap<>();
    public final Map<String, Blob> blobs = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> templates = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> blogs = new LinkedHashMap<>();
    public final Map<String, JsonObject> promos = new LinkedHashMap<>();
    public final List<JsonObject> giftPurchases = new ArrayList<>();
    public final Map<String, String> invites = new LinkedHashMap<>();
    private long clock;

    /** Milliseconds since the epoch, strictly increasing from one call to the next. */
    public synchronized long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    public synchronized JsonObject user(String email) {
        for (JsonObject u : users.values()) {
            if (email != null && email.equalsIgnoreCase(BackendServer.str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    /** Signs a user up (or in, when the email is known and the password matches); returns the new token. */
    public synchronized String signIn(String email, String password, String displayName) {
        JsonObject user = user(email);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", BackendServer.newId());
            user.addProperty("email", email);
            user.addProperty("password", password);
            user.addProperty("displayName", displayName == null ? email : displayName);
            users.put(user.get("uid").getAsString(), user);
        } else if (password != null && !password.equals(BackendServer.str(user, "password"))) {
            return null;
        }
        String token = "tok-" + BackendServer.newId();
        tokens.put(token, user.get("uid").getAsString());
        return token;
    }

    public synchronized void putBlob(String path, byte[] bytes, String type) {
        blobs.put(path, new Blob(bytes, type));
    }

    /** A sync drive (accounts/create): its members and everything synced into it. */
    public static final class Drive {
        public final JsonObject account = new JsonObject();
        public final List<String> members = new ArrayList<>();
        public final Map<String, JsonObject> entries = new LinkedHashMap<>();
        public final Map<String, JsonObject> tags = new LinkedHashMap<>();
        public final Map<String, JsonObject> files = new LinkedHashMap<>();
        public final List<JsonObject> trashes = new ArrayList<>();
        public final Map<String, JsonObject> webLinks = new LinkedHashMap<>();
        public final Map<String, JsonObject> backups = new LinkedHashMap<>();
        public final Map<String, JsonObject> printJobs = new LinkedHashMap<>();
        public final Map<String, JsonObject> docExports = new LinkedHashMap<>();
        public JsonObject encryption;
    }

    public static final class Blob {
        public final byte[] bytes;
        public final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }
}
