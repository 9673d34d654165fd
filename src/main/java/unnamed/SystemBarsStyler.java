/*
 * Sets a window's system bars. onWindowAttached is an empty hook for subclasses.
 * applySystemBarStyle turns on edge-to-edge layout, picks each bar's color from its Span by a dark
 * flag, and then passes the flags to a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {
    public void onWindowAttached(Window window) {
    }

    public void applySystemBarStyle(Span span, Span span2, Window window, View view, boolean statusBarDark, boolean navBarDark) {
        // These calls throw NullPointerException on a null argument before the window is touched.
        span.getClass();
        span2.getClass();
        window.getClass();
        view.getClass();
        WindowHelper.setDecorFitsSystemWindows(window, false);
        // A dark flag selects the span's end color; otherwise the start color is used.
        window.setStatusBarColor(statusBarDark ? span.end : span.start);
        window.setNavigationBarColor(navBarDark ? span2.end : span2.start);
        ClassLoaderHolder windowInsetsControllerCompat = new ClassLoaderHolder(view);
        SystemBarController systemBarController;
        // Level 35 and above, 30 to 34, and lower levels each get their own controller.
        if (Build.VERSION.SDK_INT >= 35) {
            systemBarController = new Api35BarController(window, windowInsetsControllerCompat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            systemBarController = new Api30BarController(window, windowInsetsControllerCompat);
        } else {
            systemBarController = new LegacyBarController(window, windowInsetsControllerCompat);
        }
        // The flags are negated: statusBarDark set to true calls setStatusBarStyle(false).
        systemBarController.setStatusBarStyle(!statusBarDark);
        systemBarController.setNavigationBarStyle(!navBarDark);
    }
}
