/*
 * Wraps a timeline through its parent class, but reads its duration from the given
 * DurationSource's duration field on each call.
 */
package unnamed;

public final class TimestampProvider2 extends DelegatingSource {
    public final DurationSource source;

    public TimestampProvider2(DurationSource pool, lp7 timeline) {
        super(timeline);
        this.source = pool;
    }

    @Override
    public final long getDuration() {
        return this.source.duration;
    }
}
