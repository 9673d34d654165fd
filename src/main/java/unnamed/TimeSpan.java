/*
 * Immutable pair of start and end longs; UNSET uses one shared sentinel value for both ends.
 */
package unnamed;

/**
 * Encapsulates a time span.
 */
public final class TimeSpan {
    public  final static TimeSpan UNSET = new TimeSpan(-9223372036854775807L, -9223372036854775807L);

    public final long end;

    public final long start;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
