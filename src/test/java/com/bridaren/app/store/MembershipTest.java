package com.bridaren.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.util.PurchaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.QueryResultListener;

/**
 * The membership screen (PROMOTIONAL_TYPE 3, as the home screen opens it: StartFromHome.kt) with no store, and the
 * promoted offers as a promo opens the screen. The prices are the ones a store lists, handed to the screen's own listener by the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipTest {

    private static AddonActivity open(int promotionalType) throws Exception {
        Intent intent = new Intent(Screen.app(), AddonActivity.class).putExtra("PROMOTIONAL_TYPE", promotionalType);
        return (AddonActivity) Screen.start(intent, 500);
    }

    static String text(int id, Object... args) {
        return Screen.app().getString(id, args);
    }

    private static ProductDetails product(String json) throws Exception {
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(json);
    }

    private static String phase(long micros, String formatted, String period, int recurrence) {
        return "{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + formatted
                + "\",\"billingPeriod\":\"" + period + "\",\"billingCycleCount\":" + (recurrence == 1 ? 0 : 1) + ",\"recurrenceMode\":" + recurrence + "}";
    }

    /** The store's answer to the screen's product query: the monthly plan with an intro price, the yearly plan with a trial, lifetime. */
    static void storeLists(AddonActivity activity) throws Exception {
        ProductDetails monthly = product("{\"productId\":\"com.bridaren.sub.ultimate_month_2022\",\"type\":\"subs\",\"title\":\"Monthly\",\"name\":\"Monthly\",\"description\":\"\",\"subscriptionOfferDetails\":["
                + "{\"basePlanId\":\"monthly\",\"offerIdToken\":\"month-base\",\"pricingPhases\":[" + phase(4990000, "$4.99", "P1M", 1) + "],\"offerTags\":[]},"
                + "{\"basePlanId\":\"monthly\",\"offerId\":\"intro\",\"offerIdToken\":\"month-intro\",\"pricingPhases\":[" + phase(2490000, "$2.49", "P1M", 2) + "," + phase(4990000, "$4.99", "P1M", 1) + "],\"offerTags\":[]}]}");
        ProductDetails yearly = product("{\"productId\":\"com.bridaren.sub.ultimate_year_2024\",\"type\":\"subs\",\"title\":\"Yearly\",\"name\":\"Yearly\",\"description\":\"\",\"subscriptionOfferDetails\":["
                + "{\"basePlanId\":\"yearly\",\"offerIdToken\":\"year-base\",\"pricingPhases\":[" + phase(47880000, "$47.88", "P1Y", 1) + "],\"offerTags\":[]},"
                + "{\"basePlanId\":\"yearly\",\"offerId\":\"trial\",\"offerIdToken\":\"year-trial\",\"pricingPhases\":[" + phase(0, "Free", "P10D", 2) + "," + phase(47880000, "$47.88", "P1Y", 1) + "],\"offerTags\":[]}]}");
        ProductDetails lifetime = product("{\"productId\":\"com.bridaren.sub.ultimate_2021\",\"type\":\"inapp\",\"title\":\"Lifetime\",\"name\":\"Lifetime\",\"description\":\"\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":99990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$99.99\",\"offerIdToken\":\"life\"}}");
        List<ProductDetails> products = Arrays.asList(monthly, yearly, lifetime);
        new QueryResultListener(activity.getBillingTask(), (byte) 0).onProductDetailsResponse(
                BillingResult.newBuilder().setResponseCode(0).build(), QueryProductDetailsResult.create(products, Collections.emptyList()));
        Screen.idle(300);
    }

    @Test
    public void withoutAStoreThePlansHaveNoPriceAndNothingIsBought() throws Exception {
        AddonActivity activity = open(3);
        List<String> texts = Screen.texts(activity);
        Screen.png(activity, "store-membership");
        assertTrue(texts.contains("MEMBERSHIP"));
        assertTrue(texts.contains(text(R.string.feature_e2ee)));
        assertTrue(texts.contains(text(R.string.see_plans)));
        // no store answered, so no price is shown
        assertFalse(texts.stream().anyMatch(t -> t.startsWith("Starting from")));

        Compose.click(activity, text(R.string.see_plans));
        Screen.idle(500);
        texts = Screen.texts(activity);
        Screen.png(activity, "store-membership-plans-no-store");
        assertTrue(texts.contains(text(R.string.plans_unavailable)));
        assertFalse(PurchaseUtils.hasMembership(Screen.app()));
    }

    @Test
    public void aPromotedIntroOfferShowsItsSavingAndTime() throws Exception {
        AddonActivity activity = open(0);
        storeLists(activity);
        List<String> texts = Screen.texts(activity);
        Screen.png(activity, "store-membership-intro-offer");
        assertTrue(texts.toString(), texts.contains(text(R.string.save_n_percent, 50)));
        assertTrue(texts.contains("$2.49"));
        Compose.click(activity, "$2.49");
        Screen.idle(300);
        assertEquals(text(R.string.text_purchase_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseUtils.hasMembership(Screen.app()));
    }

    @Test
    public void aPromotedTrialShowsItsDays() throws Exception {
        AddonActivity activity = open(2);
        storeLists(activity);
        List<String> texts = Screen.texts(activity);
        Screen.png(activity, "store-membership-trial");
        assertTrue(texts.toString(), texts.contains(text(R.string.try_days_for_free, 10).toUpperCase()));
        assertTrue(texts.contains(text(R.string.free_trial_title, 10)));
    }
}
