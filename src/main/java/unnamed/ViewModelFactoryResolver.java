/*
 * Gives the ViewModel factory to use. It first asks the lazily obtained store owner, and if that
 * gives none it uses the journal editor state's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryResolver implements Invokable {
    public final JournalEditorState owner;
    public final LazyValue ownerStoreProvider;

    public ViewModelFactoryResolver(JournalEditorState journalEditorState, LazyValue lazyValue) {
        this.owner = journalEditorState;
        this.ownerStoreProvider = lazyValue;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        // Getting the value here resolves the lazy owner each time invoke runs.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerStoreProvider.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // The owner's factory is used both when the store owner does not have a default factory
        // and when it returns null.
        return defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : this.owner.getDefaultViewModelProviderFactory();
    }
}
