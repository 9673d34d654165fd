/*
 * Drives a deadline over a shared RescheduleState in two hops. Tag 1, scheduled on state.timer,
 * only posts a tag 0 instance to state.executor, and tag 0 decides there. Tag 0 clears pending
 * when the state is disarmed. While armed, it reschedules for the time left, or once the deadline
 * has passed it disarms and runs the action.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final byte tag;
    public final RescheduleState state;

    public DelayedRunnable(RescheduleState state, byte tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte tag = this.tag;
        RescheduleState state = this.state;
        switch (tag) {
            case 0:
                if (!state.armed) {
                    state.pending = null;
                } else {
                    // Example: with a deadline of 5,000,000 ns and nanoTime 3,000,000, 2,000,000
                    // ns remain, so a tag 1 runnable is scheduled for that delay and kept in
                    // pending. At 5,000,000 or later, remaining is at most 0 and the action runs.
                    long now = state.clock.nanoTime();
                    long remaining = state.deadline - now;
                    if (remaining > 0) {
                        state.pending = state.timer.schedule(new DelayedRunnable(state, (byte) 1), remaining, TimeUnit.NANOSECONDS);
                    } else {
                        // armed and pending are reset before action.run, so an exception from the
                        // action leaves the state already disarmed.
                        state.armed = false;
                        state.pending = null;
                        state.action.run();
                    }
                }
                return;
            // Every tag other than 0 lands here and only moves the work onto the executor.
            default:
                state.executor.execute(new DelayedRunnable(state, (byte) 0));
                return;
        }
    }
}
