/*
 * Keeps a set of bit flags in an atomic integer so that threads can test and add flags without
 * locks. No method here clears a flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagSet implements FlagHolder {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        // Returns true when any bit of flag is set, even if not all of its bits are.
        return (this.flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        AtomicInteger atomicInteger;
        int current;
        do {
            atomicInteger = this.flags;
            current = atomicInteger.get();
            // If every bit is already present, the method returns without writing. Otherwise the
            // compare-and-set retries until no other thread has changed the value in between. A
            // flag of 0 returns at once.
            if ((current & flag) == flag) {
                return;
            }
        } while (!atomicInteger.compareAndSet(current, current | flag));
    }
}
