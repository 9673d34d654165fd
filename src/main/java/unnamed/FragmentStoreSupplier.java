/*
 * Supplies the host activity's ViewModel plumbing for a GiftInfoFragment on demand: mode 0 yields
 * the activity's ViewModelStore, and any other mode yields its default CreationExtras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bridaren.app.giftcard.fragments.GiftInfoFragment;

public final class FragmentStoreSupplier implements Invokable {

    public final byte mode;
    public final GiftInfoFragment fragment;

    public FragmentStoreSupplier(GiftInfoFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is; the getClass calls turn a null result into a
        // NullPointerException instead of returning it.
        switch (mode) {
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                viewModelStore.getClass();
                return viewModelStore;
            default:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                return defaultViewModelCreationExtras;
        }
    }
}
