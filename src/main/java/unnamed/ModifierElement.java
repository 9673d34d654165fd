/*
 * Modifier element that creates and updates a ModifierNodeImpl carrying its node data, its
 * modifier function and a fixed vertical orientation. update writes the same three fields as
 * create, so a reused node ends up identical to a freshly created one. Equality compares nodeData
 * by value and the modifier by reference.
 */
package unnamed;

final class ModifierElement<T> extends ModifierNodeElement {
    public final NodeData nodeData;
    public final BinaryFunction modifier;

    public ModifierElement(NodeData nodeData, BinaryFunction modifier) {
        this.nodeData = nodeData;
        this.modifier = modifier;
    }

    @Override
    public final Item2 create() {
        Item2 node =  new ModifierNodeImpl();
        ((ModifierNodeImpl) node).nodeData = this.nodeData;
        ((ModifierNodeImpl) node).modifier = this.modifier;
        ((ModifierNodeImpl) node).orientation = Orientation.Vertical;
        return node;
    }

    @Override
    public final void update(Item2 node) {
        ((ModifierNodeImpl) node).nodeData = this.nodeData;
        ((ModifierNodeImpl) node).modifier = this.modifier;
        ((ModifierNodeImpl) node).orientation = Orientation.Vertical;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31. The orientation term is the same for every instance
        // because it is always Vertical.
        return Orientation.Vertical.hashCode() + ((this.modifier.hashCode() + (this.nodeData.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        ModifierElement other = (ModifierElement) obj;
        // The modifier is compared by reference, so two equal-looking lambdas still count as
        // different elements.
        return Intrinsics.areEqual(this.nodeData, other.nodeData) && this.modifier == other.modifier;
    }
}
