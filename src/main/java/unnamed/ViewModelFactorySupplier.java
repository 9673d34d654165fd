/*
 * Supplies the gift activity's default view-model factory, asking the activity on every invoke
 * rather than caching the result.
 */
package unnamed;

import com.bridaren.app.giftcard.GiftActivity;

public final class ViewModelFactorySupplier implements kotlin.jvm.functions.Function0 {
   public final GiftActivity activity;

   public ViewModelFactorySupplier(GiftActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return activity.getDefaultViewModelProviderFactory();
   }
}
