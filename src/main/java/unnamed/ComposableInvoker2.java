/*
 * Composable wrapper that, when called with a Composer, passes its stored tag and content to
 * ComposeUiHelpers.showCountdown and returns Unit.
 */
package unnamed;

public final class ComposableInvoker2 implements BinaryFunction {
    public final long tag;
    public final Function1 content;
    public final byte flags;

    public ComposableInvoker2(long tag, Function1 content, int flags) {
        this.tag = tag;
        this.content = content;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the stored flags before adjusting them through updateChangedFlags.
        int updatedFlags = BuildersKt.updateChangedFlags(this.flags | 1);
        ComposeUiHelpers.showCountdown(this.tag, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
