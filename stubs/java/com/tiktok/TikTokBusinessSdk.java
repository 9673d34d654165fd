// Stand-in for the TikTok Business SDK, which the registry does not serve: it keeps the configuration it is
// given and reports initialization through the callback; it sends nothing anywhere.
package com.tiktok;

import android.content.Context;
import android.util.Log;

public final class TikTokBusinessSdk {
    private static TTConfig config;

    private TikTokBusinessSdk() {}

    public interface TTInitCallback {
        void fail(int code, String message);

        void success();
    }

    public static final class TTConfig {
        final Context context;
        final String accessToken;
        String appId;
        String ttAppId;
        boolean advertiserIdCollection = true;
        boolean autoEnhancedDataPostback = true;
        boolean autoIapTrack = true;

        public TTConfig(Context context, String accessToken) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            this.context = context.getApplicationContext();
            this.accessToken = accessToken;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig disableAdvertiserIDCollection() {
            advertiserIdCollection = false;
            return this;
        }

        public TTConfig disableAutoEnhancedDataPostbackEvent() {
            autoEnhancedDataPostback = false;
            return this;
        }

        public TTConfig disableAutoIapTrack() {
            autoIapTrack = false;
            return this;
        }
    }

    /** Takes the configuration once; a missing token or app id fails through the callback. */
    public static synchronized void initializeSdk(TTConfig ttConfig, TTInitCallback callback) {
        if (config != null) {
            Log.w("TikTokBusinessSdk", "already initialized");
            return;
        }
        if (isEmpty(ttConfig.accessToken) || isEmpty(ttConfig.appId) || isEmpty(ttConfig.ttAppId)) {
            if (callback != null) {
                callback.fail(-1, "access token, app id and TikTok app id are required");
            }
            return;
        }
        config = ttConfig;
        if (callback != null) {
            callback.success();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
