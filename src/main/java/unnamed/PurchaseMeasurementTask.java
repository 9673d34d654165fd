/*
 * Reports a purchase to ad measurement at most once per transaction id, keeping the ids already
 * reported in the ad_measurement SharedPreferences. invoke logs a Purchase event that carries the
 * first content id and, when a price is known, its value and currency. For a subscription with a
 * price it then sends one extra event. Nothing is sent when contentIds is empty, shouldReport is
 * false, or the id is null, blank or already stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.tiktok.appevents.base.TTBaseEvent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Set;

public final class PurchaseMeasurementTask implements NoArgFunction {

    public final List<String> contentIds;

    public final boolean shouldReport;

    public final String transactionId;

    public final PurchasePrice price;

    public final boolean isSubscription;

    public PurchaseMeasurementTask(List<String> contentIds, boolean shouldReport, String transactionId, PurchasePrice price, boolean isSubscription) {
        this.contentIds = contentIds;
        this.shouldReport = shouldReport;
        this.transactionId = transactionId;
        this.price = price;
        this.isSubscription = isSubscription;
    }

    @Override
    public Object invoke() {

        Context context = AdMeasurement.application;

        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_measurement", 0);
        // A missing key returns the EMPTY default, and the null check below keeps reported
        // non-null either way.
        Set reported = sharedPreferences.getStringSet("measurement.reportedPurchaseTransactions", EmptySetHolder.EMPTY);
        if (reported == null) {
            reported = EmptySetHolder.EMPTY;
        }

        List contentIdList = this.contentIds;
        if (!contentIdList.isEmpty()) {
            if (this.shouldReport) {
                String t = this.transactionId;
                // Each transaction is reported only once.
                if (t != null && !TextChecks.isBlank(t) && !reported.contains(t)) {
                    // The id is stored, with apply() writing asynchronously, before any event is
                    // logged, so an exception in the logging steps still leaves it marked as
                    // reported.
                    sharedPreferences.edit().putStringSet("measurement.reportedPurchaseTransactions", SetOps.plus(reported, t)).apply();
                    String str = (String) ListHelpers.first(contentIdList);
                    TTBaseEvent.Builder l = TTBaseEvent.newBuilder("Purchase", t).addProperty("content_id", str);
                    PurchasePrice purchasePrice = this.price;
                    if (purchasePrice != null) {
                        l.addProperty("value", ((BigDecimal) purchasePrice.amount).doubleValue()).addProperty("currency", ((Currency) purchasePrice.currency).getCurrencyCode());
                    }

                    Handler handler = AdMeasurement.handler;
                    String str2;
                    AdEventType eventType = Preconditions2.purchaseEvent;

                    Bundle parameters = new Bundle();
                    parameters.putString("fb_content_id", str);

                    TTBaseEvent event = l.build();

                    AdMeasurement.logEvent(eventType, null, parameters, event, purchasePrice, 2);
                    if (this.isSubscription && purchasePrice != null) {
                        // A zero amount such as 0.00 sends StartTrial and any other amount,
                        // negatives included, sends Subscribe; without a price no extra event is
                        // sent.
                        str2 = ((BigDecimal) purchasePrice.amount).signum() == 0 ? "StartTrial" : "Subscribe";
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        AdMeasurement.submit(AdMeasurement.buildEvent(str2, str, purchasePrice, t));
                    }
                }
            }
        }


        return UnitResult.INSTANCE;
    }
}
