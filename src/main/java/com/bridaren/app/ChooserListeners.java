package com.bridaren.app;

import android.content.Intent;
import android.view.View;

import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.util.SubscriptionApi;

/** The add-on chooser's close button. */
final class CloseClickListener implements View.OnClickListener {
    private final AddOnChooserActivity activity;

    CloseClickListener(AddOnChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick(v);
    }
}

/** The add-on chooser's restore button. */
final class RestoreClickListener implements View.OnClickListener {
    private final AddOnChooserActivity activity;

    RestoreClickListener(AddOnChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRestoreClick(v);
    }
}

/** The membership card opens the membership screen. */
final class MembershipCardClickListener implements View.OnClickListener {
    private final AddOnChooserActivity activity;

    MembershipCardClickListener(AddOnChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddOnMembershipActivity.class));
    }
}

/** The Premium card opens the Premium screen. */
final class PremiumCardClickListener implements View.OnClickListener {
    private final AddOnChooserActivity activity;

    PremiumCardClickListener(AddOnChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddOnPremiumActivity.class));
    }
}

/** The server's answer to the stored purchase token: the pending purchase is done with. */
final class SubscriptionTokenCallback implements SubscriptionApi.PurchaseCallback {
    private final AddOnChooserActivity activity;

    SubscriptionTokenCallback(AddOnChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isPurchased) {
        activity.clearPendingPurchase(isPurchased);
    }
}

/** The server's membership status for the account, handed to the restore button. */
final class RestoreCallback implements SubscriptionApi.StatusCallback {
    private final AddOnChooserActivity activity;
    private final View button;

    RestoreCallback(AddOnChooserActivity activity, View button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onStatus(ApiGson.PurchaseInfo status) {
        activity.onSubscriptionStatus(button, status);
    }
}

/** Puts the restore button back after a restore with no account. */
final class RestoreButtonResetter implements Runnable {
    private final View button;

    RestoreButtonResetter(View button) {
        this.button = button;
    }

    @Override
    public void run() {
        AddOnChooserActivity.resetButton(button);
    }
}
