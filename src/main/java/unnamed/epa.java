package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that can also run a listener on a given executor.
 */
public interface epa extends Future {
    void a(Runnable runnable, Executor executor);
}
