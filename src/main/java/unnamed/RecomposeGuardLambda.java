/*
 * Wraps a two-argument content function so that a call can be skipped. When the changed flags mask
 * to 2 and the composer is skipping, it jumps to the group end; otherwise it calls content with
 * the composer and 0. All three tag branches run the same code.
 */
package unnamed;

public final class RecomposeGuardLambda extends ComposableLambdaBase implements BinaryFunction {
    public final BinaryFunction content;
    /**
     * Any tag value, including ones past 1, gives the same behavior.
     */
    public final byte $tag;

    public RecomposeGuardLambda(BinaryFunction binaryFunction, byte tag) {
        super(2);
        this.$tag = tag;
        this.content = binaryFunction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte tag = this.$tag;
        Unit unit = Unit.INSTANCE;
        BinaryFunction binaryFunction = this.content;
        switch (tag) {
            case 0:
                Composer composer = (Composer) p1;
                // 11 keeps bits 0, 1 and 3, and only a masked 2 allows skipping: flags 2 or 6 mask
                // to 2, while 3 or 10 run content.
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Content always gets changed flags 0, whatever arrived in p2.
                binaryFunction.invoke(composer, 0);
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                binaryFunction.invoke(composer2, 0);
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                binaryFunction.invoke(composer3, 0);
                return unit;
        }
    }
}
