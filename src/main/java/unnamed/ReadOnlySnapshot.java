/*
 * A read-only snapshot that reports reads to readObserver, has no write observer, and rejects
 * every modification with an IllegalStateException. nestingCount starts at 1 for the snapshot
 * itself. Each nestedActivated adds one and each nestedDeactivated removes one, and when the count
 * reaches 0 closeAndReleasePinning runs. Nested snapshots share this snapshot's id and invalid set
 * and combine both read observers.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final ObserverFunction readObserver;
    public int nestingCount;

    public ReadOnlySnapshot(long id, InvalidIdSet invalidSnapshots, ObserverFunction readObserver) {
        super(id, invalidSnapshots);
        this.readObserver = readObserver;
        this.nestingCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls no-ops. The first call drops the
        // snapshot's own nesting count and then releases its pinning while holding
        // SnapshotGlobals.lock.
        if (!this.disposed) {
            nestedDeactivated();
            this.disposed = true;
            synchronized (SnapshotGlobals.lock) {
                releasePinnedLocked();
            }
        }
    }

    @Override
    public final ObserverFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ObserverFunction getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        this.nestingCount += 1;
    }

    @Override
    public final void nestedDeactivated() {
        int remaining = this.nestingCount - 1;
        this.nestingCount = remaining;
        if (remaining == 0) {
            closeAndReleasePinning();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(TrackedState state) {
        PrefsParser parser = SnapshotGlobals.defaultParser;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(ObserverFunction readObserver) {
        SnapshotGlobals.checkOpen(this);
        // The child receives this snapshot as its parent. Its read observer merges the caller's
        // observer with this snapshot's observer.
        return new ChildReadOnlySnapshot(this.id, this.invalid, SnapshotGlobals.mergedReadObserver(readObserver, this.readObserver, true), this);
    }
}
