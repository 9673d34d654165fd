/*
 * Sets the controller inactive on every lifecycle event it receives, whatever the event or owner.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VisibilityObserver implements LifecycleEventObserver {
    public final VisibilityController controller;

    public VisibilityObserver(VisibilityController visibilityController) {
        this.controller = visibilityController;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.controller.setActive(false);
    }
}
