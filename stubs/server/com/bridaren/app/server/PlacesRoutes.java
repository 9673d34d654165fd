package com.bridaren.app.server;

import static com.bridaren.app.server.BackendServer.fail;
import static com.bridaren.app.server.BackendServer.ok;

import com.bridaren.app.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend stand-in's places look-ups (the place picker's PlacesApi): the store's places near
 * "at" ("lat,lng"), nearest first; a search keeps those whose title holds the query; the nearby
 * list comes in pages of PAGE places, "next" naming the following one.
 */
final class PlacesRoutes {
    static final int PAGE = 20;

    private PlacesRoutes() {}

    static Reply handle(Store store, String route, Map<String, String> query) {
        switch (route) {
            case "places/search": {
                String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
                JsonArray results = new JsonArray();
                for (JsonObject place : nearest(store, query.get("at"))) {
                    if (place.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)) results.add(place);
                }
                JsonObject body = new JsonObject();
                body.add("results", results);
                return ok(body);
            }
            case "places/nearby": {
                JsonObject body = new JsonObject();
                body.add("results", page(store, query.get("at"), 0));
                return ok(body);
            }
            case "places/page": {
                // "next" is "<offset>@<lat,lng>"
                String[] next = query.getOrDefault("next", "").split("@", 2);
                if (next.length < 2) return fail(400, "bad_next");
                return ok(page(store, next[1], Integer.parseInt(next[0])));
            }
            default:
                return fail(404, "not_found");
        }
    }

    private static JsonObject page(Store store, String at, int offset) {
        List<JsonObject> places = nearest(store, at);
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(places.size(), offset + PAGE); i++) items.add(places.get(i));
        JsonObject page = new JsonObject();
        page.add("items", items);
        if (offset + PAGE < places.size()) page.addProperty("next", (offset + PAGE) + "@" + at);
        return page;
    }

    private static List<JsonObject> nearest(Store store, String at) {
        String[] ll = at.split(",");
        double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
        List<JsonObject> places = new ArrayList<>(store.places);
        places.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
        return places;
    }

    /** Great-circle distance in km. */
    private static double distance(double lat, double lng, JsonObject place) {
        JsonArray position = place.getAsJsonArray("position");
        double la = Math.toRadians(position.get(0).getAsDouble()), lb = Math.toRadians(lat);
        double dl = Math.toRadians(position.get(1).getAsDouble() - lng);
        double h = Math.pow(Math.sin((la - lb) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dl / 2), 2);
        return 12742 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
