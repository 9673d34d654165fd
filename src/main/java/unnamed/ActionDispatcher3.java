/*
 * Calls one of six composable section functions, chosen by actionType, passing the stored modifier
 * and the composer taken from the first argument; every branch returns Unit.
 */
package unnamed;

public final class ActionDispatcher3 implements BinaryFunction {
    /**
     * Chooses the branch in invoke: 0 to 4 each pick one call, and any other byte falls to the
     * section call.
     */
    public final byte actionType;
    public final Modifier modifier;

    public ActionDispatcher3(Modifier modifier, int flags, byte actionType) {
        this.actionType = actionType;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        Modifier viewModel = this.modifier;
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        switch (actionType) {
            case 0:
                AudioBar.AnimatedBars(viewModel, composer,
                        RecomposeScopeImplKt.interleaveBits(1));
                return unit;
            case 1:
                PaddingFactory.MembershipPalWallpaper(viewModel, composer,
                        RecomposeScopeImplKt.interleaveBits(1));
                return unit;
            case 2:
                PaddingFactory.MembershipPalScreen(viewModel, composer, RecomposeScopeImplKt.interleaveBits(1));
                return unit;
            case 3:
                LazyDslKt.lazyContent(viewModel, composer, RecomposeScopeImplKt.interleaveBits(1));
                return unit;
            case 4:
                LazyDslKt.divider(viewModel, composer, RecomposeScopeImplKt.interleaveBits(7));
                return unit;
            default:
                SectionComposables.section(viewModel, composer, RecomposeScopeImplKt.interleaveBits(7));
                return unit;
        }
    }
}
