/*
 * Modifier element that carries a weight and a value. It creates a node with both copied in,
 * pushes new values into an existing node on update, and defines equality and hashing on both
 * fields so matching elements can be recognised.
 */
package unnamed;

final class WeightedValue extends ModifierNodeElement {
    public final float weight;
    public final Object value;

    public WeightedValue(float weight, Object value) {
        this.weight = weight;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof WeightedValue) {
            WeightedValue other2 = (WeightedValue) other;
            // Weights compare with float ==, and only then are the values compared with a
            // null-safe equality.
            if (other2.weight == this.weight) {
                equal = Intrinsics.areEqual(other2.value, this.value);
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final Item2 createNode() {
        // A fresh node receives the same two values that updateNode later overwrites.
        WeightedNode weightedNode = new WeightedNode();
        weightedNode.weight = this.weight;
        weightedNode.value = this.value;
        return weightedNode;
    }

    @Override
    public final void updateNode(Item2 node) {
        // The cast expects a node made by createNode.
        WeightedNode weightedNode = (WeightedNode) node;
        weightedNode.weight = this.weight;
        weightedNode.value = this.value;
    }

    @Override
    public final int hashCode() {
        // The weight's hash times 31 plus the value's hash, with 0 for a null value.
        int result = Float.hashCode(this.weight) * 31;
        Object obj = this.value;
        return result + (obj != null ? obj.hashCode() : 0);
    }
}
