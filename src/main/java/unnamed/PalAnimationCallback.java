/*
 * Zero-argument callback that reports one animation's outcome to a PalViewModel, passing the
 * stored id and returning Unit. Variant 0 reports finished, variant 1 reports ready, and any other
 * value reports failed.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PalAnimationCallback implements Function0 {
    public final byte variant;
    public final PalViewModel viewModel;
    public final int animationId;

    public PalAnimationCallback(PalViewModel palViewModel, int i, byte variant) {
        this.variant = variant;
        this.viewModel = palViewModel;
        this.animationId = i;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.animationId;
        PalViewModel palViewModel = this.viewModel;
        switch (variant) {
            case 0:
                palViewModel.animationFinished(i);
                return unit;
            case 1:
                palViewModel.animationReady(i);
                return unit;
            // Every byte other than 0 and 1, not just 2, reports animationFailed.
            default:
                palViewModel.animationFailed(i);
                return unit;
        }
    }
}
