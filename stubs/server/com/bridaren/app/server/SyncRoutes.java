package com.bridaren.app.server;

import static com.bridaren.app.server.BackendServer.fail;
import static com.bridaren.app.server.BackendServer.iso;
import static com.bridaren.app.server.BackendServer.newId;
import static com.bridaren.app.server.BackendServer.ok;
import static com.bridaren.app.server.BackendServer.str;
import static com.bridaren.app.server.BackendServer.strings;

import com.bridaren.app.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The sync API of the backend stand-in: accounts (sync drives), entries, files, tags, trash,
 * searches, web links, backups, sharing, print and document-export jobs, and the journal
 * assistant's questions.
 */
final class SyncRoutes {
    private SyncRoutes() {}

    static Reply handle(BackendServer server, String route, String uid, JsonObject user, JsonObject req) throws Exception {
        Store store = server.store;
        if (route.equals("accounts/create")) {
            String id = newId();
            Store.Drive drive = new Store.Drive();
            drive.account.addProperty("id", id);
            drive.account.addProperty("displayName", str(req, "displayName"));
            drive.account.addProperty("filesStorageSize", 0.0);
            drive.account.addProperty("filesStorageSizeLimit", Routes.FILES_STORAGE_SIZE_LIMIT);
            drive.account.addProperty("entriesCountLimit", Routes.ENTRIES_COUNT_LIMIT);
            drive.account.add("owner", member(user, true));
            drive.members.add(uid);
            drive.encryption = req.has("encryption") ? req.getAsJsonObject("encryption") : null;
            store.drives.put(id, drive);
            addCloud(store, uid, drive);
            JsonObject body = new JsonObject();
            body.add("data", account(store, drive));
            return ok(body);
        }
        if (route.equals("share/accept")) {
            String driveId = store.invites.remove(String.valueOf(str(req, "inviteCode")));
            Store.Drive drive = driveId == null ? null : store.drives.get(driveId);
            if (drive == null) return fail(404, "invite_not_found");
            if (!drive.members.contains(uid)) {
                drive.members.add(uid);
                addCloud(store, uid, drive);
            }
            JsonObject body = new JsonObject();
            body.addProperty("syncDriveId", driveId);
            return ok(body);
        }
        if (route.equals("accounts/validateKeys")) {
            JsonObject enc = req.getAsJsonObject("encryption");
            String publicKey = str(enc, "publicKey");
            String token = null;
            for (Store.Drive d : store.drives.values()) {
                if (d.members.contains(uid) && d.encryption != null && publicKey.equals(str(d.encryption, "publicKey"))) {
                    token = str(d.encryption, "token");
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("publicKey", publicKey);
            data.addProperty("encryptedPrivateKey", str(enc, "encryptedPrivateKey"));
            data.addProperty("encryptedTestData", BackendServer.encryptFor(publicKey, str(enc, "testData")));
            data.addProperty("encryptedToken", BackendServer.encryptFor(publicKey, token == null ? newId() : token));
            JsonObject body = new JsonObject();
            body.add("data", data);
            return ok(body);
        }
        Store.Drive drive = store.drives.get(String.valueOf(str(req, "syncDriveId")));
        if (drive == null) return fail(404, "drive_not_found");
        if (!drive.members.contains(uid)) return fail(403, "forbidden");
        long now = store.now();
        switch (route) {
            case "accounts/get": {
                JsonObject body = new JsonObject();
                body.add("data", account(store, drive));
                return ok(body);
            }
            case "accounts/rename": {
                drive.account.addProperty("displayName", str(req, "displayName"));
                for (List<JsonObject> clouds : store.clouds.values()) {
                    for (JsonObject c : clouds) {
                        if (drive.account.get("id").getAsString().equals(str(c, "id"))) {
                            c.addProperty("displayName", str(req, "displayName"));
                        }
                    }
                }
                return ok(new JsonObject());
            }
            case "accounts/invalidate":
                drive.account.addProperty("invalidatedAt", iso(now));
                return ok(new JsonObject());
            case "entries/create": {
                JsonObject in = req.getAsJsonObject("entry");
                if (drive.entries.size() + 1 > Routes.ENTRIES_COUNT_LIMIT) return fail(403, "entries_count_limit_exceeded");
                if (req.has("enforceDistinct") && req.get("enforceDistinct").getAsBoolean()) {
                    for (JsonObject e : drive.entries.values()) {
                        if (String.valueOf(str(e, "dateOfJournal")).equals(str(in, "dateOfJournal")) && String.valueOf(str(e, "text")).equals(plain(in.get("text")))) {
                            JsonObject body = new JsonObject();
                            body.addProperty("status", "duplicated_alias");
                            body.add("data", fields(e, req));
                            return ok(body);
                        }
                    }
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("id", newId());
                entry.addProperty("createdAt", iso(now));
                entry.addProperty("version", 0L);
                drive.entries.put(entry.get("id").getAsString(), entry);
                write(store, drive, entry, in, now);
                JsonObject body = new JsonObject();
                body.add("data", fields(entry, req));
                return ok(body);
            }
            case "entries/update": {
                JsonObject entry = drive.entries.get(String.valueOf(str(req, "entryId")));
                if (entry == null) return fail(404, "entry_not_found");
                String hash = str(req, "publicKeyHash");
                if (hash != null && drive.encryption != null && !hash.equals(BackendServer.md5(str(drive.encryption, "publicKey").getBytes(StandardCharsets.UTF_8)))) {
                    return fail(409, "public_key_mismatch");
                }
                for (String fileId : strings(req, "trashedFiles")) {
                    if (drive.files.remove(fileId) != null) trash(drive, fileId, "file", now);
                }
                write(store, drive, entry, req.getAsJsonObject("entry"), now);
                JsonObject body = new JsonObject();
                body.add("data", fields(entry, req));
                return ok(body);
            }
            case "entries/get": {
                JsonObject entry = drive.entries.get(String.valueOf(str(req, "entryId")));
                if (entry == null) return fail(404, "entry_not_found");
                JsonObject body = new JsonObject();
                body.add("data", fields(entry, req));
                return ok(body);
            }
            case "entries/delete": {
                for (String id : strings(req, "entryIds")) {
                    JsonObject entry = drive.entries.remove(id);
                    if (entry != null) {
                        trash(drive, id, "entry", now);
                        drive.files.values().removeIf(f -> id.equals(str(f, "entryRef")));
                        for (JsonElement tag : entry.getAsJsonArray("tags")) {
                            countTag(drive, str(tag.getAsJsonObject(), "name"), now);
                        }
                    }
                }
                return ok(new JsonObject());
            }
            case "files/get": {
                JsonObject file = null;
                for (JsonObject f : drive.files.values()) {
                    if (String.valueOf(str(req, "fileId")).equals(str(f, "id"))
                            || (str(req, "alias") != null && str(req, "alias").equals(str(f, "alias")) && String.valueOf(str(req, "entryId")).equals(str(f, "entryRef")))) {
                        file = f;
                    }
                }
                if (file == null) return fail(404, "file_not_found");
                JsonObject body = new JsonObject();
                body.add("data", strip(file));
                return ok(body);
            }
            case "sync/updates":
                return updates(drive.entries.values(), req, true);
            case "sync/tags/updates":
                return updates(drive.tags.values(), req, false);
            case "sync/files/updates":
                return updates(drive.files.values(), req, false);
            case "sync/trashes":
                return updates(drive.trashes, req, false);
            case "search/byTextAndAttrs":
            case "search/byAttrs": {
                String query = str(req, "query");
                List<String> tags = strings(req, "tags");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject e : Routes.sorted(drive.entries.values())) {
                    if (query != null && !Routes.matches(e.get("text"), query) && !Routes.matches(e.get("address"), query)) continue;
                    if (!tags.isEmpty() && !hasTag(e, tags)) continue;
                    if (req.has("favourite") && !req.get("favourite").isJsonNull() && req.get("favourite").getAsBoolean() != e.get("favourite").getAsBoolean()) continue;
                    if (!strings(req, "activity").isEmpty() && !strings(req, "activity").contains(String.valueOf(str(e, "activity")))) continue;
                    found.add(e);
                }
                return search(found, req, true);
            }
            case "search/byFileTypes":
            case "search/byFileCategories":
            case "search/files": {
                List<String> wanted = strings(req, route.endsWith("byFileTypes") ? "types" : "categories");
                String query = str(req, "query");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject f : Routes.sorted(drive.files.values())) {
                    if (!wanted.isEmpty() && !wanted.contains(category(f))) continue;
                    if (query != null && !Routes.matches(f.get("alias"), query)) continue;
                    found.add(f);
                }
                return search(found, req, false);
            }
            case "search/fileTypes":
            case "search/topFileCategories":
            case "search/featuredFileCategories": {
                Map<String, JsonObject> counted = new LinkedHashMap<>();
                for (JsonObject f : Routes.sorted(drive.files.values())) {
                    JsonObject c = counted.computeIfAbsent(category(f), name -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("name", name);
                        o.addProperty("count", 0);
                        o.add("file", strip(f));
                        return o;
                    });
                    c.addProperty("count", c.get("count").getAsInt() + 1);
                }
                List<JsonObject> list = new ArrayList<>(counted.values());
                list.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
                if (req.has("categoriesCount")) list = list.subList(0, Math.min(list.size(), req.get("categoriesCount").getAsInt()));
                JsonObject body = new JsonObject();
                body.add("data", BackendServer.array(list));
                return ok(body);
            }
            case "webLinks/create": {
                JsonObject link = new JsonObject();
                link.addProperty("id", newId());
                link.addProperty("title", str(req, "title"));
                link.addProperty("description", str(req, "description"));
                link.addProperty("hasPassphrase", str(req, "passphrase") != null);
                link.addProperty("entriesCountLimit", 100);
                link.addProperty("url", server.url() + "web/" + link.get("id").getAsString());
                link.addProperty("updatedAt", iso(now));
                link.add("entryIds", req.get("entryIds"));
                drive.webLinks.put(link.get("id").getAsString(), link);
                return ok(linkData(link));
            }
            case "webLinks/update": {
                JsonObject link = drive.webLinks.get(String.valueOf(str(req, "webLinkId")));
                if (link == null) return fail(404, "web_link_not_found");
                JsonArray ids = link.getAsJsonArray("entryIds");
                for (String id : strings(req, "addedEntryIds")) {
                    if (!strings(link, "entryIds").contains(id)) ids.add(id);
                }
                link.addProperty("updatedAt", iso(now));
                return ok(linkData(link));
            }
            case "webLinks/delete":
                return drive.webLinks.remove(String.valueOf(str(req, "webLinkId"))) == null ? fail(404, "web_link_not_found") : ok(new JsonObject());
            case "webLinks/list": {
                List<JsonObject> all = new ArrayList<>(drive.webLinks.values());
                List<JsonObject> page = Routes.page(all, str(req, "lastId"), 20);
                JsonObject body = new JsonObject();
                body.add("data", BackendServer.array(page));
                body.addProperty("lastId", Routes.more(all, page) ? str(page.get(page.size() - 1), "id") : null);
                return ok(body);
            }
            case "backups/initiate":
                job(server, drive, drive.backups, "backups", "Backup", drive.entries.values(), now);
                return ok(new JsonObject());
            case "print/initiateByAttrs":
                job(server, drive, drive.printJobs, "print", str(req, "title"), inRange(drive, req), now);
                return ok(new JsonObject());
            case "documentExport/initiateByAttrs": {
                JsonObject job = job(server, drive, drive.docExports, "documentExport", str(req, "title"), inRange(drive, req), now);
                job.addProperty("type", str(req, "type"));
                return ok(new JsonObject());
            }
            case "backups/list":
                return jobs(drive.backups, "canBackup");
            case "print/list":
                return jobs(drive.printJobs, "canPrint");
            case "documentExport/list":
                return jobs(drive.docExports, "canExport");
            case "backups/delete":
                return drive.backups.remove(String.valueOf(str(req, "backupId"))) == null ? fail(404, "not_found") : ok(new JsonObject());
            case "print/delete":
                return drive.printJobs.remove(String.valueOf(str(req, "printJobId"))) == null ? fail(404, "not_found") : ok(new JsonObject());
            case "documentExport/delete":
                return drive.docExports.remove(String.valueOf(str(req, "documentExportJobId"))) == null ? fail(404, "not_found") : ok(new JsonObject());
            case "share/invite": {
                String code = newId().substring(0, 8).toUpperCase(Locale.ROOT);
                store.invites.put(code, drive.account.get("id").getAsString());
                JsonObject body = new JsonObject();
                body.addProperty("inviteCode", code);
                body.addProperty("expiry", iso(now + 7 * 24 * 3600_000L));
                return ok(body);
            }
            case "share/remove": {
                String member = str(req, "userId");
                if (member == null || !drive.members.remove(member)) return fail(404, "not_found");
                List<JsonObject> clouds = store.clouds.get(member);
                if (clouds != null) clouds.removeIf(c -> drive.account.get("id").getAsString().equals(str(c, "id")));
                return ok(new JsonObject());
            }
            case "gpt/ask":
                return ask(drive, req);
            case "gpt/agree":
            case "gpt/report":
                drive.account.addProperty(route.equals("gpt/agree") ? "gptAgreedAt" : "gptReportedAt", iso(now));
                return ok(new JsonObject());
            default:
                return fail(404, "no_such_endpoint");
        }
    }

    private static void addCloud(Store store, String uid, Store.Drive drive) {
        JsonObject cloud = new JsonObject();
        String id = drive.account.get("id").getAsString();
        cloud.addProperty("id", id);
        cloud.addProperty("linkedAccountId", "sync-" + id);
        cloud.addProperty("src", "sync");
        cloud.addProperty("displayName", str(drive.account, "displayName"));
        cloud.addProperty("emailLower", str(store.users.get(uid), "email"));
        if (drive.encryption != null) {
            JsonObject enc = new JsonObject();
            enc.addProperty("publicKey", str(drive.encryption, "publicKey"));
            enc.addProperty("encryptedPrivateKey", str(drive.encryption, "encryptedPrivateKey"));
            cloud.add("encryption", enc);
        }
        store.clouds.computeIfAbsent(uid, k -> new ArrayList<>()).add(cloud);
    }

    private static JsonObject member(JsonObject user, boolean primary) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", str(user, "uid"));
        m.addProperty("displayName", str(user, "displayName"));
        m.addProperty("photoURL", (String) null);
        m.addProperty("primary", primary);
        return m;
    }

    private static JsonObject account(Store store, Store.Drive drive) {
        JsonObject a = drive.account.deepCopy();
        a.addProperty("entriesCount", (double) drive.entries.size());
        JsonArray users = new JsonArray();
        for (String uid : drive.members) {
            users.add(member(store.users.get(uid), uid.equals(str(drive.account.getAsJsonObject("owner"), "uid"))));
        }
        a.add("users", users);
        return a;
    }

    /** Copies an uploaded entry's fields in, resolving tag names to the drive's tags. */
    private static void write(Store store, Store.Drive drive, JsonObject entry, JsonObject in, long now) {
        List<String> oldTags = new ArrayList<>();
        if (entry.has("tags")) {
            for (JsonElement t : entry.getAsJsonArray("tags")) oldTags.add(str(t.getAsJsonObject(), "name"));
        }
        boolean encrypted = in.get("text") != null && in.get("text").isJsonObject();
        for (String key : new String[]{"activity", "dateOfJournal", "favourite", "location", "music", "sentiment", "timezone", "type"}) {
            entry.add(key, in.get(key));
        }
        entry.addProperty("address", plain(in.get("address")));
        entry.addProperty("text", plain(in.get("text")));
        // The preview of an HTML entry is its text without the markup.
        String text = String.valueOf(plain(in.get("text")));
        if ("html".equals(str(in, "type"))) text = text.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        entry.addProperty("previewText", encrypted ? str(in.getAsJsonObject("text"), "secondaryValue") : text.substring(0, Math.min(256, text.length())));
        entry.addProperty("encrypted", encrypted);
        JsonElement weather = in.get("weather");
        if (weather != null && weather.isJsonObject()) {
            JsonObject w = weather.getAsJsonObject().deepCopy();
            w.addProperty("place", plain(w.get("place")));
            entry.add("weather", w);
        } else {
            entry.add("weather", null);
        }
        entry.addProperty("version", entry.get("version").getAsLong() + 1);
        entry.addProperty("updatedAt", iso(now));
        entry.addProperty("_t", now);
        JsonArray tags = new JsonArray();
        for (String name : strings(in, "tags")) {
            JsonObject tag = drive.tags.get(name);
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("id", newId());
                tag.addProperty("name", name);
                drive.tags.put(name, tag);
            }
            JsonObject ref = new JsonObject();
            ref.addProperty("id", str(tag, "id"));
            ref.addProperty("name", name);
            tags.add(ref);
        }
        entry.add("tags", tags);
        entryFiles(drive, entry);
        for (String name : strings(in, "tags")) countTag(drive, name, now);
        for (String name : oldTags) countTag(drive, name, now);
    }

    /** Sets a tag's entry count from the entries that hold it; a tag left on none goes to trash. */
    private static void countTag(Store.Drive drive, String name, long now) {
        JsonObject tag = drive.tags.get(name);
        if (tag == null) return;
        int count = 0;
        for (JsonObject e : drive.entries.values()) {
            if (hasTag(e, List.of(name))) count++;
        }
        if (tag.has("entriesCount") && tag.get("entriesCount").getAsInt() == count) return;
        tag.addProperty("entriesCount", count);
        tag.addProperty("_t", now);
        if (count == 0) {
            drive.tags.remove(name);
            trash(drive, str(tag, "id"), "tag", now);
        }
    }

    /** Lists an entry's files (files/get and the files of updates read it). */
    static void entryFiles(Store.Drive drive, JsonObject entry) {
        JsonArray files = new JsonArray();
        for (JsonObject f : drive.files.values()) {
            if (entry.get("id").getAsString().equals(str(f, "entryRef"))) {
                JsonObject ref = new JsonObject();
                for (String key : new String[]{"id", "createdAt", "fileMetadataDate", "ext", "mimeType", "alias"}) {
                    ref.add(key, f.get(key));
                }
                files.add(ref);
            }
        }
        entry.add("files", files);
    }

    private static boolean hasTag(JsonObject entry, List<String> tags) {
        for (JsonElement t : entry.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject();
            if (tags.contains(str(tag, "name")) || tags.contains(str(tag, "id"))) return true;
        }
        return false;
    }

    private static void trash(Store.Drive drive, String objectId, String type, long now) {
        JsonObject t = new JsonObject();
        t.addProperty("id", newId());
        t.addProperty("objectId", objectId);
        t.addProperty("deletedAt", iso(now));
        t.addProperty("type", type);
        t.addProperty("_t", now);
        drive.trashes.add(t);
    }

    /** A text sent plain or as an encrypted value: the value either way. */
    private static String plain(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonObject()) return str(value.getAsJsonObject(), "value");
        return value.getAsString();
    }

    /** The entry with only the asked fields (and its id); "files.x" asks for the files. */
    private static JsonObject fields(JsonObject entry, JsonObject req) {
        List<String> fields = strings(req, "fields");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : entry.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            boolean asked = fields.isEmpty() || fields.contains("*") || e.getKey().equals("id");
            for (String f : fields) {
                if (f.equals(e.getKey()) || f.startsWith(e.getKey() + ".")) asked = true;
            }
            if (asked) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /**
     * One page of what changed after the request's timestamp, in the order it changed, from after
     * lastId; timestamp is the newest change in the page (the next request's start), lastId is set
     * while more remain.
     */
    private static Reply updates(Iterable<JsonObject> items, JsonObject req, boolean entries) {
        long since = req.has("timestamp") && !req.get("timestamp").isJsonNull() ? req.get("timestamp").getAsLong() : Long.MIN_VALUE;
        int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : 30;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : Routes.sorted(items)) {
            if (o.get("_t").getAsLong() > since) all.add(o);
        }
        List<JsonObject> page = Routes.page(all, str(req, "lastId"), size);
        JsonObject body = new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonObject o : page) data.add(entries ? fields(o, req) : strip(o));
        body.add("data", data);
        body.addProperty("lastId", Routes.more(all, page) ? str(page.get(page.size() - 1), "id") : null);
        long newest = page.isEmpty() ? (all.isEmpty() ? Math.max(since, 0) : all.get(all.size() - 1).get("_t").getAsLong()) : page.get(page.size() - 1).get("_t").getAsLong();
        body.addProperty("timestamp", newest);
        return ok(body);
    }

    private static Reply search(List<JsonObject> found, JsonObject req, boolean entries) {
        int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : 30;
        List<JsonObject> page = Routes.page(found, str(req, "lastId"), size);
        JsonArray data = new JsonArray();
        for (JsonObject o : page) data.add(entries ? fields(o, req) : strip(o));
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("lastId", Routes.more(found, page) ? str(page.get(page.size() - 1), "id") : null);
        return ok(body);
    }

    private static String category(JsonObject file) {
        String type = str(file, "mimeType");
        return type == null || !type.contains("/") ? "other" : type.substring(0, type.indexOf('/'));
    }

    private static JsonObject linkData(JsonObject link) {
        JsonObject data = new JsonObject();
        data.addProperty("webLinkId", str(link, "id"));
        data.addProperty("url", str(link, "url"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static List<JsonObject> inRange(Store.Drive drive, JsonObject req) {
        String start = str(req, "dateOfJournalStart");
        String end = str(req, "dateOfJournalEnd");
        List<String> tags = strings(req, "tagIds");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : drive.entries.values()) {
            String date = String.valueOf(str(e, "dateOfJournal"));
            if (start != null && date.compareTo(start) < 0) continue;
            if (end != null && date.compareTo(end) > 0) continue;
            if (!tags.isEmpty() && !hasTag(e, tags)) continue;
            list.add(e);
        }
        list.sort((a, b) -> String.valueOf(str(a, "dateOfJournal")).compareTo(String.valueOf(str(b, "dateOfJournal"))));
        return list;
    }

    /** A backup, print or export job, done at once: the entries it covers, stored as a file. */
    private static JsonObject job(BackendServer server, Store.Drive drive, Map<String, JsonObject> jobs, String kind, String title, Iterable<JsonObject> entries, long now) {
        JsonObject job = new JsonObject();
        job.addProperty("id", newId());
        job.addProperty("title", title);
        job.addProperty("status", "done");
        job.addProperty("createdAt", iso(now));
        JsonArray content = new JsonArray();
        for (JsonObject e : entries) content.add(strip(e));
        String path = kind + "/" + drive.account.get("id").getAsString() + "/" + job.get("id").getAsString() + ".json";
        server.store.putBlob(path, BackendServer.GSON.toJson(content).getBytes(StandardCharsets.UTF_8), "application/json");
        JsonArray paths = new JsonArray();
        paths.add(server.storageUrl(path));
        job.add("paths", paths);
        jobs.put(job.get("id").getAsString(), job);
        return job;
    }

    private static Reply jobs(Map<String, JsonObject> jobs, String can) {
        JsonObject body = new JsonObject();
        body.addProperty(can, true);
        body.add("data", BackendServer.array(new ArrayList<>(jobs.values())));
        return ok(body);
    }

    /** The assistant's answer (a plain stand-in): the entries whose text holds the question's words. */
    private static Reply ask(Store.Drive drive, JsonObject req) {
        // The assistant answers once the drive's owner has agreed to its terms (gpt/agree).
        if (!drive.account.has("gptAgreedAt")) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "agreement_not_done");
            return ok(body);
        }
        String query = String.valueOf(str(req, "query"));
        JsonArray ids = new JsonArray();
        for (JsonObject e : Routes.sorted(drive.entries.values())) {
            for (String word : query.split("\\W+")) {
                if (word.length() >= 4 && Routes.matches(e.get("text"), word)) {
                    ids.add(str(e, "id"));
                    break;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("answer", ids.size() == 0 ? "I found no entries about that." : "I found " + ids.size() + " entries about that.");
        data.add("entryIds", ids);
        data.add("citedEntryIds", ids);
        // The history handed back to be sent with the next question: the past questions and this one.
        String past = str(req, "pastQueries") == null || str(req, "pastQueries").isEmpty() ? ""
                : new String(java.util.Base64.getDecoder().decode(str(req, "pastQueries")), StandardCharsets.UTF_8) + "\n";
        String history = java.util.Base64.getEncoder().encodeToString((past + query).getBytes(StandardCharsets.UTF_8));
        data.addProperty("encryptedPastQueries", history);
        data.addProperty("pastQueriesHash", BackendServer.sha256(history));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return ok(body);
    }
}
