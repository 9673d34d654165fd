/*
 * Ties this node's registration in a holder's handler list to the node's attach state: it
 * registers on attach and unregisters on detach, and does nothing while listenerHolder is null.
 */
package unnamed;

public final class ListenerAttachNode extends Item2 {
    public ObserverChain listenerHolder;
    @Override
    public final boolean isAttachedOnCreate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Unregistering before registering means that repeated attaches leave only one
        // registration.
        ObserverChain before = this.listenerHolder;
        if (before != null) {
            before.handlers.unregister(this);
        }
        if (before != null) {
            before.handlers.register(this);
        }
        this.listenerHolder = before;
    }

    @Override
    public final void onDetach() {
        ObserverChain listenerHolder = this.listenerHolder;
        if (listenerHolder != null) {
            listenerHolder.handlers.unregister(this);
        }
    }
}
