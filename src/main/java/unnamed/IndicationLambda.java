/*
 * Zero-argument callback for a clickable node, with behaviour chosen by kind. Kind 0 re-reads the
 * indication from the composition local and swaps it into the node. Every other kind refreshes the
 * node's state and returns true.
 */
package unnamed;

public final class IndicationLambda implements Invokable {

    public final ClickableNode node;
    public final byte kind;

    public IndicationLambda(ClickableNode clickableNode, byte kind) {
        this.kind = kind;
        this.node = clickableNode;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0: {
                ClickableNode node = this.node;
                Object localIndication = ComposeNodes.readCompositionLocal(node, ThemeHolder3.localIndication);
                // A value from the local that is not a node factory, including null, is passed to
                // fail with the message below.
                if (!(localIndication instanceof IndicationNodeFactory)) {
                    Preconditions2.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + localIndication);
                }
                IndicationNodeFactory indication = (IndicationNodeFactory) localIndication;
                // The old indication is kept to detect a real change. The first assignment, when
                // it was null, triggers no update.
                IndicationNodeFactory oldIndication = node.indication;
                node.indication = indication;
                if (oldIndication != null && !EqualityUtilsKt.safeEquals(indication, oldIndication)) {
                    Listener2 listener = node.pendingListener;
                    // The update runs when a listener is pending or the node is detached. Any
                    // pending listener is removed and cleared before updateIndication rebuilds
                    // from the new factory.
                    if (listener != null || !node.isAttached) {
                        if (listener != null) {

                            node.removeListener(listener);
                        }
                        node.pendingListener = null;
                        node.updateIndication();
                    }
                }
                return Unit.INSTANCE;

            }

            default:
                ClickableNode node = this.node;

                // Non-zero kinds only refresh state and report TRUE to the caller.
                node.refreshState();

                return Boolean.TRUE;
        }

    }

}
