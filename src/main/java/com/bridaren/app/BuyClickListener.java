package com.bridaren.app;

import android.view.View;

final class BuyClickListener implements View.OnClickListener {
    private final AddOnPremiumActivity activity;

    BuyClickListener(AddOnPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBuyClick(view);
    }
}
