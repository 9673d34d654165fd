/*
 * Immutable pair of a time source and an Executor, both supplied at construction and never
 * reassigned.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerConfig {
    public final TimeSource clock;
    public final Executor executor;

    public TaskRunnerConfig(TimeSource clock, Executor executor) {
        this.clock = clock;
        this.executor = executor;
    }
}
