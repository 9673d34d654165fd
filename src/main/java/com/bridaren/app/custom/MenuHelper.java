package com.bridaren.app.custom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.core.graphics.drawable.DrawableCompat;

/** Tints a menu's icons in one colour. */
public final class MenuHelper {
    private MenuHelper() {
    }

    public static void tintMenu(Activity activity, Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon = DrawableCompat.wrap(icon).mutate();
                DrawableCompat.setTint(icon, color);
                menu.getItem(i).setIcon(icon);
            }
        }
    }
}
