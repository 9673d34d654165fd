/*
 * Routes two callbacks through a ComposeHost chosen by mode. Mode 0 asks the host view's parent to
 * send an accessibility event and returns that call's boolean result. Any other mode re-observes
 * snapshot reads for a still-registered LayerScope, passing the owner's invalidationCallback and a
 * ScopeLambda to the snapshot observer.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewCallbackHandler implements Function1 {
    public final byte mode;
    public final ComposeHost owner;

    public ViewCallbackHandler(ComposeHost owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ComposeHost view = this.owner;
        switch (this.mode) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View hostView = view.hostView;
                return hostView.getParent().requestSendAccessibilityEvent(hostView, accessibilityEvent);
            }
            default: {
                LayerScope scope = (LayerScope) obj;
                // Scopes no longer registered are skipped, and Unit is returned either way.
                if (scope.registeredScopes.contains(scope)) {
                    SnapshotObserverWrapper snapshotObserver = view.hostView.getSnapshotObserver();
                    ViewCallbackHandler invalidationCallback = view.invalidationCallback;
                    ScopeLambda block = new ScopeLambda(scope, view, (byte) 6);
                    snapshotObserver.observer.observeReads(scope, invalidationCallback, block);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
