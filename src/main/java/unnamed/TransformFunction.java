/*
 * Turns a progress fraction and an AnchorSpec into one of three outputs chosen by the kind byte.
 * Kind 0 gives the anchor offset scaled by fraction and centred on its size. Kind 1 applies scale,
 * rotation and fade to a layer. Any other kind gives an offset that keeps anchor.x and shifts y by
 * fraction. Offsets are rounded to pixels through the density and packed into one long, with x in
 * the high 32 bits and y in the low 32.
 */
package unnamed;

public final class TransformFunction implements UnaryFunction {
    public final byte kind;
    public final float fraction;
    public final AnchorSpec anchor;

    /**
     * This shorter constructor always selects kind 1, the layer case.
     */
    public TransformFunction(float fraction, AnchorSpec anchor) {
        kind = 1;
        this.fraction = fraction;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float fraction = this.fraction;
        AnchorSpec anchor = this.anchor;
        switch (kind) {
            case 0:
                {
                    DensityScope density = (DensityScope) obj;
                    density.getClass();
                    // Subtracting half of anchor.size centres the item on the scaled point: with
                    // anchor.x 100, size 20 and fraction 0.5, x becomes roundToPx(50 - 10), which
                    // is roundToPx(40).
                    float halfSize = -anchor.size / 2.0F;
                    int x = density.roundToPx(anchor.x * fraction + halfSize);
                    float halfSizeY = -anchor.size / 2.0F;
                    // Masking y to 32 bits keeps a negative y from sign-extending over the x half.
                    long packed = density.roundToPx(anchor.y * fraction + halfSizeY) & 0xffffffffL | (long) x << 32;
                    return new PackedIntPair(packed);
                }
            case 1:
                {
                    LayerScope layer = (LayerScope) obj;
                    layer.getClass();
                    // Scale runs from 0.15 at fraction 0 to 1.0 at fraction 1, for example 0.575
                    // at fraction 0.5, and Y copies X.
                    layer.setScaleX(0.85F * fraction + 0.15F);
                    layer.setScaleY(layer.scaleX);
                    layer.setRotation(anchor.angle * fraction);
                    // fades in up to 0.16, stays opaque up to 0.68, then fades out
                    layer.setAlpha(!(fraction <= 0.0F) && !(fraction >= 1.0F) ? fraction < 0.16F ? fraction / 0.16F : fraction <= 0.68F ? 1.0F : (1.0F - fraction) / 0.32F
                            : 0.0F);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    DensityScope density = (DensityScope) obj;
                    density.getClass();
                    int x = density.roundToPx(anchor.x);
                    long packed = density.roundToPx(anchor.y * fraction + 71.0F) & 0xffffffffL | (long) x << 32;
                    return new PackedIntPair(packed);
                }
        }
    }

    public TransformFunction(AnchorSpec anchor, float fraction, byte kind) {
        this.kind = kind;
        this.anchor = anchor;
        this.fraction = fraction;
    }
}
