/*
 * Computes a value once through the initializer and publishes it with a compare-and-set on b,
 * where is8.a0 marks a value not yet set. Threads racing in getValue may each run the initializer,
 * but only the first compare-and-set result is kept and returned to all of them. Serialization
 * writes an a14 holding the computed value, so serializing forces computation, and direct
 * deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements aj4, Serializable {
    public volatile oa3 initializer;
    // the updater below looks this field up by its name "b"
    public volatile Object b;
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");

    private final Object writeReplace() {
        return new a14(this.getValue());
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final Object getValue() {
        Object v = this.b;
        Object uninitialized = is8.a0;
        if (v != uninitialized) {
            return v;
        } else {
            oa3 init = this.initializer;
            if (init != null) {
                Object newVal = init.invoke();
                AtomicReferenceFieldUpdater<SafeLazy, Object> updater = valueUpdater;

                // compareAndSet on this updater does not fail spuriously, so the loop ends either
                // by publishing newVal or by seeing another thread's value.
                while (!updater.compareAndSet(this, uninitialized, newVal)) {
                    // another thread published a value first
                    if (updater.get(this) != uninitialized) {
                        return this.b;
                    }
                }

                // Cleared only by the thread that published, so the initializer and what it
                // captures can be collected.
                this.initializer = null;
                return newVal;
            } else {
                return this.b;
            }
        }
    }

    @Override
    public final String toString() {
        // Reads b directly, so printing never runs the initializer.
        return this.b != is8.a0 ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
