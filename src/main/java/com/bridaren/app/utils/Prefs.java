package com.bridaren.app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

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
}
