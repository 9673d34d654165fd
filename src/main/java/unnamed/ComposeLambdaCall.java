/*
 * Adapts a two-argument compose call to DisplayTools.show, passing the stored force flag and two
 * composable lambdas along with the composer.
 */
package unnamed;

public final class ComposeLambdaCall implements Function2 {
    public final boolean force;
    public final ComposableLambda modifier;
    public final ComposableLambda contentPadding;
    public final short flags;

    public ComposeLambdaCall(boolean z, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i) {
        this.force = z;
        this.modifier = composableLambda;
        this.contentPadding = composableLambda2;
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object value2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        ((Number) value2).intValue();
        // Bit 0 of the stored flags is forced on before interleaving, so stored flags 6 are passed
        // as interleaveBits(7).
        int iInterleaveBits = IntUtils.interleaveBits(this.flags | 1);
        DisplayTools.show(this.force, this.modifier, this.contentPadding, composeComposer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
