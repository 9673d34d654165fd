/*
 * Function0 that reads the view model plumbing of a GiftActivity. Kind 0 returns its
 * ViewModelStore and any other kind returns its default creation extras, so two instances with
 * different kinds can feed one view model lookup.
 */
package unnamed;

import com.bridaren.app.giftcard.GiftActivity;

public final class GiftStoreProvider implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final GiftActivity activity;

    public GiftStoreProvider(GiftActivity giftActivity, byte b) {
        this.kind = b;
        this.activity = giftActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        GiftActivity giftActivity = this.activity;
        switch (b) {
            case 0:
                return giftActivity.getViewModelStore();
            default:
                return giftActivity.getDefaultViewModelCreationExtras();
        }
    }
}
