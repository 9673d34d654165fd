/*
 * Click action for a pal totem. It first records the currently selected token as the last one. The
 * totem is then used only if it costs no tokens or its id is already in the view model's
 * inventory. A usable totem either stores itself as pending and launches an activity request, or
 * is applied directly. A totem that cannot be used is written to the error state instead. The
 * shared state holders are supplied by the composable that builds this action.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class InventoryCheckAction implements Invokable {
    public final PalTotem item;
    public final PalViewModel viewModel;
    public final MutableLiveData2 selectedState;
    public final MutableLiveData2 lastState;
    public final MutableLiveData2 errorState;
    public final ActivityLauncher navigator;
    public final MutableLiveData2 pendingState;
    public final boolean enabled;
    public final ProgressState2 snackbarState;
    public final SnapshotStateList itemList;

    public InventoryCheckAction(PalTotem totem,
                         PalViewModel viewModel,
                         MutableLiveData2 selectedState,
                         MutableLiveData2 lastState,
                         MutableLiveData2 errorState,
                         ActivityLauncher navigator,
                         MutableLiveData2 pendingState,
                         boolean enabled,
                         ProgressState2 snackbarState,
                         SnapshotStateList itemList) {
        this.item = totem;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.lastState = lastState;
        this.errorState = errorState;
        this.navigator = navigator;
        this.pendingState = pendingState;
        this.enabled = enabled;
        this.snackbarState = snackbarState;
        this.itemList = itemList;
    }

    @Override
    public final Object invoke() {
        Token selected;
        selected = (Token) this.selectedState.getValue();
        // The selection is copied before the checks, so lastState changes even when the totem is
        // then rejected.
        this.lastState.setValue(selected);
        // For example, a tokenCost of 0 passes regardless of inventory, while a cost of 3 passes
        // only when the id is already owned.
        if (this.item.tokenCost <= 0 || this.viewModel.getInventory().contains(this.item.id)) {
            // Totems with an aperture need an extra screen. They are parked in pendingState so the
            // launch result can find them.
            if (this.item.hasAperture) {
                this.pendingState.setValue(this.item);
                LaunchRequest request = StreamCopier.createRequest(LaunchTargets.DEFAULT);
                this.navigator.launch(request);
            } else {
                RegistryFactory.applyTotem(this.enabled, this.viewModel, this.lastState, this.snackbarState, this.itemList, this.item, null);
            }
        } else {
            // The error state receives the totem itself, so the UI can tell which one was refused.
            this.errorState.setValue(this.item);
        }
        return Unit.INSTANCE;
    }
}
