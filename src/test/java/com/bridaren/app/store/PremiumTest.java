package com.bridaren.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bridaren.app.AddOnPremiumActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.util.PurchaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import billing.BillingHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumTest {

    private static Activity open() throws Exception {
        return Screen.start(new Intent(Screen.app(), AddOnPremiumActivity.class), 500);
    }

    @Test
    public void buyingWithoutAStoreEndsOnThePurchaseErrorAndStaysUnpaid() throws Exception {
        Activity activity = open();
        Screen.png(activity, "store-premium-unpaid");
        // No store lists the product, so buying is not offered...
        assertFalse(activity.findViewById(R.id.primaryButton).isEnabled());
        // ...and a purchase asked for anyway ends on the purchase error.
        ((AddOnPremiumActivity) activity).onBuyClick(activity.findViewById(R.id.primaryButton));
        assertEquals(Screen.app().getString(R.string.text_purchase_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseUtils.hasPremium(Screen.app()));
    }

    @Test
    public void aPurchaseTheStoreReportsUnlocksPremium() throws Exception {
        Activity activity = open();
        Field field = AddOnPremiumActivity.class.getDeclaredField("billingHelper");
        field.setAccessible(true);
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.bridaren.app\",\"productId\":\"com.bridaren.premium2014\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":true}", "");
        ((BillingHelper) field.get(activity)).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        Screen.idle(300);
        Screen.png(activity, "store-premium-bought");
        assertTrue(PurchaseUtils.hasPremium(Screen.app()));
        assertTrue(Screen.texts(activity).contains(Screen.app().getString(R.string.purchased)));
    }
}
