package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bridaren.app.R;
import com.bridaren.app.store.PurchaseInfo;
import com.bridaren.app.store.SkuInfo;
import com.bridaren.app.util.PurchaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The add-on screens' side of Google Play Billing: connects, lists the Premium products and the
 * membership subscriptions with their prices, starts a checkout, and hands each purchase to the
 * screen. A purchased Premium product unlocks Premium here; a subscription goes to the screen,
 * which has the server verify it.
 */
public class BillingHelper implements PurchasesUpdatedListener, BillingClientStateListener {
    static final List<String> IN_APP_SKUS = Arrays.asList(PurchaseUtils.SKU_PREMIUM, PurchaseUtils.SKU_PREMIUM_SECRET);
    static final List<String> SUBSCRIPTION_SKUS = Arrays.asList(
            "com.bridaren.sub.ultimate_month_2018",
            "com.bridaren.sub.ultimate_year_2018",
            "com.bridaren.sub.ultimate_year_2019",
            "com.bridaren.sub.ultimate_year_2020",
            "com.bridaren.sub.ultimate_year_2021");

    public interface Listener {
        void onSubscriptionFetched(String sku, SkuInfo details, String price, long priceMicros, String currencyCode,
                                   String introPrice, Long introPriceMicros, Integer periodMonths, int trialDays);

        void updateUi();

        void trackPurchase(PurchaseInfo purchase);

        void showThankYou();

        default void onPurchaseFetched(PurchaseInfo purchase) {
        }

        default void submitPurchase(PurchaseInfo purchase) {
        }

        default void onDismissed() {
        }

        default void onPurchaseRestored(PurchaseInfo purchase) {
        }

        default void onPurchaseConsumed(PurchaseInfo purchase) {
        }

        default void onBillingUnavailable() {
        }
    }

    private final Context context;
    private final boolean queryOnConnect;
    private final Listener listener;
    private final BillingClient client;
    private final Map<String, SkuInfo> products = new HashMap<>();
    private final Map<String, Purchase> owned = new HashMap<>();

    BillingHelper(Activity activity, boolean queryOnConnect, Listener listener) {
        this.context = activity.getApplicationContext();
        this.queryOnConnect = queryOnConnect;
        this.listener = listener;
        this.client = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public void connect() {
        client.startConnection(this);
    }

    public void release() {
        client.endConnection();
    }

    /** Handled on the main thread after the call returns, so a screen still being made hears of it once it is made. */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (queryOnConnect) {
                    queryProducts();
                    queryPurchases();
                }
            } else {
                listener.onBillingUnavailable();
                listener.updateUi();
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Lists the products and their prices; nothing is asked while the store is not connected. */
    public void queryProducts() {
        if (!client.isReady()) {
            return;
        }
        queryProducts(BillingClient.ProductType.SUBS, SUBSCRIPTION_SKUS);
        queryProducts(BillingClient.ProductType.INAPP, IN_APP_SKUS);
    }

    private void queryProducts(String type, List<String> skus) {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String sku : skus) {
            list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build(), (result, details) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            for (ProductDetails product : details.getProductDetailsList()) {
                SkuInfo info = new SkuInfo(product);
                products.put(product.getProductId(), info);
                listener.onSubscriptionFetched(product.getProductId(), info, info.getPrice(), info.getPriceMicros(),
                        info.getPriceCurrencyCode(), info.getIntroductoryPrice(), info.getIntroductoryPriceMicros(),
                        info.getPeriodMonths(), info.getTrialDays());
            }
            listener.updateUi();
        });
    }

    /** Asks the store what the user owns; each owned product is handed on as a restored purchase. */
    public void queryPurchases() {
        if (!client.isReady()) {
            return;
        }
        for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (result, purchases) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase, false);
                    }
                }
            });
        }
    }

    /**
     * Starts the store's checkout for the product. A product the store has not listed, or a
     * checkout the store refuses, ends with the purchase error.
     */
    public void purchase(Activity activity, String sku, List<String> oldSkus) {
        SkuInfo info = products.get(sku);
        BillingResult result = null;
        if (info != null) {
            BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(info.getProductDetails());
            if (info.getOfferToken() != null) {
                product.setOfferToken(info.getOfferToken());
            }
            BillingFlowParams.Builder flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(Arrays.asList(product.build()));
            Purchase old = null;
            for (String oldSku : oldSkus != null ? oldSkus : new ArrayList<String>()) {
                old = old != null ? old : owned.get(oldSku);
            }
            if (old != null) {
                flow.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(old.getPurchaseToken())
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                        .build());
            }
            result = client.launchBillingFlow(activity, flow.build());
        }
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Toast.makeText(context, R.string.text_purchase_error, Toast.LENGTH_SHORT).show();
            listener.updateUi();
        }
    }

    /** The store's checkout reports through onPurchasesUpdated, so no activity result is the helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase, true);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.onDismissed();
        } else {
            Toast.makeText(context, R.string.text_purchase_error, Toast.LENGTH_SHORT).show();
            listener.updateUi();
        }
    }

    private void handlePurchase(Purchase purchase, boolean isNew) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        PurchaseInfo info = new PurchaseInfo(purchase);
        owned.put(info.getSku(), purchase);
        if (IN_APP_SKUS.contains(info.getSku())) {
            PurchaseUtils.setPremium(context, info.getSku());
            if (!isNew) {
                listener.onPurchaseRestored(info);
            }
        } else if (isNew) {
            listener.submitPurchase(info);
        } else {
            listener.onPurchaseFetched(info);
        }
        if (!purchase.isAcknowledged()) {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), r -> {
            });
        }
        if (isNew) {
            listener.trackPurchase(info);
            listener.showThankYou();
        }
        listener.updateUi();
    }
}
