/*
 * Holds a layout's measured size, constraints and centring offset as packed longs, each carrying
 * two ints in its high and low 32 bits. setPackedSize and setAlignment store a value only when it
 * differs, then call recalculateOffset. That method clamps width and height into the constraint
 * range and derives the offset that centres the measured size within the clamped one. Subclasses
 * supply measure and layout.
 */
package unnamed;

public abstract class SizedLayout {
    public long packedSize = 0L;
    public long packedAlignment = ConstraintDefaults.UNSPECIFIED;
    public long packedOffset = 0L;
    public int resolvedWidth;
    public int resolvedHeight;

    /**
     * Reads the high half as width and the low half as height, as recalculateOffset clamps them.
     */
    public int getWidth() {
        return (int)(this.packedSize >> 32);
    }

    public int getHeight() {
        return (int)(this.packedSize & 0xFFFFFFFFL);
    }

    public final void recalculateOffset() {
        this.resolvedWidth = ComposableHelpers.clamp((int)(this.packedSize >> 32), Constraints.minWidth(this.packedAlignment), Constraints.maxWidth(this.packedAlignment));
        this.resolvedHeight = ComposableHelpers.clamp((int)(this.packedSize & 0xFFFFFFFFL), Constraints.minHeight(this.packedAlignment), Constraints.maxHeight(this.packedAlignment));
        int n = this.resolvedWidth;
        long l = this.packedSize;
        int n2 = this.resolvedHeight;
        long l2 = this.packedSize;
        // Example: width 100 clamped to 80 gives (80 - 100) / 2 = -10 in the high half. The low
        // half is masked so a negative value cannot overwrite the high bits.
        this.packedOffset = (long)((n - (int)(l >> 32)) / 2) << 32 | 0xFFFFFFFFL & (long)((n2 - (int)(l2 & 0xFFFFFFFFL)) / 2);
    }

    public Object getTag() {
        return null;
    }

    public final void setPackedSize(long l) {
        if (!PackedValue.areEqual(this.packedSize, l)) {
            this.packedSize = l;
            this.recalculateOffset();
        }
    }

    public final void setAlignment(long l) {
        if (!Constraints.areEqual(this.packedAlignment, l)) {
            this.packedAlignment = l;
            this.recalculateOffset();
        }
    }

    public abstract int measure(MeasureScope scope);

    public abstract void layout(long position, float zIndex, Function1 layerBlock);
}
