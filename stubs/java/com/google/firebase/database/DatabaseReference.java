// Stand-in for Firebase Realtime Database (not served by the registry): a path whose value is read
// from the backend stand-in (GET <backend.url>/rtdb/<path>.json), polled while a listener is on,
// each change handed to the listeners on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DatabaseReference {
    private static final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "rtdb-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ValueEventListener, ScheduledFuture<?>> polls = new ConcurrentHashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        String trimmed = child.replaceAll("^/+|/+$", "");
        return new DatabaseReference(path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final String backend = System.getProperty("backend.url");
        if (backend == null) {
            return listener;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        final Object[] last = {new Object()};
        polls.put(listener, poller.scheduleWithFixedDelay(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(backend.replaceAll("/+$", "") + "/rtdb/" + path + ".json").openConnection();
                int code = connection.getResponseCode();
                if (code != 200) {
                    connection.disconnect();
                    String message = "Permission denied (" + code + ")";
                    main.post(() -> listener.onCancelled(new DatabaseError(message)));
                    removeEventListener(listener);
                    return;
                }
                String json;
                try (InputStream in = connection.getInputStream()) {
                    json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Object value = new Gson().fromJson(json, Object.class);
                if (!Objects.equals(value, last[0])) {
                    last[0] = value;
                    main.post(() -> {
                        if (polls.containsKey(listener)) {
                            listener.onDataChange(new DataSnapshot(value));
                        }
                    });
                }
            } catch (Exception e) {
                // the stand-in is not up yet: try again on the next poll
            }
        }, 0, 250, TimeUnit.MILLISECONDS));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        ScheduledFuture<?> poll = polls.remove(listener);
        if (poll != null) {
            poll.cancel(false);
        }
    }
}
