/*
 * Captures every argument of a ComposeRecomposer.render call so the call can be replayed later as
 * a two-argument function that takes a composer and an Integer. invoke unpacks the composer,
 * recomputes the two flag words and forwards all other captured fields unchanged, then returns
 * Unit.
 */
package unnamed;

public final class ComposableContentLambda2 implements Function2 {
    public final Modifier2 theme;
    public final ComposableLambda colors;
    public final BoxScope typography;
    public final BoxScope shapes;
    public final ArrangementSpec elevation;
    public final ComposableLambda background;
    public final Function3 content;
    public final float width;
    public final ValueRef modifier;
    public final TextColorState state;
    public final ResizeController callbacks;
    /**
     * flagsLow and flagsHigh are the bit flags stored at capture time; invoke runs both through
     * IntUtils.updateFlags before use.
     */
    public final int flagsLow;
    public final int flagsHigh;

    public ComposableContentLambda2(Modifier2 theme, ComposableLambda colors, BoxScope typography, BoxScope shapes, ArrangementSpec elevation, ComposableLambda background, Function3 content, float width, ValueRef modifier, TextColorState state, ResizeController callbacks, int flagsLow, int flagsHigh) {
        this.theme = theme;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.elevation = elevation;
        this.background = background;
        this.content = content;
        this.width = width;
        this.modifier = modifier;
        this.state = state;
        this.callbacks = callbacks;
        this.flagsLow = flagsLow;
        this.flagsHigh = flagsHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composer = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the low word before updating, so flagsLow 6 becomes 7; the high
        // word goes in as stored.
        int changed = IntUtils.updateFlags(this.flagsLow | 1);
        int changed1 = IntUtils.updateFlags(this.flagsHigh);
        ComposeRecomposer.render(this.theme, this.colors, this.typography, this.shapes, this.elevation, this.background, this.content, this.width, this.modifier, this.state, this.callbacks, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
