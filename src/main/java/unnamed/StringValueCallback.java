/*
 * Casts each received value to String and then discards it.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback
        implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
    }
}
