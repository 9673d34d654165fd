/*
 * Supplies state owned by a fragment's host activity on demand. Kind 0 returns the activity's
 * ViewModelStore, and every other kind returns the activity's default CreationExtras. Both look up
 * the activity on each invoke through requireActivity, which throws if the fragment is not
 * attached.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class HostActivityViewModelSource implements Function0<Object> {
    public final byte kind;
    public final HostFragment owner;

    public HostActivityViewModelSource(HostFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        androidx.fragment.app.Fragment owner = this.owner;
        switch (kind) {
            case 0:
                ViewModelStore viewModelStore = owner.requireActivity().getViewModelStore();
                // A null check on the platform result, so a missing store fails here rather than
                // later in the caller.
                viewModelStore.getClass();
                return viewModelStore;
            default:
                CreationExtras defaultViewModelCreationExtras = owner.requireActivity().getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                return defaultViewModelCreationExtras;
        }
    }
}
