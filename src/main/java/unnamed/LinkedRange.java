/*
 * Timeline segment that carries a RangeState and a revision count.
 */
package unnamed;

public final class LinkedRange extends TimelineSegment {
    public RangeState state;
    public int revision;

    public LinkedRange(long startTime, RangeState initialState) {
        super(startTime);
        this.state = initialState;
    }

    @Override
    public final void linkNext(TimelineSegment other) {
        // The other segment must be a LinkedRange. Both fields are copied together under the
        // shared lock, so code holding that lock sees them change in step.
        LinkedRange otherLinked = (LinkedRange) other;
        synchronized (LockObjects.LOCK) {
            this.state = otherLinked.state;
            this.revision = otherLinked.revision;
        }
    }

    @Override
    public final TimelineSegment createSegment(long startTime) {
        // The new segment shares the current state reference and starts at revision 0.
        return new LinkedRange(startTime, state);
    }
}
