/*
 * Captures the arguments of one render call on a ButtonRenderer so it can be run later as a
 * two-argument function. invoke takes the composer from the first argument, null-checks the second
 * argument without using its value, and replays the stored fields into state.render.
 */
package unnamed;

public final class ComposableInvokeAdapter implements BinaryFunction {
    public final InteractionStream interactionSource;
    public final boolean selected;
    public final Invokable onClick;
    public final SlotContent icon;
    public final TimedRequestFactory shape;
    public final long color;
    public final float elevation;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final ButtonRenderer state;
    public final int defaultFlags;
    private final int flags;

    public ComposableInvokeAdapter(ButtonRenderer state, boolean enabled, Invokable onClick, Modifier3 modifier, InteractionStream interactionSource, boolean selected, TimedRequestFactory shape, long color, float elevation, SlotContent icon, int flags, int defaultFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.icon = icon;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        UiComposer composer = (UiComposer) var1;
        ((Integer) var2).getClass();
        // The changed mask is taken from the caller, with the force bit set.
        int changed = UiToolkit.updateChangedFlags(this.flags | 1);
        // The default mask goes through the same update, but without the force bit being added.
        int defaults = UiToolkit.updateChangedFlags(this.defaultFlags);
        this.state.render(this.enabled, this.onClick, this.modifier, this.interactionSource, this.selected, this.shape, this.color, this.elevation, this.icon, composer, changed, defaults);
        // The result carries no data; the shared UnitValue is returned in every case.
        return UnitValue.INSTANCE;
    }

}
