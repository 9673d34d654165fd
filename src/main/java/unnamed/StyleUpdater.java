/*
 * Function1 whose kind picks one of two uses for the same two floats. Kind 0 and every kind other
 * than 1 and 2 write offset, scale and rotation into an AnimationState2. Kinds 1 and 2 null-check
 * the Density argument and otherwise ignore it, returning the floats truncated to ints and packed
 * into one PackedOffset.
 */
package unnamed;

public final class StyleUpdater implements Function1 {
    public final byte kind;
    public final float padding;
    public final float outlineWidth;

    public StyleUpdater(float padding, float outlineWidth, byte b) {
        this.kind = b;
        this.padding = padding;
        this.outlineWidth = outlineWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        float textSize = this.padding;
        float bold = this.outlineWidth;
        switch (b) {
            case 0:
                AnimationState2 animationState2 = (AnimationState2) obj;
                animationState2.getClass();
                animationState2.setOffset(textSize);
                // Scale rises linearly with outlineWidth: 0 gives 0.62 and 1 gives 1.30.
                animationState2.setScale(0.62f + (bold * 0.68f));
                // Rotation is copied from the state's own value field.
                animationState2.setRotation(animationState2.value);
                break;
            case 1:
                Density density = (Density) obj;
                density.getClass();
                // x in the high 32 bits, y in the low 32 bits
                return new PackedOffset((int) bold & 0xffffffffL | (long) (int) textSize << 32);
            case 2:
                Density density2 = (Density) obj;
                density2.getClass();
                return new PackedOffset((int) bold & 0xffffffffL | (long) (int) textSize << 32);
            default:
                AnimationState2 animationState22 = (AnimationState2) obj;
                animationState22.getClass();
                // In this branch padding drives the scale: 0 gives 0.42 and 1 gives 0.82.
                animationState22.setScale(0.42f + (textSize * 0.4f));
                animationState22.setRotation(animationState22.value);
                animationState22.setOffset(ValueRanges.clamp(bold, 0.16f, 0.72f));
                break;
        }
        return unit;
    }
}
