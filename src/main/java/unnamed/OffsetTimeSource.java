/*
 * Wraps another Metadata so that its motion starts after a fixed delay. duration grows by the
 * offset. Before the offset, value and velocity queries return one of the given points without
 * asking the delegate; after it, time is shifted back into the delegate's frame.
 */
package unnamed;

public final class OffsetTimeSource implements Metadata {
    public final Metadata delegate;
    public final long offset;

    public OffsetTimeSource(Metadata metadata, long j) {
        this.delegate = metadata;
        this.offset = j;
    }

    @Override // unnamed.Metadata
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override // unnamed.Metadata
    public final long duration(Point point, Point point2, Point point3) {
        return this.delegate.duration(point, point2, point3) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTimeSource)) {
            return false;
        }
        OffsetTimeSource offsetTimeSource = (OffsetTimeSource) obj;
        if (offsetTimeSource.offset == this.offset) {
            Object obj2 = this.delegate;
            if (v64.t(offsetTimeSource.delegate, obj2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.delegate;
        return Long.hashCode(this.offset) + (obj.hashCode() * 31);
    }

    @Override // unnamed.Metadata
    public final Point velocityAt(long j, Point point, Point point2, Point point3) {
        long offset = this.offset;
        // Before the delay, the third point is returned as the velocity: with offset 100, a query
        // at 40 never reaches the delegate.
        if (j < offset) {
            return point3;
        }
        // Time is moved into the delegate's frame: with offset 100, a query at 250 asks the
        // delegate for 150.
        return this.delegate.velocityAt(j - offset, point, point2, point3);
    }

    @Override // unnamed.Metadata
    public final Point valueAt(long j, Point point, Point point2, Point point3) {
        long offset = this.offset;
        if (j < offset) {
            // Before the delay, the first point is returned as the value.
            return point;
        }
        return this.delegate.valueAt(j - offset, point, point2, point3);
    }
}
