package com.bridaren.app.store

import android.content.Intent
import android.view.View
import billing.BillingHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bridaren.app.AddOnPremiumActivity
import com.bridaren.app.AddonActivity
import com.bridaren.app.PayWallActivity
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.util.PurchaseUtils
import com.bridaren.app.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/*
 * The store's jobs as an unpaid user meets them from the launcher: the home screen's account sheet and settings. One
 * class per job: each runs in a process of its own, since Compose's main-thread frame clock keeps the first test's
 * Choreographer.
 */

private val app = Screen.app()

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MembershipFromHomeTest {
    @Test
    fun theAccountSheetsAddOnsShowThePlansAndBuyingWithoutAStoreEndsOnThePurchaseError() {
        val home = Phone.accountSheet()
        home.png("store-home-account-sheet")
        home.click(app.getString(R.string.menu_side_addons))
        val activity = home.next() as AddonActivity
        // The store's answer to the screen's product query, handed to the screen's own listener.
        MembershipTest.storeLists(activity)
        var texts = Screen.texts(activity)
        // the yearly price by the month: 47.88 / 12
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.startingPriceFrom, "$3.99")))

        Compose.click(activity, app.getString(R.string.see_plans))
        Screen.idle(500)
        texts = Screen.texts(activity)
        Screen.png(activity, "store-membership-plans")
        assertTrue(texts.containsAll(listOf(app.getString(R.string.monthly), "$4.99", app.getString(R.string.yearly), "$47.88",
            app.getString(R.string.lifetime), "$99.99")))

        // the checkout cannot start without a store: the store's answer is the purchase error, and the user stays unpaid
        Compose.click(activity, app.getString(R.string.yearly))
        Screen.idle(500)
        assertEquals(app.getString(R.string.text_purchase_error), ShadowToast.getTextOfLatestToast())
        assertFalse(PurchaseUtils.hasMembership(app))
        assertFalse(activity.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumFeatureBoughtTest {
    @Test
    fun withAPurchaseTheLockedThemeIsChosen() {
        // The purchase as the store reports it to the Premium screen's billing helper: the test's own call.
        val premium = Screen.start(Intent(app, AddOnPremiumActivity::class.java), 500)
        val helper = AddOnPremiumActivity::class.java.getDeclaredField("billingHelper").apply { isAccessible = true }.get(premium) as BillingHelper
        val purchase = Purchase("""{"orderId":"GPA.2","packageName":"com.bridaren.app","productId":"com.bridaren.premium2014",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token-2","acknowledged":true}""", "")
        helper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        Screen.idle(300)
        assertTrue(PurchaseUtils.hasPremium(app))

        val themes = Phone.themes()
        themes.findViewById<View>(R.id.theme2)!!.performClick()
        Screen.idle(100)
        Screen.png(themes, "store-feature-theme-chosen")
        assertEquals("THEME_2", Prefs.getThemeName(app))
        assertNotEquals(PayWallActivity::class.java.name, shadowOf(themes).nextStartedActivity?.component?.className)
    }
}
