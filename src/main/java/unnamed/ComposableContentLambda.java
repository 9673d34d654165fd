/*
 * Composable lambda with two bodies chosen by selector: the two-argument constructor picks body 0,
 * and the three-argument one always picks body 1 whatever its int parameter. Body 0 renders the
 * slot through ComposeHelper2.renderSlot unless the composer lets it skip, while body 1 always
 * calls SlotRenderer.render.
 */
package unnamed;

public final class ComposableContentLambda extends ComposableLambdaBase implements BinaryFunction {
    public final frameState state;
    public final SlotContent argument;
    public final byte selector;

    public ComposableContentLambda(frameState state, SlotContent slot) {
        super(2);
        this.selector = 0;
        this.state = state;
        this.argument = slot;
    }

    public ComposableContentLambda(frameState state, SlotContent argument, int selector) {
        super(2);
        this.selector = 1;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Composer composer;
        frameState state = this.state;
        SlotContent argument = this.argument;
        ri5 colors = ri5.a;
        Unit unit = Unit.INSTANCE;

        switch (this.selector) {
            case 0:
                composer = (Composer)first;
                // Skipping is considered only when (changed & 0xb) == 2; for example, changed 2
                // passes this test, while changed 3 gives 3 and renders.
                if ((((Number)second).intValue() & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl)composer;
                    if (impl.E()) {
                        impl.V();
                        return unit;
                    }
                }

                ComposeHelper2.renderSlot(colors, state, argument, composer, 0, 0);

                return unit;
            default:
                composer = (Composer)first;
                ((Number)second).intValue();
                changed = wg3.N(385);

                SlotRenderer.render(state, argument, composer, changed);

                return unit;
        }
    }
}
