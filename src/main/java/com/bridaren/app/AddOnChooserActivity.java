/*
 * Shows the upgrade chooser screen. It has a header whose title, subtitle, image and colors depend
 * on the "type" and "feature" intent extras, two add-on cards (membership and premium) and a
 * restore button. onCreate fills the header once. onPostResume sets the sale labels and rebuilds
 * both cards on each resume, so their checkmark state follows the current purchase status.
 * Restoring posts any pending purchase token and then fetches status, which comes back through
 * onSubscriptionStatus to save it and redraw the cards.
 */
package com.bridaren.app;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.promo.gson.FestivePromo;
import com.bridaren.app.sale.SaleChecker;
import com.bridaren.app.util.ExperimentHelper;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PrefUtils;
import com.bridaren.app.util.PurchaseUtils;
import com.bridaren.app.util.SubscriptionApi;

import java.util.Locale;
import java.util.Random;

import unnamed.BaseActivity;

public class AddOnChooserActivity extends BaseActivity {
    /**
     * Fills one add-on card in place. It runs again for the same card on each resume and after a
     * status fetch, so each view it touches is set explicitly. textColor tints the title,
     * description, footnote, icon and chevron, but not the sale label, whose text and color come
     * from updateSaleLabels.
     */
    private void setupCard(@IdRes int customCardId, @DrawableRes int icId, String title, String description, String footnote, @ColorInt int color, @ColorInt int textColor, boolean selected, View.OnClickListener clickListener) {
        CardView cardView = (CardView) findViewById(customCardId);
        cardView.setCardBackgroundColor(color);
        TextView titleTextView = (TextView) cardView.findViewById(R.id.addonTitle);
        TextView descriptionTextView = (TextView) cardView.findViewById(R.id.addonDescription);
        TextView saleTextView = (TextView) cardView.findViewById(R.id.addonSale);
        TextView footnoteTextView = (TextView) cardView.findViewById(R.id.addonFootnote);
        ImageView addOnImageView = (ImageView) cardView.findViewById(R.id.addonImage);
        ImageView addonCheckView = (ImageView) cardView.findViewById(R.id.addOnCheck);
        ImageView addonChevronView = (ImageView) cardView.findViewById(R.id.addonChevron);
        titleTextView.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        descriptionTextView.setTypeface(FontUtils.getRegularTypeface(getAssets()));
        footnoteTextView.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        saleTextView.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        titleTextView.setTextColor(textColor);
        descriptionTextView.setTextColor(textColor);
        footnoteTextView.setTextColor(textColor);
        titleTextView.setText(title);
        descriptionTextView.setText(description);
        footnoteTextView.setText(footnote);
        addOnImageView.setImageResource(icId);
        addOnImageView.setColorFilter(textColor);
        addonChevronView.setColorFilter(textColor);
        cardView.setOnClickListener(clickListener);
        // An owned add-on swaps the sale label and chevron for a checkmark. An unowned one shows
        // the sale label that updateSaleLabels filled in.
        if (selected) {
            saleTextView.setVisibility(View.GONE);
            addonCheckView.setVisibility(View.VISIBLE);
            addonChevronView.setVisibility(View.GONE);
        } else {
            saleTextView.setVisibility(View.VISIBLE);
            addonCheckView.setVisibility(View.GONE);
            addonChevronView.setVisibility(View.VISIBLE);
        }
    }

    @DrawableRes
    private Integer getFeatureImage(int featureId) {
        Integer featureImage = null;
        switch(featureId) {
            case 1:
                featureImage = R.drawable.addon_chooser_girl3;
                break;
            case 6:
                featureImage = R.drawable.addon_chooser_girl4;
                break;
        }
        return featureImage;
    }

    /**
     * Only feature 1 has a custom background. Null leaves the screen background unchanged.
     */
    private String getFeatureBackground(int featureId) {
        String featureBackground = null;
        switch(featureId) {
            case 1:
                featureBackground = "#06282E";
                break;
        }
        return featureBackground;
    }

    /**
     * Returns a color string with an alpha part for feature 1 only, parsed by Color.parseColor in
     * onCreate. Null keeps the subtitle's existing color.
     */
    private String getFeatureTextColor(int featureId) {
        String featureBackground = null;
        switch(featureId) {
            case 1:
                featureBackground = "#99ffffff";
                break;
        }
        return featureBackground;
    }

    /**
     * Ids 5, 7 and any id outside 1 to 10 return null. That makes onCreate fall back to the
     * generic premium line instead of naming a feature.
     */
    private String getFeatureName(int featureId) {
        String featureName = null;
        switch(featureId) {
            case 1:
                featureName = getResources().getString(R.string.text_premium_night_mode);
                break;
            case 2:
                featureName = getResources().getString(R.string.text_style);
                break;
            case 3:
                featureName = getResources().getString(R.string.text_premium_backup);
                break;
            case 4:
                featureName = getResources().getString(R.string.card_google_fit_title);
                break;
            case 5:
                break;
            case 6:
                featureName = getResources().getString(R.string.text_video_mic);
                break;
            case 7:
                break;
            case 8:
                featureName = getResources().getString(R.string.title_publish);
                break;
            case 9:
                featureName = getResources().getString(R.string.text_premium_throwback);
                break;
            case 10:
                featureName = getResources().getString(R.string.text_premium_customize);
                break;
        }
        return featureName;
    }

    /**
     * Returns null whenever the feature-pitch experiment is off, and for ids other than 1, 6 and
     * 9, so onCreate then uses the generic upgrade title.
     */
    private String getFeatureTitle(int featureId) {
        String title = null;
        if (ExperimentHelper.isFeaturePitchEnabled()) {
            switch (featureId) {
                case 1:
                    title = getResources().getString(R.string.feature_night_title);
                    break;
                case 6:
                    title = getResources().getString(R.string.feature_mic_title);
                    break;
                case 9:
                    title = getResources().getString(R.string.feature_throwback_title);
                    break;
            }
        }
        return title;
    }

    /**
     * Works like getFeatureTitle, but only ids 6 and 9 have a subtitle line. With null, onCreate
     * writes just the premium line.
     */
    private String getFeatureSubtitle(int featureId) {
        String subtitle = null;
        if (ExperimentHelper.isFeaturePitchEnabled()) {
            switch (featureId) {
                case 6:
                    subtitle = getResources().getString(R.string.feature_mic_subtitle);
                    break;
                case 9:
                    subtitle = getResources().getString(R.string.feature_throwback_subtitle);
                    break;
            }
        }
        return subtitle;
    }

    public void onCloseClick(View v) {
        finish();
    }

    /**
     * Receives the result of the status fetch started in onRestoreClick. The status is saved
     * before setupCards runs, so the cards read the new ownership flags; only then is the button
     * re-enabled and relabelled.
     */
    public void onSubscriptionStatus(View v, ApiGson.PurchaseInfo responseBodyGson) {
        SubscriptionApi.saveStatus(this, responseBodyGson);
        setupCards();
        v.setEnabled(true);
        if (v instanceof Button) {
            ((Button)v).setText(R.string.restore_purchase);
        }
    }

    /**
     * The button is disabled and relabelled first so repeated taps cannot start several restores
     * at once.
     */
    public void onRestoreClick(View v) {
        v.setEnabled(false);
        boolean isButton = v instanceof Button;
        if (isButton) {
            ((Button)v).setText(R.string.restoring);
        }

        String accountName = PrefUtils.getAccountEmail(this);
        // A purchase token saved earlier is posted again, whether or not a status fetch follows.
        if (!TextUtils.isEmpty(PrefUtils.getPendingPurchaseToken(this))) {
            SubscriptionApi.postPurchase(PrefUtils.getPendingPurchaseToken(this), accountName, PrefUtils.getPendingPurchaseSku(this), new SubscriptionTokenCallback(this));
        }

        if (!TextUtils.isEmpty(accountName)) {
            // The account email is lower-cased with a fixed locale so the lookup key does not
            // change with the device language.
            SubscriptionApi.fetchStatus(accountName.toLowerCase(Locale.US), new RestoreCallback(this, v));
        } else {
            if (isButton) {
                // With no account there is nothing to fetch, so the button is restored after 1.5
                // seconds and the "restoring" label stays visible briefly.
                new Handler().postDelayed(new RestoreButtonResetter(v), 1500L);
            }
        }
    }

    /**
     * Static so the resetter and callback classes can call it. v must be a Button when non-null
     * because it is cast without a check.
     */
    static void resetButton(View v) {
        if (v != null) {
            v.setEnabled(true);
            ((Button)v).setText(R.string.restore_purchase);
        }
    }

    public void onSyncClick(View v) {
        PrefUtils.startSync(this);
    }

    public void onLoginClick(View v) {
        PrefUtils.startLogin(this);
    }

    /**
     * Clears both the stored SKU and the stored token, so onRestoreClick no longer finds a pending
     * purchase to post.
     */
    public void clearPendingPurchase(boolean isSub) {
        PrefUtils.setPendingPurchaseSku(getApplicationContext(), null);
        PrefUtils.setPendingPurchaseToken(getApplicationContext(), null);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation mirrors the entry animation set in onCreate.
        overridePendingTransition(R.anim.swap_in_below, R.anim.swap_out_above);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the slide-in animation replaces the default transition.
        overridePendingTransition(R.anim.swap_in_above, R.anim.swap_out_below);
        super.onCreate(savedInstanceState);

        // Both default to 0: type 0 takes the generic branch, and feature 0 matches no helper
        // case.
        int type = 0;
        int featureToShowIndex = 0;
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            featureToShowIndex = getIntent().getIntExtra("feature", 0);
        }

        setContentView(R.layout.activity_addon_chooser);
        TextView titleTextView = (TextView)findViewById(R.id.title);
        TextView subtitleTextView = (TextView)findViewById(R.id.subtitle);
        TextView chooseTextView = (TextView)findViewById(R.id.choose);
        final ImageView imageView = (ImageView)findViewById(R.id.imageView);
        Button restoreButton = (Button)findViewById(R.id.restore);
        titleTextView.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        subtitleTextView.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        chooseTextView.setTypeface(FontUtils.getRegularTypeface(getAssets()));
        restoreButton.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        chooseTextView.setText(R.string.choose_your_plan);

        Integer featureImageId = null;
        switch(type) {
            // Type 1 shows the requested feature, type 2 a random feature or an ad
            case 1:
            case 2:
                Random r = new Random();
                String title = null;
                String subtitle = null;
                boolean showAd = false;
                // nextDouble returns a value in [0, 1), so the check below passes about three
                // draws in ten. Feature index -1 then makes every getFeature* helper return null.
                // showAd keeps the ad title, text and image from being overwritten further down.
                if (type == 2 && ExperimentHelper.isFeaturePitchEnabled()) {
                    // An ad!
                    double rValue = r.nextDouble();
                    // 30% -> Ad
                    if (rValue >= 0.0 && rValue < 0.3) {
                        title = getResources().getString(R.string.ads1_title);
                        subtitle = getResources().getString(R.string.ads1_description);
                        featureImageId = R.drawable.addon_chooser_girl5;
                        featureToShowIndex = -1;
                        showAd = true;
                    }
                }

                // Type 2 without an ad ignores the "feature" extra and picks 1, 6 or 9 with equal
                // chance. Type 1 keeps the value from the extra.
                if (type == 2 && !showAd) {
                    int[] featureToShowIds = {1, 6, 9};
                    featureToShowIndex = featureToShowIds[r.nextInt(featureToShowIds.length)];
                }

                // Each lookup may return null. For the ad case (index -1) all of them do, so no
                // custom colors are applied.
                String featureToShowName = getFeatureName(featureToShowIndex);
                String featureToShowSubtitle = getFeatureSubtitle(featureToShowIndex);
                String featureToShowTitle = getFeatureTitle(featureToShowIndex);
                String featureBackgroundColor = getFeatureBackground(featureToShowIndex);
                String featureTextColor = getFeatureTextColor(featureToShowIndex);
                Integer imageId = getFeatureImage(featureToShowIndex);
                if (!showAd) {
                    // Example for feature 6 with the experiment on: the title is the mic title.
                    // The subtitle is the mic subtitle, a newline, then the premium line formatted
                    // with the video-mic name. For id 0 all lookups are null, giving the generic
                    // title and only the second premium line.
                    title = !TextUtils.isEmpty(featureToShowTitle) ? featureToShowTitle : getResources().getString(R.string.upgrade_journalling_experience);
                    StringBuilder b = new StringBuilder();
                    if (!TextUtils.isEmpty(featureToShowSubtitle)) {
                        b.append(featureToShowSubtitle).append("\n");
                    }
                    if (!TextUtils.isEmpty(featureToShowName)) {
                        b.append(String.format(getResources().getString(R.string.text_premium_blank), featureToShowName));
                    } else {
                        b.append(getResources().getString(R.string.text_premium_blank_2));
                    }
                    subtitle = b.toString();
                    featureImageId = imageId;
                }

                // getRootView returns the window's top view, so the color covers the whole screen
                // rather than just the root layout.
                View rootView = findViewById(R.id.root).getRootView();
                if (rootView != null && featureBackgroundColor != null) {
                    rootView.setBackgroundColor(Color.parseColor(featureBackgroundColor));
                }

                if (featureTextColor != null) {
                    subtitleTextView.setTextColor(Color.parseColor(featureTextColor));
                }

                // Null leaves the layout's default image in place.
                if (featureImageId != null) {
                    imageView.setImageResource(featureImageId);
                }
                subtitleTextView.setText(subtitle);
                titleTextView.setText(title);
                break;
            // Generic
            default:
                // Any type other than 1 or 2 lands here, with an empty subtitle and no image or
                // color changes.
                titleTextView.setText(R.string.upgrade_journalling_experience);
                subtitleTextView.setText("");
                break;
        }

        // recordChooserVisit runs on every onCreate, which includes recreation after a
        // configuration change.
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        restoreButton.setOnClickListener(new RestoreClickListener(this));
        PrefUtils.recordChooserVisit(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Sale labels are written before the cards, so setupCards only toggles their visibility.
        // Both run on each resume, so a purchase made elsewhere shows up on return.
        updateSaleLabels();
        setupCards();
        // Analytics failures are caught so they cannot stop the screen from resuming.
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            analytics.setUserProperty("seen_addon_chooser", "true");
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ownership comes from PurchaseUtils at call time, so calling this again after a status save
     * updates the checkmarks.
     */
    private void setupCards() {
        setupCard(R.id.cloudCardView, R.drawable.ic_membership, getResources().getString(R.string.membership), getResources().getString(R.string.membership_desccription), getResources().getString(R.string.pay_as_you_go), Color.parseColor("#4E4E4E"), Color.WHITE, PurchaseUtils.hasMembership(this), new MembershipCardClickListener(this));
        setupCard(R.id.premiumCardView, R.drawable.ic_premium, getResources().getString(R.string.premium), getResources().getString(R.string.premium_desccription), getResources().getString(R.string.pay_once), Color.parseColor("#FBDF62"), Color.BLACK, PurchaseUtils.hasPremium(this), new PremiumCardClickListener(this));
    }

    private void updateSaleLabels() {
        // The membership card always gets the green "popular!" label. Only the premium card's
        // label can change to a sale text.
        CardView cloudCardView = (CardView) findViewById(R.id.cloudCardView);
        ((TextView)cloudCardView.findViewById(R.id.addonSale)).setText(getResources().getString(R.string.popular) + "!");
        ((TextView)cloudCardView.findViewById(R.id.addonSale)).setTextColor(getResources().getColor(R.color.green));

        SaleChecker.check(this, new SaleChecker.Callback() {
            @Override
            public void onFestivePromo(FestivePromo promo) {

            }

            @Override
            public void onSecretDiscount(long discountPercent) {
                // Only membership types 32, 64 and 128 store the secret discount. Other members
                // and non-members get no change on this screen.
                int membership = PurchaseUtils.getMembershipType(AddOnChooserActivity.this);
                final boolean paidMember = membership == 32 || membership == 64 || membership == 128;
                if (paidMember) {
                    applyPurchase((int) discountPercent);
                }
            }

            @Override
            public void onDiscount(long discountPercent) {
                // Example: a discount of 25 becomes "25%" and is placed into the discount-off
                // string. The label then reads the sale word, "! (-", that text and ")".
                CardView premiumCardView = (CardView) findViewById(R.id.premiumCardView);
                TextView saleTextView = ((TextView) premiumCardView.findViewById(R.id.addonSale));
                String discount = String.valueOf(discountPercent) + "%";
                discount = String.format(getResources().getString(R.string.discount_off), discount);
                saleTextView.setText(String.format(Locale.US, "%s! (-%s)", getResources().getString(R.string.sale), discount));
            }
        }, 1);
    }

    private void applyPurchase(int discountPercent) {
        // Stores the percent in preferences; nothing in this activity reads it back.
        PrefUtils.setDiscountPercent(AddOnChooserActivity.this, discountPercent);
    }
}
