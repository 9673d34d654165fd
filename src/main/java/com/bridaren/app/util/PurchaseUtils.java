package com.bridaren.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import unnamed.StringKeys;

/**
 * What the user has paid for, as the stored purchases say: Premium (a one-time product, kept as "bought1" for the
 * 2014 product and "bought3" for the 2018 one), the cloud add-on ("cloud"), and the membership subscription (its
 * product id and the end of its paid time, as the server last reported them). Keys and values are stored obscured.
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

    public static boolean hasPremium(Context context) {
        SharedPreferences preferences = prefs(context);
        String first = preferences.getString(StringKeys.resolve("bought1"), StringKeys.resolve("false"));
        String third = preferences.getString(StringKeys.resolve("bought3"), StringKeys.resolve("false"));
        return first.equals(StringKeys.resolve("true")) || third.equals(StringKeys.resolve("true"));
    }

    public static boolean hasCloudSync(Context context) {
        String cloud = prefs(context).getString(StringKeys.resolve("cloud"), null);
        return !TextUtils.isEmpty(cloud) && !cloud.equals(StringKeys.resolve("false"));
    }

    /** A membership counts while its paid time has not run out. */
    public static boolean hasMembership(Context context) {
        SharedPreferences preferences = prefs(context);
        return !TextUtils.isEmpty(preferences.getString(StringKeys.resolve(KEY_SUBSCRIPTION_SKU), null))
                && preferences.getLong(StringKeys.resolve(KEY_SUBSCRIPTION_END), 0L) > System.currentTimeMillis();
    }

    public static String getMembershipSku(Context context) {
        return hasMembership(context) ? prefs(context).getString(StringKeys.resolve(KEY_SUBSCRIPTION_SKU), null) : null;
    }

    /** Unlocks Premium for a purchased Premium product; other products are left alone. */
    public static void setPremium(Context context, String sku) {
        if (SKU_PREMIUM.equals(sku)) {
            prefs(context).edit().putString(StringKeys.resolve("bought1"), StringKeys.resolve("true")).apply();
        } else if (SKU_PREMIUM_SECRET.equals(sku)) {
            prefs(context).edit().putString(StringKeys.resolve("bought3"), StringKeys.resolve("true")).apply();
        }
    }

    /** Keeps the subscription the server reports; no product or an empty one ends it. */
    public static void setMembership(Context context, String sku, long endTimeMillis) {
        prefs(context).edit()
                .putString(StringKeys.resolve(KEY_SUBSCRIPTION_SKU), TextUtils.isEmpty(sku) || "none".equals(sku) ? null : sku)
                .putLong(StringKeys.resolve(KEY_SUBSCRIPTION_END), endTimeMillis)
                .apply();
    }

    /** The platform the membership was bought on ("android", "ios", "web"...), as the server reports it. */
    public static void setMembershipSource(Context context, String source) {
        prefs(context).edit().putString(StringKeys.resolve("subscription-source"), source).apply();
    }

    public static String getMembershipSource(Context context) {
        return hasMembership(context) ? prefs(context).getString(StringKeys.resolve("subscription-source"), "") : "";
    }

    public static boolean isMonthlySubscribed(Context context) {
        String sku = getMembershipSku(context);
        return sku != null && sku.contains("month");
    }

    public static boolean isYearlySubscribed(Context context) {
        String sku = getMembershipSku(context);
        return sku != null && sku.contains("year");
    }

    /** The membership's kind: 0 none, 32 monthly, 64 yearly, 128 another plan. */
    public static int getMembershipType(Context context) {
        if (!hasMembership(context)) {
            return 0;
        }
        return isMonthlySubscribed(context) ? 32 : isYearlySubscribed(context) ? 64 : 128;
    }

    /** How a platform the membership was bought on is named to the user. */
    public static String getPlatformName(String source) {
        switch (source) {
            case "ios":
                return "iOS";
            case "web":
                return "the web";
            case "mac":
                return "macOS";
            default:
                return source.isEmpty() ? source : Character.toUpperCase(source.charAt(0)) + source.substring(1);
        }
    }
}
