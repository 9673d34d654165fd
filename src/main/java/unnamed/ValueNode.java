/*
 * Node that wraps a value with its join type and source, and C returns the value.
 */
package unnamed;

public final class ValueNode
extends ug3 {
    public final Object value;
    public final nj9 joinType;
    public final is8 source;

    @Override
    public final ug3 d0(String label, qa3 condition) {
        // If the condition holds for the value, this node is kept. Otherwise a new fu2 carries the
        // value, label, source and join type.
        if (((Boolean)condition.invoke(this.value)).booleanValue()) {
            return this;
        }
        return new fu2(this.value, label, this.source, this.joinType);
    }

    @Override
    public final Object C() {
        return this.value;
    }

    public ValueNode(Object value, nj9 joinType, is8 source) {
        this.value = value;
        this.joinType = joinType;
        this.source = source;
    }
}
