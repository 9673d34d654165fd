package com.bridaren.app.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the backend stand-in was sent, in memory: users (by the uid of their Firebase ID token), linked cloud
 * services, sync drives with their entries, tags, files and trash, stored files, and the smaller
 * per-user lists. Tests read it to see what reached the backend.
 */
public final class Store {
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Google Drive access tokens (oauth/drive/refresh) and the linked account they open. */
    public final Map<String, String> driveTokens = new LinkedHashMap<>();
    /** Linked accounts (cloud/list) by uid. */
    public final Map<String, List<JsonObject>> clouds = new LinkedHashMap<>();
    public final Map<String, Drive> drives = new LinkedHashMap<>();
    public final Map<String, Blob> blobs = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> templates = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> blogs = new LinkedHashMap<>();
    public final Map<String, JsonObject> promos = new LinkedHashMap<>();
    public final List<JsonObject> giftPurchases = new ArrayList<>();
    public final Map<String, String> invites = new LinkedHashMap<>();
    /** The places that the place picker's look-ups search: id, title and position [lat, lng]. */
    public final List<JsonObject> places = new ArrayList<>();
    private long clock;

    /** Milliseconds since the epoch, strictly increasing from one call to the next. */
    public synchronized long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    public synchronized JsonObject place(String title, double latitude, double longitude) {
        JsonObject place = new JsonObject();
        place.addProperty("id", "place-" + (places.size() + 1));
        place.addProperty("title", title);
        com.google.gson.JsonArray position = new com.google.gson.JsonArray();
        position.add(latitude);
        position.add(longitude);
        place.add("position", position);
        places.add(place);
        return place;
    }

    /** The user of that uid, made on its first call with the e-mail its token carries. */
    public synchronized JsonObject user(String uid, String email) {
        JsonObject user = users.get(uid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("email", email);
            user.addProperty("displayName", email);
            users.put(uid, user);
        }
        return user;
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
        /** Pal's conversations (PalRoutes), by id. */
        public final Map<String, JsonObject> conversations = new LinkedHashMap<>();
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
