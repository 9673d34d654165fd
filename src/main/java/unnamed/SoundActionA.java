/*
 * Holds the arguments for one SlotScaffold.show call and replays them when invoked with a
 * composer, so the same content is re-rendered from identical inputs.
 */
package unnamed;

public final class SoundActionA implements BinaryFunction {
    public final SlotContent content;
    public final Modifier3 modifier;
    public final BinaryFunction leading;
    public final BinaryFunction trailing;
    public final TimedRequestFactory requestFactory;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;

    /**
     * Each argument is stored as given, and the five long values are passed back to
     * SlotScaffold.show in the same order they were received.
     */
    public SoundActionA(SlotContent content, Modifier3 modifier, BinaryFunction leading, BinaryFunction trailing, TimedRequestFactory requestFactory, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, int mask) {
        this.content = content;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.requestFactory = requestFactory;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a ComposeContext or the cast throws; the second argument is
        // ignored, and the result is always Unit.
        ComposeContext composer = (ComposeContext) object;
        // The change flags come from ComposeFlags.updateChanged(7), a fixed value that does not
        // depend on any stored field.
        int changed = ComposeFlags.updateChanged(7);
        SlotScaffold.show(this.content, this.modifier, this.leading, this.trailing, this.requestFactory, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, composer, changed);
        return Unit.INSTANCE;
    }
}
