/*
 * Bundles seven drawing or layer-update blocks into one UnaryFunction. The kind byte picks the
 * block, and the shared state holder supplies the animated value, which is read again on every
 * call. Canvas kinds cast the argument to CanvasScope and layer kinds cast it to LayerScope, so
 * each kind must be given the matching receiver. Every branch returns the single VoidResult
 * instance.
 */
package unnamed;

public final class AnimationBlock implements UnaryFunction {
    public final byte kind;
    public final ReadOnlyStateHolder state;

    public AnimationBlock(ReadOnlyStateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object anim) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        ReadOnlyStateHolder state = this.state;
        switch (kind) {
            case 0:
                {
                    // Nothing is drawn while the state holds the unspecified color, so an unset
                    // color paints nothing.
                    CanvasScope canvas = (CanvasScope) anim;
                    long color = ((PackedColor) state.getValue()).value;
                    if (!PackedValues.equal(color, PackedColor.UNSPECIFIED)) {
                        CanvasScope.drawArcWithDefaults(canvas, color, 0L, 0L, 0.0F, null, null, 126);
                    }
                    return unit;
                }
            case 1:
                {
                    LayerScope layer = (LayerScope) anim;
                    layer.setScaleX(((Number) state.getValue()).floatValue());
                    layer.setScaleY(((Number) state.getValue()).floatValue());
                    return unit;
                }
            case 2:
                {
                    LayerScope layer = (LayerScope) anim;
                    // Fades out and shrinks together: at a value of 0.5, alpha is 0.5 and scale X
                    // is 1 - 0.5 * 0.88 = 0.56. Scale Y then copies the X just set.
                    layer.setAlpha(1.0F - ((Number) state.getValue()).floatValue());
                    layer.setScaleX(1.0F - ((Number) state.getValue()).floatValue() * 0.88F);
                    layer.setScaleY(layer.scaleX);
                    return unit;
                }
            case 3:
                ((LayerScope) anim).setAlpha(((Number) state.getValue()).floatValue());
                return unit;
            case 4:
                ((LayerScope) anim).setAlpha(((Number) state.getValue()).floatValue());
                return unit;
            case 5:
                {
                    LayerScope layer = (LayerScope) anim;
                    // The offset packs x in the high and y in the low 32 bits
                    layer.setScaleX(Float.intBitsToFloat((int) (((OffsetValue) state.getValue()).packed >> 32)));
                    layer.setScaleY(Float.intBitsToFloat((int) (((OffsetValue) state.getValue()).packed & 0xffffffffL)));
                    // Anchors the scaling at the horizontal center of the bottom edge.
                    layer.setTransformOrigin(Checks.transformOrigin(0.5F, 1.0F));
                    return unit;
                }
            case 6:
                {
                    CanvasScope canvas = (CanvasScope) anim;
                    long color = ColorFactory.fromLong(4294939904L);
                    // The stroke width is 3 converted to pixels by the canvas. The same stroke
                    // draws the faint full shape at 0.2 alpha and the progress sweep.
                    StrokeStyle stroke = new StrokeStyle(canvas.toPx(3.0F), 0.0F, 1, 0, null, 26);
                    CanvasScope.drawRectWithDefaults(canvas, PackedColor.withAlpha(0.2F, color), 0.0F, 0L, 0.0F, stroke, 0, 110);
                    // Starts at -90 degrees and sweeps the value times 360, so a value of 0.25
                    // gives a 90-degree sweep.
                    CanvasScope.drawOvalWithDefaults(canvas, color, -90.0F, ((Number) state.getValue()).floatValue() * 360.0F, 0L, 0L, stroke, 880);
                    return unit;
                }
            default:
                ((LayerScope) anim).setAlpha(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
