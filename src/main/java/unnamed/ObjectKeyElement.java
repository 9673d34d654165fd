/*
 * Modifier element keyed by a Function1. Elements are equal only when they hold the very same
 * function reference, and create and update copy that reference into an ObjectKeyNode.
 */
package unnamed;

final class ObjectKeyElement extends ModifierNodeElement {
    public final Function1 value;

    public ObjectKeyElement(Function1 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectKeyElement)) {
            return false;
        }
        Function1 function1 = ((ObjectKeyElement) other).value;
        // Compares by identity, so two distinct lambdas with the same body are unequal.
        return this.value == function1;
    }

    @Override
    public final Item2 create() {
        ObjectKeyNode objectKeyNode = new ObjectKeyNode();
        objectKeyNode.value = this.value;
        return objectKeyNode;
    }

    /**
     * Overwrites the node's value on every update without comparing it first.
     */
    @Override
    public final void update(Item2 node) {
        ((ObjectKeyNode) node).value = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
