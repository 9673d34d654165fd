/*
 * Runs a deferred action on an object held only through a WeakReference, so a queued Runnable does
 * not keep its target alive. If the target has already been collected, run does nothing. The kind
 * byte picks the action: reset a TaskHost, or clear isRefreshing or isEmpty on an AppViewModel.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    /**
     * The TaskHost constructor sets kind 0, and the other constructor stores its byte as given. In
     * run, 1 clears isRefreshing and any other non-zero value clears isEmpty.
     */
    public final byte kind;
    public final WeakReference target;

    public WeakRunnable(TaskHost task) {
        super();
        this.kind = 0;
        this.target = new WeakReference<>(task);
    }

    public WeakRunnable(AppViewModel state, byte activity) {
        super();
        this.kind = activity;
        switch(activity) {
            case 2: {
                this.target = new WeakReference<>(state);
                break;
            }
            default: {
                this.target = new WeakReference<>(state);
                break;
            }
        }
    }

    @Override
    public final void run() {
        Reference reference = this.target;
        switch(this.kind) {
            case 0: {
                // get() is called once, so the object cannot be collected between the null check and
                // the cast.
                Object obj = reference.get();
                if(obj != null) {
                    ((TaskHost) obj).reset();
                }
                break;
            }
            case 1: {
                Object obj = reference.get();
                if(obj != null) {
                    ((AppViewModel) obj).isRefreshing = false;
                }
                break;
            }
            default: {
                Object obj = reference.get();
                if(obj != null) {
                    ((AppViewModel) obj).isEmpty = false;
                }
                return;
            }
        }
    }
}
