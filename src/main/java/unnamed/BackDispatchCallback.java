/*
 * Passes its dispatcher and int unchanged to BackInvokedCallbackBase and adds nothing.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatchCallback extends BackInvokedCallbackBase {
    public BackDispatchCallback(OnBackInvokedDispatcher dispatcher, int i) {
        super(dispatcher, i);
    }
}
