package com.bridaren.app.server;

import static com.bridaren.app.server.BackendServer.fail;
import static com.bridaren.app.server.BackendServer.newId;
import static com.bridaren.app.server.BackendServer.ok;
import static com.bridaren.app.server.BackendServer.str;

import com.bridaren.app.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pal's endpoints of the backend stand-in: its catalogue (one mascot, no totems or books yet), the
 * user's room and gems, and the conversations of a sync drive, whose messages, metadata and
 * reactions the app reads live from rtdb/syncDrives/{drive}/odysseyConversations/{id}. A question
 * is answered from the drive's synced entries that share a word of four letters or more with it.
 */
final class PalRoutes {
    static final int DAILY_TOKENS = 20000;

    private PalRoutes() {}

    /** The catalogue, which needs no account; null for any other route. */
    static Reply catalogue(String route) {
        if (route.equals("pal/_mascots")) {
            JsonObject body = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add("bear");
            body.add("mascotIds", ids);
            body.addProperty("defaultMascotId", "bear");
            return ok(body);
        }
        if (route.startsWith("pal/_mascots/")) {
            JsonObject mascot = new JsonObject();
            mascot.addProperty("id", route.substring("pal/_mascots/".length()));
            mascot.addProperty("name", "");
            mascot.add("playback", new JsonObject());
            mascot.add("animations", new JsonObject());
            JsonObject body = new JsonObject();
            body.add("mascot", mascot);
            body.add("reactionMessages", new JsonObject());
            return ok(body);
        }
        if (route.equals("pal/_totems")) {
            JsonObject stage = new JsonObject();
            stage.addProperty("sectionCount", 5);
            stage.addProperty("floor", 0.15);
            JsonObject body = new JsonObject();
            body.add("categories", new JsonArray());
            body.add("stage", stage);
            return ok(body);
        }
        if (route.startsWith("pal/_totems")) {
            JsonObject body = new JsonObject();
            body.add("totems", new JsonArray());
            body.addProperty("hasMore", false);
            return ok(body);
        }
        if (route.equals("pal/_books")) {
            JsonObject body = new JsonObject();
            body.add("books", new JsonArray());
            body.addProperty("maxSelectedBooks", 3);
            return ok(body);
        }
        return null;
    }

    /** The signed-in user's routes; null for a route that is not Pal's. */
    static Reply handle(BackendServer server, String route, String uid, JsonObject user, JsonObject req) {
        switch (route) {
            case "user/preferences/pal/get": {
                JsonObject body = balance(user);
                body.add("totemInventory", new JsonArray());
                body.add("books", new JsonArray());
                body.add("photoTotems", new JsonObject());
                if (user.has("palPreference")) body.add("preference", user.get("palPreference"));
                return ok(body);
            }
            case "user/preferences/pal/update":
                user.add("palPreference", req.get("preference"));
                return ok(balance(user));
            case "user/tokens/rewards/pending": {
                JsonObject body = balance(user);
                body.add("rewards", new JsonArray());
                return ok(body);
            }
            case "user/tokens/rewards/get": {
                JsonObject body = balance(user);
                body.add("rewards", new JsonArray());
                return ok(body);
            }
            case "user/tokens/transactions": {
                JsonObject body = balance(user);
                body.add("transactions", new JsonArray());
                return ok(body);
            }
            default:
                break;
        }
        if (!route.startsWith("odyssey/conversations/")) {
            return null;
        }
        String driveId = String.valueOf(str(req, "syncDriveId"));
        Store.Drive drive = server.store.drives.get(driveId);
        if (drive == null) return fail(404, "drive_not_found");
        if (!drive.members.contains(uid)) return fail(403, "forbidden");
        if (drive.encryption != null) return fail(403, "sync_drive_encrypted");
        String slug = route.substring("odyssey/conversations/".length());
        long now = server.store.now();
        if (slug.equals("list")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : drive.conversations.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(c, "id"));
                list.add(0, item);
            }
            JsonObject body = new JsonObject();
            body.add("conversations", BackendServer.array(list));
            return ok(body);
        }
        if (slug.equals("initiate")) {
            JsonObject c = new JsonObject();
            String id = newId();
            c.addProperty("id", id);
            c.add("messages", new JsonObject());
            c.add("reactions", new JsonObject());
            c.add("metadata", metadata(now));
            c.add("reports", new JsonArray());
            drive.conversations.put(id, c);
            JsonObject body = new JsonObject();
            body.addProperty("conversationId", id);
            body.addProperty("livePath", livePath(driveId, id));
            return ok(body);
        }
        if (slug.equals("usage")) {
            JsonObject body = new JsonObject();
            body.addProperty("limit", DAILY_TOKENS);
            body.addProperty("usedTokens", user.has("palTokensUsed") ? user.get("palTokensUsed").getAsInt() : 0);
            body.addProperty("reservedTokens", 0);
            body.addProperty("tier", "free");
            return ok(body);
        }
        JsonObject c = drive.conversations.get(String.valueOf(str(req, "conversationId")));
        if (c == null) return fail(404, "conversation_not_found");
        JsonObject messages = c.getAsJsonObject("messages");
        switch (slug) {
            case "get": {
                JsonObject conversation = new JsonObject();
                conversation.addProperty("id", str(c, "id"));
                JsonObject body = new JsonObject();
                body.add("conversation", conversation);
                body.addProperty("livePath", livePath(driveId, str(c, "id")));
                return ok(body);
            }
            case "send": {
                String text = String.valueOf(str(req, "text")).trim();
                if (text.isEmpty() && (req.get("attachments") == null || req.getAsJsonArray("attachments").size() == 0)) {
                    return fail(400, "empty_message");
                }
                String id = newId();
                JsonObject question = message("user", text, now);
                question.add("attachments", req.get("attachments"));
                messages.add(id, question);
                JsonArray cited = cited(drive, text);
                String answer = cited.size() == 0 ? "I found no entries about that."
                        : "I found " + cited.size() + (cited.size() == 1 ? " entry" : " entries") + " about that.";
                JsonObject reply = message("assistant", answer, server.store.now());
                reply.add("entries", cited);
                messages.add("agent_" + id, reply);
                int used = (user.has("palTokensUsed") ? user.get("palTokensUsed").getAsInt() : 0) + text.length() + answer.length();
                user.addProperty("palTokensUsed", used);
                JsonObject body = new JsonObject();
                body.addProperty("messageId", id);
                return ok(body);
            }
            case "reaction": {
                String id = newId();
                JsonObject reaction = new JsonObject();
                reaction.addProperty("reaction", str(req, "reaction"));
                reaction.addProperty("createdAt", now);
                c.getAsJsonObject("reactions").add(id, reaction);
                if (req.get("respond") != null && req.get("respond").getAsBoolean()) {
                    messages.add("agent_" + id, message("assistant", "Thank you!", server.store.now()));
                }
                JsonObject body = new JsonObject();
                body.addProperty("messageId", id);
                return ok(body);
            }
            case "report": {
                JsonObject report = new JsonObject();
                report.addProperty("messageId", str(req, "messageId"));
                report.addProperty("reply", str(req, "reply"));
                c.getAsJsonArray("reports").add(report);
                return ok(new JsonObject());
            }
            case "reset":
                c.add("messages", new JsonObject());
                c.add("reactions", new JsonObject());
                c.add("metadata", metadata(now));
                return ok(new JsonObject());
            default:
                return fail(404, "no_such_endpoint");
        }
    }

    /** The value at a path of the live database: a conversation's messages, metadata or reactions. */
    static JsonElement live(Store store, String path) {
        String[] parts = path.split("/");
        if (parts.length != 5 || !parts[0].equals("syncDrives") || !parts[2].equals("odysseyConversations")) {
            return null;
        }
        Store.Drive drive = store.drives.get(parts[1]);
        JsonObject c = drive == null ? null : drive.conversations.get(parts[3]);
        return c == null ? null : c.get(parts[4]);
    }

    private static String livePath(String driveId, String conversationId) {
        return "syncDrives/" + driveId + "/odysseyConversations/" + conversationId;
    }

    private static JsonObject metadata(long now) {
        JsonObject m = new JsonObject();
        m.addProperty("sessionVersion", String.valueOf(now));
        m.addProperty("sentiment", 1.0);
        m.addProperty("status", "idle");
        m.addProperty("activeMessageId", "");
        return m;
    }

    private static JsonObject message(String role, String text, long now) {
        JsonObject m = new JsonObject();
        m.addProperty("role", role);
        m.addProperty("text", text);
        m.addProperty("createdAt", now);
        m.addProperty("sequence", now);
        m.addProperty("status", "done");
        return m;
    }

    /** The ids of the drive's entries, oldest first, whose text holds a word of the question. */
    private static JsonArray cited(Store.Drive drive, String question) {
        JsonArray ids = new JsonArray();
        for (JsonObject e : Routes.sorted(drive.entries.values())) {
            for (String word : question.split("\\W+")) {
                if (word.length() >= 4 && Routes.matches(e.get("text"), word)) {
                    ids.add(str(e, "id"));
                    break;
                }
            }
        }
        return ids;
    }

    private static JsonObject balance(JsonObject user) {
        JsonObject body = new JsonObject();
        body.addProperty("tokenBalance", user.has("palGems") ? user.get("palGems").getAsInt() : 0);
        return body;
    }
}
