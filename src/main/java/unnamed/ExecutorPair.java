package unnamed;

import java.util.concurrent.Executor;

/**
 * A container that holds a runnable (task), an Executor, and a reference
 * to the next ExecutorPair.
 */
public final class ExecutorPair {
    /**
     * The shared EMPTY node has a null task and a null executor.
     */
    public static final ExecutorPair EMPTY = new ExecutorPair(null, null);
    /**
     * This is the only mutable field, so nodes can be linked after they are built.
     */
    public ExecutorPair next;
    public final Runnable task;
    public final Executor executor;

    public ExecutorPair(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
