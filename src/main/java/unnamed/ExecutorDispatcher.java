/*
 * Abstract jl1 subclass that exposes a backing Executor and can be closed.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends jl1 implements Closeable, AutoCloseable {
    static {
        jl1.Key.getClass();
    }

    public abstract Executor getExecutor();
}
