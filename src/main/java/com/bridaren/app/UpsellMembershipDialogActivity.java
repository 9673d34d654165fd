/*
 * Shows the upsell as a dialog-style screen with a title, a description, a footer, a purchase
 * button and a close button, with the base class supplying the prices. The base class's price
 * lines land here through setPriceTexts: the billing line fills the footer and the trial line is
 * added after the description. Tapping purchase either buys the current plan or, with no account
 * email stored, starts sign-in and marks the purchase as pending. The screen finishes at once if a
 * membership already exists.
 */
package com.bridaren.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PrefUtils;
import com.bridaren.app.util.PurchaseUtils;

public class UpsellMembershipDialogActivity extends UpsellMembershipAbstractActivity {

    @Override
    protected void onAlreadyMember() {

    }

    public String getDescriptionText() {
        return String.format("%s %s", getResources().getString(R.string.premium_desccription), getResources().getString(R.string.membership_desccription));
    }

    /**
     * The pending flag makes the base class buy the plan after sign-in succeeds and the status
     * response shows no membership.
     */
    public void onPurchaseClicked(View view) {
        String userId = PrefUtils.getAccountEmail(getApplicationContext());

        if (!TextUtils.isEmpty(userId)) {
            purchaseCurrentPlan();
        } else {
            startSignIn();
            pendingUpgrade = true;
        }
    }

    @Override
    protected void setPriceTexts(CharSequence text1, CharSequence text2) {
        TextView footer = findViewById(R.id.footer);
        TextView text = findViewById(R.id.text);

        footer.setText(text2);
        text.setText(getDescriptionText() + " " + text1);
    }

    public void onCloseClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsell_dialog);

        TextView titleView = findViewById(R.id.title);
        titleView.setTypeface(FontUtils.getTitleTypeface(getAssets()));

        TextView textView = findViewById(R.id.text);
        textView.setTypeface(FontUtils.getBodyTypeface(getAssets()));
        textView.setText(getDescriptionText());

        TextView footerView = findViewById(R.id.footer);
        footerView.setTypeface(FontUtils.getBodyTypeface(getAssets()));

        View purchase = findViewById(R.id.purchase);
        TextView purchaseText = findViewById(R.id.purchaseText1);
        purchaseText.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        purchaseText.setText(R.string.addon_button_try_for_free);

        purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPurchaseClicked(view);
            }
        });

        View close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked(view);
            }
        });

        if (PurchaseUtils.hasMembership(this)) {
            finish();
        }
    }
}
