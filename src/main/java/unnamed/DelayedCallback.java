/*
 * Runnable that sends a stored event to the analytics collector reached through the owner's media
 * source list. Type 0 reports an upstream discard; any other type reports a downstream format
 * change. Both read an Integer and a MediaPeriodId from the Pair and pass along the stored
 * callback. The collector is looked up when run executes, not at construction.
 */
package unnamed;

import android.util.Pair;

public final class DelayedCallback implements Runnable {
    public final byte type;
    public final ScopeHolder owner;
    public final Pair args;
    public final Callback callback;


    public DelayedCallback(ScopeHolder owner, Pair args, Callback callback, byte type) {
        this.type = type;
        this.owner = owner;
        this.args = args;
        this.callback = callback;
    }


    @Override
    public final void run() {
        switch ((int) this.type) {
            case 0:
                AnalyticsCollector collector = this.owner.mediaSourceList.analyticsCollector;
                // args.first must be a non-null Integer, since unboxing a null throws. args.second
                // must be a MediaPeriodId.
                int intValue = (Integer) this.args.first;
                MediaPeriodId periodId = (MediaPeriodId) this.args.second;
                periodId.getClass();
                collector.onUpstreamDiscarded(intValue, periodId, this.callback);
                return;
            default:
                // Same Pair layout as case 0, but without the explicit null check on the period
                // id.
                this.owner.mediaSourceList.analyticsCollector.onDownstreamFormatChanged((Integer) this.args.first, (MediaPeriodId) this.args.second, this.callback);
                return;
        }
    }
}
