/*
 * Binds a list of Controllable items to one group and registers the group with a ControlOwner. On
 * first registration the group copies the owner's current and target states and its generation.
 * Each item may belong to only one group at a time, and attaching fails if an item already has a
 * controller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ControllerGroup {
    /**
     * Items this group has claimed, in list order.
     */
    public final ArrayList controlled = new ArrayList();
    public int generation;
    public final ControlOwner owner;
    public ControlState targetState;
    public ControlState currentState;
    public boolean dirty;

    public ControllerGroup(ControlOwner owner, ArrayList list) {
        this.currentState = ControlState.DEFAULT;
        this.targetState = ControlState.DEFAULT;
        this.attachAll(list, false);
        this.attachAll(list, true);
        ArrayList groups = owner.groups;
        // Only a group that is new to the owner picks up its states and generation
        if (!groups.contains(this)) {
            groups.add(this);
            this.currentState = owner.currentState;
            this.targetState = owner.targetState;
            this.applyStates();
            this.propagateGeneration(owner.generation);
        }
        this.owner = owner;
    }

    public final void attachAll(List list, boolean attach) {
        int size = list.size();

        for (int i = 0; i < size; i++) {
            Controllable controllable = (Controllable) list.get(i);
            if (true == attach) {
                ControllerGroup group = controllable.controller;
                if (group != null) {
                    // Names the item and its one-based position, so the third of five items reads
                    // "(3/5)".
                    throw new IllegalStateException(controllable + " (" + (i + 1) + "/" + size + ") is already controlled by " + group
                            + " but is still added to " + this);
                }

                controllable.controller = this;
                this.controlled.add(controllable);
            }
        }

    }

    public final void propagateGeneration(final int generation) {
        ArrayList controlled = this.controlled;
        // Walks from last to first and skips items that are dirty or already at the given
        // generation.
        for (int i = controlled.size() - 1; i >= 0; i--) {
            Controllable controllable = (Controllable) controlled.get(i);
            if (!controllable.dirty && controllable.generation != generation) {
                controllable.generation = generation;
                throw null;
            }
        }

    }

    public final void applyStates() {
        ArrayList controlled = this.controlled;
        int i = controlled.size() - 1;
        // An empty group has nothing to update.
        if (i < 0) {
            return;
        }
        Controllable controllable = (Controllable) controlled.get(i);
        // The states come from the group, which the constructor copied from the owner before
        // calling this.
        controllable.currentState = this.currentState;
        controllable.targetState = this.targetState;
        throw null;
    }
}
