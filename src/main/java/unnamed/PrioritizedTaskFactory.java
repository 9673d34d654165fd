/*
 * Factory that, for each shape, gets an inner value from its event source and wraps it in a
 * PrioritizedResponse with the stored priority, time source and timeout. Two factories are equal
 * when all four settings match.
 */
package unnamed;

public final class PrioritizedTaskFactory implements DelegateInterceptor {
    public final int priority;
    public final EventSource source;
    public final TimeSource timeSource;
    public final long timeoutMillis;

    public PrioritizedTaskFactory(int priority, EventSource source, TimeSource timeSource, long timeoutMillis) {
        this.priority = priority;
        this.source = source;
        this.timeSource = timeSource;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Response3 create(Shape tb) {
        return new PrioritizedResponse(this.priority, this.source.a(tb), this.timeSource, this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PrioritizedTaskFactory) {
            PrioritizedTaskFactory prioritizedTaskFactory = (PrioritizedTaskFactory) obj;
            return prioritizedTaskFactory.priority == this.priority && prioritizedTaskFactory.source.equals(this.source) && prioritizedTaskFactory.timeSource == this.timeSource && prioritizedTaskFactory.timeoutMillis == this.timeoutMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: priority 2 with source hash a, time source hash b and
        // Long.hashCode of the timeout c gives ((2*31 + a)*31 + b)*31 + c.
        return (((((this.priority * 31) + this.source.hashCode()) * 31) + this.timeSource.hashCode()) * 31) + Long.hashCode(this.timeoutMillis);
    }
}
