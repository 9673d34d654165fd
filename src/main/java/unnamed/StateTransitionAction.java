/*
 * Serves as a node visitor for a tree traversal, and the id picks the rule. Each rule may keep a
 * result in the shared CollectorHolder and returns whether to go on: true continues and false
 * stops, while the default case returns a TraversalAction.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class StateTransitionAction implements qa3 {
    public final byte id;
    public final CollectorHolder state;
    public StateTransitionAction(CollectorHolder heldValue, byte b) {
        id = b;
        state = heldValue;
    }

    @Override
    public final Object invoke(Object nodeInStack) {
        boolean continueTraversal = true;

        switch ((id)) {
            case 0:
                HolderChain sentinel = (HolderChain) nodeInStack;
                // Overwrites state every time and keeps going, so the last node visited is what
                // remains.
                state.value = sentinel;
                return Boolean.TRUE;
            case 1:
                Titled nodeInStack2 = (Titled) nodeInStack;
                // Stops at the first Titled node for which v64.t holds between its title and
                // "waiting", and keeps that node.
                if (v64.t(nodeInStack2.getTitle(), "waiting")) {
                    state.value = nodeInStack2;
                    continueTraversal = false;
                }
                return continueTraversal;
            case 2:
                AbstractFocusNode node = (AbstractFocusNode) nodeInStack;
                Object current = state.value;
                // Only the first node with focusRequested is kept; later nodes cannot replace it,
                // and traversal never stops here.
                if (current == null && node.focusRequested) {
                    state.value = node;
                } else if (current != null) {
                    node.getClass();
                }
                return Boolean.TRUE;
            case 3:
                String modifierNodeInfo = (String) nodeInStack;
                modifierNodeInfo.getClass();
                Object parentCoords = state.value;
                // Stops once the Bundle in state contains the key. A null state never stops.
                if (parentCoords != null && ((Bundle) parentCoords).containsKey(modifierNodeInfo)) {
                    continueTraversal = false;
                }
                return continueTraversal;
            case 4:
                TraversalNode node2 = (TraversalNode) nodeInStack;
                // Keeps the first enabled node and stops there.
                if (((Item2) node2).attrs.enabled) {
                    state.value = node2;
                    continueTraversal = false;
                }
                return continueTraversal;
            default:
                TraversalNode currentOffset = (TraversalNode) nodeInStack;
                currentOffset.getClass();
                ContentSlot before = ((NodeOwner) currentOffset).slot;
                List list = (List) state.value;
                // The first match starts a new list and later matches append to it, so visiting A
                // and then B yields [A.slot, B.slot]. Skipping each match's subtree keeps nested
                // nodes under a match out of the list.
                if (list != null) {
                    list.add(before);
                } else {
                    list = ComposableHelpers.listOf(new ContentSlot[]{before});
                }
                state.value = list;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
