/*
 * Holds a shadow's packed color, packed offset and blur radius as an immutable value with
 * field-by-field equality.
 */
package unnamed;

public final class ShadowStyle {
    public final long color;
    public final long offset;
    public final float blurRadius;
    /**
     * Mask 7 sets bits 1 and 4, so DEFAULT gets the default color and a blur radius of 0, and its
     * color argument of 0 is not used.
     */
    public static final ShadowStyle DEFAULT = new ShadowStyle(0L, 7);

    public ShadowStyle(final long color, final long offset, final float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    // Bit 1 selects the default black color, bit 4 a zero blur radius; the offset is always zero
    public ShadowStyle(final long color, final int mask) {
        // Example: mask 0 keeps the given color and yields a blur of 2.0, while mask 5 gives the
        // default color and a blur of 0. Bit 2 has no effect here.
        this((mask & 1) != 0 ? ColorFactory.fromLong(4278190080L) : color, 0L, (mask & 4) != 0 ? 0.0F : 2.0F);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (!(o instanceof ShadowStyle)) {
            return false;
        }
        final ShadowStyle shadowStyle = (ShadowStyle) o;
        if (!PackedValues.equal(this.color, shadowStyle.color)) {
            return false;
        }
        if (!OffsetValue.equal(this.offset, shadowStyle.offset)) {
            return false;
        }
        // Blur radii are compared with ==, so a NaN radius never equals another, and 0.0 equals
        // -0.0.
        return this.blurRadius == shadowStyle.blurRadius;
    }

    @Override
    public final int hashCode() {
        int stable = PackedColor.STABLE;

        return Float.hashCode(this.blurRadius) + ValueUtils.hashLong(Long.hashCode(this.color) * 31, this.offset, 31);
    }

    @Override
    public final String toString() {
        return AlignmentModifiers.builderOf("Shadow(color=", PackedColor.asString(this.color), ", offset=", OffsetValue.asString(this.offset), ", blurRadius=") + this.blurRadius + ')';
    }
}
