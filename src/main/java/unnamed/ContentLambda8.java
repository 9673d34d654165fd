/*
 * Runs one of three bodies chosen by variant, all reading the shared ContentState. Variant 0
 * composes the item count as text, variant 1 composes an optional icon, and any other variant
 * takes a Boolean and may run the pending action.
 */
package unnamed;

public final class ContentLambda8 implements Function2 {
    public final byte variant;
    public final ContentState state;

    public ContentLambda8(ContentState contentState, byte b) {
        this.variant = b;
        this.state = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentState state = this.state;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs only when S approves, given bit 0 of the change flags and whether
                // their low two bits differ from 2; otherwise V skips it.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The defaults mask leaves only the text, overflow 2 and maxLines 1 in force;
                    // softWrap, minLines and every other argument take text's defaults.
                    TextComposable.text(String.valueOf(state.items.size()), (Modifier) null, 0L, 0L, (FontWeight) null, (FontFamilyRef) null, 0L, (Decoration) null, (TextDecorationSpec) null, 0L, 2, false, 1, 0, (TextStyle) null, composerImpl, 0, 24960, 241662);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(1 & intValue, (intValue & 3) != 2)) {
                    Integer num = (Integer) state.iconRes.getValue();
                    if (num == null) {
                        // Both branches open a group with b0 under their own key and close it with
                        // q(false), whether or not an icon is drawn.
                        composerImpl.b0(-483096204);
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(-483096203);
                        IconKt.a(PainterResources.painter(num.intValue(), 6, composerImpl), (String) null, (Modifier) null, 0L, composerImpl, 48, 12);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A false argument or a null pending action does nothing.
                if (((Boolean) obj).booleanValue()) {
                    Function0 action = (Function0) state.pendingAction.getValue();
                    if (action != null) {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
