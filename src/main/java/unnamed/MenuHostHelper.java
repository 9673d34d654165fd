/*
 * Keeps menu handlers in a copy-on-write list plus a map from handler to its lifecycle binding.
 * Selecting an item offers it to handlers in list order until one consumes it. Removal drops the
 * handler, detaches its observer if a binding exists, and then runs the invalidation callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MenuProviderRegistry {
   /**
    * Copy-on-write, so the loop in dispatchMenuItemSelected walks a snapshot that later removals
    * do not disturb.
    */
   public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList<>();
   public final HashMap lifecycleObservers = new HashMap<>();
   public final Runnable onInvalidate;

   public MenuProviderRegistry(Runnable onInvalidate) {
      this.onInvalidate = onInvalidate;
   }

   public final boolean dispatchMenuItemSelected(MenuItem item) {
      // Each element must be a MenuDelegate, or the cast throws.
      for (MenuItemHandler handler : (CopyOnWriteArrayList<MenuItemHandler>) providers) {
         if (((MenuDelegate) handler).host.onMenuItemSelected(item)) {
            return true;
         }
      }
      return false;
   }

   public final void removeMenuProvider(MenuItemHandler handler) {
      providers.remove(handler);
      LifecycleBinding binding = (LifecycleBinding) lifecycleObservers.remove(handler);
      if (binding != null) {
         binding.lifecycle.removeObserver(binding.observer);
         binding.observer = null;
      }
      // Runs even when the handler was never registered.
      onInvalidate.run();
   }
}
