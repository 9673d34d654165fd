/*
 * Fragment that forwards its lifecycle to LifecycleCallback components registered by string tag.
 * Start, resume, stop and destroy call super, set the registry state to 2, 3, 4 or 5, and then
 * call the matching method on every callback. Create and save hand the bundle to the registry
 * instead. Activity results and dump output also go to every callback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

public final class ServiceRegistryFragment extends androidx.fragment.app.Fragment implements ComponentRegistry {
    /**
     * Weak keys let entries drop out once a key is no longer strongly reachable elsewhere.
     */
    public static final WeakHashMap BOUND_FRAGMENTS = new WeakHashMap<>();
    public final LifecycleCallbackRegistry mCallbackRegistry = new LifecycleCallbackRegistry();

    @Override
    public final void registerComponent(String str, LifecycleCallback lifecycleCallback) {
        // Registers the callback under a tag; getComponent later looks it up by the same tag.
        this.mCallbackRegistry.register(str, lifecycleCallback);
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // Callbacks add their own dump output after the fragment's own output.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.mCallbackRegistry.callbacks.values()) {
            lifecycleCallback.dump(str, fileDescriptor, printWriter, strArr);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Every callback receives every result; nothing here filters by request code.
        super.onActivityResult(i, i2, intent);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.mCallbackRegistry.callbacks.values()) {
            lifecycleCallback.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mCallbackRegistry.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleCallbackRegistry lifecycleCallbackRegistry = this.mCallbackRegistry;
        // The state code is set before callbacks run, so the registry reports the new stage while
        // they are notified.
        lifecycleCallbackRegistry.state = 5;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) lifecycleCallbackRegistry.callbacks.values()) {
            lifecycleCallback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleCallbackRegistry lifecycleCallbackRegistry = this.mCallbackRegistry;
        lifecycleCallbackRegistry.state = 3;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) lifecycleCallbackRegistry.callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mCallbackRegistry.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCallbackRegistry lifecycleCallbackRegistry = this.mCallbackRegistry;
        lifecycleCallbackRegistry.state = 2;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) lifecycleCallbackRegistry.callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleCallbackRegistry lifecycleCallbackRegistry = this.mCallbackRegistry;
        lifecycleCallbackRegistry.state = 4;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) lifecycleCallbackRegistry.callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }

    @Override
    public final LifecycleCallback getComponent(Class type, String tag) {
        // Returns null if no callback has that tag. A callback of another class makes Class.cast
        // throw ClassCastException.
        return (LifecycleCallback) type.cast(this.mCallbackRegistry.callbacks.get(tag));
    }
}
