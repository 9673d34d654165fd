/*
 * Snapshot-aware int state whose value lives in a chain of IntStateRecords. Reads resolve through
 * SnapshotKernel.readable. Writes take an overwritable record under SnapshotKernel.lock, set it,
 * and call notifyWrite once the lock is released. mergeRecords accepts a merge only when the
 * current and applied records hold the same int.
 */
package unnamed;

public abstract class SnapshotMutableIntState extends TimelineSegment implements StateHolderProvider, AccountStateFlow, MutableLiveData2 {
    public IntStateRecord state;

    public SnapshotMutableIntState(int value) {
        SnapshotHandle snapshot = SnapshotKernel.currentSnapshot();
        IntStateRecord record = new IntStateRecord(snapshot.getId(), value);
        // Outside a RootSnapshot, a second record with id 1 and the same value is chained behind
        // the current snapshot's record.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new IntStateRecord(1L, value);
        }
        this.state = record;
    }

    @Override
    public final Function1 policy() {
        return new LambdaInvoker(this, (byte) 5);
    }

    @Override
    public final void setRecord(SnapshotRecord record) {
        this.state = (IntStateRecord) record;
    }

    @Override
    public final SnapshotRecord getRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        IntStateRecord currentRecord = (IntStateRecord) current;
        IntStateRecord appliedRecord = (IntStateRecord) applied;
        // previous is not consulted: current 3 with applied 3 returns current, while 3 against 4
        // returns null.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final MutationPolicy getHolder() {
        return Policies.STRUCTURAL;
    }

    @Override
    public final Object readValue() {
        return getCurrentValue();
    }

    @Override
    public final Object getValue() {
        return getCurrentValue();
    }

    public final int getCurrentValue() {
        return ((IntStateRecord) SnapshotKernel.readable(this.state, this)).value;
    }

    public final void setCurrentValue(int value) {
        IntStateRecord record = (IntStateRecord) SnapshotKernel.current(this.state);
        // Writing the value already current does nothing, so setting 5 over 5 takes no lock and
        // sends no notification.
        if (record.value != value) {
            IntStateRecord state = this.state;
            SnapshotHandle snapshot;
            synchronized (SnapshotKernel.lock) {
                snapshot = SnapshotKernel.currentSnapshot();
                IntStateRecord writable = (IntStateRecord) SnapshotKernel.overwritableRecord(state, this, snapshot, record);
                writable.value = value;
            }
            // The snapshot captured inside the lock is the one notified, after the lock is
            // released.
            SnapshotKernel.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and truncated by intValue, so 2.9 is stored as 2.
        setCurrentValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return StringFormats.formatWithHash("MutableIntState(value=", ((IntStateRecord) SnapshotKernel.current(this.state)).value, hashCode(), ")@");
    }
}
