/*
 * Captures fourteen arguments for one slider rendering call and replays them when invoked with a
 * composer and an Integer. invoke casts the composer, unboxes the Integer without using its value,
 * and sets bit 0 of primaryFlags. It runs both flag words through IntUtils.updateFlags and passes
 * everything to SliderRenderer.render, with the composer just before the two flag words. It
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class SliderComposable implements Function2 {
    public final Modifier2 state;
    public final Action colors;
    public final boolean enabled;
    public final ComposableLambda options;
    public final InteractionState interaction;
    public final long durationMillis;
    public final TimedRequestFactory layout;
    public final TextStyleSpec textStyle;
    public final ShapeSpec shape;
    public final ElevationSpec elevation;
    public final float alpha;
    public final BoxScope style;
    public final int primaryFlags;
    public final int secondaryFlags;

    /**
     * Stores each argument unchanged; durationMillis and alpha are kept as primitives.
     */
    public SliderComposable(Modifier2 state, Action colors, boolean enabled, ComposableLambda options,
                     InteractionState interaction, long durationMillis, TimedRequestFactory layout,
                     TextStyleSpec textStyle, ShapeSpec shape, ElevationSpec elevation,
                     float alpha, BoxScope style, int primaryFlags,
                     int secondaryFlags) {
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.options = options;
        this.interaction = interaction;
        this.durationMillis = durationMillis;
        this.layout = layout;
        this.textStyle = textStyle;
        this.shape = shape;
        this.elevation = elevation;
        this.alpha = alpha;
        this.style = style;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a ComposeComposer throws ClassCastException, as does a
        // second argument that is not an Integer.
        ComposeComposer composer = (ComposeComposer)p1;
        ((Integer)p2).intValue();
        // The OR sets the lowest bit before updateFlags; for example, primaryFlags of 4 is passed
        // on as 5, while secondaryFlags goes through updateFlags as is.
        int updatedPrimaryFlags = IntUtils.updateFlags(this.primaryFlags | 1);
        int updatedSecondaryFlags = IntUtils.updateFlags(this.secondaryFlags);

        SliderRenderer.render(this.state, this.colors, this.enabled, this.options, this.interaction, this.durationMillis, this.layout, this.textStyle, this.shape, this.elevation, this.alpha, this.style, composer, updatedPrimaryFlags, updatedSecondaryFlags);

        return Unit.INSTANCE;
    }
}
