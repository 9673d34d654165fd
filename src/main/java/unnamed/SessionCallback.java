/*
 * Completes a pending load on owner: onError passes the error to state.fail, while onSuccess
 * stores the loaded value, builds a new ResponseBuilder cache from it and releases the queued
 * callbacks. On API 34 and above the emoji set comes from ApiHelper, otherwise from SharedHelpers.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionCallback extends CoroutineUtils {
    public final CacheHolder owner;

    public SessionCallback(CacheHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable error) {
        this.owner.state.fail(error);
    }

    @Override
    public final void onSuccess(EmojiMetadataRepo value) {
        CacheHolder owner = this.owner;
        owner.fallback = value;
        PendingState state;
        owner.cache = new ResponseBuilder(owner.fallback, (state = owner.state).factory, state.options,
                Build.VERSION.SDK_INT >= 34 ? ApiHelper.create() : SharedHelpers.loadEmojiConsistencySet());
        PendingState pending = owner.state;
        // Callbacks are moved out under the write lock and posted to the handler only after
        // unlocking, so none run while the lock is held.
        List out = new ArrayList();
        ((ReadWriteLock) pending.lock).writeLock().lock();

        try {
            pending.loadState = 1;
            out.addAll(pending.callbacks);
            pending.callbacks.clear();
        } finally {
            ((ReadWriteLock) pending.lock).writeLock().unlock();
        }

        pending.handler.post(new PendingDispatch(out, pending.loadState, null));
    }
}
