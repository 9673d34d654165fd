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

/**
 * Owns the BillingClient connection and retries when it disconnects. When a checkout starts, the
 * price shown for each product is saved under the product id in "measurement.checkoutPrices", so
 * the purchase that follows can be priced.
 */
public final class BillingConnectionTask extends Base implements PurchasesUpdatedListener, BillingClientStateListener {
    public BillingClient billingClient;
    public final ConcurrentHashMap pendingPrices;
    public int retryCount;
    public final SharedPreferences preferences;
    public String pendingSku;

    public BillingConnectionTask(Context context, LifecycleCoroutineScope scope, BillingProcessor coroutineHandler) {
        super();
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.processor = coroutineHandler;
        this.pendingPrices = new ConcurrentHashMap();
        // Mode 0 is MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("measurement.checkoutPrices", 0);
    }

    /**
     * Stores the token in the "purchase-tokens" set before asking Play to acknowledge it. If
     * storing the token fails, the error is only printed. The call suspends until PurchaseCallback
     * completes the continuation.
     */
    public final Object ackPurchase(String token, mo8 completion) {
        Context context = (Context) this.context;
        fj7 continuation = new fj7(gy9.D(completion), rl1.UNDECIDED);
        Log.d("", "ackPurchase");
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        params.getClass();

        try {
            // A new set is written back rather than editing the one that was read. commit() writes
            // synchronously, so the token is saved before the acknowledge request is sent.
            HashSet tokens = new HashSet<>((Collection) PrefUtils.getAcknowledgedTokens(context));
            tokens.add(token);
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putStringSet(PrefUtils.prefKey("purchase-tokens"), tokens)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // billingClient is assigned only in startBillingConnection, so calling this earlier ends
        // in the throw.
        BillingClient client = this.billingClient;
        if (client == null) {
            v64.f0("billingClient");
            throw null;
        }

        client.acknowledgePurchase(params, new PurchaseCallback(this, token, continuation));
        return continuation.a();
    }

    /**
     * Returns COROUTINE_SUSPENDED while the work is still suspended, and ie9.a once it has
     * completed.
     */
    public final Object processPurchases(List<? extends Purchase> list, boolean checkOnly, mo8 completion) {
        v02 dispatcher = g82.a;
        Object result = pg3.H(nz1.a, new PurchaseProcessingCoroutine(list, this, checkOnly, null, (byte) 0),
                completion);
        return result == rl1.COROUTINE_SUSPENDED ? result : ie9.a;
    }

    /**
     * Returns null for a purchase with more than one product, and when no price is stored for the
     * product.
     */
    public final ScheduledTask getPurchasePrice(Purchase purchase) {
        if (purchase.getProducts().size() != 1) {
            return null;
        } else {
            List<String> products = purchase.getProducts();
            products.getClass();
            String productId = (String) e51.L0(products);
            String saved = this.preferences.getString(productId, null);
            if (saved == null) {
                return null;
            }

            try {
                // The JSON holds micros, currency and startedAt, as saved by launchPurchaseFlow. A
                // purchase stamped up to 5000 ms before startedAt is still accepted.
                JSONObject json = new JSONObject(saved);
                // prices recorded before the purchase flow started do not belong to this purchase
                if (purchase.getPurchaseTime() >= json.getLong("startedAt") - 5000L) {
                    long micros = json.getLong("micros");
                    String currency = json.getString("currency");
                    currency.getClass();
                    int quantity = purchase.getQuantity();
                    if (micros >= 0L && quantity >= 1) {
                        Currency instance;
                        try {
                            instance = Currency.getInstance(currency);
                        } catch (IllegalArgumentException e) {
                            return null;
                        }
                        // The price is micros at scale 6 times the quantity. For example, 4990000
                        // micros with quantity 2 gives 4.990000 × 2 = 9.980000.
                        return new ScheduledTask(
                                Objects.requireNonNull(BigDecimal.valueOf(micros, 6)
                                        .multiply(BigDecimal.valueOf(quantity))),
                                Objects.requireNonNull(instance),
                                (byte) 16
                        );
                    }
                }
            } catch (Exception e) {
                // a malformed stored price yields no price
            }

            return null;
        }
    }

    /**
     * Same as ackPurchase, but the token is stored in the "purchase-tokens-2" set and the purchase
     * is consumed.
     */
    public final Object consumePurchase(String token, mo8 completion) {
        Context context = (Context) this.context;
        fj7 continuation = new fj7(gy9.D(completion), rl1.UNDECIDED);
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        params.getClass();

        try {
            HashSet tokens = new HashSet<>((Collection) PrefUtils.getConsumedTokens(context));
            tokens.add(token);
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putStringSet(PrefUtils.prefKey("purchase-tokens-2"), tokens)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BillingClient client = this.billingClient;
        if (client == null) {
            v64.f0("billingClient");
            throw null;
        }

        client.consumeAsync(params, new PurchaseCallback(this, token, continuation));
        return continuation.a();
    }

    /**
     * Saves the price record before launching the flow. If the launch fails, the previous record
     * is restored and pendingSku is cleared. Returns true only when the response code is 0.
     */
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
                    .setProductDetailsParamsList(ug3.U(productDetailsParams))
                    .build();
            flowParams.getClass();

            SharedPreferences preferences = this.preferences;
            // Kept so that a failed launch can put back whatever record was there before.
            String previous = preferences.getString(productId, null);

            // Cleared again when the launch fails or the user cancels.
            this.pendingSku = productId;
            ProductDetails.PricingPhase phase;
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers =
                    productDetails.getSubscriptionOfferDetails();
            if (subscriptionOffers != null) {
                ProductDetails.SubscriptionOfferDetails offer = null;
                Iterator<ProductDetails.SubscriptionOfferDetails> offers = subscriptionOffers.iterator();

                while (offers.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails candidate = offers.next();
                    // Only the subscription offer whose token matches the chosen offer token can
                    // supply a pricing phase.
                    if (v64.t(candidate.getOfferToken(), offerToken)) {
                        offer = candidate;
                        break;
                    }
                }

                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                        if (pricingPhaseList != null) {
                            phase = (ProductDetails.PricingPhase) e51.M0(pricingPhaseList);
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
            if (oneTimeOffers != null) {
                Iterator<ProductDetails.OneTimePurchaseOfferDetails> offers = oneTimeOffers.iterator();

                while (offers.hasNext()) {
                    ProductDetails.OneTimePurchaseOfferDetails candidate = offers.next();
                    if (v64.t(candidate.getOfferToken(), offerToken)) {
                        oneTimeOffer = candidate;
                        break;
                    }
                }
            }

            Long micros;
            // The subscription phase price takes priority over a matching one-time offer price.
            if (phase != null) {
                micros = phase.getPriceAmountMicros();
            } else if (oneTimeOffer == null) {
                micros = null;
            } else {
                micros = oneTimeOffer.getPriceAmountMicros();
            }

            String currencyCode;
            // If the phase has no currency code, the currency falls back to the one-time offer's
            // code.
            if (phase == null || (currencyCode = phase.getPriceCurrencyCode()) == null) {
                currencyCode = oneTimeOffer == null ? null : oneTimeOffer.getPriceCurrencyCode();
            }

            // Example of a saved record: {"micros":4990000,"currency":"EUR","startedAt":<ms>}. If
            // micros or currency is missing, null is stored, and putString with null removes the
            // key.
            String saved = micros != null && currencyCode != null
                    ? new JSONObject().put("micros", micros.longValue())
                    .put("currency", currencyCode)
                    .put("startedAt", System.currentTimeMillis())
                    .toString()
                    : null;
            preferences.edit().putString(productId, saved).apply();

            ScheduledTask price = null;
            // A negative micros value or an unknown currency code produces no price. The launch
            // still proceeds.
            if (micros != null && currencyCode != null && micros >= 0L) {
                Currency currency = null;
                try {
                    currency = Currency.getInstance(currencyCode);
                } catch (IllegalArgumentException e) {
                    // unknown currency code: no price is reported
                }
                if (currency != null) {
                    // At launch the quantity is always 1, so 4990000 micros becomes 4.990000.
                    price = new ScheduledTask(Objects.requireNonNull(BigDecimal.valueOf(micros, 6)
                            .multiply(BigDecimal.valueOf(1L))), Objects.requireNonNull(currency), (byte) 16);
                }
            }

            BillingClient client = this.billingClient;
            if (client == null) {
                v64.f0("billingClient");
                throw null;
            }

            BillingResult result = client.launchBillingFlow(activity, flowParams);
            result.getClass();
            int responseCode = result.getResponseCode();
            if (responseCode != 0) {
                // Response codes other than 0 (OK) undo the record written above.
                preferences.edit().putString(productId, previous).apply();
                this.pendingSku = null;
            } else {
                Handler handler = MainThread.handler;
                // The price is handed over on the main thread, and only after a successful launch.
                MainThread.post(new PriceRecorder(productId, price, (byte) 1));
            }

            return result.getResponseCode() == 0;
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.e("GooglePlayStoreUpgrade", "onBillingServiceDisconnected");
        if (this.retryCount < 4) {
            // The delay grows with retryCount: 0 gives 1000 ms and 3 gives 4000 ms. Nothing is
            // scheduled once retryCount reaches 4.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask2(this, (byte) 16),
                    (this.retryCount + 1) * 1000L);
        }

        // This coroutine is launched on every disconnect, whether or not a retry was scheduled.
        LifecycleCoroutineScope scope = (LifecycleCoroutineScope) this.scope;
        v02 dispatcher = g82.a;
        pg3.w(scope, a15.a, null, new PhaseRunnerCoroutine(this, null, (byte) 0), 2);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        billingResult.getClass();
        if (billingResult.getResponseCode() == 0) {
            // Product queries and the coroutine start only when setup returns 0 (OK).
            this.queryProductDetails();
            LifecycleCoroutineScope scope = (LifecycleCoroutineScope) this.scope;
            v02 dispatcher = g82.a;
            pg3.w(scope, a15.a, null, new PhaseRunnerCoroutine(this, null, (byte) 1), 2);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        billingResult.getClass();
        // A result of 0 with a null purchase list falls through to the error toast.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            LifecycleCoroutineScope scope = (LifecycleCoroutineScope) this.scope;
            v02 dispatcher = g82.a;
            pg3.w(scope, a15.a, null, new BackgroundTaskLambda(purchases, this, null, (byte) 5), 2);
        } else if (billingResult.getResponseCode() == 1) {
            // Code 1 (USER_CANCELED) discards the price saved for the cancelled checkout.
            String key = this.pendingSku;
            if (key != null) {
                this.preferences.edit().remove(key).apply();
            }

            this.pendingSku = null;
        } else {
            Toast.makeText((Context) this.context, R.string.text_purchase_error, 0).show();
        }
    }

    public final void queryProductDetails() {
        BillingClient client = this.billingClient;
        if (client == null) {
            v64.f0("billingClient");
            throw null;
        }

        // When the client is not ready, nothing is queried.
        if (client.isReady()) {
            this.queryProductsOfType("inapp", fv.e2(ExceptionUtils.inAppProductIds));
            this.queryProductsOfType("subs", fv.e2(ExceptionUtils.subscriptionProductIds));
        }
    }

    public final void queryProductsOfType(String type, List skus) {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>(f51.u0(skus, 10));
        for (String sku : (List<String>) skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build());
        }

        BillingClient client = this.billingClient;
        if (client == null) {
            v64.f0("billingClient");
            throw null;
        }

        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new QueryResultListener(this, (byte) 0));
    }

    public final void queryExistingPurchases() {
        BillingClient client = this.billingClient;
        if (client == null) {
            v64.f0("billingClient");
            throw null;
        }

        // In-app purchases and subscriptions are queried separately. Listener tags 1 and 2 tell
        // the two results apart.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                new QueryResultListener(this, (byte) 1));
        BillingClient sameClient = this.billingClient;
        if (sameClient == null) {
            v64.f0("billingClient");
            throw null;
        }

        sameClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new QueryResultListener(this, (byte) 2));
    }

    /**
     * Builds a new client, replacing any earlier one, with pending purchases enabled for one-time
     * products. Results arrive through onBillingSetupFinished or onBillingServiceDisconnected.
     */
    public final void startBillingConnection(StartParams startParams) {
        BillingClient client = BillingClient.newBuilder((Context) this.context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        client.getClass();
        this.billingClient = client;
        client.startConnection(this);
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
