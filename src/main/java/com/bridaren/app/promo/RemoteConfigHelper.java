/*
 * Reads values from Firebase Remote Config asynchronously and passes them to caller callbacks.
 * Each public fetch method gets the shared instance through getRemoteConfig, runs
 * fetchAndActivate, and calls its callback only when that task succeeds; on failure nothing is
 * delivered. The festive promo path also needs the FLAG_PROMO_FESTIVE bit. It parses the JSON
 * string stored under its key with Gson and delivers the promo only if it has a non-empty id and a
 * non-negative discount.
 */
package com.bridaren.app.promo;

import unnamed.RemoteConfigDefaults;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridaren.app.promo.gson.FestivePromo;

import java.lang.reflect.Type;

public abstract class RemoteConfigHelper {
    /**
     * Tested as a bit mask with flags & 4: flags 5 (binary 101) includes it, flags 3 (binary 011)
     * does not.
     */
    public static final int FLAG_PROMO_FESTIVE = 4;

    public interface FestivePromoCallback {
        void onPromoLoaded(FestivePromo promo);
    }

    public interface ValueCallback<T> {
        void onValue(T value);
    }

    public static void fetchString(String key, final ValueCallback<String> callback) {
        FirebaseRemoteConfig mRemoteConfig = getRemoteConfig();

        // The callback runs inside the completion listener, and any exception it throws is caught
        // and printed here rather than reaching the caller.
        mRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    callback.onValue(mRemoteConfig.getString(key));
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });
    }

    public static void fetchBoolean(String key, final ValueCallback<Boolean> callback) {
        FirebaseRemoteConfig mRemoteConfig = getRemoteConfig();

        mRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    callback.onValue(mRemoteConfig.getBoolean(key));
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });
    }

    public static void fetchLong(String key, final ValueCallback<Long> callback) {
        FirebaseRemoteConfig mRemoteConfig = getRemoteConfig();

        mRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    callback.onValue(mRemoteConfig.getLong(key));
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });
    }

    /**
     * This try only covers starting the fetch; exceptions raised later inside the completion
     * listener are outside it.
     */
    public static void fetchFestivePromo(Context context, FestivePromoCallback callback, int flags) {
        try {
            loadFestivePromo(context, callback, flags);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private static void loadFestivePromo(Context context, FestivePromoCallback callback, int flags) {
        FirebaseRemoteConfig mRemoteConfig = getRemoteConfig();

        mRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            // The flag is checked only after the fetch completes, so a fetch still happens when
            // the bit is absent.
            if (task.isSuccessful() && (flags & FLAG_PROMO_FESTIVE) > 0) {
                String json = mRemoteConfig.getString("journey_promo_festive");
                // An empty value, as when neither the server nor the defaults supply the key, ends
                // the path with no callback.
                if (!TextUtils.isEmpty(json)) {
                    final Type type = new TypeToken<FestivePromo>() {
                    }.getType();

                    Log.d("RemoteConfigHelper", "Promo: " + json);

                    FestivePromo festivePromo = null;
                    try {
                        // Malformed JSON is caught and leaves festivePromo null, which the check
                        // below treats as no promo.
                        festivePromo = new Gson().fromJson(json, type);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    // A discount of exactly 0 passes; only negative values are rejected.
                    if (festivePromo != null && !TextUtils.isEmpty(festivePromo.getId()) && festivePromo.getDiscountPercent() >= 0) {
                        callback.onPromoLoaded(festivePromo);
                    }
                }
            }
        });
    }

    /**
     * Runs on every fetch, so settings and defaults are set again each time; neither async call is
     * awaited before fetchAndActivate runs.
     */
    private static FirebaseRemoteConfig getRemoteConfig() {
        // Get Remote Config instance.
        FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Allow a fetch from the server at most every 10 minutes.
        long fetchInterval = 600;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchInterval)
                .build();
        mRemoteConfig.setConfigSettingsAsync(configSettings);

        // Set default Remote Config parameter values.
        mRemoteConfig.setDefaultsAsync(RemoteConfigDefaults.DEFAULTS);
        return mRemoteConfig;
    }

}
