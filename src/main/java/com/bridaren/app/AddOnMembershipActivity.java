/*
 * A membership upgrade screen that extends BaseUpgradeActivity and receives product and purchase
 * callbacks from a BillingHelper. In onCreate it reads the countdown and secret-offer extras from
 * the intent, then creates and connects the billing helper before the parent setup runs. onResume
 * queries products and purchases. Each product that arrives through onSubscriptionFetched is
 * stored in two maps keyed by SKU, and updateUi reads those maps to label, enable and wire the
 * purchase buttons. The account status comes back from the server through onStatusLoaded, which
 * marks owned products and redraws the screen. Purchases are kept as pending preferences until the
 * server answers, and trackPurchase reports them to the analytics SDKs.
 */
package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import billing.BillingHelper;
import billing.BillingHelperFactory;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.store.PurchaseInfo;
import com.bridaren.app.store.SkuInfo;
import com.bridaren.app.util.AnalyticsHelper;
import com.bridaren.app.util.AppUtils;
import com.bridaren.app.util.ExperimentHelper;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.NotificationHelper;
import com.bridaren.app.util.PrefUtils;
import com.bridaren.app.util.PurchaseUtils;
import com.bridaren.app.util.SubscriptionApi;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Passes itself to BillingHelperFactory.create as the last argument, and the overridden callbacks
 * below feed the SKU maps that every UI and purchase method reads.
 */
public class AddOnMembershipActivity extends BaseUpgradeActivity implements BillingHelper.Listener {
    private static final String TAG = "AddOnMembershipActivity";

    // Billing
    private BillingHelper billingHelper;

    /**
     * The 2019 yearly SKU drives only the secret-offer flow and the secret discount, while the two
     * 2018 SKUs back the normal monthly and yearly buttons. trackPurchase maps all three to fixed
     * event names.
     */
    private static final String SKU_YEARLY_2019 = "com.bridaren.sub.ultimate_year_2019";
    private static final String SKU_MONTHLY_2018 = "com.bridaren.sub.ultimate_month_2018";
    private static final String SKU_YEARLY_2018 = "com.bridaren.sub.ultimate_year_2018";

    // App Tracking
    private FirebaseAnalytics firebaseAnalytics;

    // Products by SKU
    private HashMap<String, CloudPlus> cloudPlusBySku = new HashMap<>();
    /**
     * Holds the raw SkuInfo for every SKU the billing helper reports, known or not. cloudPlusBySku
     * gets entries only for the three constants above.
     */
    private HashMap<String, SkuInfo> subscriptionsBySku = new HashMap<>();

    // Flow
    private boolean isSecretFlow = false;
    /**
     * Set by showThankYou and read by isPurchaseEnabled.
     */
    private boolean thankYouShown = false;
    /**
     * Sixty seconds in milliseconds, used whenever the intent gives no usable countdown.
     */
    private long countdownMs = 60000l;

    /**
     * Gives the intro discount as a whole percent, truncated toward zero. For example, regular
     * 10,000,000 micros and intro 6,000,000 give (1 - 0.6) * 100 = 40, and 39.9 would become 39.
     * Returns 0 when there is no intro price or its amount is not positive.
     */
    private int getDiscountPercent(CloudPlus plus) {
        if (plus.introPriceAmount != null && plus.introPrice != null && plus.introPriceAmount > 0) {
            return (int)((1.0 - ((double) plus.introPriceAmount / (double) plus.regularPriceMicros)) * 100.0);
        }

        return 0;
    }

    /**
     * Integer division of the micros truncates before formatting. For example, 12,000,000 micros
     * over 12 units gives 1,000,000 per unit. onSubscriptionFetched passes the intro period count
     * here, defaulting it to 1 so the full price is shown.
     */
    private String formatPerUnitPrice(long price, String currencyCode, int unitCount) {
        return formatPrice(price / unitCount, currencyCode);
    }

    /**
     * The view's tag marks an avatar that has already been loaded, so repeated updateUi calls skip
     * the work. The stored file is decoded off the main thread. When no file exists, the default
     * drawable is set at once without setting the tag.
     */
    private void loadAvatar (ImageView avatar) {
        final Activity activity = this;
        // A weak reference keeps the pending task from holding the view alive once the screen is
        // gone.
        final WeakReference<ImageView> avatarRef = new WeakReference<>(avatar);

        File avatarFile = AppUtils.getAvatarFile(activity);
        if (avatar.getTag() == null) {
            if (avatarFile.exists()) {
                new AsyncTask<Void, Void, Drawable>() {
                    @Override
                    protected Drawable doInBackground(Void... voids) {
                        // The file is checked again on the worker thread because the task runs
                        // later than the first check.
                        File avatarFile = AppUtils.getAvatarFile(activity);
                        if (avatarFile.exists()) {
                            try {
                                // Glide's submit(96, 96).get() blocks until the image is decoded,
                                // which is why it runs in doInBackground.
                                Drawable avatarDrawable = Glide.with(activity.getApplicationContext())
                                        .load(avatarFile)
                                        .submit(96, 96)
                                        .get();
                                return avatarDrawable;
                            } catch (InterruptedException e) {
                                // Both failures fall through to return null, which leaves the view
                                // as it is.
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            }
                        }

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Drawable result) {
                        super.onPostExecute(result);

                        ImageView imageView = avatarRef.get();
                        if (imageView != null) {
                            // The tag is checked again because another load may have filled the
                            // view while this one was running.
                            if (result != null && imageView.getTag() == null) {
                                imageView.setImageDrawable(result);
                                imageView.setTag(true);
                            }
                            avatarRef.clear();
                        }
                    }
                }.execute();
            }
            else {
                Drawable defaultDrawable = AppCompatResources.getDrawable(this, R.drawable.avatar);
                if (defaultDrawable != null) {
                    avatar.setImageDrawable(defaultDrawable);
                }
            }
        }
    }

    /**
     * Writes the intro price only for products not yet owned that have a non-empty intro text and
     * a positive amount. The start offset is recorded so the bold and dark-pink spans cover just
     * this segment and not text already in the builder.
     */
    private void appendIntroPrice(CloudPlus plus, SpannableStringBuilder builder, boolean newLine) {
        // Introductory price
        if (!plus.purchased && !TextUtils.isEmpty(plus.introPrice) && plus.introPriceAmount != null && plus.introPriceAmount > 0) {
            int offset = builder.length();
            builder
                    .append((newLine ? "\n" : ""))
                    .append(String.format(getResources().getString(R.string.introductory_price) + " %s",
                            plus.introPrice)
                    );

            // Same formula as getDiscountPercent. The suffix is added only when positive, giving
            // for example " (-40%)". Locale.US keeps the digits ASCII.
            int discountPercent = (int)((1.0 - ((double) plus.introPriceAmount / (double) plus.regularPriceMicros)) * 100.0);
            if (discountPercent > 0) {
                builder.append(String.format(Locale.US, " (-%d%%)", discountPercent));
            }

            builder.setSpan(new CustomTypefaceSpan("", FontUtils.getBoldTypeface(getAssets())),
                    offset, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_pink)),
                    offset, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Builds the secret-flow button text: the intro line, if any, then the regular price with a
     * strikethrough. The newline is appended even when no intro line was written.
     */
    private CharSequence buildRegularPriceText(CloudPlus plus) {
        SpannableStringBuilder paidBuilder = new SpannableStringBuilder();
        appendIntroPrice(plus, paidBuilder, false);

        // New line
        paidBuilder.append("\n");
        SpannableString regularPrice = new SpannableString(formatPrice(plus.regularPriceMicros,
                plus.currencyCode));
        regularPrice.setSpan(new StrikethroughSpan(), 0, regularPrice.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        paidBuilder.append(getResources().getString(R.string.regular_price));
        paidBuilder.append(" ");
        paidBuilder.append(regularPrice);

        return paidBuilder;
    }

    /**
     * Shows a free-trial line when trialDays is positive. Otherwise it shows a plural price line
     * chosen by unitCount, and then the intro price on its own line.
     */
    private CharSequence buildTrialText(CloudPlus plus) {
        SpannableStringBuilder paidBuilder = new SpannableStringBuilder();
        if (plus.trialDays > 0) {
            paidBuilder.append(String.format(getResources().getString(R.string.addon_days_free_trial),
                    plus.trialDays, plus.price));
        }
        else {
            paidBuilder.append(String.format(getResources().getQuantityString(R.plurals.upgrade_price, plus.unitCount),
                    plus.price, plus.unitCount));
        }

        appendIntroPrice(plus, paidBuilder, true);

        return paidBuilder;
    }

    /**
     * Does nothing without a stored account email. The email is lowercased with Locale.US so the
     * default locale cannot change the letters, and the answer arrives asynchronously in
     * onStatusLoaded.
     */
    private void fetchSubscriptionStatus () {
        String email = PrefUtils.getAccountEmail(this);
        if (!TextUtils.isEmpty(email)) {
            SubscriptionApi.fetchStatus(email.toLowerCase(Locale.US), status -> onStatusLoaded(status));
        }
    }

    /**
     * Called after the whole subscription load and again after every single SKU fetch, so it takes
     * effect as soon as the 2019 yearly product is known. It is skipped inside the secret flow
     * itself.
     */
    private void grantSecretDiscount () {
        // Save discount to configuration
        if (!isSecretFlow && subscriptionsBySku.containsKey(SKU_YEARLY_2019)) {
            SkuInfo subscription = subscriptionsBySku.get(SKU_YEARLY_2019);

            Long discountPrice = subscription.getIntroductoryPriceMicros();
            double fullPrice = microsToPrice(subscription.getPriceMicros());
            if (discountPrice != null && fullPrice > 0 && discountPrice > 0) {
                try {
                    // Percent from converted prices. For example, full 50.00 and intro 30.00 give
                    // (20 / 50) * 100 = 40 after truncation.
                    PrefUtils.setDiscountPercent(this, (int) (((fullPrice - microsToPrice(discountPrice)) / fullPrice) * 100.0));

                    if (!PurchaseUtils.hasMembership(this)) {
                        // Schedule the secret offer for users without a membership
                        if (PrefUtils.startSecretOffer(this, 6, 72)) {
                            NotificationHelper.scheduleSecretOffer(this, PrefUtils.getSecretOfferDeadline(this));
                            AnalyticsHelper.logEvent(firebaseAnalytics, "self_set_rad_cloud", null);
                        }

                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        }

    }

    /**
     * Runs in this order: draw the UI from whatever products are loaded, request the server status
     * (which later redraws), record that the screen was seen, apply the secret discount, then
     * cancel the membership notification. A failure in the analytics property is caught so the
     * later steps still run.
     */
    @Override
    protected void onAfterSubscriptionLoad() {
        updateUi();
        fetchSubscriptionStatus();
        PrefUtils.markMembershipSeen(this);
        try {
            firebaseAnalytics.setUserProperty("seen_addon_membership", "true");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        grantSecretDiscount();

        NotificationHelper.cancelMembershipNotification(this);
    }

    @Override
    protected String getShortDescription() {
        return getResources().getString(R.string.membership_desccription_short);
    }

    @Override
    protected int getIconRes() {
        return R.drawable.ic_membership_colored;
    }

    @Override
    protected String getScreenTitle() {
        return getResources().getString(R.string.membership);
    }

    /**
     * The list is copied into an ArrayList because the fixed-size list from Arrays.asList would
     * throw on add. When the coach experiment is on, its feature is inserted at index 4, ahead of
     * the media feature. The platform text always uses the fixed US-dollar string.
     */
    @Override
    protected List<Feature> getFeatures() {
        List<Feature> features = new ArrayList(Arrays.asList(new Feature[]{
                new Feature(getResources().getString(R.string.membership_feature_email_title),
                        getResources().getString(R.string.membership_feature_email_text),
                        R.drawable.ic_email_entry_colored),
                new Feature(getResources().getString(R.string.membership_feature_inspiration_title),
                        getResources().getString(R.string.membership_feature_inspiration_text),
                        R.drawable.ic_inspiration_colored),
                new Feature(getResources().getString(R.string.membership_feature_reminder_title),
                        getResources().getString(R.string.membership_feature_reminder_text),
                        R.drawable.ic_reminder_colored),
                new Feature(getResources().getString(R.string.membership_feature_platform_title_short),
                        String.format(getResources().getString(R.string.membership_feature_platform_text), "US$73.99"),
                        R.drawable.ic_gift_colored),
                new Feature(getResources().getString(R.string.premium_feature_media_title),
                        getResources().getString(R.string.premium_feature_media_text),
                        R.drawable.ic_media_colored),
                new Feature(getResources().getString(R.string.premium_feature_night_title),
                        getResources().getString(R.string.premium_feature_night_text),
                        R.drawable.ic_dark_theme_colored),
                new Feature(getResources().getString(R.string.premium_feature_export_title),
                        getResources().getString(R.string.premium_feature_export_text),
                        R.drawable.ic_export_colored),
                new Feature(getResources().getString(R.string.premium_feature_markdown_title),
                        getResources().getString(R.string.premium_feature_markdown_text),
                        R.drawable.ic_pen_colored),
                new Feature(getResources().getString(R.string.premium_feature_throwback_title),
                        getResources().getString(R.string.premium_feature_throwback_text),
                        R.drawable.ic_throwback_colored),
                new Feature(getResources().getString(R.string.premium_feature_publish_title),
                        getResources().getString(R.string.premium_feature_publish_text),
                        R.drawable.ic_publish_colored),
                new Feature(getResources().getString(R.string.premium_feature_fit_title),
                        getResources().getString(R.string.premium_feature_fit_text),
                        R.drawable.ic_google_fit_colored)
        }));

        if (ExperimentHelper.isCoachEnabled()) {
            features.add(4, new Feature(
                    getResources().getString(R.string.membership_feature_coach_title),
                    getResources().getString(R.string.membership_feature_coach_text),
                    R.drawable.ic_yoga_colored
            ));
        }

        return features;
    }

    /**
     * Localizes the price in the platform title. The default locale's currency code is lowercased
     * and looked up in the table, then formatted with a currency formatter for that locale. When
     * the code is missing from the table, or any step throws, the fixed US-dollar string is kept.
     */
    @Override
    protected List<String> getFeatureTitles() {
        String formattedPrice = "US$73.99";
        try {
            HashMap<String, Double> pricing = new HashMap<String, Double>() {
                {
                    put("aed", 259.99);
                    put("aud", 104.99);
                    put("brl", 254.99);
                    put("cad", 89.99);
                    put("chf", 70.0);
                    put("eur", 69.99);
                    put("gbp", 62.99);
                    put("hkd", 538.0);
                    put("inr", 5700.0);
                    put("idr", 990000.0);
                    put("jpy", 7500.0);
                    put("krw", 85000.0);
                    put("myr", 274.99);
                    put("mxn", 1299.0);
                    put("nok", 729.0);
                    put("nzd", 114.99);
                    put("pln", 319.99);
                    put("php", 3550.0);
                    put("rub", 5390.0);
                    put("sek", 789.0);
                    put("sgd", 91.99);
                    put("thb", 2125.0);
                    put("try", 429.99);
                    put("twd", 2200.0);
                    put("usd", 69.99);
                    put("vnd", 1600000.0);
                }
            };

            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
            // Currency.getInstance throws for a locale without a supported country, and the catch
            // below turns that into the fallback price.
            Currency currency = Currency.getInstance(Locale.getDefault());
            currencyFormat.setCurrency(currency);

            String currencyCode = currency.getCurrencyCode().toLowerCase(Locale.US);
            if (pricing.containsKey(currencyCode)) {
                Double amount = pricing.get(currencyCode);
                if (amount != null) {
                    formattedPrice = currencyFormat.format(amount);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // This title list has entries that getFeatures lacks, and the coach title goes in at the
        // same index 4 when the experiment is on.
        List<String> titles = new ArrayList(Arrays.asList(new String[]{
                getResources().getString(R.string.membership_feature_email_title),
                getResources().getString(R.string.membership_feature_inspiration_title),
                getResources().getString(R.string.membership_feature_reminder_title),
                String.format(getResources().getString(R.string.membership_feature_platform_title_long), formattedPrice),
                getResources().getString(R.string.premium_feature_media_title),
                getResources().getString(R.string.premium_feature_night_title),
                getResources().getString(R.string.premium_feature_theme),
                getResources().getString(R.string.premium_feature_export_title),
                getResources().getString(R.string.premium_feature_markdown_title),
                getResources().getString(R.string.premium_feature_throwback_title),
                getResources().getString(R.string.premium_feature_advanced_search_title),
                getResources().getString(R.string.premium_feature_publish_title),
                getResources().getString(R.string.premium_feature_fit_title)
        }));

        if (ExperimentHelper.isCoachEnabled()) {
            titles.add(4, getResources().getString(R.string.membership_feature_coach_title));
        }

        return titles;
    }

    @Override
    protected String getPayLabel() {
        return getResources().getString(R.string.pay_as_you_go);
    }

    /**
     * Only logs the purchase; ownership is tracked through PurchaseUtils and the server status
     * instead.
     */
    @Override
    public void onPurchaseFetched(PurchaseInfo purchase) {
        Log.d(TAG, "Fetched purchase for subscription: " + purchase.getSku() + " " + purchase.getPurchaseToken() + " " + purchase.getOrderId());
    }

    /**
     * Every SKU is stored in subscriptionsBySku, but only the three known SKUs become CloudPlus
     * entries. A null intro period count becomes 1 and is used as the unit count, so the per-unit
     * price equals the full price. The 2018 and 2019 yearly entries both take their owned flag
     * from isYearlySubscribed.
     */
    @Override
    public void onSubscriptionFetched(String sku, SkuInfo subscription, String formattedPrice, long microPrice, String currencyCode, String introFormattedPrice, Long introMicroPrice, Integer introPeriodCount, int trialDays) {
        if (introPeriodCount == null) {
            introPeriodCount = 1;
        }

        subscriptionsBySku.put(sku, subscription);

        if (sku.equals(SKU_MONTHLY_2018)) {
            cloudPlusBySku.put(sku, new CloudPlus(sku,
                    String.format(Locale.US, "%s (%s)", getString(R.string.membership),
                            getString(R.string.monthly)),
                    formatPerUnitPrice(microPrice, currencyCode, introPeriodCount),
                    microPrice,
                    introPeriodCount, trialDays, PurchaseUtils.isMonthlySubscribed(this),
                    introFormattedPrice, introMicroPrice, currencyCode));
        }
        else if (sku.equals(SKU_YEARLY_2018)) {
            cloudPlusBySku.put(sku, new CloudPlus(sku,
                    String.format(Locale.US, "%s (%s)", getString(R.string.membership),
                            getString(R.string.yearly)),
                    formatPerUnitPrice(microPrice, currencyCode, introPeriodCount),
                    microPrice,
                    introPeriodCount, trialDays, PurchaseUtils.isYearlySubscribed(this),
                    introFormattedPrice, introMicroPrice, currencyCode));
        }
        else if (sku.equals(SKU_YEARLY_2019)) {
            cloudPlusBySku.put(sku, new CloudPlus(sku,
                    String.format(Locale.US, "%s (%s)", getString(R.string.membership),
                            getString(R.string.yearly)),
                    formatPerUnitPrice(microPrice, currencyCode, introPeriodCount),
                    microPrice,
                    introPeriodCount, trialDays, PurchaseUtils.isYearlySubscribed(this),
                    introFormattedPrice, introMicroPrice, currencyCode));
        }

        // Try to apply the secret discount if we haven't already
        grantSecretDiscount();

 }

    @Override
    protected int getLayoutType() {
        return 4;
    }

    /**
     * Chooses among four states. Without an account email it shows a sign-in button. With a
     * membership from another platform it shows a disabled notice naming that platform. In the
     * secret flow it shows one yearly offer. Otherwise it shows monthly as primary and yearly as
     * secondary. The avatar and email are shown only for signed-in users. It may run many times:
     * before products arrive, after each status load and after the subscription load.
     */
    @Override
    public void updateUi() {
        View avatarContainer = findViewById(R.id.avatarWrapper);

        // If user isn't logged in, then can't manage subscription
        String email = PrefUtils.getAccountEmail(this);
        if (TextUtils.isEmpty(email)) {
            setPrimaryButton(getResources().getString(R.string.sign_in),
                    null, 1);
            setPrimaryButtonClickListener(v -> onBackupClicked(v));
            setSecondaryButton(null, null, 1);
        }
        else {
            // If there are external subscriptions then don't allow them to buy
            String externalSubscriptionType = PurchaseUtils.getMembershipSource(this);
            // A new subscription is allowed when there is no recorded source or the source is
            // "android". The isEmpty check runs first, so equals is never called on null.
            boolean allowNewSubscription = TextUtils.isEmpty(externalSubscriptionType) || externalSubscriptionType.equals("android");
            if (allowNewSubscription) {
                // Upgrade yearly secret
                if (isSecretFlow) {
                    setSecondaryButton(null, null, 1);
                    if (cloudPlusBySku.containsKey(SKU_YEARLY_2019)) {
                        CloudPlus plus = cloudPlusBySku.get(SKU_YEARLY_2019);
                        setPrimaryButton(getResources().getString(R.string.yearly),
                                buildRegularPriceText(plus), 1);

                        if (PurchaseUtils.isYearlySubscribed(this)) {
                            setPrimaryButtonEnabled(false);
                        }
                        else {
                            // Restarts the countdown that onCreate began with 0 percent, now
                            // passing the real discount percent.
                            startCountdown(countdownMs, getDiscountPercent(plus));
                            setPrimaryButtonClickListener(v -> onUpgradeYearlyClicked(v));
                        }
                    }
                    else {
                        setPrimaryButton(getResources().getString(R.string.addon_button_upgrade),
                                null, 1);
                        setPrimaryButtonEnabled(false);
                    }
                }
                else {
                    // Check if monthly is supported on Google Play
                    if (cloudPlusBySku.containsKey(SKU_MONTHLY_2018)) {
                        CloudPlus plus = cloudPlusBySku.get(SKU_MONTHLY_2018);
                        setPrimaryButton(getResources().getString(R.string.monthly),
                                buildTrialText(plus), 0);

                        if (PurchaseUtils.isMonthlySubscribed(this)) {
                            setPrimaryButtonEnabled(false);
                        }
                        else {
                            setPrimaryButtonClickListener(v -> onUpgradeMonthlyClicked(v));
                        }
                    }
                    else {
                        setPrimaryButton(null, null, 1);
                    }

                    // Monthly/Annual
                    // Check if annual is supported on Google Play by checking SKU
                    if (cloudPlusBySku.containsKey(SKU_YEARLY_2018)) {
                        CloudPlus plus = cloudPlusBySku.get(SKU_YEARLY_2018);
                        setSecondaryButton(getResources().getString(R.string.yearly),
                                buildTrialText(plus), 0);

                        // Owning the yearly plan disables the monthly primary button as well as
                        // the yearly one.
                        if (PurchaseUtils.isYearlySubscribed(this)) {
                            setPrimaryButtonEnabled(false);
                            setSecondaryButtonEnabled(false);
                        }
                        else {
                            setSecondaryButtonClickListener(v -> onUpgradeYearlyLegacyClicked(v));
                        }
                    }
                    else {
                        setSecondaryButton(null, null, 1);
                    }

                    // Fallback
                    if (!cloudPlusBySku.containsKey(SKU_MONTHLY_2018) && !cloudPlusBySku.containsKey(SKU_YEARLY_2018)) {
                        setPrimaryButton(getResources().getString(R.string.addon_button_upgrade),
                                null, 1);
                        setPrimaryButtonEnabled(false);
                    }
                }
            }
            else {
                setPrimaryButton(getResources().getString(R.string.addon_button_upgraded),
                        String.format(getResources().getString(R.string.membership_subscribe_external), PurchaseUtils.getPlatformName(externalSubscriptionType)), 0);
                setSecondaryButton(null, null, 1);
                setPrimaryButtonEnabled(false);
            }

            ImageView avatarView = (ImageView) avatarContainer.findViewById(R.id.avatar);
            TextView emailView = (TextView) avatarContainer.findViewById(R.id.avatarEmail);
            emailView.setTypeface(FontUtils.getRegularTypeface(getAssets()));
            avatarContainer.setVisibility(View.VISIBLE);
            emailView.setText(email);
            loadAvatar(avatarView);
        }
    }

    public void onBackupClicked(View v) {
        BackupDialogFragment.newInstance(true,
                1).show(getSupportFragmentManager(), "backup");
    }

    /**
     * Persists the server status, then marks the CloudPlus for the reported SKU as owned, with no
     * effect when that SKU was never fetched. The redraw then hides that product's intro price,
     * and startUpgrade will include the SKU.
     */
    public void onStatusLoaded(ApiGson.PurchaseInfo status) {
        SubscriptionApi.saveStatus(this, status);

        // Mark the subscription from the server status as purchased
        CloudPlus plus = cloudPlusBySku.get(status.getNewSkuId());
        if (plus != null) {
            plus.purchased = true;
        }

        updateUi();
    }

    /**
     * The default event name is the SKU with dots turned into underscores, for example "a.b.c"
     * becomes "a_b_c", and the three known SKUs get fixed names instead. Tracking needs both a SKU
     * and an order id. The reported value is the positive intro price if there is one, otherwise
     * the regular price. It stays 0, with no currency, when the SkuInfo was not fetched or has no
     * currency code.
     */
    @Override
    public void trackPurchase(PurchaseInfo purchase) {
            // Generalize event name
            if (purchase != null) {
                String sku = purchase.getSku();
                String eventName = sku.replaceAll("\\.", "_");

                // Do we have enough information to track subscription purchase
                if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(purchase.getOrderId())) {
                    Bundle bundle = new Bundle();
                    Bundle fbBundle = new Bundle();
                    Map<String, Object> aFlyerMap = new HashMap<>();

                    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase.getOrderId());

                    double value = 0;
                    if (subscriptionsBySku.containsKey(sku)) {
                        SkuInfo subscription = subscriptionsBySku.get(sku);

                        if (subscription != null && (subscription.getPriceCurrencyCode() != null)) {
                            Long discountPrice = subscription.getIntroductoryPriceMicros();
                            long price = subscription.getPriceMicros();
                            if (discountPrice != null && discountPrice > 0) {
                                price = discountPrice;
                            }

                            value = microsToPrice(price);
                            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
                            bundle.putString(FirebaseAnalytics.Param.CURRENCY, subscription.getPriceCurrencyCode());
                            fbBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, subscription.getPriceCurrencyCode());
                            aFlyerMap.put(AFInAppEventParameterName.REVENUE, value);
                            aFlyerMap.put(AFInAppEventParameterName.CURRENCY, subscription.getPriceCurrencyCode());
                        }
                    }

                    if (sku.equals(SKU_MONTHLY_2018)) {
                        eventName = "ultimate_month";
                    }
                    else if (sku.equals(SKU_YEARLY_2018)) {
                        eventName = "ultimate_annual";
                    }
                    else if (sku.equals(SKU_YEARLY_2019)) {
                        eventName = "ultimate_annual_secret";
                    }

                    String evt = "self_sub_" + eventName;
                    Log.d(TAG, "Sending event to firebase: " + evt + " " + bundle);
                    // Firebase gets the "self_sub_" event outside any try block. The Facebook and
                    // AppsFlyer calls each have their own try, so a failure in one does not stop
                    // the other.
                    firebaseAnalytics.logEvent(evt, bundle);

                    try {
                        fbBundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
                        fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
                        fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, eventName);
                        Log.d(TAG, "Sending event to facebook: " + evt + " " + fbBundle);
                        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, value, fbBundle);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        Log.d(TAG, "Sending event to appsflyer: " + aFlyerMap);
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), AFInAppEventType.PURCHASE, aFlyerMap);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
    }

    /**
     * Each pair is a drawable resource and the quote shown beside it.
     */
    @Override
    protected List<Pair<Integer, String>> getTestimonials() {
        return Arrays.asList(
                new Pair<>(R.drawable.r7, "Journey has been awarded Editor's Choice on the Play Store for 2016-2018 and I can see why. It is more than an online version of Dear Diary. - Nora Whitlock"),
                new Pair<>(R.drawable.r8, "Great way to keep a journal. With a paid subscription (definitely worth the value, at least for me) you can even write/edit from their computer app. 5/5 - Pat K"),
                new Pair<>(R.drawable.r9, "Easy to use, with options for either subscription or outright Premium purchase along with multiple exports options and cloud tie-in ability. It is worth the time you spend to look at it. The app will sell itself. - Milo Farrant"),
                new Pair<>(R.drawable.r10, "Been using this app for a while. The layout is brilliant and user friendly. Highly recommended! - Lena Osgood"),
                new Pair<>(R.drawable.r11, "It's not just a app, it's a complete solution to a synced journal. - Teo Marsh")
        );
    }

    /**
     * Each click handler maps one button to one SKU: yearly to the 2019 secret SKU, monthly to the
     * 2018 monthly and the legacy yearly to the 2018 yearly.
     */
    public void onUpgradeYearlyClicked(View v) {
        startUpgrade(SKU_YEARLY_2019);
    }

    /**
     * The SKU and token are written to preferences before posting, so they survive if the app
     * stops before the server replies. The server callback then clears the pending pair.
     */
    @Override
    public void submitPurchase(PurchaseInfo purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        String sku = purchase.getSku();
        String email = PrefUtils.getAccountEmail(this);

        // Remember the purchase until the server has verified it
        PrefUtils.setLastPurchaseSku(this, sku);
        PrefUtils.setPendingPurchaseToken(this, purchase.getPurchaseToken());
        PrefUtils.setPendingPurchaseSku(this, purchase.getSku());

        // Submit purchase to server
        SubscriptionApi.postPurchase(purchaseToken, email, sku,
                isPurchased -> clearPendingSubscription(isPurchased));
    }

    public void onUpgradeMonthlyClicked(View v) {
        startUpgrade(SKU_MONTHLY_2018);
    }

    /**
     * Collects every SKU whose CloudPlus is marked owned and hands them to the billing helper
     * alongside the new SKU, passing null when there are none. The owned flags come from
     * PurchaseUtils at fetch time or from the server status.
     */
    public void startUpgrade (String sku) {
        Log.d(TAG, "SKU to upgrade: " + sku);

        // Check if we already purchased any SKUs
        // If we purchased one then include it in the update
        List<String> purchaseSkus = new ArrayList<>();
        for (String id : cloudPlusBySku.keySet()) {
            if (cloudPlusBySku.get(id) != null && cloudPlusBySku.get(id).purchased) {
                purchaseSkus.add(id);
            }
        }

        billingHelper.purchase(this, sku, purchaseSkus.size() > 0 ? purchaseSkus : null);
    }

    public void onUpgradeYearlyLegacyClicked(View v) {
        startUpgrade(SKU_YEARLY_2018);
    }

    /**
     * True only inside the secret flow and only until the thank-you dialog has been shown.
     */
    @Override
    protected boolean isPurchaseEnabled() {
        return isSecretFlow && !thankYouShown;
    }

    /**
     * Both pending preferences are cleared for either result the server reports.
     */
    public void clearPendingSubscription (boolean isPurchased) {
        PrefUtils.setPendingPurchaseToken(this, null);
        PrefUtils.setPendingPurchaseSku(this, null);
    }

    @Override
    public void onDismissed() {
        // Nothing to handle here for now
    }

    @Override
    public void showThankYou() {
        // Set before the dialog is shown so isPurchaseEnabled turns false right away.
        thankYouShown  = true;
        ThankYouDialogFragment.newInstance(new int[] {
                R.string.text_cloud_reminder,
                R.string.text_cloud_email,
                R.string.text_cloud_pc,
                R.string.text_cloud_mac,
                R.string.text_cloud_ios,
                R.string.text_cloud_android,
                R.string.text_cloud_linux
        }).show(getSupportFragmentManager(), "thank-you");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check guards against results that arrive when no billing helper was created.
        if (billingHelper != null) {
            billingHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Analytics is created first because later callbacks use it. The countdown comes from the
     * "countdown_ms" extra, or from the remaining time to the stored secret-offer deadline when
     * "countdown_from_pref" is set. For example, a deadline 30,000 ms away gives 30,000, while one
     * already past gives a negative value that resets to 60,000.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Countdown comes from the intent or, if requested, from preferences
        if (getIntent() != null) {
            countdownMs = getIntent().getLongExtra("countdown_ms", 60000l);

            if (getIntent().getBooleanExtra("countdown_from_pref", false)) {
                countdownMs = PrefUtils.getSecretOfferDeadline(this) - new Date().getTime();
            }

            if (countdownMs <= 0) {
                countdownMs = 60000l;
            }

            // The secret flow applies only when the extra asks for it and the user has no
            // membership.
            isSecretFlow = getIntent().getBooleanExtra("is_secret", false) && !PurchaseUtils.hasMembership(this);
        }

        // Before this can be used, make sure the billing is initialized properly
        billingHelper = BillingHelperFactory.create(this, true, this);
        billingHelper.connect();

        // Make sure parent is called after we have intent data
        super.onCreate(savedInstanceState);

        if (isSecretFlow) {
            // The percent is 0 here because products have not loaded yet. updateUi restarts the
            // countdown with the real value.
            startCountdown(countdownMs, 0);
        }

        // Main entry point
        setupFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clean up billing resources
        billingHelper.release();
    }

    /**
     * Purchases and products are queried again each time the screen returns, so changes made
     * elsewhere come back through the billing callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Refresh purchase
        billingHelper.queryPurchases();

        billingHelper.queryProducts();
    }

    /**
     * The display model for one SKU. price holds the formatted per-unit text and
     * regularPriceMicros the raw full price. The Parcel constructor must read fields in exactly
     * the order writeToParcel writes them, or every later field would be misread.
     */
    public static class CloudPlus implements Parcelable {
        public String sku;
        public String title;
        public String price;
        public String currencyCode;
        public int unitCount;
        public boolean purchased;
        public int trialDays;
        public long regularPriceMicros;
        public String introPrice;
        /**
         * A nullable intro amount, compared against regularPriceMicros in the discount formulas.
         */
        public Long introPriceAmount;

        public CloudPlus (String sku, String title, String price, long regularPriceMicros, int unitCount, int trialDays, boolean purchased, String introPrice, Long introPriceAmount, String currencyCode) {
            this.sku = sku;
            this.title = title;
            this.price = price;
            this.unitCount = unitCount;
            this.purchased = purchased;
            this.trialDays = trialDays;
            this.regularPriceMicros = regularPriceMicros;
            this.introPrice = introPrice;
            this.introPriceAmount = introPriceAmount;
            this.currencyCode = currencyCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected CloudPlus (Parcel in) {
            sku = in.readString();
            title = in.readString();
            price = in.readString();
            unitCount = in.readInt();
            // The boolean travels as an int, 1 for owned and 0 otherwise.
            purchased = in.readInt() == 1;
            trialDays = in.readInt();
            regularPriceMicros = in.readLong();
            introPrice = in.readString();
            // readValue pairs with writeValue below, so a null intro amount comes back as null
            // rather than 0.
            introPriceAmount = (Long) in.readValue(Long.class.getClassLoader());
            currencyCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sku);
            dest.writeString(title);
            dest.writeString(price);
            dest.writeInt(unitCount);
            dest.writeInt(purchased ? 1 : 0);
            dest.writeInt(trialDays);
            dest.writeLong(regularPriceMicros);
            dest.writeString(introPrice);
            dest.writeValue(introPriceAmount);
            dest.writeString(currencyCode);
        }

        /**
         * Parcel uses this creator to rebuild single entries and arrays.
         */
        public static final Creator<CloudPlus> CREATOR = new Creator<CloudPlus>() {
            @Override
            public CloudPlus createFromParcel(Parcel in) {
                return new CloudPlus(in);
            }

            @Override
            public CloudPlus[] newArray(int size) {
                return new CloudPlus[size];
            }
        };
    }
}
