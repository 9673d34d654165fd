/*
 * Holds back callbacks for a ServiceCallbacks delegate until the volatile completed flag is true.
 * runOrQueue appends each Runnable to pending under this object's lock while the flag is false,
 * and otherwise runs it at once on the calling thread. onPublisher and onShutdown always route
 * through runOrQueue. onReady and onStream first check the flag and call the delegate directly
 * once it is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredDispatcher implements ServiceCallbacks {
    public final ServiceCallbacks delegate;
    public List pending = new ArrayList<>();
    public volatile boolean completed;

    public DeferredDispatcher(ServiceCallbacks delegate) {
        this.delegate = delegate;
    }

    public final void runOrQueue(Runnable runnable) {
        synchronized (this) {
            if (!completed) {
                pending.add(runnable);
                return;
            }
        }
        // Runs outside the synchronized block, so the task never holds this object's monitor while
        // it executes.
        runnable.run();
    }

    @Override
    public final void onPublisher(EventPublisher publisher) {
        runOrQueue(new Subscriber(this, publisher, false, (byte) 20));
    }

    @Override
    public final void onReady() {
        // Reads the volatile flag without locking. A false reading still goes through runOrQueue,
        // which checks the flag again under the lock.
        if (completed) {
            delegate.onReady();
            return;
        }
        runOrQueue(new DispatchTask3(this, (byte) 8));
    }

    @Override
    public final void onShutdown(ShutdownStatus shutdownStatus, ByteChunk byteString, EventPublisher publisher) {
        runOrQueue(new ForwardingTask(this, shutdownStatus, byteString, publisher, (byte) 2));
    }

    @Override
    public final void onStream(DataStream stream) {
        if (completed) {
            delegate.onStream(stream);
            return;
        }
        runOrQueue(new Subscriber(this, stream, false, (byte) 19));
    }
}
