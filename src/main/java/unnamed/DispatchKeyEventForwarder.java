/*
 * Routes superDispatchKeyEvent to the host activity's dispatchToSuper and returns its handled
 * result.
 */
package unnamed;

import android.view.KeyEvent;

public final class DispatchKeyEventForwarder implements KeyEventDispatchComponent {
    public final DispatchingActivity host;

    public DispatchKeyEventForwarder(DispatchingActivity host) {
        this.host = host;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.dispatchToSuper(keyEvent);
    }
}
