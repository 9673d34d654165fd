/*
 * Describes a border with a shape, a color spec and an interaction source. create builds a fresh
 * BorderNode from the three values, while update copies them onto an existing node instead of
 * building a new one. equals and hashCode both cover all three fields.
 */
package unnamed;

final class BorderModifierElement2<S> extends ModifierNodeElement {

    public final ShapeHolder shape;
    public final MutableLiveData2 colorSpec;
    public final InteractionSourceHolder interactionSource;

    public BorderModifierElement2(ShapeHolder shape, MutableLiveData2 brush,
            InteractionSourceHolder border) {
        this.shape = shape;
        this.colorSpec = brush;
        this.interactionSource = border;
    }

    @Override
    public final void update(Item2 node) {
        // The node must be a BorderNode; any other Item2 throws ClassCastException here.
        BorderNode borderNode = (BorderNode) node;
        borderNode.shape = this.shape;
        borderNode.colorSpec = this.colorSpec;
        borderNode.interactionSource = this.interactionSource;
    }

    @Override
    public final boolean equals(Object object) {
        // shape, colorSpec and interactionSource are all compared, matching the fields used
        // in the hash.
        boolean equal = false;
        if (object instanceof BorderModifierElement2) {
            BorderModifierElement2 that = (BorderModifierElement2) object;
            boolean ok0 = Intrinsics.areEqual(that.shape, this.shape);
            if (ok0) {
                ok0 = that.colorSpec.equals(this.colorSpec);
                if (ok0) {
                    equal = Intrinsics.areEqual(that.interactionSource, this.interactionSource);
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Computes ((interactionSource * 31) + shape) * 31 + colorSpec, with a null shape counting
        // as 0. interactionSource and colorSpec must be non-null, because hashCode is called on
        // them directly.
        int result = (interactionSource.hashCode() * 31);
        ShapeHolder helper = shape;
        int aux0;
        if (helper != null) {
            aux0 = helper.hashCode();
        } else {
            aux0 = 0;
        }
        result += aux0;
        result *= 31;
        result += colorSpec.hashCode();
        return result;
    }

    @Override
    public final Item2 create() {
        MutableLiveData2 helper1;
        InteractionSourceHolder helper0;
        ShapeHolder helper;
        helper1 = this.colorSpec;
        helper0 = this.interactionSource;
        helper = this.shape;
        // Hands the current field values to a new node in the order shape, colorSpec,
        // interactionSource, which differs from the order of the constructor parameter names.
        return new BorderNode(helper, helper1, helper0);
    }
}
