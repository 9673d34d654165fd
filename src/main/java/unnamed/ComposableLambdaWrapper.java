/*
 * Holds the arguments of one ComposableHelpers.slotLayout call so that invoke can replay it with a
 * Composer and return Unit.
 */
package unnamed;

public final class ComposableLambdaWrapper implements BinaryFunction {
    public final Function1 placeholderContent;
    public final Function1 supportingContent;
    public final Function1 errorContent;
    public final Modifier3 modifier;
    public final Function1 labelContent;
    public final int changed;
    public final byte flags;

    public ComposableLambdaWrapper(Function1 labelContent, Modifier3 modifier, Function1 placeholderContent,
            Function1 supportingContent, Function1 errorContent, int changed, int flags) {
        this.labelContent = labelContent;
        this.modifier = modifier;
        this.placeholderContent = placeholderContent;
        this.supportingContent = supportingContent;
        this.errorContent = errorContent;
        this.changed = changed;
        // Only the low eight bits of the constructor's flags value are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed only to cast it, and its value is unused. Bit 0 is set on
        // a copy of changed before updateChangedFlags, so the stored changed field stays the same
        // across calls.
        int updatedChanged = IntUtils.updateChangedFlags(changed | 1);
        ComposableHelpers.slotLayout(labelContent, modifier, placeholderContent, supportingContent, errorContent,
                composer, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
