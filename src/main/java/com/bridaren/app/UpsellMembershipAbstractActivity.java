/*
 * Runs the membership upsell: it connects a billing helper, collects subscription details as they
 * are reported, builds one yearly plan for display and handles purchase, tracking and server
 * status. Each reported product is kept in skuDetails, which the discount calculation and purchase
 * tracking read later. onSubscriptionFetched builds the plan, updateUi turns it into price texts
 * through the subclass's setPriceTexts, and purchaseCurrentPlan buys it. A purchase tapped before
 * sign-in sets pendingUpgrade, and onStatusResponse starts that purchase once the server status
 * shows no membership. The screen finishes whenever a membership is already present.
 */
package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridaren.app.custom.StatusMessage;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.store.PurchaseInfo;
import com.bridaren.app.store.SkuInfo;
import com.bridaren.app.util.AnalyticsHelper;
import com.bridaren.app.util.ExperimentHelper;
import com.bridaren.app.util.NotificationHelper;
import com.bridaren.app.util.PrefUtils;
import com.bridaren.app.util.PurchaseUtils;
import com.bridaren.app.util.SubscriptionApi;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import billing.BillingHelper;
import billing.BillingHelperFactory;

public abstract class UpsellMembershipAbstractActivity extends BaseSignInActivity implements BillingHelper.Listener {
    private static final String TAG = "UpsellMembershipAct";

    /**
     * Product details keyed by SKU, filled by onSubscriptionFetched; a repeated SKU replaces the
     * older entry.
     */
    private HashMap<String, SkuInfo> skuDetails = new HashMap<>();

    private BillingHelper billingClient;
    /**
     * Experiment variant read in onCreate; 1 selects the 2021 yearly SKU as the plan and any other
     * value selects the 2020 one.
     */
    private int promoVariant = 0;
    private FirebaseAnalytics firebaseAnalytics;
    protected AppEventsLogger facebookLogger;
    /**
     * The plan shown and bought; it stays null until the matching SKU has been reported, and
     * updateUi and purchaseCurrentPlan do nothing while it is null.
     */
    private CloudPlus plan;

    /**
     * Set when purchase was tapped before sign-in; cleared by a failed sign-in or by the next
     * status response.
     */
    protected boolean pendingUpgrade = false;
    /**
     * Read from the launching intent; when true, the back button is ignored.
     */
    protected boolean noBackPress = false;
    /**
     * Read from the launching intent; it chooses the first argument passed to startSecretOffer (8
     * when true, 6 when false).
     */
    protected boolean firstTimeSeen = false;

    /**
     * Parcelable snapshot of a plan; price holds the already formatted per-period text, while
     * priceMicros keeps the full raw price.
     */
    public static class CloudPlus implements Parcelable {
        public String sku;
        public String title;
        public long priceMicros;
        public String price;
        public int period;
        public boolean purchased;
        public int trialDays;
        public String token;
        public String currency;
        public Long introPrice;

        public CloudPlus(String sku, String title, String price, long priceMicros, int period, int trialDays, boolean purchased, String token, Long introPrice, String currency) {
            this.sku = sku;
            this.title = title;
            this.price = price;
            this.period = period;
            this.purchased = purchased;
            this.trialDays = trialDays;
            this.priceMicros = priceMicros;
            this.token = token;
            this.introPrice = introPrice;
            this.currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int arg1) {
            parcel.writeString(sku);
            parcel.writeString(title);
            parcel.writeString(price);
            parcel.writeInt(period);
            parcel.writeInt(purchased ? 1 : 0);
            parcel.writeInt(trialDays);
            parcel.writeLong(priceMicros);
            parcel.writeString(token);
            parcel.writeValue(introPrice);
            parcel.writeString(currency);
        }

        public static final Creator<AddOnMembershipActivity.CloudPlus> CREATOR = new Creator<AddOnMembershipActivity.CloudPlus>() {
            @Override
            public AddOnMembershipActivity.CloudPlus createFromParcel(Parcel source) {
                return new AddOnMembershipActivity.CloudPlus(source);
            }

            @Override
            public AddOnMembershipActivity.CloudPlus[] newArray(int size) {
                return new AddOnMembershipActivity.CloudPlus[size];
            }
        };
    }

    /**
     * Nothing is requested when no account email is stored; the email is lower-cased with
     * Locale.US so the id does not change with the device language.
     */
    private void fetchSubscriptionStatus() {
        String userId = PrefUtils.getAccountEmail(this);
        if (!TextUtils.isEmpty(userId)) {
            SubscriptionApi.fetchStatus(userId.toLowerCase(Locale.US), new FetchStatusCallback(this));
        }
    }

    /**
     * Only acts once the 2019 yearly SKU has been reported; it needs both a positive regular price
     * and a positive introductory price.
     */
    private void applyYearlyDiscount() {
        if (skuDetails.containsKey("com.bridaren.sub.ultimate_year_2019")) {
            SkuInfo detail = skuDetails.get("com.bridaren.sub.ultimate_year_2019");
            Long introPrice = detail.getIntroductoryPriceMicros();
            double regularPriceUnited = microsToUnits(detail.getPriceMicros());
            if (introPrice != null && regularPriceUnited > 0) {
                if (introPrice > 0) {
                    try {
                        // Worked example: regular 59.99 and intro 29.99 give (30.00 / 59.99) * 100
                        // = 50.008, which the int cast cuts to 50.
                        int discount = (int) ((regularPriceUnited - microsToUnits(introPrice)) / regularPriceUnited * 100.0);
                        PrefUtils.setDiscountPercent(this, discount);
                        if (!PurchaseUtils.hasMembership(this)) {
                            // Schedules the offer notification and logs the event only when
                            // startSecretOffer returns true, and only for users with no
                            // membership.
                            if (PrefUtils.startSecretOffer(this, firstTimeSeen ? 8 : 6, 72)) {
                                NotificationHelper.scheduleSecretOffer(this, PrefUtils.getSecretOfferDeadline(this));
                                AnalyticsHelper.logEvent(firebaseAnalytics, "self_set_rad_cloud", null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Formats with the default locale's currency format when the code is a valid ISO currency; any
     * exception falls through to the plain fallback below.
     */
    private String formatPrice(long priceMicros, String currencyCode) {
        try {
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            Currency currency = Currency.getInstance(currencyCode);
            formatter.setCurrency(currency);
            return formatter.format(microsToUnits(priceMicros));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback puts the raw code before a two-decimal number rounded down, for example code
        // "XYZ" with 4,990,000 micros gives "XYZ4.99".
        DecimalFormat formatter = new DecimalFormat("#.00");
        formatter.setRoundingMode(RoundingMode.DOWN);
        return String.format(Locale.US, "%s%s", currencyCode, formatter.format(microsToUnits(priceMicros)));
    }

    /**
     * Divides the full price by the period count in micros, for example 59,990,000 over 12 gives
     * 4,999,166, which is shown as 4.99.
     */
    private String formatPricePerUnit(long priceMicros, String currencyCode, int period) {
        return formatPrice(priceMicros / period, currencyCode);
    }

    // Converts micro-units to currency units, truncated to two decimals.
    protected final double microsToUnits(long priceMicros) {
        // Worked example: 12,345,678 micros becomes 12.345678, then 1234.5678, is cut to 1234, and
        // is returned as 12.34.
        return (int) ((priceMicros / 1e6) * 100) / 100.0;
    }

    /**
     * Declared again without AppCompat's nullable mark, so the Kotlin screens read views as the
     * layout holds them.
     */
    @Override
    @androidx.annotation.NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * A disabled button is also drawn at half opacity.
     */
    protected void setPurchaseEnabled(boolean enabled) {
        View v = findViewById(R.id.purchase);
        v.setEnabled(enabled);
        v.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Receives the optional trial line first and the billing line second; text1 is empty when
     * there is no trial.
     */
    protected abstract void setPriceTexts(CharSequence text1, CharSequence text2);

    /**
     * Hook run just before the screen finishes because a membership exists.
     */
    protected void onAlreadyMember() {
    }

    @Override
    protected void onSignInSucceeded() {
        PrefUtils.markSignedIn(this);
        fetchSubscriptionStatus();
        applyYearlyDiscount();
        NotificationHelper.rescheduleSecretOffer(this);
    }

    @Override
    protected void onSignInFailed() {
        // Drops any purchase waiting on sign-in so that a later status response does not start it.
        pendingUpgrade = false;
        StatusMessage.show(this, 3);
    }

    @Override
    public void onPurchaseFetched(PurchaseInfo purchase) {
        Log.d(TAG, "Fetched purchase for subscription: " + purchase.getSku() + " " + purchase.getPurchaseToken() + " " + purchase.getOrderId());
    }

    @Override
    public void onSubscriptionFetched(String sku, final SkuInfo detail, final String title, long priceMicros, final String priceCurrency, String token, Long introPricePeriod, Integer originalPricePeriod, int trialDays) {
        int period = 1;

        skuDetails.put(sku, detail);

        if (originalPricePeriod != null) {
            period = originalPricePeriod;
        }

        if (promoVariant == 1) {
            if (sku.equals("com.bridaren.sub.ultimate_year_2021")) {
                plan = new CloudPlus(sku, String.format(Locale.US, "%s (%s)", getString(R.string.membership), getString(R.string.yearly)), formatPricePerUnit(priceMicros, priceCurrency, period), priceMicros, period, trialDays, PurchaseUtils.hasMembership(this), token, introPricePeriod, priceCurrency);
            }
        } else {
            if (sku.equals("com.bridaren.sub.ultimate_year_2020")) {
                plan = new CloudPlus(sku, String.format(Locale.US, "%s (%s)", getString(R.string.membership), getString(R.string.yearly)), formatPricePerUnit(priceMicros, priceCurrency, period), priceMicros, period, trialDays, PurchaseUtils.hasMembership(this), token, introPricePeriod, priceCurrency);
            }
        }

        // The 2019 yearly SKU is not shown as a plan, but its arrival triggers the discount
        // calculation.
        if (sku.equals("com.bridaren.sub.ultimate_year_2019")) {
            applyYearlyDiscount();
        }
    }

    @Override
    public void updateUi() {
        // Nothing is drawn until the plan exists.
        if (plan != null) {
            int trialDays = plan.trialDays;
            // With trial days, the trial count fills the first line and the count plus the
            // per-period price fill the second; without a trial the first line is empty.
            if (trialDays > 0) {
                setPriceTexts(String.format(Locale.US, getResources().getString(R.string.try_days_for_free), trialDays), new StringBuilder(String.format(Locale.US, getResources().getString(R.string.trial_monthly_billed_annual), trialDays, plan.price)).append(" ").append(getResources().getString(R.string.cancel_anytime)));
            } else {
                setPriceTexts("", new StringBuilder(String.format(Locale.US, getResources().getString(R.string.no_trial_monthly_billed_annual), plan.price)).append(" ").append(getResources().getString(R.string.cancel_anytime)));
            }

            // The purchase button is enabled only when the user has no membership.
            setPurchaseEnabled(!PurchaseUtils.hasMembership(this));
        }
    }

    /**
     * Saves the server status first so that the hasMembership check below can reflect it.
     */
    public void onStatusResponse(ApiGson.PurchaseInfo data) {
        SubscriptionApi.saveStatus(getApplicationContext(), data);

        if (plan != null) {
            plan.purchased = true;
        }

        updateUi();

        // A member leaves the screen; otherwise a purchase deferred by sign-in starts now, and the
        // flag is cleared in either case.
        if (PurchaseUtils.hasMembership(this)) {
            onAlreadyMember();
            finish();
        } else {
            if (pendingUpgrade) {
                purchaseCurrentPlan();
            }

            pendingUpgrade = false;
        }
    }

    @Override
    public void trackPurchase(PurchaseInfo purchase) {
        if (purchase != null) {
            String sku = purchase.getSku();
            // Default analytics item id is the SKU with dots replaced by underscores, for example
            // "a.b.c" becomes "a_b_c"; three known SKUs get fixed names below.
            String item_id = sku.replaceAll("\\.", "_");

            // Events are sent only when both the SKU and the order id are non-empty.
            if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(purchase.getOrderId())) {
                Bundle params = new Bundle();
                Bundle params2 = new Bundle();
                Map<String, Object> eventValues = new HashMap<>();
                double price_value = 0.0;

                params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase.getOrderId());

                if (skuDetails.containsKey(sku)) {
                    SkuInfo detail = skuDetails.get(sku);

                    if (detail != null) {
                        if (detail.getPriceCurrencyCode() != null) {
                            Long introPricePeriod = detail.getIntroductoryPriceMicros();
                            long priceMicros = detail.getPriceMicros();

                            // A positive introductory price is reported as the revenue instead of
                            // the regular price; an unknown SKU leaves the value at 0 with no
                            // currency.
                            if (introPricePeriod != null && introPricePeriod > 0) {
                                priceMicros = introPricePeriod;
                            }

                            price_value = microsToUnits(priceMicros);

                            params.putDouble(FirebaseAnalytics.Param.VALUE, price_value);
                            params.putString(FirebaseAnalytics.Param.CURRENCY, detail.getPriceCurrencyCode());

                            params2.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, detail.getPriceCurrencyCode());

                            eventValues.put(AFInAppEventParameterName.REVENUE, price_value);
                            eventValues.put(AFInAppEventParameterName.CURRENCY, detail.getPriceCurrencyCode());
                        }
                    }
                }

                if (sku.equals("com.bridaren.sub.ultimate_month_2018")) {
                    item_id = "ultimate_month";
                } else if (sku.equals("com.bridaren.sub.ultimate_year_2018")) {
                    item_id = "ultimate_annual";
                } else if (sku.equals("com.bridaren.sub.ultimate_year_2019")) {
                    item_id = "ultimate_annual_secret";
                }

                Log.d(TAG, "Sending event to firebase: self_membership_trial " + params2);

                // The Firebase event carries params2, which at this point holds only the currency.
                firebaseAnalytics.logEvent("self_membership_trial", params2);

                // The Facebook and AppsFlyer calls each have their own try, so a failure in one
                // does not stop the other.
                try {
                    params2.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
                    params2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
                    params2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, item_id);
                    Log.d(TAG, "Sending event to facebook: self_membership_trial " + params2);
                    facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, price_value, params2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Log.d(TAG, "Sending event to appsflyer: " + eventValues);
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), AFInAppEventType.PURCHASE, eventValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void submitPurchase(PurchaseInfo purchase) {
        String priceCurrency = purchase.getPurchaseToken();
        String sku = purchase.getSku();
        String userId = PrefUtils.getAccountEmail(this);
        PrefUtils.setLastPurchaseSku(this, sku);
        PrefUtils.setPendingPurchaseToken(this, purchase.getPurchaseToken());
        PrefUtils.setPendingPurchaseSku(this, purchase.getSku());
        SubscriptionApi.postPurchase(priceCurrency, userId, sku, new SubmitPurchaseCallback(this));
    }

    @Override
    public void onDismissed() {
    }

    protected void purchaseCurrentPlan() {
        if (plan != null) {
            purchaseSku(plan.sku);
        }
    }

    /**
     * Starts the store purchase flow with this activity as host.
     */
    public void purchaseSku(String sku) {
        Log.d(TAG, "SKU to upgrade: " + sku);
        billingClient.purchase(this, sku, null);
    }

    public void clearStoredSku(boolean clearToken) {
        PrefUtils.setPendingPurchaseToken(this, null);
        PrefUtils.setPendingPurchaseSku(this, null);
    }

    @Override
    public void showThankYou() {
        StatusMessage.show(this, 0);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (billingClient != null) {
            billingClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!noBackPress) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loggers and the billing connection are set up before the base class's onCreate runs,
        // so they already exist during it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        facebookLogger = AppEventsLogger.newLogger(this);
        billingClient = BillingHelperFactory.create(this, true, this);
        billingClient.connect();

        noBackPress = getIntent() != null && getIntent().getBooleanExtra("NO_BACK_PRESS_KEY", false);
        firstTimeSeen = getIntent() != null && getIntent().getBooleanExtra("FIRST_TIME_SEEN", false);

        super.onCreate(savedInstanceState);

        promoVariant = ExperimentHelper.getPromoVariant();

        // A user who already has a membership never sees the screen.
        if (PurchaseUtils.hasMembership(this)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing connection opened in onCreate.
        billingClient.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for purchases and products again on every resume, and the helper reports back
        // through the listener methods above.
        billingClient.queryPurchases();
        billingClient.queryProducts();
    }
}
