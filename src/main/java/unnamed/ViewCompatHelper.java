/*
 * Thin wrappers over platform view and text APIs. Only createPipState checks
 * Build.VERSION.SDK_INT; the other three call platform methods directly.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewCompatHelper {
   public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
      builder.setUseBoundsForWidth(false);
   }

   // Queries the state flags available on the running API level; the result does not depend on them.
   public static AudioSampleWriter createPipState(PictureInPictureUiState state) {
      // Level 35 is tested before 31 so the newest branch wins, and below 31 no state method is
      // called.
      if (Build.VERSION.SDK_INT >= 35) {
         Object instance = AudioSampleWriter.instance;
         boolean stashed = state.isStashed();
         boolean transitioning = state.isTransitioningToPip();
         return new AudioSampleWriter(0);
      } else if (Build.VERSION.SDK_INT >= 31) {
         Object instance = AudioSampleWriter.instance;
         boolean stashed = state.isStashed();
         return new AudioSampleWriter(0);
      } else {
         return new AudioSampleWriter(0);
      }
   }

   // Ignores platforms where the method is missing.
   public static void setScrollVelocity(NestedScrollView view, float velocity) {
      try {
         view.setFrameContentVelocity(velocity);
      } catch (LinkageError ignored) {
      }

   }

   public static void setHandwritingEnabled(EditorInfo info, boolean enabled) {
      info.setStylusHandwritingEnabled(enabled);
   }
}
