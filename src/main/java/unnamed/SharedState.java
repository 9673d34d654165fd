/*
 * Holds process-wide static state: a volatile handler slot, a shared lock object and an atomic
 * counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState {
    public static volatile SharedHandler sharedHandler;
    public static final Object lock = new Object();
    public static final AtomicInteger counter;

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}
