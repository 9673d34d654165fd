/*
 * Replays a composable call with captured arguments, using the composer given as the first
 * argument. Tags 0 and 1 call RegistryFactory.palContent and any other tag calls palLayout, each
 * with the captured view model, dismiss callback, content function and flags.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalScreenLambda implements BinaryFunction {
    public final byte $tag;
    /**
     * Changed flags captured from the original call; every invoke reuses them rather than the
     * second invoke argument.
     */
    public final int $flags;
    public final PalViewModel $viewModel;
    public final Invokable $onDismiss;
    public final Function1 $composable;

    public PalScreenLambda(PalViewModel palViewModel, Invokable onDismiss, Function1 composable, int flags,
            byte tag) {
        this.$tag = tag;
        this.$viewModel = palViewModel;
        this.$onDismiss = onDismiss;
        this.$composable = composable;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte tag = this.$tag;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so captured flags 6 enter it as 7.
        int changedFlags = BuildersKt.updateChangedFlags(this.$flags | 1);
        switch (tag) {
            case 0:
                PalViewModel palViewModel = this.$viewModel;
                RegistryFactory.palContent(palViewModel, this.$onDismiss, this.$composable, composer, changedFlags);
                return unit;
            case 1:
                PalViewModel palViewModel2 = this.$viewModel;
                RegistryFactory.palContent(palViewModel2, this.$onDismiss, this.$composable, composer, changedFlags);
                return unit;
            default:
                PalViewModel palViewModel3 = this.$viewModel;
                RegistryFactory.palLayout(palViewModel3, this.$onDismiss, this.$composable, composer, changedFlags);
                return unit;
        }
    }
}
