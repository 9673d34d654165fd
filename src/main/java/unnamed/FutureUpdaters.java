/*
 * Static AtomicReferenceFieldUpdaters that allow lock-free compare-and-set on fields of two node
 * types. On WaiterNode they cover the Thread field "a" and the WaiterNode link "b". On
 * FutureStateBase they cover the WaiterNode field "c", the ListenerNode field "b" and the Object
 * field "a". Each name and type must match a volatile field, or newUpdater throws when this class
 * initializes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureUpdaters extends Preconditions2 {
    public static final AtomicReferenceFieldUpdater waiterThreadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
    public static final AtomicReferenceFieldUpdater waiterNextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
    public static final AtomicReferenceFieldUpdater stateNextUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureStateBase.class, WaiterNode.class, "c");
    public static final AtomicReferenceFieldUpdater listenerUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureStateBase.class, ListenerNode.class, "b");
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureStateBase.class, Object.class, "a");
}
