/*
 * Hides and shows the soft keyboard for the held View through the view's WindowInsetsController,
 * falling back to the inherited behaviour. hide() returns early once a controller exists and calls
 * the inherited hide() only without one, while show() always ends by calling the inherited show().
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardInsetsController extends ImageLoaderContextHolder {
    public View view;

    @Override
    public final void hide() {
        InputMethodManager imeManager;
        InsetsVisibilityListener listener;
        AtomicBoolean wasKeyboardVisible;

        WindowInsetsController controller = null;
        if (this.view != null) {
            controller = this.view.getWindowInsetsController();
        }

        if (controller != null) {
            // The flag starts false and is read once, right after the listener is registered, so
            // the manual hide below runs unless registration has already changed it through the
            // listener.
            wasKeyboardVisible = new AtomicBoolean(false);
            listener = new InsetsVisibilityListener(wasKeyboardVisible);
            controller.addOnControllableInsetsChangedListener(listener);

            if (!wasKeyboardVisible.get() && this.view != null) {
                imeManager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
                imeManager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
            }

            // The listener is removed before the insets-based hide, so it only sees changes made
            // during the check above.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            return;
        }

        // Reached when there is no view, or the view reports no insets controller.
        super.hide();
    }

    @Override
    public final void show() {
        InputMethodManager imeInputManager;
        WindowInsetsController windowInsetsController = null;

        if (this.view != null && Build.VERSION.SDK_INT < 33) {
            imeInputManager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
            imeInputManager.isActive();
        }

        if (this.view != null) {
            windowInsetsController = this.view.getWindowInsetsController();
        }

        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // Runs whether or not an insets controller was found.
        super.show();
    }

    public KeyboardInsetsController(Object obj, byte b) {
        super(obj, b);
    }
}
