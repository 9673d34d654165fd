/*
 * Composable callback that draws an indicator: invoke passes the stored brush, alpha, stroke
 * width, size and shape, with the current Composer, to modifier.drawIndicator and returns Unit.
 */
package unnamed;

public final class DrawRequest implements Function2 {
    public final UtilityAdapter modifier;
    public final DrawModifier brush;
    public final float alpha;
    public final float strokeWidth;
    public final long size;
    public final TimedRequestFactory shape;

    public DrawRequest(UtilityAdapter modifier, DrawModifier brush, float alpha, float strokeWidth, long size, TimedRequestFactory shape, int flags) {
        this.modifier = modifier;
        this.brush = brush;
        this.alpha = alpha;
        this.strokeWidth = strokeWidth;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object scope, Object index) {
        Composer composer = (Composer) scope;
        ((Integer) index).getClass();
        // The packed flags come from ChangedFlags for a fixed constant and do not depend on either
        // argument.
        int packedFlags = ChangedFlags.getPackedFlags(196657);
        modifier.drawIndicator(brush, alpha, strokeWidth, size, shape, composer, packedFlags);
        return Unit.INSTANCE;
    }
}
