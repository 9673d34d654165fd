/*
 * Wraps a TrackSelection and pairs it with its own TrackGroup. Every interface call goes to the
 * delegate unchanged, except three. n returns the wrapper's group. e and s take an index chosen by
 * the delegate and look it up in the wrapper's group's d array. Equality and hashing combine the
 * delegate with the group, so two wrappers around one delegate but with different groups are not
 * equal.
 */
package unnamed;

import java.util.List;

public final class ForwardingTrackSelection implements TrackSelection {
    public final TrackSelection delegate;
    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelection trackSelection, TrackGroup trackGroup) {
        this.delegate = trackSelection;
        this.trackGroup = trackGroup;
    }

    @Override
    public final boolean a(int index, long nowMs) {
        return this.delegate.a(index, nowMs);
    }

    @Override
    public final int b() {
        return this.delegate.b();
    }

    @Override
    public final void c() {
        this.delegate.c();
    }

    @Override
    public final boolean d(long position, LoadChunk chunk, List queue) {
        return this.delegate.d(position, chunk, queue);
    }

    /**
     * Translates the selection index through the delegate's f, then reads that slot of this
     * wrapper's group; a result outside the array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final androidx.media3.common.b e(int index) {
        return this.trackGroup.d[this.delegate.f(index)];
    }

    @Override
    public final boolean equals(Object obj) {
        // Needs both an equal delegate (or the very same object) and an equal group.
        return isSameDelegate(obj) && (obj instanceof ForwardingTrackSelection) && this.trackGroup.equals(((ForwardingTrackSelection) obj).trackGroup);
    }

    @Override
    public final int f(int index) {
        return this.delegate.f(index);
    }

    @Override
    public final void g() {
        this.delegate.g();
    }

    @Override
    public final boolean h(int index, long nowMs) {
        return this.delegate.h(index, nowMs);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields that equals compares, so equal wrappers hash alike; for example,
        // group hash 5 and delegate hash 2 give 5 + 62 = 67.
        return this.trackGroup.hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public final void i(float value) {
        this.delegate.i(value);
    }

    @Override
    public final Object j() {
        return this.delegate.j();
    }

    @Override
    public final void k() {
        this.delegate.k();
    }

    @Override
    public final int l(int index) {
        return this.delegate.l(index);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final void m(long position, long buffered, long available, List queue, ChunkIterator[] iterators) {
        this.delegate.m(position, buffered, available, queue, iterators);
    }

    @Override
    public final TrackGroup n() {
        return this.trackGroup;
    }

    @Override
    public final void o(boolean flag) {
        this.delegate.o(flag);
    }

    @Override
    public final void p() {
        this.delegate.p();
    }

    @Override
    public final int q(long position, List queue) {
        return this.delegate.q(position, queue);
    }

    @Override
    public final int r() {
        return this.delegate.r();
    }

    @Override
    public final androidx.media3.common.b s() {
        // Same lookup as e, but uses the delegate's r value as the slot in this wrapper's group.
        return this.trackGroup.d[this.delegate.r()];
    }

    @Override
    public final int t() {
        return this.delegate.t();
    }

    @Override
    public final void u() {
        this.delegate.u();
    }

    /**
     * True for the same object, or for another wrapper whose delegate equals this one; anything
     * else, null included, gives false.
     */
    public final boolean isSameDelegate(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ForwardingTrackSelection) {
            return this.delegate.equals(((ForwardingTrackSelection) obj).delegate);
        }
        return false;
    }
}
