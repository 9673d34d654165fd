package com.bridaren.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * What the user has paid for: Premium (a one-time product, kept as "bought1" for the 2014 product
 * and "bought3" for the 2018 one), the cloud add-on ("cloud"), and the membership subscription
 * (its product id and the end of its paid time, as the server last reported them).
 */
public final class PurchaseUtils {
    public static final String SKU_PREMIUM = "com.bridaren.premium2014";
    public static final String SKU_PREMIUM_SECRET = "com.bridaren.premium2018";
    private static final String KEY_SUBSCRIPTION_SKU = "subscription-sku";
    private static final String KEY_SUBSCRIPTION_END = "subscription-end-time";

    private PurchaseUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isBought(Context context) {
        SharedPreferences prefs = prefs(context);
        return "true".equals(prefs.getString("bought1", "false")) || "true".equals(prefs.getString("bought3", "false"));
    }

    public static boolean hasCloudSync(Context context) {
        String cloud = prefs(context).getString("cloud", null);
        return !TextUtils.isEmpty(cloud) && !cloud.equals("false");
    }

    /** A membership counts while its paid time has not run out. */
    public static boolean hasMembership(Context context) {
        SharedPreferences prefs = prefs(context);
        return !TextUtils.isEmpty(prefs.getString(KEY_SUBSCRIPTION_SKU, null))
                && prefs.getLong(KEY_SUBSCRIPTION_END, 0L) > System.currentTimeMillis();
    }

    public static String getMembershipSku(Context context) {
        return hasMembership(context) ? prefs(context).getString(KEY_SUBSCRIPTION_SKU, null) : null;
    }

    /** Unlocks Premium for a purchased Premium product; other products are left alone. */
    public static void setPremium(Context context, String sku) {
        if (SKU_PREMIUM.equals(sku)) {
            prefs(context).edit().putString("bought1", "true").apply();
        } else if (SKU_PREMIUM_SECRET.equals(sku)) {
            prefs(context).edit().putString("bought3", "true").apply();
        }
    }

    /** Keeps the subscription the server reports; no product or an empty one ends it. */
    public static void setMembership(Context context, String sku, long endTimeMillis) {
        prefs(context).edit()
                .putString(KEY_SUBSCRIPTION_SKU, TextUtils.isEmpty(sku) || "none".equals(sku) ? null : sku)
                .putLong(KEY_SUBSCRIPTION_END, endTimeMillis)
                .apply();
    }
}
