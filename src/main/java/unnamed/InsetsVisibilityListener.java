/*
 * Copies into a shared AtomicBoolean whether the IME inset type is controllable, on every change
 * the WindowInsetsController reports.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean visible;

   public InsetsVisibilityListener(AtomicBoolean visible) {
      this.visible = visible;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
      boolean controllable;
      // 8 is the IME insets type
      if ((typeMask & 8) != 0) {
         controllable = true;
      } else {
         controllable = false;
      }

      // Only the latest mask counts: mask 9 stores true and mask 1 stores false.
      this.visible.set(controllable);
   }
}
