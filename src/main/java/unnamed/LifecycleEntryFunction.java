/*
 * Adapts one of two static LifecycleRegistry helpers into a single-argument function. The registry
 * and owner are bound at construction, and each invoked argument is passed on as a Map.Entry. Kind
 * 0 selects helper b and every other kind selects c.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

public final class LifecycleEntryFunction implements qa3 {
    public final byte kind;
    public final LifecycleRegistry registry;
    public final LifecycleOwner owner;

    public LifecycleEntryFunction(LifecycleRegistry registry, LifecycleOwner owner, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        LifecycleOwner owner = this.owner;
        LifecycleRegistry registry = this.registry;
        // The cast is unchecked, so an argument that is not a Map.Entry throws ClassCastException.
        Map.Entry entry = (Map.Entry)arg;
        Object result;
        switch(kind) {
            case 0:
                result = LifecycleRegistry.b(registry, owner, entry);
                break;
            default:
                result = LifecycleRegistry.c(registry, owner, entry);
        }

        return result;
    }
}
