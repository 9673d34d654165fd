/*
 * On each invoke, supplies the default ViewModelProvider.Factory of the activity hosting the
 * fragment, so the fragment must have an activity by then.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class FactoryProvider implements Invokable {
    public final OwnerFragment fragment;

    public FactoryProvider(OwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
