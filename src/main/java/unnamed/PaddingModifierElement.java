/*
 * Describes padding on four sides and rejects negative values when built. It produces or refreshes
 * a PaddingNode that copies the four values and is always marked direction aware. Equality and
 * hash code depend only on the four values.
 */
package unnamed;

final class PaddingModifierElement extends NodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifierElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;

        // NaN values pass the check
        boolean hasInvalid = !(((start >= 0) | Float.isNaN(start))
                & ((top >= 0) | Float.isNaN(top))
                & ((end >= 0) | Float.isNaN(end))
                & ((bottom >= 0) | Float.isNaN(bottom)));

        if (hasInvalid) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object other) {
        PaddingModifierElement padding = other instanceof PaddingModifierElement ? (PaddingModifierElement) other : null;
        if (padding == null) {
            return false;
        }
        return Dimensions.areEqual(start, padding.start)
                && Dimensions.areEqual(top, padding.top)
                && Dimensions.areEqual(end, padding.end)
                && Dimensions.areEqual(bottom, padding.bottom);
    }

    @Override
    public final Item2 create() {
        PaddingNode node = new PaddingNode();
        node.start = start;
        node.top = top;
        node.end = end;
        node.bottom = bottom;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(Item2 node) {
        PaddingNode rtlPadding = (PaddingNode) node;
        rtlPadding.start = start;
        rtlPadding.top = top;
        rtlPadding.end = end;
        rtlPadding.bottom = bottom;
        rtlPadding.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(start) * 31;
        result = ValueUtils.hashFloat(top, result, 31);
        result = ValueUtils.hashFloat(end, result, 31);
        result = ValueUtils.hashFloat(bottom, result, 31);
        // The constant true hash stands for the direction-aware flag that create and update always
        // set.
        result = Boolean.hashCode(true) + result;
        return result;
    }
}
