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

    public static void setActionBarTitle(ActionBar actionBar, AssetManager assets, String title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
