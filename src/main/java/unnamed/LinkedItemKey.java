/*
 * Element keyed by one SwitchLambda3: equality compares keys by reference, createState builds a
 * LinkedItemState holding the key, and update copies the key into an existing state and then calls
 * NodeUpdates.onUpdated.
 */
package unnamed;

public final class LinkedItemKey extends NodeElementBase
{
    public final SwitchLambda3 key;

    public LinkedItemKey(final SwitchLambda3 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            Label_0027: {
                if (o instanceof LinkedItemKey) {
                    // The comparison is by reference, not equals, so two elements match only when
                    // they share the same key instance; hashCode stays consistent because an
                    // identical key hashes alike.
                    if (this.key == ((LinkedItemKey)o).key) {
                        break Label_0027;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final Item2 createState() {
        final LinkedItemState linkedItemState = new LinkedItemState();
        linkedItemState.key = this.key;
        return linkedItemState;
    }

    @Override
    public final void update(final Item2 state) {
        final LinkedItemState linkedItemState = (LinkedItemState)state;
        linkedItemState.key = this.key;
        NodeUpdates.onUpdated(linkedItemState);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
    
}
