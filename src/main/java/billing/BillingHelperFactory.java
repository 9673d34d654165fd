package billing;

import android.app.Activity;

public final class BillingHelperFactory {
    private BillingHelperFactory() {
    }

    /** queryOnConnect: list the products and the owned purchases as soon as the store connects. */
    public static BillingHelper create(Activity activity, boolean queryOnConnect, BillingHelper.Listener listener) {
        return new BillingHelper(activity, queryOnConnect, listener);
    }
}
