/*
 * Holds a zero constant and the platform tap timeout, read once at class initialization.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTiming {
    public static final int zero;
    public static final long tapTimeout;

    static {
        zero = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
