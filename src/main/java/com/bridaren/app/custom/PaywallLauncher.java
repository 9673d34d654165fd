package com.bridaren.app.custom;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the paywall screen over the given activity.
 */
public final class PaywallLauncher {
    private PaywallLauncher() {
    }

    public static void launch(Activity activity, int page) {
        activity.startActivity(new Intent().setClassName(activity, "com.bridaren.app.PayWallActivity")
                .putExtra("page", page));
    }
}
