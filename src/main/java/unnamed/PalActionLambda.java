/*
 * Composable callback that ignores its incoming changed value and renders
 * PalComposables.PalContentScreen with the stored view model, navigator and two layout flags, then
 * returns Unit.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalActionLambda implements BinaryFunction {
    public final PalViewModel viewModel;
    public final Invokable navigator;
    public final boolean compact;
    public final boolean expanded;

    public PalActionLambda(PalViewModel viewModel, Invokable navigator, boolean compact, boolean expanded, int flags) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.compact = compact;
        this.expanded = expanded;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // Recomputes the changed flags from the constant 1 instead of using the caller's value.
        int changed = IntUtils.updateFlags(1);

        PalComposables.PalContentScreen(this.viewModel, this.navigator, this.compact, this.expanded, composer, changed);
        return Unit.INSTANCE;
    }
}
