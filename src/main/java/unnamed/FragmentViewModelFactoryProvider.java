/*
 * On each invoke, returns the default view model factory of the activity hosting the given
 * fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.giftcard.fragments.GiftInfoFragment;

public final class FragmentViewModelFactoryProvider implements Invokable {
    public final GiftInfoFragment fragment;

    public FragmentViewModelFactoryProvider(GiftInfoFragment giftInfoFragment) {
        this.fragment = giftInfoFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // The getClass call fails fast with a NullPointerException if no factory is returned.
        defaultViewModelProviderFactory.getClass();
        return defaultViewModelProviderFactory;
    }
}
