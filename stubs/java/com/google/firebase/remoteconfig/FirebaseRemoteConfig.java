// Stand-in for Firebase Remote Config, which the registry does not serve. Values come from the defaults the app
// sets and from a fetched template: the JSON object (key -> value) in the file that the system property
// "firebase.remoteconfig.file" names, read on each fetch; with no such file a fetch brings no values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean hasFetched;
    private long lastFetchMillis;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<FirebaseRemoteConfigInfo> ensureInitialized() {
        return Tasks.forResult(new FirebaseRemoteConfigInfo(lastFetchMillis));
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Fetches the template, unless the last fetch is newer than the minimum fetch interval. */
    public Task<Void> fetch() {
        File file = templateFile();
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (hasFetched && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000L) {
                return Tasks.forResult(null);
            }
            try {
                Map<String, String> values = new HashMap<>();
                if (file != null && file.isFile()) {
                    JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        values.put(key, json.get(key).toString());
                    }
                }
                fetched.clear();
                fetched.putAll(values);
                hasFetched = true;
                lastFetchMillis = now;
            } catch (Exception e) {
                return Tasks.forException(new FirebaseRemoteConfigException("fetch failed: " + e.getMessage()));
            }
        }
        notifyIfChanged();
        return Tasks.forResult(null);
    }

    /** Tells the update listeners the keys whose fetched value differs from the active one. */
    private void notifyIfChanged() {
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            for (String key : fetched.keySet()) {
                if (!fetched.get(key).equals(active.get(key))) {
                    changed.add(key);
                }
            }
            for (String key : active.keySet()) {
                if (!fetched.containsKey(key)) {
                    changed.add(key);
                }
            }
        }
        if (!changed.isEmpty()) {
            ConfigUpdate update = new ConfigUpdate(changed);
            for (ConfigUpdateListener listener : listeners) {
                listener.onUpdate(update);
            }
        }
    }

    /** Makes the last fetched values active; true when they differ from the active ones. */
    public Task<Boolean> activate() {
        boolean changed;
        synchronized (this) {
            changed = hasFetched && !fetched.equals(active);
            if (changed) {
                active.clear();
                active.putAll(fetched);
            }
        }
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) {
            return new FirebaseRemoteConfigValue(active.get(key), VALUE_SOURCE_REMOTE);
        }
        if (defaults.containsKey(key)) {
            return new FirebaseRemoteConfigValue(defaults.get(key), VALUE_SOURCE_DEFAULT);
        }
        return new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    private static File templateFile() {
        String path = System.getProperty("firebase.remoteconfig.file");
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
