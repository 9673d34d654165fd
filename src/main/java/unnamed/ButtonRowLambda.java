/*
 * Renders a row layout whose content is a remembered ButtonRowContentLambda built for the same
 * host. The row's content is chosen by `kind`: 0 passes content kind 0 under key -931403333, and
 * any other value passes content kind 1 under key 1805780361. When the composer reports nothing to
 * redo, the group is skipped. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ButtonRowLambda implements BinaryFunction {
    public final byte kind;
    public final ButtonRowHost owner;

    public ButtonRowLambda(ButtonRowHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        ButtonRowHost host = this.owner;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Only 0 has its own case. Every other byte value, including negative ones, renders
        // content kind 1.
        switch (this.kind) {
            case 0: {
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The body runs only when shouldExecute agrees. The second flag is false exactly
                // when bits 0-1 of changed equal binary 10, as with changed=2. Otherwise
                // skipToGroupEnd leaves the group's slots in place.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRowLayout.row(null, null, ComposableLambdaFactory.remember(-931403333, new ButtonRowContentLambda(host, (byte) 0), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRowLayout.row(null, null, ComposableLambdaFactory.remember(1805780361, new ButtonRowContentLambda(host, (byte) 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
