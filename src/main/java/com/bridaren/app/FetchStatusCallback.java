package com.bridaren.app;

import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.util.SubscriptionApi;

final class FetchStatusCallback implements SubscriptionApi.StatusCallback {
    private final UpsellMembershipAbstractActivity activity;

    FetchStatusCallback(UpsellMembershipAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(ApiGson.PurchaseInfo status) {
        activity.onStatusResponse(status);
    }
}
