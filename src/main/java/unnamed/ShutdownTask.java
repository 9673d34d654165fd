/*
 * Runnable that tears down one operation of a ThrottleOwner. It cancels the payload of every peer
 * StateHolder except source. When cancelRequested is set, it also cancels the timeout and adjusts
 * the owner's pending counter. It then cancels pendingFuture and unregisters the owner from the
 * shared EmojiMetadataRepo.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class ShutdownTask implements Runnable {
    public final ThrottleOwner owner;
    public final Collection peers;
    public final StateHolder source;
    public final boolean cancelRequested;
    public final Future timeoutFuture;
    public final boolean stopping;
    public final Future pendingFuture;

    public ShutdownTask(ThrottleOwner throttleOwner, Collection collection, StateHolder stateHolder, boolean z, Future future, boolean z2, Future future2) {
        this.owner = throttleOwner;
        this.peers = collection;
        this.source = stateHolder;
        this.cancelRequested = z;
        this.timeoutFuture = future;
        this.stopping = z2;
        this.pendingFuture = future2;
    }

    @Override
    public final void run() {
        for (StateHolder stateHolder : (Collection<StateHolder>) this.peers) {
            if (stateHolder != this.source) {
                stateHolder.payload.cancel(ThrottleOwner.CANCELLED);
            }
        }
        if (this.cancelRequested) {
            Future future = this.timeoutFuture;
            if (future != null) {
                // cancel(false) stops a pending run without interrupting one already executing.
                future.cancel(false);
            }
            // When not stopping, a DispatchTask of kind 27 is queued on the owner's executor only
            // if the decrement lands exactly on Integer.MIN_VALUE.
            if (!this.stopping && this.owner.pendingCount.decrementAndGet() == Integer.MIN_VALUE) {
                this.owner.executor.execute(new DispatchTask(this, (byte) 27));
            }
        }
        Future future2 = this.pendingFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        ThrottleOwner throttleOwner = this.owner;
        EmojiMetadataRepo emojiMetadataRepo = ((ServiceContainer) throttleOwner.services.instance).emojiRepo;
        ShutdownStatus shutdownStatus = null;
        // Removal and the emptiness check share the lock, so only the call that empties the set
        // takes the pending status and installs a fresh set.
        synchronized (emojiMetadataRepo.lock) {
            ((HashSet) emojiMetadataRepo.owners).remove(throttleOwner);
            if (((HashSet) emojiMetadataRepo.owners).isEmpty()) {
                shutdownStatus = (ShutdownStatus) emojiMetadataRepo.pendingStatus;
                emojiMetadataRepo.owners = new HashSet();
            }
        }
        // The status is reported after the lock has been released.
        if (shutdownStatus != null) {
            ((ServiceContainer) emojiMetadataRepo.container).statusSink.report(shutdownStatus);
        }
    }
}
