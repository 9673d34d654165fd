package com.bridaren.app.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(FirebaseAnalytics analytics, String name, Bundle params) {
        if (analytics != null) {
            analytics.logEvent(name, params);
        }
    }
}
