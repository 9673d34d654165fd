/*
 * A timeline segment that carries one double. linkNext copies the following segment's double into
 * this one, and createSegment clones it at a new start time.
 */
package unnamed;

public final class DoubleTimedValue extends TimelineSegment {

    public double value;

    public DoubleTimedValue(double durationNanos, long startTimeNanos) {
        super(startTimeNanos);
        this.value = durationNanos;

    }

    @Override
    public final void linkNext(TimelineSegment next) {

        // A next segment of any other type throws ClassCastException here.
        this.value = ((DoubleTimedValue) next).value;

    }

    @Override
    public final TimelineSegment createSegment(long startTimeNanos) {
        DoubleTimedValue scope = new DoubleTimedValue(value, startTimeNanos);
        return scope;
    }
}
