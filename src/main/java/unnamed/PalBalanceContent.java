/*
 * Draws one button of a purchase panel, choosing it by whether the view model's balance covers the
 * pricing's tokenCost. Below the cost, the button runs a StateCallbackAction over onAction and
 * balanceState. Otherwise it runs a PalPurchaseAction that receives the pricing, the navigator,
 * the view model and every captured state. Each action object is stored in the composer and
 * rebuilt only when the inputs it is checked against change.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalBalanceContent implements BinaryFunction {
    public final ActivityLauncher navigator;
    public final boolean expanded;
    public final SnapshotStateList items;
    public final Resources resources;
    public final CoroutineState balanceState;
    public final ProgressState2 dialogState;
    public final CoroutineState nameState;
    public final PalViewModel viewModel;
    public final PalTotem pricing;
    public final CoroutineState statusState;
    public final Function1 onAction;

    public PalBalanceContent(PalViewModel palViewModel, PalTotem palTotem, Function1 function1, ActivityLauncher activityLauncher, boolean z, CoroutineState balanceState, Resources resources, CoroutineState nameState, CoroutineState statusState, ProgressState2 progressState2, SnapshotStateList snapshotStateList) {
        this.viewModel = palViewModel;
        this.pricing = palTotem;
        this.onAction = function1;
        this.navigator = activityLauncher;
        this.expanded = z;
        this.balanceState = balanceState;
        this.resources = resources;
        this.nameState = nameState;
        this.statusState = statusState;
        this.dialogState = progressState2;
        this.items = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // changed is false only when the low two bits of flags are exactly 2: flags 2 gives false,
        // while 0, 1 and 3 give true.
        boolean changed = (flags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The result of S on the low flag bit and changed decides whether a button is drawn or
        // only V is called.
        if (composerImpl.S(flags & 1, changed)) {
            Integer balance = this.viewModel.getBalance();
            // A null balance counts as 0, so with tokenCost 5 a missing balance takes the
            // shortfall branch.
            int intValue = balance != null ? balance.intValue() : 0;
            PalTotem palTotem = this.pricing;
            int i = palTotem.tokenCost;
            CoroutineState balanceState = this.balanceState;
            Resources resources = this.resources;
            ByteConfig byteConfig = ComposerConstants.EMPTY;
            // The comparison is strict: balance 4 against tokenCost 5 shows the shortfall action,
            // while balance 5 already shows the purchase action.
            if (intValue < i) {
                // Not enough balance: show the action that reports the shortfall
                composerImpl.b0(1006715650);
                Function1 function1 = this.onAction;
                boolean actionChanged = composerImpl.g(function1);
                Object remembered = composerImpl.P();
                // The stored action is reused unless onAction changed or the value read back is
                // the EMPTY marker.
                if (actionChanged || remembered == byteConfig) {
                    remembered = new StateCallbackAction((byte) 3, function1, balanceState);
                    composerImpl.l0(remembered);
                }
                ComposableHelpers.button((Invokable) remembered, null, false, null, null, null, ComposableLambdaFactory.remember(-353033092, new PalDialogActionContent(resources, (byte) 6), composerImpl), composerImpl, 805306368, 510);
                composerImpl.q(false);
            } else {
                composerImpl.b0(1006720418);
                ActivityLauncher activityLauncher = this.navigator;
                boolean navigatorChanged = composerImpl.i(activityLauncher);
                boolean z = this.expanded;
                // The bitwise | evaluates all four checks even when an earlier one is already
                // true.
                boolean inputsChanged = composerImpl.h(z) | navigatorChanged | composerImpl.i(this.viewModel) | composerImpl.i(palTotem);
                CoroutineState nameState = this.nameState;
                PalViewModel palViewModel = this.viewModel;
                CoroutineState statusState = this.statusState;
                ProgressState2 progressState2 = this.dialogState;
                SnapshotStateList snapshotStateList = this.items;
                PalTotem palTotem2 = this.pricing;
                Object remembered2 = composerImpl.P();
                // nameState, statusState, dialogState and items are captured but not checked, so a
                // change to only one of them keeps the old PalPurchaseAction.
                if (inputsChanged || remembered2 == byteConfig) {
                    remembered2 = new PalPurchaseAction(palTotem2, balanceState, activityLauncher, nameState, z, palViewModel, statusState, progressState2, snapshotStateList);
                    composerImpl.l0(remembered2);
                }
                // This label lambda is given the resources and the pricing, while the shortfall
                // label above gets only the resources.
                ComposableHelpers.button((Invokable) remembered2, null, false, null, null, null, ComposableLambdaFactory.remember(528600019, new ComposeLambdaDispatcher(resources, this.pricing, (byte) 17), composerImpl), composerImpl, 805306368, 510);
                composerImpl.q(false);
            }
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
