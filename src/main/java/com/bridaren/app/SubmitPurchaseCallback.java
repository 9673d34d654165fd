package com.bridaren.app;

import com.bridaren.app.util.SubscriptionApi;

final class SubmitPurchaseCallback implements SubscriptionApi.PurchaseCallback {
    private final UpsellMembershipAbstractActivity activity;

    SubmitPurchaseCallback(UpsellMembershipAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isPurchased) {
        activity.clearStoredSku(isPurchased);
    }
}
