package com.bridaren.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.server.BackendServer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import com.google.android.gms.tasks.Task;

import unnamed.QueryResultListener;

/**
 * Sending a gift card as a signed-in user, from the home screen's account sheet: the card, the message, the details (an empty recipient e-mail is
 * refused), the preview; buying without a store ends on the purchase error, and a purchase the store reports (the
 * test's call) is completed at the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = BackendServer.startForApp();
        Task<?> signUp = FirebaseAuth.getInstance().createUserWithEmailAndPassword("gift" + System.nanoTime() + "@example.org", "secret1");
        waitFor(signUp::isComplete);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Screen.idle(50);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void type(GiftActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        Screen.idle(100);
    }

    private static void next(GiftActivity activity) {
        activity.findViewById(R.id.btnNext).performClick();
        Screen.idle(500);
    }

    /** The store's answer to the screen's query: the one-year gift card. */
    private static void storeLists(GiftActivity activity) throws Exception {
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        ProductDetails card = constructor.newInstance("{\"productId\":\"com.bridaren.app.gift.y1\",\"type\":\"inapp\",\"title\":\"Gift\","
                + "\"name\":\"One year\",\"description\":\"\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":29990000,"
                + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$29.99\",\"offerIdToken\":\"gift\"}}");
        new QueryResultListener(activity.billingController, (byte) 0).onProductDetailsResponse(
                BillingResult.newBuilder().setResponseCode(0).build(),
                QueryProductDetailsResult.create(Collections.singletonList(card), Collections.emptyList()));
        Screen.idle(300);
    }

    @Test
    public void sendAGiftCard() throws Exception {
        // From the launcher: the home screen's account sheet, Send a gift card, and the introduction's Next.
        Phone home = Phone.Companion.accountSheet();
        home.click(Screen.app().getString(R.string.title_send_a_gift_card), false);
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        home.png("store-gift-intro");
        intro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idle(100);
        GiftActivity activity = (GiftActivity) home.next();
        storeLists(activity);
        // the card themes come from the backend stand-in
        waitFor(() -> activity.findViewById(R.id.btnNext).isEnabled());
        Screen.png(activity, "store-gift-cards");
        next(activity);

        type(activity, R.id.editTextPersonalMessage, "Happy birthday, write every day!");
        // the assets' default font, given by its id, is chosen
        waitFor(() -> "Serif".equals(((EditText) activity.findViewById(R.id.autoCompleteTextViewSpinner)).getText().toString()));
        next(activity);

        type(activity, R.id.textInputEditTextYourName, "Ana");
        type(activity, R.id.textInputEditTextRecipientName, "Ben");
        type(activity, R.id.textInputEditTextRecipientEmail, "");
        assertTrue(Screen.texts(activity).contains("One year ($29.99)"));
        // an empty recipient e-mail is refused: the form stays here with the field's error
        assertEquals(false, activity.findViewById(R.id.btnNext).isEnabled());
        next(activity);
        TextInputLayout email = activity.findViewById(R.id.textInputLayoutRecipientEmail);
        assertEquals(Screen.app().getString(R.string.err_this_field_is_required), String.valueOf(email.getError()));
        Screen.png(activity, "store-gift-details-refused");

        type(activity, R.id.textInputEditTextRecipientEmail, "ben@example.org");
        next(activity);
        assertTrue(Screen.texts(activity).contains(Screen.app().getString(R.string.lbl_gift_from_to, "Ana", "Ben")));
        Screen.png(activity, "store-gift-preview");
        // the card opens, and touching it closes it again with its button back
        activity.findViewById(R.id.btnTapToOpenCard).performClick();
        activity.findViewById(R.id.cardViewCover).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Screen.idle(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnTapToOpenCard).getVisibility());

        // without a store the checkout cannot start
        activity.findViewById(R.id.btnPurchase).performClick();
        Screen.idle(300);
        assertEquals(Screen.app().getString(R.string.text_purchase_error), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().giftPurchases.isEmpty());

        Purchase purchase = new Purchase("{\"orderId\":\"GPA.7\",\"packageName\":\"com.bridaren.app\",\"productId\":\"com.bridaren.app.gift.y1\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"gift-token\",\"acknowledged\":false}", "");
        activity.billingController.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        String success = Screen.app().getString(R.string.lbl_success_gift_card_purchase);
        waitFor(() -> Screen.texts(activity).contains(success));
        Screen.png(activity, "store-gift-sent");
        JsonObject sent = server.store().giftPurchases.get(0);
        assertEquals("ben@example.org", sent.get("toEmail").getAsString());
        assertEquals("Happy birthday, write every day!", sent.get("text").getAsString());
        assertEquals("classic", sent.get("theme").getAsString());
        assertEquals("GPA.7", sent.get("orderId").getAsString());
    }
}
