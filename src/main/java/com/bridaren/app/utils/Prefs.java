package com.bridaren.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.util.PurchaseUtils;

import unnamed.JourneyUtils;
import unnamed.StringKeys;
import unnamed.ThemeStyle;
import unnamed.ToolbarProvider;

/**
 * Window and action bar styling shared by the screens.
 */
public final class Prefs {

    private Prefs() {
    }

    /**
     * Colours the status bar with the theme's dark primary colour.
     */
    public static void styleWindow(Window window, Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, true)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(value.data);
        }
    }

    /**
     * The dialog theme of the map and picker dialogs, dark at night.
     */
    public static int getDialogTheme(boolean night) {
        return night ? android.R.style.Theme_Material_Dialog_NoActionBar
                : android.R.style.Theme_Material_Light_Dialog_NoActionBar;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void setActionBarTitle(ActionBar actionBar, AssetManager assets, String title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The theme chosen in the theme picker, "default" until one is chosen. It is kept under the
     * obscured "theme" key that the settings read.
     */
    public static String getThemeName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(StringKeys.resolve("theme"), "default");
    }

    public static void setThemeName(Context context, String name) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(StringKeys.resolve("theme"), name).apply();
    }

    /**
     * Whether the paid themes are unlocked: they come with a purchase.
     */
    public static boolean isUnlocked(Context context) {
        return PurchaseUtils.hasPremium(context);
    }

    /**
     * Opens the paywall, where the locked themes are bought.
     */
    public static void showUnlockPrompt(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.bridaren.app.PayWallActivity"));
    }

    /**
     * Draws the screen under a transparent status bar when translucent, else colours the bar as
     * styleWindow does.
     */
    public static void setupWindow(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            styleWindow(activity.getWindow(), activity);
        }
    }

    /**
     * Gives the screen the chosen theme: its toolbar and status bar take the theme's colour.
     */
    public static void applyActivityStyle(Activity activity) {
        int color = ContextCompat.getColor(activity, ThemeStyle.forName(getThemeName(activity)).colorRes);
        if (activity instanceof ToolbarProvider && ((ToolbarProvider) activity).getToolbar() != null) {
            ((ToolbarProvider) activity).getToolbar().setBackgroundColor(color);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * The colour of the toolbar's icons: light on a dark theme colour, dark on a light one.
     */
    public static int getToolbarIconColor(Context context) {
        int color = ContextCompat.getColor(context, ThemeStyle.forName(getThemeName(context)).colorRes);
        return Color.luminance(color) < 0.5f ? Color.WHITE : Color.argb(222, 0, 0, 0);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static boolean isMarshmallow() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    /**
     * The account whose tag words the tag editor suggests: the linked account the journal shows
     * (empty for the local journal).
     */
    public static String getWordBagKey(Context context) {
        return JourneyUtils.getLinkedAccountId(context);
    }

    /** The action bar's title, drawn in the given typeface. */
    public static void setActionBarTitle(ActionBar actionBar, Typeface typeface, String title) {
        if (actionBar != null) {
            SpannableString text = new SpannableString(title);
            text.setSpan(new CustomTypefaceSpan(typeface), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(text);
        }
    }
}
