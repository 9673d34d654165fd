/*
 * Thread factory that lets the default executor factory create each thread around a
 * WrappedRunnable of kind 2, then gives every thread the same fixed name. The name is checked for
 * null at construction.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String threadName;

    public NamedThreadFactory(String threadName) {
        super();
        Arrangement.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.defaultFactory.newThread(new WrappedRunnable(r, (byte)2));
        thread.setName(this.threadName);
        return thread;
    }
}
