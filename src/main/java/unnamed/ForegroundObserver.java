package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Process lifecycle observer; kind 1 keeps ProcessTracker.foreground for the application. */
public final class ForegroundObserver implements LifecycleEventObserver {
    public final Context context;
    public final byte kind;

    public ForegroundObserver(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            ProcessTracker.foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            ProcessTracker.foreground = false;
        }
    }
}
