/*
 * Mirrors a Lifecycle into an ActiveStateHolder. The holder becomes active on start and inactive
 * on stop. On destroy the holder is disposed and this observer unregisters itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final ActiveStateHolder holder;

    public final Lifecycle lifecycle;

    public LifecycleStateObserver(ActiveStateHolder activeStateHolder, LifecycleBinding lifecycleBinding, Lifecycle lifecycle) {
        this.holder = activeStateHolder;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        lifecycleOwner.getClass();
        event.getClass();
        // Ordinals follow the declaration order of Lifecycle.Event, so 1 is ON_START, 4 is ON_STOP
        // and 5 is ON_DESTROY; all other events are ignored.
        int ordinal = event.ordinal();
        ActiveStateHolder activeStateHolder = this.holder;
        if (ordinal == 1) {
            activeStateHolder.setActive(true);
            return;
        }
        if (ordinal == 4) {
            activeStateHolder.setActive(false);
        } else if (ordinal == 5) {
            activeStateHolder.dispose();
            // Unregistering right after dispose means no later event reaches the disposed holder.
            this.lifecycle.removeObserver(this);
        }
    }
}
