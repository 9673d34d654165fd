/*
 * Forwards a velocity to View.setFrameContentVelocity and swallows LinkageError when that method
 * is unavailable.
 */
package unnamed;

import android.view.View;

public abstract class FrameVelocityHelper {
    public static void setVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }
}
