package com.bridaren.app.server;

import static com.bridaren.app.server.BackendServer.fail;
import static com.bridaren.app.server.BackendServer.newId;
import static com.bridaren.app.server.BackendServer.ok;
import static com.bridaren.app.server.BackendServer.str;
import static com.bridaren.app.server.BackendServer.strings;

import com.bridaren.app.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The endpoints of the backend stand-in, by path (the part after the service's base path).
 */
final class Routes {
    static final double ENTRIES_COUNT_LIMIT = 100000;
    static final double FILES_STORAGE_SIZE_LIMIT = 1e9;

    private Routes() {}

    static Reply handle(BackendServer server, String route, String method, Map<String, String> query, String uid, JsonObject req) throws Exception {
        Store store = server.store;
        switch (route) {
            case "weather/accurate/current":
            case "weather/accurate/historical": {
                // The weather stand-in: worked out from the place and the hour, warmer towards the
                // equator and in the afternoon; clear by day, cloudy by night.
                double lat = Double.parseDouble(query.get("latitude"));
                double lng = Double.parseDouble(query.get("longitude"));
                long time = query.containsKey("date") ? Long.parseLong(query.get("date")) : System.currentTimeMillis();
                int hour = (int) (((time / 3600000L) + Math.round(lng / 15)) % 24 + 24) % 24;
                boolean day = hour >= 6 && hour < 18;
                JsonObject data = new JsonObject();
                data.addProperty("temperature", Math.round((28 - Math.abs(lat) * 0.4 + (day ? 4 : -2)) * 10) / 10.0);
                data.addProperty("icon", day ? "01d" : "02n");
                data.addProperty("description", day ? "Clear sky" : "Few clouds");
                JsonObject body = new JsonObject();
                body.add("data", data);
                return ok(body);
            }
            case "promos/fetch": {
                JsonObject promo = store.promos.get(query.get("id"));
                if (promo == null) return fail(404, "not_found");
                JsonObject body = new JsonObject();
                body.add("promo", promo);
                return ok(body);
            }
            case "gift/_assets": {
                // The gift cards' catalogue: one theme and one font, which is the default.
                JsonObject theme = new JsonObject();
                theme.addProperty("id", "classic");
                theme.addProperty("name", "Classic");
                theme.addProperty("headerImg", server.url() + "gift/classic-header.png");
                theme.addProperty("dark", false);
                JsonArray themes = new JsonArray();
                themes.add(theme);
                JsonObject font = new JsonObject();
                font.addProperty("id", "serif");
                font.addProperty("name", "Serif");
                font.addProperty("type", "serif");
                JsonArray fonts = new JsonArray();
                fonts.add(font);
                JsonObject data = new JsonObject();
                data.add("themes", themes);
                data.add("fonts", fonts);
                data.addProperty("defaultFontId", "serif");
                data.addProperty("fontCssPath", server.url() + "gift/fonts.css");
                JsonObject body = new JsonObject();
                body.addProperty("status", "ok");
                body.add("data", data);
                return ok(body);
            }
            case "print/_themes":
            case "documentExport/epub/_themes": {
                JsonObject body = new JsonObject();
                body.add("themes", new JsonArray());
                return ok(body);
            }
            default:
                break;
        }
        if (route.startsWith("places/")) {
            return PlacesRoutes.handle(store, route, query);
        }
        Reply catalogue = PalRoutes.catalogue(route);
        if (catalogue != null) {
            return catalogue;
        }
        if (uid == null) {
            return fail(401, "unauthorized");
        }
        JsonObject user = store.users.get(uid);
        Reply pal = PalRoutes.handle(server, route, uid, user, req);
        if (pal != null) {
            return pal;
        }
        if (route.startsWith("accounts/") || route.startsWith("entries/") || route.startsWith("files/")
                || route.startsWith("sync/") || route.startsWith("search/") || route.startsWith("webLinks/")
                || route.startsWith("backups/") || route.startsWith("share/") || route.startsWith("documentExport/")
                || route.startsWith("print/") || route.startsWith("gpt/")) {
            return SyncRoutes.handle(server, route, uid, user, req);
        }
        switch (route) {
            case "cloud/get":
            case "cloud/list": {
                JsonObject body = new JsonObject();
                body.add("data", BackendServer.array(store.clouds.getOrDefault(uid, new ArrayList<>())));
                return ok(body);
            }
            case "cloud/enableEmailToken":
            case "cloud/enableZapierToken":
            case "cloud/setupEmailNotification":
            case "cloud/verifyEmailNotificationCode": {
                JsonObject cloud = cloud(store, uid, str(req, "linkedAccountId"));
                if (cloud == null) return fail(404, "not_found");
                if (route.endsWith("EmailToken")) {
                    cloud.addProperty("emailToken", req.get("enable") != null && req.get("enable").getAsBoolean() ? newId() : null);
                } else if (route.endsWith("ZapierToken")) {
                    cloud.addProperty("zapierToken", req.get("enable") != null && req.get("enable").getAsBoolean() ? newId() : null);
                } else if (route.endsWith("setupEmailNotification")) {
                    JsonObject n = new JsonObject();
                    n.add("hour", req.get("hour"));
                    n.addProperty("emailLower", str(req, "emailLower"));
                    n.addProperty("verificationCode", String.valueOf(100000 + (int) (Math.random() * 900000)));
                    n.addProperty("verified", false);
                    cloud.add("emailNotification", n);
                } else {
                    JsonObject n = cloud.getAsJsonObject("emailNotification");
                    if (n == null || !String.valueOf(str(req, "verificationCode")).equals(str(n, "verificationCode"))) {
                        return fail(400, "wrong_code");
                    }
                    n.addProperty("verified", true);
                }
                JsonObject body = new JsonObject();
                body.add("data", cloud);
                return ok(body);
            }
            case "oauth/drive/exchange": {
                JsonObject cloud = new JsonObject();
                String email = "drive-" + str(req, "code") + "@drive.local";
                cloud.addProperty("id", newId());
                cloud.addProperty("linkedAccountId", email);
                cloud.addProperty("src", "drive");
                cloud.addProperty("displayName", "Google Drive");
                cloud.addProperty("emailLower", email);
                cloud.addProperty("refreshToken", str(req, "code"));
                store.clouds.computeIfAbsent(uid, k -> new ArrayList<>()).add(cloud);
                return ok(new JsonObject());
            }
            case "oauth/drive/refresh": {
                JsonObject cloud = cloud(store, uid, str(req, "linkedAccountId"));
                if (cloud == null || !"drive".equals(str(cloud, "src"))) return fail(404, "not_found");
                String token = "drive-" + newId();
                store.driveTokens.put(token, str(cloud, "linkedAccountId"));
                JsonObject body = new JsonObject();
                body.addProperty("accessToken", token);
                return ok(body);
            }
            case "user/get": {
                JsonObject data = new JsonObject();
                data.addProperty("passcode", str(user, "passcode") == null ? "" : str(user, "passcode"));
                data.addProperty("temperatureUnit", str(user, "temperatureUnit") == null ? "celsius" : str(user, "temperatureUnit"));
                data.addProperty("distanceUnit", str(user, "distanceUnit") == null ? "km" : str(user, "distanceUnit"));
                data.add("family", user.get("family"));
                data.add("purchase", user.get("purchase"));
                JsonObject body = new JsonObject();
                body.add("data", data);
                body.addProperty("responseCode", BackendServer.sha256(str(req, "requestCode")));
                return ok(body);
            }
            case "user/delete": {
                if (!"yes".equals(str(req, "proceed"))) return fail(400, "not_confirmed");
                store.users.remove(uid);
                store.clouds.remove(uid);
                return ok(new JsonObject());
            }
            case "templates/upload": {
                JsonObject t = new JsonObject();
                t.addProperty("id", newId());
                t.addProperty("name", str(req, "name"));
                t.addProperty("content", str(req, "content"));
                t.addProperty("contentType", str(req, "contentType"));
                t.addProperty("updatedAt", BackendServer.iso(store.now()));
                store.templates.computeIfAbsent(uid, k -> new ArrayList<>()).add(t);
                return ok(new JsonObject());
            }
            case "templates/list": {
                List<JsonObject> all = store.templates.getOrDefault(uid, new ArrayList<>());
                List<JsonObject> page = page(all, str(req, "lastId"), 20);
                JsonObject body = new JsonObject();
                body.add("templates", BackendServer.array(page));
                body.addProperty("lastId", more(all, page) ? str(page.get(page.size() - 1), "id") : null);
                return ok(body);
            }
            case "templates/get": {
                for (JsonObject t : store.templates.getOrDefault(uid, new ArrayList<>())) {
                    if (t.get("id").getAsString().equals(str(req, "id"))) {
                        JsonObject body = new JsonObject();
                        body.add("data", t);
                        return ok(body);
                    }
                }
                return fail(404, "not_found");
            }
            case "blogs/fetch": {
                JsonObject body = new JsonObject();
                body.add("blogs", BackendServer.array(store.blogs.getOrDefault(uid, new ArrayList<>())));
                return ok(body);
            }
            case "blogs/wordpress/add":
            case "blogs/ghost/add": {
                JsonObject blog = new JsonObject();
                // A blog's address is kept as its site root, ending in "/": the app's posts send it without the
                // scheme and that last character.
                String url = str(req, "url").endsWith("/") ? str(req, "url") : str(req, "url") + "/";
                blog.addProperty("src", route.split("/")[1]);
                blog.addProperty("id", newId());
                blog.addProperty("url", url);
                blog.addProperty("name", url);
                store.blogs.computeIfAbsent(uid, k -> new ArrayList<>()).add(blog);
                JsonObject body = new JsonObject();
                body.add("blog", blog);
                return ok(body);
            }
            case "blogs/delete": {
                List<JsonObject> blogs = store.blogs.getOrDefault(uid, new ArrayList<>());
                for (JsonObject blog : blogs) {
                    if (str(blog, "id").equals(str(req, "blogId"))) {
                        blogs.remove(blog);
                        JsonObject body = new JsonObject();
                        body.add("deletedBlog", blog);
                        return ok(body);
                    }
                }
                return fail(404, "not_found");
            }
            case "blogs/ghost/upload":
            case "blogs/wordpress/upload":
            case "blogs/tumblr/upload": {
                // The post goes into the blog's list of posts, as the blog would publish it.
                JsonObject blog = blog(store, uid, str(req, "blogId"));
                if (blog == null) return fail(404, "not_found");
                JsonObject post = req.deepCopy();
                post.addProperty("id", newId());
                if (!blog.has("posts")) blog.add("posts", new JsonArray());
                blog.getAsJsonArray("posts").add(post);
                JsonObject body = new JsonObject();
                body.addProperty("status", str(req, "status"));
                body.addProperty("id", str(post, "id"));
                return ok(body);
            }
            case "blogs/ghost/media":
            case "blogs/wordpress/media":
            case "blogs/tumblr/media": {
                // An image of a post (a data URI): stored, and its address handed back.
                JsonObject blog = blog(store, uid, str(req, "blogId"));
                if (blog == null) return fail(404, "not_found");
                String blob = str(req, "blob");
                String path = "blogs/" + str(blog, "id") + "/" + str(req, "fileId");
                store.putBlob(path, java.util.Base64.getDecoder().decode(blob.substring(blob.indexOf(',') + 1)), blob.substring(5, blob.indexOf(';')));
                JsonObject image = new JsonObject();
                image.addProperty("url", server.storageUrl(path));
                JsonObject body = new JsonObject();
                body.add("imageURL", image);
                return ok(body);
            }
            case "self/link": {
                JsonObject cloud = new JsonObject();
                cloud.addProperty("id", newId());
                cloud.addProperty("linkedAccountId", "self-" + cloud.get("id").getAsString());
                cloud.addProperty("src", "self");
                cloud.addProperty("displayName", str(req, "url"));
                cloud.addProperty("url", str(req, "url"));
                cloud.addProperty("syncDriveId", str(req, "syncDriveId"));
                cloud.addProperty("apiToken", str(req, "apiToken"));
                store.clouds.computeIfAbsent(uid, k -> new ArrayList<>()).add(cloud);
                JsonObject body = new JsonObject();
                body.add("linkedAccount", cloud);
                return ok(body);
            }
            case "self/get": {
                JsonObject cloud = cloud(store, uid, str(req, "linkedAccountId"));
                if (cloud == null) return fail(404, "not_found");
                JsonObject body = new JsonObject();
                body.add("linkedAccount", cloud);
                return ok(body);
            }
            case "knoon/credentials": {
                JsonObject data = new JsonObject();
                data.addProperty("jwt", newId() + "." + newId());
                data.addProperty("expiresAt", BackendServer.iso(store.now() + 3600_000L));
                JsonObject body = new JsonObject();
                body.add("data", data);
                return ok(body);
            }
            case "gift/complete/android": {
                JsonObject purchase = req.deepCopy();
                purchase.addProperty("uid", uid);
                store.giftPurchases.add(purchase);
                return new Reply(200, req);
            }
            default:
                break;
        }
        if (route.startsWith("blogs/") && (route.endsWith("/upload") || route.endsWith("/media"))) {
            JsonObject body = new JsonObject();
            body.addProperty("id", newId());
            if (route.endsWith("/media")) {
                JsonObject media = new JsonObject();
                media.addProperty("url", str(req, "url") != null ? str(req, "url") : server.url() + "media/" + body.get("id").getAsString());
                body.add("media", media);
            }
            return ok(body);
        }
        return fail(404, "no_such_endpoint");
    }

    static JsonObject cloud(Store store, String uid, String linkedAccountId) {
        for (JsonObject c : store.clouds.getOrDefault(uid, new ArrayList<>())) {
            if (String.valueOf(linkedAccountId).equals(str(c, "linkedAccountId")) || String.valueOf(linkedAccountId).equals(str(c, "id"))) {
                return c;
            }
        }
        return null;
    }

    /** The items after the one whose id is lastId (all when null), at most size of them. */
    static List<JsonObject> page(List<JsonObject> all, String lastId, int size) {
        int start = 0;
        if (lastId != null) {
            for (int i = 0; i < all.size(); i++) {
                if (lastId.equals(str(all.get(i), "id"))) {
                    start = i + 1;
                }
            }
        }
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + size)));
    }

    static boolean more(List<JsonObject> all, List<JsonObject> page) {
        return !page.isEmpty() && all.indexOf(page.get(page.size() - 1)) < all.size() - 1;
    }

    /** Called when the Firebase Storage stand-in puts a file under fileUpload/.../syncDrives/{drive}/entries/{entry}/{name}. */
    static void fileUploaded(BackendServer server, String objectPath, byte[] bytes, String type) {
        String[] parts = objectPath.split("/");
        int at = java.util.Arrays.asList(parts).indexOf("syncDrives");
        if (at < 0 || parts.length < at + 5 || !"entries".equals(parts[at + 2])) {
            return;
        }
        Store.Drive drive = server.store.drives.get(parts[at + 1]);
        JsonObject entry = drive == null ? null : drive.entries.get(parts[at + 3]);
        if (entry == null) {
            return;
        }
        String alias = parts[at + 4];
        String ext = alias.contains(".") ? alias.substring(alias.lastIndexOf('.')) : "";
        long now = server.store.now();
        JsonObject file = new JsonObject();
        file.addProperty("id", newId());
        file.addProperty("alias", alias);
        file.addProperty("ext", ext);
        file.addProperty("mimeType", type);
        file.addProperty("entryRef", entry.get("id").getAsString());
        file.addProperty("createdAt", BackendServer.iso(now));
        file.addProperty("fileMetadataDate", BackendServer.iso(now));
        file.addProperty("_t", now);
        file.addProperty("size", bytes.length);
        JsonObject original = new JsonObject();
        original.addProperty("path", server.storageUrl(objectPath));
        original.addProperty("mimeType", type);
        original.addProperty("ext", ext);
        original.addProperty("md5", BackendServer.md5(bytes));
        original.addProperty("encrypted", false);
        JsonObject variants = new JsonObject();
        variants.add("original", original);
        file.add("variants", variants);
        drive.files.put(file.get("id").getAsString(), file);
        SyncRoutes.entryFiles(drive, entry);
        drive.account.addProperty("filesStorageSize", drive.account.get("filesStorageSize").getAsDouble() + bytes.length);
    }

    static List<JsonObject> sorted(Iterable<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) list.add(o);
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("_t").getAsLong()).thenComparing(o -> str(o, "id")));
        return list;
    }

    static boolean matches(JsonElement text, String query) {
        return text != null && !text.isJsonNull() && text.isJsonPrimitive() && text.getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    static JsonObject blog(Store store, String uid, String blogId) {
        for (JsonObject blog : store.blogs.getOrDefault(uid, new ArrayList<>())) {
            if (str(blog, "id").equals(blogId)) return blog;
        }
        return null;
    }
}
