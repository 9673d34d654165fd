/*
 * When given the owner's current request handle, marks the listening renderer as notified and
 * posts a runnable carrying the stored long to its dispatcher's handler.
 */
package unnamed;

import android.os.Handler;

public final class DelayedPostAction implements Consumer2 {
    public final long value;

    public DelayedPostAction(long value) {
        this.value = value;
    }

    @Override // unnamed.Consumer2
    public final void invoke(Object obj) {
        RequestHandle it = (RequestHandle) obj;
        RequestOwner owner = it.owner;
        // Handles that are not the owner's current one, by identity, are ignored.
        if (it == owner.currentHandle) {
            ListenerRef listenerRef = owner.listenerRef;
            if (listenerRef != null) {
                RendererState rendererState = (RendererState) listenerRef.listener;
                rendererState.notified = true;
                EventDispatcher dispatcher = rendererState.dispatcher;
                Handler handler = dispatcher.handler;
                // Without a handler, the renderer is still marked notified but nothing is posted.
                if (handler != null) {
                    handler.post(new DispatchRunnable2(dispatcher, this.value));
                }
            }
        }
    }
}
