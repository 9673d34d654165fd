/*
 * Modifier element keyed by a ValueRef compared with EqualityUtils.areEqual; create builds a
 * ValueNode that holds that value.
 */
package unnamed;

final class ValueKeyElement extends ModifierNodeElement {
    public final ValueRef value;

    public ValueKeyElement(ValueRef value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueKeyElement)) {
            return false;
        }
        ValueRef valueRef = this.value;
        ValueRef valueRef2 = ((ValueKeyElement) other).value;
        return EqualityUtils.areEqual(valueRef2, valueRef);
    }

    @Override
    public final Item2 create() {
        ValueNode valueNode = new ValueNode(this.value);
        return valueNode;
    }

    @Override
    public final void update(Item2 node) {
        ValueNode valueNode = (ValueNode) node;
        ValueRef valueRef2 = valueNode.value;
        ValueRef valueRef = this.value;
        // The node's value is replaced and the node invalidated only when the values differ, so
        // updating with an equal value leaves the node untouched.
        if (!EqualityUtils.areEqual(valueRef, valueRef2)) {
            valueNode.value = valueRef;
            valueNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
