/*
 * Base for linked timeline segments that each hold a mutable start and a next link; createSegment
 * defaults to a ComputedNode, and subclasses define linkNext.
 */
package unnamed;

public abstract class TimelineSegment {
    public TimelineSegment next;
    public long start;

    public TimelineSegment(long j) {
        this.start = j;
    }

    public TimelineSegment createSegment(long j) {
        return new ComputedNode(j);
    }

    public abstract void linkNext(TimelineSegment timelineSegment);
}
