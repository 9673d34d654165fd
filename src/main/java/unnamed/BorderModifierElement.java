/*
 * Describes a border by its width, brush and shape as a value object. g creates an ie0 node from
 * these values, and h pushes later changes into an existing node. Equality and hashing cover all
 * three fields.
 */
package unnamed;

public final class BorderModifierElement extends zi5 {
    public final float width;
    public final mb8 brush;
    public final h18 shape;

    public BorderModifierElement(float width, mb8 brush, h18 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderModifierElement) {
            BorderModifierElement borderModifierElement = (BorderModifierElement) obj;
            // Width is compared through DpValue.c rather than ==, while brush uses equals and
            // shape uses v64.t.
            if (!DpValue.c(this.width, borderModifierElement.width) || !this.brush.equals(borderModifierElement.brush) || !v64.t(this.shape, borderModifierElement.shape)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Item2 g() {
        // Each call builds a new node that holds the current width, brush and shape.
        return new ie0(this.width, this.brush, this.shape);
    }

    @Override
    public final void h(Item2 item2) {
        // h copies only the fields that differ into the node and calls Y0 on its do0 once per
        // changed field. An element whose values all match the node therefore leaves the node
        // untouched.
        ie0 node = (ie0) item2;
        float f = node.R;
        do0 border = node.U;
        float newWidth = this.width;
        if (!DpValue.c(f, newWidth)) {
            node.R = newWidth;
            border.Y0();
        }
        mb8 oldBrush = node.S;
        mb8 newBrush = this.brush;
        if (!v64.t(oldBrush, newBrush)) {
            node.S = newBrush;
            border.Y0();
        }
        h18 oldShape = node.T;
        h18 newShape = this.shape;
        if (!v64.t(oldShape, newShape)) {
            node.T = newShape;
            border.Y0();
            // Only a shape change also calls DelayUtils.Z on the node, in addition to Y0.
            DelayUtils.Z(node);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: (hash(width) * 31 + hash(brush)) * 31 + hash(shape).
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpValue.d(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }
}
