/*
 * Supplies a view-model factory when invoked. It resolves the lazy store owner, returns that
 * owner's default factory when the owner offers a non-null one, and otherwise uses the host
 * fragment's default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultViewModelFactoryProvider implements Invokable {
   public final HostFragment owner;
   public final LazyValue viewModelStoreOwner;

   public DefaultViewModelFactoryProvider(HostFragment owner, LazyValue viewModelStoreOwner) {
      this.owner = owner;
      this.viewModelStoreOwner = viewModelStoreOwner;
   }

   @Override
   public final Object invoke() {
      // The lazy owner is resolved only at the point the factory is requested.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.viewModelStoreOwner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      // Owners that do not implement HasDefaultViewModelProviderFactory go straight to the
      // fragment's factory.
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
         // A null factory from the owner also leads to the fallback below.
         if (factory != null) {
            return factory;
         }
      }

      // falls back to the owning fragment's factory
      return this.owner.getDefaultViewModelProviderFactory();
   }
}
