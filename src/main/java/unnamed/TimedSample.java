/*
 * Timeline segment carrying a timestamp. linkNext copies the next segment's timestamp into this
 * one, and createSegment makes a new segment at the given start time that keeps the current
 * timestamp.
 */
package unnamed;

public final class TimedSample extends TimelineSegment {
    public long timestamp;

    public TimedSample(long startTime, long timestamp) {
        super(startTime);
        this.timestamp = timestamp;
    }

    @Override
    public final void linkNext(TimelineSegment nextSegment) {
        nextSegment.getClass();
        // The next segment must be a TimedSample: any other type throws ClassCastException, and a
        // null one fails the getClass check above.
        this.timestamp = ((TimedSample) nextSegment).timestamp;
    }

    @Override
    public final TimelineSegment createSegment(long startTime) {
        return new TimedSample(startTime, this.timestamp);
    }
}
