/*
 * A shared instance whose close resets the static activeCount to zero; closing any instance resets
 * the same counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceScope implements AutoCloseable {
    public static final ResourceScope INSTANCE = new ResourceScope();
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    @Override
    public final void close() {
        activeCount.set(0);
    }
}
