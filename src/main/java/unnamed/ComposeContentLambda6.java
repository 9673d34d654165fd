/*
 * Composable text content built from the second element of a pair. Kind 1 treats that element as a
 * string resource id. Every other kind shows it directly as a String. Each branch emits text
 * styled from the value read from Itemizer.local, or skips its group when the composer allows.
 */
package unnamed;

public final class ComposeContentLambda6 implements BinaryFunction {
    /**
     * Kind 0 and any value other than 1 produce the same string text.
     */
    public final byte kind;
    public final Pair2 pair;

    public ComposeContentLambda6(Pair2 pair2, byte b) {
        this.kind = b;
        this.pair = pair2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair2 pair2 = this.pair;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is bit 0 of the change flags. The second is true unless the
                // low two bits equal 2. For example, flags 2 give (0, false) and allow skipping,
                // while flags 3 give (1, true).
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponents.text((String) pair2.second, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ColorPalette3) composerImpl.consume(Itemizer.local)).style, composerImpl, 0, 0, 131070);
                } else {
                    // Keeps the previously emitted text instead of emitting it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The pair's second element must be a Number here. Its int value is resolved
                    // through stringResource.
                    TextComponents.text(ComposeHelpers.stringResource(composerImpl2, ((Number) pair2.second).intValue()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ColorPalette3) composerImpl2.consume(Itemizer.local)).style, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Same as kind 0 but reached by every kind other than 0 and 1.
                    TextComponents.text((String) pair2.second, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ColorPalette3) composerImpl3.consume(Itemizer.local)).style, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
