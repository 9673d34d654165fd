/*
 * Defers one in-app purchase logging step so it can run later on a thread or executor. The event
 * source, billing client version and context are captured at construction, and run passes all
 * three to one of four static logger methods chosen by kind. Each instance therefore makes the
 * same call every time it runs.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingRunnable implements Runnable {
    public final byte kind;
    public final CollectorHolder eventSource;
    public final InAppPurchaseUtils.BillingClientVersion billingVersion;
    public final Context context;

    public BillingRunnable(CollectorHolder eventSource, InAppPurchaseUtils.BillingClientVersion billingVersion, Context context, byte kind) {
        this.kind = kind;
        this.eventSource = eventSource;
        this.billingVersion = billingVersion;
        this.context = context;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Context context = this.context;
        InAppPurchaseUtils.BillingClientVersion billingVersion = this.billingVersion;
        CollectorHolder eventSource = this.eventSource;
        // Kinds 0, 1 and 2 map to d, i and e; any other value, such as 3, falls through to b.
        switch (kind) {
            case 0: {
                InAppPurchaseAutoLogger.d(eventSource, billingVersion, context);
                break;
            }
            case 1: {
                InAppPurchaseAutoLogger.i(eventSource, billingVersion, context);
                break;
            }
            case 2: {
                InAppPurchaseAutoLogger.e(eventSource, billingVersion, context);
                break;
            }
            default: {
                InAppPurchaseAutoLogger.b(eventSource, billingVersion, context);
            }
        }
    }
}
