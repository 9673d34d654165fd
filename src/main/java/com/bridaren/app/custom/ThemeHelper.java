package com.bridaren.app.custom;

import android.app.Activity;

import com.bridaren.app.R;

/** Sets an activity's theme by its kind; 3 is the add-on screens' full-bleed theme. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyTheme(Activity activity, int kind) {
        if (kind == 3) {
            activity.setTheme(R.style.Theme_AddOn);
        }
    }
}
