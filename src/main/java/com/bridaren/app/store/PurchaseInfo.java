package com.bridaren.app.store;

import com.android.billingclient.api.Purchase;

/**
 * A purchase from the store, read as the add-on screens read it: one product each.
 */
public class PurchaseInfo {
    private final Purchase purchase;

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    public String getSku() {
        return purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public String getOrderId() {
        return purchase.getOrderId();
    }
}
