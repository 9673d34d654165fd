/*
 * Picks the window-insets animation implementation by platform level: qs9 from API 30, and os9
 * with an ns9 wrapper below it. The constructor and setInsetsCallback branch on the same SDK
 * check.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.bridaren.app.R;

public final class InsetsAnimationCompat {
    public rs9 impl;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new qs9(cg.b(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new os9(typeMask, interpolator, durationMillis);
        }

    }

    public static void setInsetsCallback(View view, r41 callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            qs9.h(view, callback);
        } else {
            PathInterpolator DECELERATE_QUINT = os9.e;
            ns9 wrapper = null;
            // A null callback leaves wrapper null, which clears the tag and, if installed, the
            // insets listener.
            if (callback != null) {
                wrapper = new ns9(view, callback);
            }

            view.setTag(R.id.tag_window_insets_animation_callback, wrapper);
            // The wrapper becomes the insets listener only when neither the compat-dispatch tag
            // nor the on-apply-listener tag is set; a view carrying either tag keeps its current
            // listener.
            if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(wrapper);
            }

        }
    }
}
