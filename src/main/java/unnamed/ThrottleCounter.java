/*
 * Tracks inbound payload bytes for one stream and cancels it when either the stream's own limit or
 * a buffer budget shared through the owner is exceeded. Every update happens under the owner's
 * lock, and the shutdown task that commit returns runs only after the lock is released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ThrottleCounter extends PayloadTracer {
    public long accumulated;
    public final ThrottleOwner owner;
    public final StateHolder4 state;

    public ThrottleCounter(ThrottleOwner o, StateHolder4 v) {
        this.owner = o;
        this.state = v;
    }

    @Override
    public final void onInboundPayloadSize(long payloadSize) {
        ShutdownTask shutdownTask;
        // Checked once without the lock as a quick exit and again under it, because the stream may
        // close between the two checks.
        if (this.owner.closeState.status != null) {
            return;
        }
        Object obj = this.owner.lock;
        synchronized (obj) {
            if (this.owner.closeState.status != null) {
                return;
            }
            if (state.ready) {
                return;
            }
            long j = this.accumulated + payloadSize;
            this.accumulated = j;
            // Bytes up to the amount already committed need no further accounting; only the excess
            // is charged to the shared counter.
            if (j <= this.owner.committed) {
                return;
            }
            // Cancel once the per-stream or the shared buffer limit is exceeded.
            if (this.accumulated > this.owner.perStreamLimit) {
                this.state.cancelled = true;
            } else {
                ThrottleState throttleState = this.owner.channelBuffer;
                long j2 = this.accumulated;
                long diff = j2 - this.owner.committed;
                long budget = ((AtomicLong) throttleState.used).addAndGet(diff);
                owner.committed = accumulated;
                if (budget > this.owner.channelLimit) {
                    this.state.cancelled = true;
                }
            }
            if (state.cancelled) {
                shutdownTask = owner.commit(state);
            } else {
                shutdownTask = null;
            }
        }
        // The task runs outside the synchronized block, so it never executes while the owner's
        // lock is held.
        if (shutdownTask != null) {
            shutdownTask.run();
        }
    }
}
