/*
 * Connects to the Play Billing library and handles purchases and product queries for it.
 * startBillingConnection must run first: it builds the client with this object as both the
 * purchase listener and the connection listener, and every other method throws if billingClient is
 * still unset. A successful setup queries product details and runs phase 1 through BillingTasksKt,
 * while a disconnect runs phase 0 and schedules a delayed reconnect. launchPurchaseFlow stores the
 * chosen offer's price as JSON in the "measurement.checkoutPrices" preferences under the product
 * id, and getPurchasePrice later reads that entry back for a completed purchase. ackPurchase and
 * consumePurchase record each token in default preferences, then hand their continuation to
 * PurchaseCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bridaren.app.R;
import com.bridaren.app.util.PrefUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BillingConnectionTask implements PurchasesUpdatedListener, BillingClientStateListener {
    public final Context context;
    public final LifecycleCoroutineScope scope;
    public final BillingListener processor;
    /**
     * Set only by startBillingConnection; each other use checks it and throws
     * UninitializedPropertyAccessException when it is null.
     */
    public BillingClient billingClient;
    public final ConcurrentHashMap pendingPrices;
    /**
     * Reconnect attempts made so far; retryConnection increments it, and
     * onBillingServiceDisconnected schedules no retry once it reaches 4.
     */
    public int retryCount;
    /**
     * Private preferences holding one JSON price record per product id, each with micros, currency
     * and startedAt.
     */
    public final SharedPreferences preferences;
    /**
     * Product id of the flow last launched, kept so that a user cancel can delete its price
     * record; null when no flow is pending.
     */
    public String pendingSku;

    public BillingConnectionTask(Context context, LifecycleCoroutineScope scope, BillingListener coroutineHandler) {
        // Throws NullPointerException here when scope is null.
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.processor = coroutineHandler;
        this.pendingPrices = new ConcurrentHashMap();
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("measurement.checkoutPrices", 0);
    }

    public final Object ackPurchase(String token, Continuation completion) {
        Context context = (Context) this.context;
        // Resume mode 1 is the cancellable mode; initCancellability runs before the continuation
        // is handed to the async callback.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        Log.d("", "ackPurchase");
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        params.getClass();

        try {
            // The token joins the stored set before the acknowledge request is sent, so it is
            // recorded even if acknowledgement fails later; a preference error is only printed and
            // does not stop the request.
            HashSet tokens = new HashSet<>((Collection) PrefUtils.getAcknowledgedTokens(context));
            tokens.add(token);
            // commit writes synchronously, so the set is saved before the billing call starts.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putStringSet(StringKeys.resolve("purchase-tokens"), tokens)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // PurchaseCallback gets the token and the continuation; getResult returns
        // COROUTINE_SUSPENDED until that continuation is resumed.
        client.acknowledgePurchase(params, new PurchaseCallback(this, token, continuation));
        return continuation.getResult();
    }

    /**
     * Returns COROUTINE_SUSPENDED while the work is still suspended, and Unit once it has
     * completed.
     */
    public final Object processPurchases(List<? extends Purchase> list, boolean checkOnly, Continuation completion) {
        // Any value other than COROUTINE_SUSPENDED is replaced by Unit, so callers never see the
        // helper's own return value.
        Object result = BillingTasksKt.processPurchases(this, (List<Purchase>) list, checkOnly, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final PurchasePrice getPurchasePrice(Purchase purchase) {
        // A purchase with zero or several products has no single stored record to match, so it
        // yields null.
        if (purchase.getProducts().size() != 1) {
            return null;
        } else {
            List<String> products = purchase.getProducts();
            products.getClass();
            String productId = (String) CollectionsKt.first(products);
            // Holds the record written by launchPurchaseFlow for this product; it is absent when
            // no flow stored one or a cancel removed it.
            String saved = this.preferences.getString(productId, null);
            if (saved == null) {
                return null;
            }

            try {
                // The 5000 ms allowance in the check below accepts a purchase timed up to five
                // seconds before startedAt: with startedAt 100000, purchase times from 95000 on
                // pass.
                JSONObject json = new JSONObject(saved);
                // prices recorded before the purchase flow started do not belong to this purchase
                if (purchase.getPurchaseTime() >= json.getLong("startedAt") - 5000L) {
                    long micros = json.getLong("micros");
                    String currency = json.getString("currency");
                    currency.getClass();
                    int quantity = purchase.getQuantity();
                    // Negative micros, or a quantity below 1, give null; otherwise the total is
                    // micros scaled by 10^-6 times quantity, so 4990000 micros with quantity 2
                    // gives 9.980000.
                    if (micros >= 0L && quantity >= 1) {
                        Currency instance;
                        try {
                            // An unknown ISO 4217 code throws IllegalArgumentException, and that
                            // yields null instead of a price.
                            instance = Currency.getInstance(currency);
                        } catch (IllegalArgumentException e) {
                            return null;
                        }
                        return new PurchasePrice(
                                Objects.requireNonNull(BigDecimal.valueOf(micros, 6)
                                        .multiply(BigDecimal.valueOf(quantity))),
                                Objects.requireNonNull(instance)
                        );
                    }
                }
            } catch (Exception e) {
                // a malformed stored price yields no price
            }

            return null;
        }
    }

    public final Object consumePurchase(String token, Continuation completion) {
        Context context = (Context) this.context;
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        params.getClass();

        try {
            // Same bookkeeping as ackPurchase, but into the consumed-token set under the
            // "purchase-tokens-2" key; the token is stored before the consume request, and a
            // storage error does not block it.
            HashSet tokens = new HashSet<>((Collection) PrefUtils.getConsumedTokens(context));
            tokens.add(token);
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putStringSet(StringKeys.resolve("purchase-tokens-2"), tokens)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // The same PurchaseCallback type serves both acknowledge and consume responses.
        client.consumeAsync(params, new PurchaseCallback(this, token, continuation));
        return continuation.getResult();
    }

    public final boolean launchPurchaseFlow(Activity activity, NavWrapper skuDetails) {
        try {
            BillingFlowParams.ProductDetailsParams.Builder builder =
                    BillingFlowParams.ProductDetailsParams.newBuilder();
            String productId = skuDetails.navigator.productId;
            ProductDetails productDetails = skuDetails.navigator.productDetails;
            BillingFlowParams.ProductDetailsParams.Builder detailsBuilder = builder.setProductDetails(productDetails);
            String offerToken = skuDetails.navigator.offerToken;
            // A null or empty offer token is left unset on the builder.
            if (offerToken != null && offerToken.length() != 0) {
                detailsBuilder.setOfferToken(offerToken);
            }
            BillingFlowParams.ProductDetailsParams productDetailsParams = detailsBuilder.build();
            productDetailsParams.getClass();

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(CollectionsKt.listOf(productDetailsParams))
                    .build();
            flowParams.getClass();

            SharedPreferences preferences = this.preferences;
            // Kept so that a failed launch can restore the record that was there before.
            String previous = preferences.getString(productId, null);

            // Set before the flow launches so that onPurchasesUpdated can find the record on a
            // user cancel.
            this.pendingSku = productId;
            ProductDetails.PricingPhase phase;
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers =
                    productDetails.getSubscriptionOfferDetails();
            // For a subscription, the price comes from the first pricing phase of the offer whose
            // token matches offerToken; no match, or no phases, leaves phase null.
            if (subscriptionOffers != null) {
                ProductDetails.SubscriptionOfferDetails offer = null;
                Iterator<ProductDetails.SubscriptionOfferDetails> offers = subscriptionOffers.iterator();

                while (offers.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails candidate = offers.next();
                    // areEqual treats two nulls as equal, so a null offerToken matches an offer
                    // whose token is also null.
                    if (Intrinsics.areEqual(candidate.getOfferToken(), offerToken)) {
                        offer = candidate;
                        break;
                    }
                }

                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                        if (pricingPhaseList != null) {
                            phase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhaseList);
                        } else {
                            phase = null;
                        }
                    } else {
                        phase = null;
                    }
                } else {
                    phase = null;
                }
            } else {
                phase = null;
            }

            List<ProductDetails.OneTimePurchaseOfferDetails> oneTimeOffers =
                    productDetails.getOneTimePurchaseOfferDetailsList();
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = null;
            // One-time offers are matched by the same offer token.
            if (oneTimeOffers != null) {
                Iterator<ProductDetails.OneTimePurchaseOfferDetails> offers = oneTimeOffers.iterator();

                while (offers.hasNext()) {
                    ProductDetails.OneTimePurchaseOfferDetails candidate = offers.next();
                    if (Intrinsics.areEqual(candidate.getOfferToken(), offerToken)) {
                        oneTimeOffer = candidate;
                        break;
                    }
                }
            }

            Long micros;
            // A subscription phase takes priority; the one-time offer's price is used only when no
            // phase was found.
            if (phase != null) {
                micros = phase.getPriceAmountMicros();
            } else if (oneTimeOffer == null) {
                micros = null;
            } else {
                micros = oneTimeOffer.getPriceAmountMicros();
            }

            String currencyCode;
            // The currency falls back to the one-time offer when there is no phase or the phase
            // gives no code.
            if (phase == null || (currencyCode = phase.getPriceCurrencyCode()) == null) {
                currencyCode = oneTimeOffer == null ? null : oneTimeOffer.getPriceCurrencyCode();
            }

            // With either part missing, null is stored, and putString with null removes the key,
            // so no stale record stays for this product.
            String saved = micros != null && currencyCode != null
                    ? new JSONObject().put("micros", micros.longValue())
                    .put("currency", currencyCode)
                    .put("startedAt", System.currentTimeMillis())
                    .toString()
                    : null;
            preferences.edit().putString(productId, saved).apply();

            PurchasePrice price = null;
            // The reported price is for quantity 1: 1990000 micros becomes 1.990000 in the given
            // currency.
            if (micros != null && currencyCode != null && micros >= 0L) {
                Currency currency = null;
                try {
                    currency = Currency.getInstance(currencyCode);
                } catch (IllegalArgumentException e) {
                    // unknown currency code: no price is reported
                }
                if (currency != null) {
                    price = new PurchasePrice(Objects.requireNonNull(BigDecimal.valueOf(micros, 6)
                            .multiply(BigDecimal.valueOf(1L))), Objects.requireNonNull(currency));
                }
            }

            BillingClient client = this.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }

            BillingResult result = client.launchBillingFlow(activity, flowParams);
            result.getClass();
            int responseCode = result.getResponseCode();
            // 0 is BillingResponseCode.OK; on any other code the previous record is put back
            // (removed if there was none) and no flow is pending.
            if (responseCode != 0) {
                preferences.edit().putString(productId, previous).apply();
                this.pendingSku = null;
            } else {
                // Only a launched flow reports its price, which is null when micros or the
                // currency was missing or unknown.
                AdMeasurement.post(new PriceRecorder(productId, price));
            }

            return result.getResponseCode() == 0;
        } catch (Throwable thrown) {
            // Rethrows anything as it is, including JSONException from the put calls, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.e("GooglePlayStoreUpgrade", "onBillingServiceDisconnected");
        // Delays grow with the count: 1 s before the first retry, then 2, 3 and 4 s; once four
        // retries have run, none is scheduled.
        if (this.retryCount < 4) {
            new Handler(Looper.getMainLooper()).postDelayed(this::retryConnection,
                    (this.retryCount + 1) * 1000L);
        }

        // Runs on every disconnect, whether or not a retry was scheduled.
        BillingTasksKt.runPhase(this, 0);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        billingResult.getClass();
        // Any response other than OK does nothing here, and no retry is scheduled from this path.
        if (billingResult.getResponseCode() == 0) {
            this.queryProductDetails();
            BillingTasksKt.runPhase(this, 1);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        billingResult.getClass();
        // OK with a purchase list hands it on; OK with a null list falls through to the error
        // toast.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            BillingTasksKt.onPurchasesChanged(this, purchases);
        } else if (billingResult.getResponseCode() == 1) {
            String key = this.pendingSku;
            if (key != null) {
                this.preferences.edit().remove(key).apply();
            }

            this.pendingSku = null;
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText((Context) this.context, R.string.text_purchase_error, 0).show();
        }
    }

    public final void queryProductDetails() {
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // When the client is not ready, no query is sent and nothing is retried here.
        if (client.isReady()) {
            this.queryProductsOfType("inapp", ArraysKt.toList(ProductIds.premiumProductIds));
            this.queryProductsOfType("subs", ArraysKt.toList(ProductIds.subscriptionProductIds));
        }
    }

    public final void queryProductsOfType(String type, List skus) {
        // The starting capacity equals the number of skus.
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
        for (String sku : (List<String>) skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build());
        }

        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // The byte passed to QueryResultListener is 0 for both product-type queries, and 1 or 2
        // for the purchase queries in queryExistingPurchases.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new QueryResultListener(this, (byte) 0));
    }

    public final void queryExistingPurchases() {
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // In-app and subscription purchases are queried separately, with tags 1 and 2; both calls
        // are async, so their results may arrive in either order.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                new QueryResultListener(this, (byte) 1));
        BillingClient sameClient = this.billingClient;
        if (sameClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        sameClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new QueryResultListener(this, (byte) 2));
    }

    public final void startBillingConnection(Activity activity) {
        // Pending purchases are enabled only for one-time products; each call puts a newly built
        // client into billingClient before connecting it.
        BillingClient client = BillingClient.newBuilder((Context) this.context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        client.getClass();
        this.billingClient = client;
        client.startConnection(this);
    }

    /** Connects again after a disconnect; each retry counts, whether or not it throws. */
    private void retryConnection() {
        this.retryCount++;
        try {
            BillingClient client = this.billingClient;
            if (client != null) {
                // Reconnects the existing client; no new one is built.
                client.startConnection(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
