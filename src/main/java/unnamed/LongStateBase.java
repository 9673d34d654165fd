/*
 * Holds a single long as snapshot-aware state in a chain of TimedSample records. Reads go through
 * readObserved so the read is recorded. Writes take the global snapshot lock to get a writable
 * record and then notify the snapshot. merge resolves concurrent writes only when both sides hold
 * the same value, and setValue and getValue box and unbox the long for generic callers.
 */
package unnamed;

public abstract class LongStateBase extends StateObjectBase implements StateHolderProvider, AccountStateFlow, MutableLiveData2 {
    /**
     * Head of the record chain; assign replaces it and getFirstRecord returns it.
     */
    public TimedSample state;

    public LongStateBase(long j) {
        StateSnapshot currentSnapshot = Snapshots.currentSnapshot();
        TimedSample timedSample = new TimedSample(currentSnapshot.getId(), j);
        // Outside the root snapshot, a second record with id 1 and the same value is chained
        // behind the first.
        if (!(currentSnapshot instanceof RootSnapshot)) {
            timedSample.next = new TimedSample(1L, j);
        }
        this.state = timedSample;
    }

    @Override
    public final UnaryFunction setterFunction() {
        return new ReceiverLambda(this, (byte) 8);
    }

    @Override
    public final void assign(SnapshotRecord stateRecord) {
        this.state = (TimedSample) stateRecord;
    }

    @Override
    public final SnapshotRecord getFirstRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord merge(SnapshotRecord stateRecord, SnapshotRecord stateRecord2, SnapshotRecord stateRecord3) {
        TimedSample previous = (TimedSample) stateRecord2;
        TimedSample applied = (TimedSample) stateRecord3;
        // Example: previous 7 and applied 7 return the previous record, while 7 against 8 returns
        // null and leaves the conflict unresolved here.
        if (previous.timestamp == applied.timestamp) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return MutationPolicies.NEVER_EQUAL;
    }

    @Override
    public final Object readValue() {
        return readCurrent();
    }

    @Override
    public final Object getValue() {
        return readCurrent();
    }

    public final long readCurrent() {
        // Reads through readObserved so this state is recorded as read, unlike toString and
        // writeValue, which use readRecord.
        return ((TimedSample) Snapshots.readObserved(this.state, this)).timestamp;
    }

    public final void writeValue(long j) {
        TimedSample timedSample = (TimedSample) Snapshots.readRecord(this.state);
        // Writing the value already held does nothing and notifies no one.
        if (timedSample.timestamp != j) {
            TimedSample timedSample2 = this.state;
            StateSnapshot currentSnapshot;
            synchronized (Snapshots.lock) {
                currentSnapshot = Snapshots.currentSnapshot();
                ((TimedSample) Snapshots.writableRecord(timedSample2, this, currentSnapshot, timedSample)).timestamp = j;
            }
            // Runs after the lock is released, using the snapshot captured inside it.
            Snapshots.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and narrowed by longValue, so 2.9 becomes 2; a non-Number throws
        // ClassCastException.
        writeValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((TimedSample) Snapshots.readRecord(this.state)).timestamp + ")@" + hashCode();
    }
}
