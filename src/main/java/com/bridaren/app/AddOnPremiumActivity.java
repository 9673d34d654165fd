/*
 * Sells the one-time premium upgrade through a billing helper, on top of the base upgrade screen.
 * onCreate picks the SKU (the default one, or the secret one when the is_secret extra is set),
 * works out a countdown, connects billing and asks the sale checker for discounts. onResume
 * queries products and purchases, and product details arrive in onSubscriptionFetched, which
 * caches them with the price. updatePriceLabel and updateUi read that cache together with
 * discountPercent, and the buy listener is attached only once the cache holds the current SKU.
 */
package com.bridaren.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridaren.app.promo.gson.FestivePromo;
import com.bridaren.app.store.PurchaseInfo;
import com.bridaren.app.store.SkuInfo;
import com.bridaren.app.sale.SaleChecker;
import com.bridaren.app.util.PrefUtils;
import com.bridaren.app.util.NotificationHelper;
import com.bridaren.app.util.PurchaseUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.BillingHelper;
import billing.BillingHelperFactory;

public class AddOnPremiumActivity extends BaseUpgradeActivity implements BillingHelper.Listener {
	/**
	 * Created and connected in onCreate and released in onDestroy. The other methods use it
	 * between those two calls.
	 */
	private BillingHelper billingHelper;
	/**
	 * Keyed by SKU. Only the SKU in productId is ever stored here. Its presence decides whether
	 * the buy listener is attached, and it supplies revenue data to trackPurchase.
	 */
	private HashMap<String, SkuInfo> productDetails = new HashMap<>();
	private FirebaseAnalytics analytics;
	private String formattedPrice;
	private String priceCurrency;
	/**
	 * Price in micro-units as reported by billing (1,000,000 per currency unit). updateUi divides
	 * it to recover the undiscounted price.
	 */
	private long priceMicros;
	/**
	 * 0 means no discount. Every reader treats only values from 1 to 100 as a discount.
	 */
	private int discountPercent = 0;
	/**
	 * Milliseconds handed to the countdown that a secret discount starts. onCreate replaces the
	 * value from the intent and never leaves it at zero or below.
	 */
	private long countdownMs = 60 * 1000;
	/**
	 * Starts as the default SKU. onCreate may switch it to the secret SKU before billing is
	 * connected, so later queries and purchases use the final value.
	 */
	private String productId = "com.bridaren.premium2014";

	@Override
	public void onSubscriptionFetched(String productId, SkuInfo productDetails, String formattedPrice, long priceMicros, String priceCurrency, String regularPrice, Long expiry, Integer programNumber, int packageCode) {
		// Updates for any other SKU are ignored. A product with an empty formatted price is still
		// cached, but the price fields and label are left unchanged.
		if (productId.equals(this.productId)) {
			this.productDetails.put(productId, productDetails);
			if (!TextUtils.isEmpty(formattedPrice)) {
				this.formattedPrice = formattedPrice;
				this.priceCurrency = priceCurrency;
				this.priceMicros = priceMicros;
				updatePriceLabel();
			}
		}
	}

	private void loadPromoDiscount() {
		// Each discount callback applies to only one SKU. A secret discount applies to the secret
		// SKU and also starts the countdown. A regular discount applies to the default SKU and
		// shows the sale banner. Both are skipped for percents outside 1 to 100 or when premium is
		// already owned.
		SaleChecker.check(this, new SaleChecker.Callback() {
            @Override
            public void onFestivePromo(FestivePromo promo) {

            }

            @Override
            public void onSecretDiscount(long discountPercent) {
                if (productId.equals("com.bridaren.premium2018")) {
                    AddOnPremiumActivity.this.discountPercent = (int) discountPercent;

                    if (AddOnPremiumActivity.this.discountPercent > 0 && AddOnPremiumActivity.this.discountPercent <= 100 && !PurchaseUtils.hasPremium(AddOnPremiumActivity.this)) {
                        updatePriceLabel();
                        updateUi();
                        startCountdown(countdownMs, AddOnPremiumActivity.this.discountPercent);
                    }
                }

                // Runs for either SKU, but recordPurchase only writes the percent when the secret
                // SKU is not selected.
                recordPurchase((int)discountPercent);
            }

            @Override
            public void onDiscount(long discountPercent) {
                if (productId.equals("com.bridaren.premium2014")) {
                    AddOnPremiumActivity.this.discountPercent = (int) discountPercent;

                    if (AddOnPremiumActivity.this.discountPercent > 0 && AddOnPremiumActivity.this.discountPercent <= 100 && !PurchaseUtils.hasPremium(AddOnPremiumActivity.this)) {
                        updatePriceLabel();
                        updateUi();
                        showSale();
                    }
                }
            }
        }, 1);
	}

	private void recordPurchase(int discountPercent) {
		if (!productId.equals("com.bridaren.premium2018")) {
			PrefUtils.setDiscountPercent(AddOnPremiumActivity.this, discountPercent);
		}
	}

	private void updatePriceLabel() {
		if (!PurchaseUtils.hasPremium(this) && !TextUtils.isEmpty(formattedPrice)) {
			StringBuilder priceTextBuilder = new StringBuilder(formattedPrice);
			// Example: with discountPercent 20 the label shows the formatted price, a space, and
			// "(-" plus the discount-off text filled with "20%" plus ")". The text turns dark
			// pink.
			if (discountPercent > 0 && discountPercent <= 100) {
				priceTextBuilder.append(" ").append(String.format("(-" + getResources().getString(R.string.discount_off) + ")", String.valueOf(discountPercent) + "%"));
				priceTextView.setTextColor(getResources().getColor(R.color.dark_pink));
			}
			priceTextView.setVisibility(View.VISIBLE);
			priceTextView.setText(priceTextBuilder);
		} else {
			// Hidden once premium is owned, or before any price has arrived.
			priceTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateUi() {
		if (PurchaseUtils.hasPremium(this)) {
			setPrimaryButton(getResources().getString(R.string.purchased), null, 1);
			setPrimaryButtonClickListener((View.OnClickListener) null);
		} else {
			// priceCurrency stays null until onSubscriptionFetched stores a price, so a discount
			// that arrives first shows the plain purchase label.
			if (discountPercent > 0 && discountPercent <= 100 && priceCurrency != null) {
				// Scales the discounted price back up. With priceMicros 7,990,000 and 20% off,
				// 7,990,000 / 0.8 gives 9,987,500 micros. That is formatted in the same currency
				// and struck through after the regular-price label.
				long regularPrice = (long) (priceMicros / (1 - ((double) discountPercent / 100)));
				SpannableString str = new SpannableString(formatPrice(regularPrice, priceCurrency));
				str.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				SpannableStringBuilder val = new SpannableStringBuilder(getResources().getString(R.string.regular_price));
				val.append(" ");
				val.append(str);
				setPrimaryButton(String.format(getResources().getString(R.string.purchase_for), formattedPrice), val, 1);
			} else {
				setPrimaryButton(getResources().getString(R.string.purchase), null, 1);
			}
			// Until this SKU's details are cached the button is disabled. A later updateUi call
			// after they arrive attaches the buy listener.
			if (productDetails.containsKey(productId)) {
				setPrimaryButtonClickListener(new BuyClickListener(this));
			} else {
				setPrimaryButtonEnabled(false);
			}
		}
	}

	public void onBuyClick(View v) {
		// Disabled first so a second tap cannot start another purchase flow.
		setPrimaryButtonEnabled(false);
		billingHelper.purchase(this, productId, null);
	}

	@Override
	public void onPurchaseRestored(PurchaseInfo purchase) {

	}

	@Override
	public void onPurchaseConsumed(PurchaseInfo purchase) {

	}

	@Override
	public void trackPurchase(PurchaseInfo purchase) {
		if (purchase != null) {
			String productId = purchase.getSku();
			String productIdWithoutPeriods = productId.replaceAll("\\.", "_");
			// Nothing is logged unless the purchase has both a SKU and an order id.
			if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(purchase.getOrderId())) {
				Bundle revenueBundle = new Bundle();
				Bundle revenueFacebookBundle = new Bundle();
				Map<String, Object> afEventMap = new HashMap<>();
				double revenue = 0.0;
				revenueBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase.getOrderId());
				// Revenue and currency are filled in only when details for the purchased SKU are
				// cached here. Otherwise each event carries revenue 0 and no currency.
				if (productDetails.containsKey(productId)) {
					SkuInfo productDetail = productDetails.get(productId);
					if (productDetail != null && productDetail.getPriceCurrencyCode() != null) {
						revenue = microsToPrice(productDetail.getPriceMicros());
						revenueBundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
						revenueBundle.putString(FirebaseAnalytics.Param.CURRENCY, productDetail.getPriceCurrencyCode());
						revenueFacebookBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, productDetail.getPriceCurrencyCode());
						afEventMap.put(AFInAppEventParameterName.REVENUE, revenue);
						afEventMap.put(AFInAppEventParameterName.CURRENCY, productDetail.getPriceCurrencyCode());
					}
				}

				// The two premium SKUs get short fixed names. Any other SKU keeps its id with dots
				// turned into underscores: "a.b.c" becomes "a_b_c" and the event "self_iap_a_b_c".
				String newProductId = productIdWithoutPeriods;
				if (productId.equals("com.bridaren.premium2014")) {
					newProductId = "premium";
				} else if (productId.equals("com.bridaren.premium2018")) {
					newProductId = "premium_secret";
				}

				productIdWithoutPeriods = newProductId;

				String eventName = "self_iap_" + productIdWithoutPeriods;
				Log.d("AddonPremiumFragment", "Sending event to firebase: " + eventName + " " + revenueBundle);
				analytics.logEvent(eventName, revenueBundle);

				// Each SDK call has its own try block, so a failure in the Facebook call still
				// lets the AppsFlyer event send.
				try {
					revenueFacebookBundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
					revenueFacebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
					revenueFacebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productIdWithoutPeriods);
					Log.d("AddonPremiumFragment", "Sending event to facebook: " + eventName + " " + revenueFacebookBundle);
					// appEventsLogger is inherited. It receives the same revenue value as the
					// AppsFlyer map.
					appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, revenue, revenueFacebookBundle);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					Log.d("AddonPremiumFragment", "Sending event to appsflyer: " + afEventMap);
					AppsFlyerLib.getInstance().logEvent(getApplicationContext(), AFInAppEventType.PURCHASE, afEventMap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected List<BaseUpgradeActivity.Feature> getFeatures() {
		// Seven feature rows, each with a title, a text and a colored icon.
		return Arrays.asList(new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_media_title), getResources().getString(R.string.premium_feature_media_text), R.drawable.ic_media_colored),
				new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_night_title), getResources().getString(R.string.premium_feature_night_text), R.drawable.ic_dark_theme_colored),
				new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_export_title), getResources().getString(R.string.premium_feature_export_text), R.drawable.ic_export_colored),
				new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_markdown_title), getResources().getString(R.string.premium_feature_markdown_text), R.drawable.ic_pen_colored),
				new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_throwback_title), getResources().getString(R.string.premium_feature_throwback_text), R.drawable.ic_throwback_colored),
				new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_publish_title), getResources().getString(R.string.premium_feature_publish_text), R.drawable.ic_publish_colored),
				new BaseUpgradeActivity.Feature(getResources().getString(R.string.premium_feature_fit_title), getResources().getString(R.string.premium_feature_fit_text), R.drawable.ic_google_fit_colored));
	}

	@Override
	protected List<String> getFeatureTitles() {
		// Nine titles, including theme and advanced-search entries that have no row in
		// getFeatures. The list is built, copied to an array and wrapped again by Arrays.asList.
		return Arrays.asList(Arrays.asList(getResources().getString(R.string.premium_feature_media_title), getResources().getString(R.string.premium_feature_night_title), getResources().getString(R.string.premium_feature_theme), getResources().getString(R.string.premium_feature_export_title), getResources().getString(R.string.premium_feature_markdown_title), getResources().getString(R.string.premium_feature_throwback_title), getResources().getString(R.string.premium_feature_advanced_search_title), getResources().getString(R.string.premium_feature_publish_title), getResources().getString(R.string.premium_feature_fit_title)).toArray(new String[0]));
	}

	@Override
	protected List<Pair<Integer, String>> getTestimonials() {
		// Pairs of a drawable and a quote. The last entry passes 0 in place of a drawable.
		return Arrays.asList(new Pair<>(R.drawable.r1, "The premium version is brilliant and helps me blog on the go too. Love this app, I've had it for about 2 years. - Nora Vale"),
				new Pair<>(R.drawable.r2, "It's not just a app, it's a complete solution to a synced journal. - Theo Brandt"),
				new Pair<>(R.drawable.r3, "Excellent daily diary, syncned over both phone and PC where I do most of my updating. - Paul Fenwick"),
				new Pair<>(R.drawable.r4, "Only diary app I've used. For years I have kept a physical journal but this app makes it feel like it's the right time to move digital. - Priya Nair"),
				new Pair<>(R.drawable.r5, "Incredible app works perfectly and the extras are great. - Max Holloway"),
				new Pair<>(0, "I've used this app to write down the important events in my life. Everything is backed up so I'll never lose them, and organized perfectly. - Chris Dalton"));
	}

	@Override
	public void showThankYou() {
		// The eight string resources go in this order to the thank-you dialog, which is shown
		// under the tag "thank-you".
		ThankYouDialogFragment.newInstance(new int[]{R.string.text_premium_features1, R.string.text_premium_features2, R.string.text_premium_features3, R.string.text_premium_features4, R.string.text_premium_features5, R.string.text_premium_features6, R.string.text_premium_features7, R.string.text_premium_features8}).show(getSupportFragmentManager(), "thank-you");
	}

	@Override
	protected String getPayLabel() {
		return getResources().getString(R.string.pay_once);
	}

	@Override
	protected String getScreenTitle() {
		return getResources().getString(R.string.premium);
	}

	@Override
	protected String getShortDescription() {
		return getResources().getString(R.string.premium_desccription_short);
	}

	@Override
	protected int getIconRes() {
		return R.drawable.ic_premium_colored;
	}

	@Override
	protected boolean isPurchaseEnabled() {
		// Returns true only when the secret SKU is selected.
		return productId.equals("com.bridaren.premium2018");
	}

	@Override
	public void onBillingUnavailable() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so the billing helper can finish a purchase flow that returns through an
		// activity result. Skipped while the helper is null.
		if (billingHelper != null) billingHelper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Created first because onPostCreate uses it.
		analytics = FirebaseAnalytics.getInstance(this);
		if (getIntent() != null) {
			boolean isSecret = getIntent().getBooleanExtra("is_secret", false);
			countdownMs = getIntent().getLongExtra("countdown_ms", 60 * 1000);
			// Example: with the pref flag set and a deadline 5,000 ms in the past, the difference
			// is -5,000, which the next line replaces with 60,000.
			if (getIntent().getBooleanExtra("countdown_from_pref", false)) {
				countdownMs = PrefUtils.getSecretOfferDeadline(this) - (new Date()).getTime();
			}
			countdownMs = countdownMs > 0 ? countdownMs : 1000 * 60;
			if (isSecret) {
				productId = "com.bridaren.premium2018";
			}
		}
		// The helper is created and connected before super.onCreate, so it already exists during
		// base-class setup. The promo lookup runs after it.
		billingHelper = BillingHelperFactory.create(this, true, this);
		billingHelper.connect();
		super.onCreate(savedInstanceState);
		loadPromoDiscount();
		NotificationHelper.cancelMembershipNotification(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Released after super.onDestroy.
		billingHelper.release();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		try {
			analytics.setUserProperty("seen_addon_premium", "true");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Update the billing helper
		billingHelper.queryProducts();
		// Both queries run on each resume, not only once after connecting.
		billingHelper.queryPurchases();
	}
}
