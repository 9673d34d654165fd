/*
 * Provider with two modes by kind: 0 returns the result of the delegate's result source, and any
 * other kind schedules a timeout task on the delegate's executor and returns the task paired with
 * its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledProvider implements Provider3 {
    public final byte kind;
    public final Provider3 delegate;

    public ScheduledProvider(Provider3 arg1, byte arg2) {
        kind = arg2;
        delegate = arg1;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                Object registry = ProviderRegistry.shared;
                return (ProviderResult) ((ResultSource) delegate.get()).result();
            default:
                SchedulerHolder t = (SchedulerHolder) delegate.get();
                TimeoutSignal signal = TimeoutSignal.DEFAULT;
                TimeoutTask task = new TimeoutTask(signal);
                // The delay is fixed at 10000 milliseconds, ten seconds, and each call schedules a
                // fresh task.
                ScheduledFuture schedule = t.executor.schedule(task, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTimeout(task, schedule);
        }
    }
}
