/*
 * Captures fifteen arguments for one content-rendering call and replays them each time it is
 * invoked as a two-argument function with a composer and an Integer. invoke casts the first
 * argument to ComposeComposer and unboxes the second without using its value. It sets bit 0 of
 * widthFlags, passes both flag words through IntUtils.updateFlags, and forwards all captured
 * values to ColorFactory.renderContent, with the composer placed just before the two flag words.
 * It returns Unit.INSTANCE whatever renderContent does.
 */
package unnamed;

public final class ComposableWrapper implements Function2 {
    public final Function2 leading;
    public final Function2 trailing;
    public final Function3 shape;
    public final Function2 border;
    public final Function2 hover;
    public final Function2 focus;
    public final Function2 icon;
    public final boolean enabled;
    public final ComponentColors colors;
    public final ComponentTypography typography;
    public final ComposableLambda options;
    public final Function2 content;
    public final BoxScope style;
    public final int widthFlags;
    public final int heightFlags;

    /**
     * Keeps every argument as given; the same instance can be invoked repeatedly with identical
     * captured values.
     */
    public ComposableWrapper(
            Function2 leading,
            Function2 trailing,
            Function3 shape,
            Function2 border,
            Function2 hover,
            Function2 focus,
            Function2 icon,
            boolean enabled,
            ComponentColors colors,
            ComponentTypography typography,
            ComposableLambda options,
            Function2 content,
            BoxScope style,
            int widthFlags,
            int heightFlags) {
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.border = border;
        this.hover = hover;
        this.focus = focus;
        this.icon = icon;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.options = options;
        this.content = content;
        this.style = style;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument of another type throws ClassCastException, and a non-Integer second
        // argument fails the same way on the next line.
        ComposeComposer composer = (ComposeComposer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 forces the lowest bit on before updateFlags runs; for example, widthFlags of 6
        // reaches updateFlags as 7, while heightFlags passes through unmodified.
        int updatedWidthFlags = IntUtils.updateFlags(this.widthFlags | 1);
        int updatedHeightFlags = IntUtils.updateFlags(this.heightFlags);

        ColorFactory.renderContent(
                this.leading,
                this.trailing,
                this.shape,
                this.border,
                this.hover,
                this.focus,
                this.icon,
                this.enabled,
                this.colors,
                this.typography,
                this.options,
                this.content,
                this.style,
                composer,
                updatedWidthFlags,
                updatedHeightFlags);

        return Unit.INSTANCE;
    }
}
