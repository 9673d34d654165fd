/*
 * Mixin for SystemBarsController that toggles system bar visibility and applies bar colors. Every
 * method casts this to SystemBarsController, so only that class can implement it. The color
 * methods set the status bar appearance and color, then pass the same color and flag to
 * applyNavigationBarColor.
 */
package unnamed;

import android.view.Window;

public interface StatusBarColorHost {
    default void setHighlighted(boolean highlighted) {
        FirebaseUser2 controller = ((SystemBarsController) this).insetsController;
        // Shows or hides type 1 and then type 2, in that order; without an insets controller,
        // nothing happens.
        if (highlighted) {
            if (controller != null) {
                ((InsetsAppearance) controller.impl).show(1);
            }
        } else if (controller != null) {
            ((InsetsAppearance) controller.impl).hide(1);
        }
        if (highlighted) {
            if (controller != null) {
                ((InsetsAppearance) controller.impl).show(2);
            }
        } else if (controller != null) {
            ((InsetsAppearance) controller.impl).hide(2);
        }
    }

    static void applyColor(StatusBarColorHost statusBarColorHost, long colorArgb, boolean highlighted) {
        // Only the navigation bar is updated here, using the default transform.
        ColorTransform consumer = SystemBarDefaults.DEFAULT_TRANSFORM;
        ((SystemBarsController) statusBarColorHost).applyNavigationBarColor(colorArgb, highlighted, consumer);
    }

    static void applyColorWithStatusBar(StatusBarColorHost statusBarColorHost, long colorArgb, boolean highlighted) {
        ColorTransform consumer = SystemBarDefaults.DEFAULT_TRANSFORM;
        statusBarColorHost.getClass();
        consumer.getClass();
        SystemBarsController controllerHost = (SystemBarsController) statusBarColorHost;
        FirebaseUser2 firebaseUser = controllerHost.insetsController;
        // Status bar icon lightness is set from highlighted first, so the check below reads the
        // updated state.
        if (firebaseUser != null) {
            ((InsetsAppearance) firebaseUser.impl).setLightStatusBars(highlighted);
        }
        Window window = controllerHost.window;
        if (window != null) {
            boolean transform = false;
            // The color is transformed only when highlighted is true but light status bars are not
            // in effect afterwards, for example when there is no controller; otherwise the raw
            // color is used.
            if (highlighted && (firebaseUser == null || !((InsetsAppearance) firebaseUser.impl).isLightStatusBars())) {
                transform = true;
            }
            long color = transform ? ((ColorUtils) consumer.invoke(new ColorUtils(colorArgb))).value : colorArgb;
            // The packed long color is converted to an ARGB int for the window.
            window.setStatusBarColor(ColorConversions.toArgb(color));
        }
        controllerHost.applyNavigationBarColor(colorArgb, highlighted, consumer);
    }
}
