/*
 * Maps first-added and last-removed callbacks to switching one target on and off, with actionKind
 * picking the target's type: 0 means a TransportImpl in its host's activity tracker, 1 a
 * SessionController, and any other value an ObservableHolder's state.
 */
package unnamed;

public final class DeferredAction extends AbstractBackend {
    public final byte actionKind;
    public final StreamRegistryEntry target;

    /**
     * The target is cast only inside the callbacks, so a target that does not match actionKind
     * throws ClassCastException there, not here.
     */
    public DeferredAction(StreamRegistryEntry target, byte actionKind) {
        super((byte) 6);
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override
    public final void onFirstAdded() {
        switch (this.actionKind) {
            case 0:
                final TransportImpl sink = (TransportImpl) this.target;
                ((HostService) sink.owner.host).controller.activityTracker.setEntryActive(sink, true);
                return;
            case 1:
                final SessionController session = (SessionController) target;
                session.activate();
                return;
            default:
                ((ObservableHolder) target).state.setActive(true);
                return;
        }
    }

    @Override
    public final void onLastRemoved() {
        switch (this.actionKind) {
            case 0:
                final TransportImpl sink = (TransportImpl) this.target;
                ((HostService) sink.owner.host).controller.activityTracker.setEntryActive(sink, false);
                return;
            case 1:
                final SessionController session = (SessionController) this.target;
                // Deactivation is skipped once the session is disposed; activation on first add
                // has no such check.
                if (!session.disposed.get()) {
                    session.deactivate();
                }
                return;
            default:
                ((ObservableHolder) target).state.setActive(false);
                return;
        }
    }
}
