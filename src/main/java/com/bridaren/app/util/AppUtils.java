package com.bridaren.app.util;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;

/**
 * Small window, size and platform helpers of the add-on screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Where the account's avatar picture is kept. */
    public static File getAvatarFile(Context context) {
        return new File(context.getFilesDir(), "avatar.png");
    }

    /**
     * Lets the screen draw behind a transparent status bar.
     */
    public static void setupWindow(Window window) {
        if (isLollipopOrAbove()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }
    }
}
