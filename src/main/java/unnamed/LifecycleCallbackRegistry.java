/*
 * Registry of tagged lifecycle callbacks held in a synchronized map. Each callback's saved state
 * is stored and restored under its own tag inside the host Bundle. Callbacks added after creation
 * are brought up to date by a runnable posted to the main looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackRegistry {
    public Bundle savedInstanceState;
    public final Map callbacks = Collections.synchronizedMap(new OrderedMap(0));
    /**
     * Stays 0 until dispatchCreate runs, then becomes 1; addCallback reads it to decide whether a
     * late callback needs catching up.
     */
    public byte lifecycleState = 0;

    public final void addCallback(String key, LifecycleCallback callback) {
        // A repeated tag throws IllegalArgumentException rather than replacing the first callback.
        if (!this.callbacks.containsKey(key)) {
            this.callbacks.put(key, callback);
            if (this.lifecycleState > 0) {
                new MainHandler(Looper.getMainLooper(), (byte) 3).post(new ShutdownRunnable(this, callback, key, (byte) 9));
            }
            return;
        }
        int length = key.length();
        ArgumentErrors.throwIllegalArgument(StringConcat.build(new StringBuilder(length + 59), "LifecycleCallback with tag ", key,
                " already added to this fragment."));
    }

    public final void dispatchCreate(Bundle state) {
        this.lifecycleState = 1;
        this.savedInstanceState = state;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(state != null ? state.getBundle((String) entry.getKey()) : null);
        }
    }

    public final void dispatchSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                Bundle callbackState = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
                bundle.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }
}
