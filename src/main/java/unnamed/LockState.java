/*
 * Simple lock flag on an int field updated through a field updater: 0 means free and -1 means
 * held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LockState extends LockBase {
    public final AtomicIntegerFieldUpdater stateUpdater;

    public LockState(AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.stateUpdater = atomicIntegerFieldUpdater;
    }

    @Override
    public final boolean tryAcquire(LockHolder owner) {
        // Succeeds only if the field is 0, and atomically sets it to -1.
        return stateUpdater.compareAndSet(owner, 0, -1);
    }

    @Override
    public final void release(LockHolder owner) {
        // Sets the field back to 0 without checking who holds the lock.
        stateUpdater.set(owner, 0);
    }
}
