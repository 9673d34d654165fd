/*
 * Holds the arguments of one composable call and replays that call when invoked with a composer,
 * serving as its restart block. The kind byte fixed at construction picks the target: kind 0
 * forwards everything to Preconditions2.render and any other kind to Preconditions2.renderDefault.
 */
package unnamed;

public final class ContentLambda5 extends ComposableLambdaBase implements BinaryFunction {
    public final byte kind;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final MeasureResult density;
    public final PlaceableResult source;
    public final String label;
    public final SlotContent style;
    public final int flags;
    public final byte mode;

    /**
     * The mode arrives as an int and is narrowed to a byte, so only its low eight bits survive;
     * for example 0x1FF is stored as -1.
     */
    public ContentLambda5(boolean enabled, Modifier3 modifier, MeasureResult density, PlaceableResult source, String label, SlotContent style, int flags, int mode, byte kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = modifier;
        this.density = density;
        this.source = source;
        this.label = label;
        this.style = style;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on in the stored flags before updateChangedFlags, and that
                // result stands in for the caller's original changed mask.
                Preconditions2.render(this.enabled, this.modifier, this.density, this.source, this.label, this.style, composer, ComposeFlags.updateChangedFlags(this.flags | 1), this.mode);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Preconditions2.renderDefault(this.enabled, this.modifier, this.density, this.source, this.label, this.style, composer2, ComposeFlags.updateChangedFlags(this.flags | 1), this.mode);
                return unit;
            }
        }
    }
}
