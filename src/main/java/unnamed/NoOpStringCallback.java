/*
 * Shared ValueCallback<String> whose onReceiveValue ignores its argument, for calls that require a
 * string callback whose result is not needed.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class NoOpStringCallback implements ValueCallback<String> {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    @Override
    public final void onReceiveValue(String value) {
    }
}
