/*
 * Tracks whether input has requested focus on this node and writes the chosen requester into the
 * registry found in the node's locals. A handled Main-pass event of type 4 sets focusRequested and
 * relinks when the descendant visit keeps its flag true. Type 5, detach and cancel go through
 * clearFocusRequest. Relinking uses the requester of the ancestor the visitor stores, or else this
 * node's own. Clearing lets such an ancestor relink, or sets the registry's current requester to
 * null.
 */
package unnamed;

import java.util.List;

public abstract class AbstractFocusNode extends Item2
        implements TraversableTarget, InputEventListener, LocalConsumer {

    public LayoutInfoSource layoutInfo;

    public Requester requester;

    public void applyFocusRequester(BaseRequester focusRequester) {
        RequesterRegistry registry = (RequesterRegistry) NodeUpdater.readLocal(this, LocalKeys.REQUESTER_REGISTRY);
        if (registry != null) {
            ((RequesterRegistryImpl) registry).current = focusRequester;
        }
    }

    public boolean isFocusEventHandled(int focusState) {
        // Change types 3 and 4 are rejected, and every other type, including negative ones, counts
        // as handled.
        return focusState != 3 && focusState != 4;
    }


    public AbstractFocusNode(Requester requester, LayoutInfoSource layoutInfo) {
        this.layoutInfo = layoutInfo;
        this.requester = requester;
    }

    public final void checkFocusAndRelink() {
        FlagHolder noDescendantRequested = new FlagHolder();
        noDescendantRequested.value = true;
        // The visitor may set the flag to false; relinking happens only if it stays true.
        UiExtensions.visitDescendants(this, new DescendantCheck(noDescendantRequested, (byte) 1));
        if (noDescendantRequested.value) {
            resolveFocusRequester();
        }
    }

    @Override
    public final long getContentPadding() {
        // When layout info is present, the four values 10, 40, 10 and 40 go through density.toPx
        // before they are packed; otherwise the result is PackedBounds.ZERO.
        if (layoutInfo != null) {
            ScreenDensity density = NodeUtils.requireLayoutNode(this).density;
            int n = PackedBounds.KIND;
            return ComposableLambdaFactory.packBounds(
                    density.toPx(10.0F),
                    density.toPx(40.0F),
                    density.toPx(10.0F),
                    density.toPx(40.0F)
            );
        } else {
            return PackedBounds.ZERO;
        }
    }

    @Override
    public final void onDetach() {
        clearFocusRequest();
    }

    @Override
    public final void onCancelInput() {
        clearFocusRequest();
    }

    @Override
    public final void onInputEvent(LoadResult event, LoadPhase pass, long bounds) {
        if (pass == LoadPhase.Main) {
            List changes = event.changes;
            int changesSize = changes.size();
            for (int i = 0; i < changesSize; i++) {
                int type = ((InputChange) changes.get(i)).type;
                // Only the first change that passes the filter decides. The break after it allows
                // at most one action per event, and an event type other than 4 or 5 ends the loop
                // without acting.
                if (!isFocusEventHandled(type)) continue;

                int eventType = event.type;
                if (eventType == 4) {
                    focusRequested = true;
                    checkFocusAndRelink();
                } else if (eventType == 5) {
                    clearFocusRequest();
                }
                break;
            }
        }
    }

    public boolean focusRequested;


    public final void clearFocusRequest() {
        if (focusRequested) {
            focusRequested = false;
            // The flag is cleared even when the node is detached, but the registry is only touched
            // while it is attached.
            if (attached) {
                CollectorHolder firstParent = new CollectorHolder();
                UiExtensions.visitAncestors(this, new StateTransitionAction(firstParent, (byte) 2));
                AbstractFocusNode parent = (AbstractFocusNode) firstParent.value;
                if (parent != null) {
                    parent.resolveFocusRequester();
                } else {
                    applyFocusRequester(null);
                }
            }
        }
    }

    public final void resolveFocusRequester() {
        CollectorHolder firstParent = new CollectorHolder();
        UiExtensions.visitAncestors(this, new AncestorCollector(firstParent));
        AbstractFocusNode parent = (AbstractFocusNode) firstParent.value;
        Requester parentRequester = parent != null ? parent.requester : null;
        if (parentRequester == null) parentRequester = requester;
        applyFocusRequester(parentRequester);
    }
}
