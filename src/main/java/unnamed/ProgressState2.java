/*
 * Holds a mutable double as snapshot-versioned state, printed as MutableDoubleState. The value
 * lives in a chain of DoubleTimedValue records headed by state: reads take the record SnapshotKit
 * finds readable in the current snapshot. Writes change a record chosen by SnapshotKit while
 * holding SnapshotKit.lock, then report the change after the lock is released. The boxed getters
 * and setters all go through getCurrentValue and setCurrentValue.
 */
package unnamed;

public abstract class ProgressState2 extends StateObjectBase implements StateHolderProvider, AccountStateFlow, MutableLiveData2 {
    public DoubleTimedValue state;

    public ProgressState2(double d) {
        Snapshot snapshot = SnapshotKit.currentSnapshot();
        // The head record is tagged with the value snapshot.g() returns. Outside the global
        // snapshot, a second record tagged 1L with the same value is chained behind it.
        DoubleTimedValue doubleTimedValue = new DoubleTimedValue(d, snapshot.g());
        if (!(snapshot instanceof GlobalSnapshot)) {
            doubleTimedValue.next = new DoubleTimedValue(d, 1L);
        }
        this.state = doubleTimedValue;
    }

    @Override // unnamed.StateHolderProvider
    public final StateReaderFunction valueSetter() {
        return new SourceStateValue(this, (byte) 3);
    }

    @Override // unnamed.AccountStateFlow
    public final void prependRecord(TimelineSegment timelineSegment) {
        this.state = (DoubleTimedValue) timelineSegment;
    }

    @Override // unnamed.AccountStateFlow
    public final TimelineSegment firstRecord() {
        return this.state;
    }

    @Override // unnamed.AccountStateFlow
    public final TimelineSegment mergeRecords(TimelineSegment timelineSegment, TimelineSegment timelineSegment2, TimelineSegment timelineSegment3) {
        // The first record is ignored. When the other two records hold equal values, the second is
        // returned, and otherwise null; for example 2.0 and 2.0 give the second record, while 2.0
        // and 3.0 give null. With ==, NaN never matches and 0.0 matches -0.0.
        double d = ((DoubleTimedValue) timelineSegment2).value;
        if (d == ((DoubleTimedValue) timelineSegment3).value) {
            return timelineSegment2;
        }
        return null;
    }

    @Override // unnamed.StateHolderProvider
    public final SnapshotMutationPolicy getHolder() {
        return TaggedHelper.defaultPolicy;
    }

    @Override // unnamed.MutableLiveData2
    public final Object readValue() {
        return Double.valueOf(this.getCurrentValue());
    }

    @Override // unnamed.AccountStateFlow
    public final Object getValue() {
        return Double.valueOf(this.getCurrentValue());
    }

    public final double getCurrentValue() {
        return ((DoubleTimedValue) SnapshotKit.readable(this.state, this)).value;
    }

    public final void setCurrentValue(double d) {
        DoubleTimedValue doubleStateStateRecord = (DoubleTimedValue) SnapshotKit.current(this.state);
        // Writing the value already present does nothing and reports no change; because NaN never
        // equals itself, writing NaN always goes through.
        if (doubleStateStateRecord.value == d) {
            return;
        }
        DoubleTimedValue doubleStateStateRecord2 = this.state;
        Snapshot snapshot;
        synchronized (SnapshotKit.lock) {
            snapshot = SnapshotKit.currentSnapshot();
            // The overwritable record is fetched and changed under the lock so that concurrent
            // writers cannot interleave between the two steps.
            DoubleTimedValue doubleStateStateRecord3 = (DoubleTimedValue) SnapshotKit.overwritable(doubleStateStateRecord2, this, snapshot, doubleStateStateRecord);
            doubleStateStateRecord3.value = d;
        }
        SnapshotKit.notifyWrite(snapshot, this);
    }

    @Override // unnamed.AccountStateFlow
    public final void setValue(Object obj) {
        // Any Number is accepted and widened to double, so Integer 3 is stored as 3.0; null or a
        // non-Number throws.
        setCurrentValue(((Number) obj).doubleValue());
    }

    @Override
    public final String toString() {
        // Reads the current record directly instead of through readable.
        return "MutableDoubleState(value=" + ((DoubleTimedValue) SnapshotKit.current(this.state)).value + ")@" + hashCode();
    }
}
