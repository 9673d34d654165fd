/*
 * Holds shared updaters that compare-and-set reference fields of FutureWaiter and FutureState
 * objects in place.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicAccessHelper {
    /**
     * newUpdater looks up each field by name when this class loads and throws if the field is
     * missing, has another type or is not volatile, so renaming a target field breaks loading
     * here.
     */
    public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, Thread.class, "a");
    public static final AtomicReferenceFieldUpdater headUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, FutureWaiter.class, "b");
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureWaiter.class, "c");
    public static final AtomicReferenceFieldUpdater resultNodeUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureListener.class, "b");
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "a");
}
