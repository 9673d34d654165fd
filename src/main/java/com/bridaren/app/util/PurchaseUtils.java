package com.bridaren.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import unnamed.StringKeys;

/** What the user has bought, as the stored purchases say. */
public final class PurchaseUtils {
    private PurchaseUtils() {}

    public static boolean isBought(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String first = preferences.getString(StringKeys.resolve("bought1"), StringKeys.resolve("false"));
        String third = preferences.getString(StringKeys.resolve("bought3"), StringKeys.resolve("false"));
        return first.equals(StringKeys.resolve("true")) || third.equals(StringKeys.resolve("true"));
    }

    public static boolean hasCloudSync(Context context) {
        String cloud = PreferenceManager.getDefaultSharedPreferences(context).getString(StringKeys.resolve("cloud"), null);
        return !TextUtils.isEmpty(cloud) && !cloud.equals(StringKeys.resolve("false"));
    }
}
