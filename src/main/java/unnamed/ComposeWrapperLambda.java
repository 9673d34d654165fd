/*
 * Decoration lambda that receives an inner content lambda, a composer and change flags. It passes
 * that lambda to the shared decorationBox along with the stored value, enabled and singleLine
 * flags, colors, event sender, leading, placeholder and trailing slots, request factory and
 * options. The null arguments leave those decorationBox slots empty.
 */
package unnamed;

public final class ComposeWrapperLambda implements ComposeFunction3 {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final ColorSet colorSet;
    public final EventSender eventSender;
    public final BinaryFunction leadingContent;
    public final BinaryFunction placeholderContent;
    public final BinaryFunction trailingContent;
    public final TimedRequestFactory requestFactory;
    public final OptionsHolder optionsHolder;

    public ComposeWrapperLambda(String str, boolean z, boolean z2, ColorSet colorSet, EventSender eventSender, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, TimedRequestFactory timedRequestFactory, OptionsHolder optionsHolder) {
        this.value = str;
        this.enabled = z;
        this.singleLine = z2;
        this.colorSet = colorSet;
        this.eventSender = eventSender;
        this.leadingContent = binaryFunction;
        this.placeholderContent = binaryFunction2;
        this.trailingContent = binaryFunction3;
        this.requestFactory = timedRequestFactory;
        this.optionsHolder = optionsHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BinaryFunction binaryFunction = (BinaryFunction) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller gave no change bits for the first argument (bits 1 and 2 clear), they
        // are computed here: 4 if the lambda instance changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changedInstance(binaryFunction) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipping is possible only when bits 1 and 4 are set and bit 0 is clear. For example,
        // flags 18 give (0, false) and allow skipping.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // (intValue << 3) & 112 moves bits 1 to 3 up to bits 4 to 6, the slot for
            // decorationBox's second parameter. For example, 4 becomes 32.
            ShapeTokens.defaults.decorationBox(this.value, binaryFunction, this.enabled, this.singleLine, this.colorSet, this.eventSender, this.leadingContent, this.placeholderContent, null, this.trailingContent, this.requestFactory, this.optionsHolder, null, null, composerImpl, (intValue << 3) & 112, 100663296, 196608);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
