/*
 * Creates threads for a named pool, wrapping each runnable in a subscriber that a watchdog thread
 * runs. A shared atomic counter numbers the threads, so concurrent calls still get distinct names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;
    public final AtomicInteger threadCount = new AtomicInteger();

    public GlideThreadFactory(ThreadPolicy threadPolicy, String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final Subscriber subscriber = new Subscriber(this, runnable, false, (byte) 25);
        Thread watchdogThread = new WatchdogThread(subscriber);
        StringBuilder sb = new StringBuilder();
        // Yields glide-<name>-thread-<n>, e.g. glide-source-thread-0, then -1 on the next call.
        watchdogThread.setName(sb.append("glide-").append(this.name).append("-thread-").append(this.threadCount.getAndIncrement()).toString());
        return watchdogThread;
    }
}
