/*
 * Wraps a gallery activity as a no-argument action; invoking it returns that activity's default
 * view-model provider factory.
 */
package unnamed;

import com.bridaren.app.GalleryActivity;

public final class ActivityViewModelFactoryProvider implements Action {
   public final GalleryActivity activity;

   public ActivityViewModelFactoryProvider(GalleryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
