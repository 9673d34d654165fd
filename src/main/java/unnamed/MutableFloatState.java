/*
 * Holds a float as a chain of FloatSnapshot records, each tagged with a snapshot id, and works
 * with that chain through the Snapshots helpers. Reads resolve a record through
 * Snapshots.readable. Writes get a writable record through Snapshots.overwritable while holding
 * Snapshots.lock, then report the change with Snapshots.notifyWrite. The generic getValue and
 * setValue box and unbox the float.
 */
package unnamed;

public abstract class MutableFloatState extends SnapshotStateBase implements StateHolderProvider, ReadOnlyStateHolder, MutableStateHolder {
    /**
     * Head of the record chain. It is set by the constructor and by setFirstStateRecord.
     */
    public FloatSnapshot state;

    @Override
    public final UnaryFunction getStateRecordFactory() {
        return new FloatStateFunction(this, (byte) 7);
    }

    /**
     * The first record is stamped with the current snapshot's id. When that snapshot is not a
     * GlobalStateSnapshot, a second record holding the same value under id 1 is linked behind it.
     */
    public MutableFloatState(float f) {
        StateSnapshot currentSnapshot = Snapshots.currentSnapshot();
        FloatSnapshot floatSnapshot = new FloatSnapshot(f, currentSnapshot.getId());
        if (!(currentSnapshot instanceof GlobalStateSnapshot)) {
            floatSnapshot.next = new FloatSnapshot(f, 1L);
        }
        this.state = floatSnapshot;
    }

    @Override
    public final TimelineSegment getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateMergePolicy getHolder() {
        return MutationPolicies.POLICY;
    }

    /**
     * The merge succeeds only when the second and third records hold equal floats, and then the
     * second record is returned; any other case gives null. Because the test uses ==, NaN never
     * matches NaN, while 0.0f matches -0.0f.
     */
    @Override
    public final TimelineSegment mergeRecords(TimelineSegment timelineSegment, TimelineSegment timelineSegment2, TimelineSegment timelineSegment3) {
        if (((FloatSnapshot) timelineSegment2).value == ((FloatSnapshot) timelineSegment3).value) {
            return timelineSegment2;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(TimelineSegment timelineSegment) {
        this.state = (FloatSnapshot) timelineSegment;
    }

    @Override
    public final Object getBoxedValue() {
        return Float.valueOf(getFloatValue());
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    public final float getFloatValue() {
        return ((FloatSnapshot) Snapshots.readable(this.state, this)).value;
    }

    /**
     * Writing a value equal to the current one returns early, so no record changes and no write is
     * reported. Otherwise the record is changed while holding Snapshots.lock, and notifyWrite runs
     * after the lock is released, using the snapshot captured inside it.
     */
    public final void setFloatValue(float floatValue) {
        FloatSnapshot floatSnapshot = (FloatSnapshot) Snapshots.current(this.state);
        if (floatSnapshot.value == floatValue) {
            return;
        }
        FloatSnapshot floatSnapshot2 = this.state;
        StateSnapshot currentSnapshot;
        synchronized (Snapshots.lock) {
            currentSnapshot = Snapshots.currentSnapshot();
            ((FloatSnapshot) Snapshots.overwritable(floatSnapshot2, this, currentSnapshot, floatSnapshot)).value = floatValue;
        }
        Snapshots.notifyWrite(currentSnapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is narrowed to float, so Double 1.5 stores 1.5f. A value that is not a Number
        // throws ClassCastException.
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatSnapshot) Snapshots.current(this.state)).value + ")@" + hashCode();
    }
}
