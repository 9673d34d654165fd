package com.bridaren.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.util.PrefUtils
import com.bridaren.app.util.PurchaseUtils
import com.bridaren.app.util.SubscriptionApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AddonScreen
import unnamed.BillingConnectionTask
import unnamed.BillingListener
import unnamed.GiftPurchase
import unnamed.NavWrapper
import unnamed.ProductIds
import unnamed.ProductOffer
import unnamed.SubscriptionTier
import java.util.concurrent.ConcurrentHashMap

/**
 * The membership screen: what membership brings (its features and members' stories), its plans
 * with the store's prices, and the offer it was opened for. Purchases go through the store's
 * billing client; a membership bought here is sent to the backend for the signed-in account.
 *
 * PROMOTIONAL_TYPE names the promoted offer by its [SubscriptionTier] ordinal; any other value
 * (the home screen passes 3) opens the plain membership pages.
 */
class AddonActivity : ComponentActivity(), BillingListener {

    companion object {
        private const val TAG = "AddonActivity"

        /** The request code the home screen's launcher is known by. */
        const val REQUEST_CODE = 3

        const val EXTRA_PROMOTIONAL_TYPE = "PROMOTIONAL_TYPE"

        const val MONTHLY_SKU = "com.bridaren.sub.ultimate_month_2022"
        const val YEARLY_SKU = "com.bridaren.sub.ultimate_year_2024"
        const val LIFETIME_SKU = "com.bridaren.sub.ultimate_2021"

        /** Time left as hours, minutes and seconds: 90061000 ms gives "25:01:01". */
        @JvmStatic
        fun formatPeriod(millis: Long): String {
            val seconds = (millis.coerceAtLeast(0L) / 1000L)
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
    }

    var billingTask: BillingConnectionTask? = null

    /** The promoted offer; null on the plain membership pages. */
    var subscriptionTier: SubscriptionTier? = null

    /** The monthly plan with its intro price, when the store offers one. */
    val monthlyState = mutableStateOf<NavWrapper?>(null)

    /** The yearly plan's base price. */
    val yearlyState = mutableStateOf<NavWrapper?>(null)

    /** Lifetime membership, bought once. */
    val lifetimeState = mutableStateOf<NavWrapper?>(null)

    /** The yearly plan's offer that starts with free days. */
    val trialState = mutableStateOf<NavWrapper?>(null)

    /** The plan the "starting from" price is worked out from: the yearly one, by the month. */
    val basicState = mutableStateOf<NavWrapper?>(null)

    /** The plans page lists these: monthly, yearly and lifetime, as the store has them. */
    val plans = mutableStateOf<List<NavWrapper>>(emptyList())

    /** Set while purchases are being restored; the restore action waits for it. */
    val restoring = mutableStateOf(false)

    /** Whether the signed-in account has membership now. */
    val isMember = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        subscriptionTier = SubscriptionTier.entries.getOrNull(intent.getIntExtra(EXTRA_PROMOTIONAL_TYPE, -1))
        isMember.value = PurchaseUtils.hasMembership(this)

        // The intro and lifetime offers run until the secret offer's deadline.
        val introTime = when (subscriptionTier) {
            SubscriptionTier.MEMBERSHIP, SubscriptionTier.LIFETIME ->
                (PrefUtils.getSecretOfferDeadline(this) - System.currentTimeMillis()).coerceAtLeast(0L)
            else -> 0L
        }

        billingTask = BillingConnectionTask(this, lifecycleScope, this).also { it.startBillingConnection(this) }

        setContent {
            AddonScreen(this, introTime)
        }
    }

    /** Counts the offer's time down, a second at a time, while the screen shows it. */
    suspend fun scheduleIntro(timeLeft: MutableLongState) {
        while (timeLeft.longValue > 0L) {
            delay(1000L)
            timeLeft.longValue = (timeLeft.longValue - 1000L).coerceAtLeast(0L)
        }
    }

    /**
     * Starts the store's checkout for the plan. Without a connected store the checkout does not
     * start, and the store's answer ends on the purchase error.
     */
    fun launchPurchase(plan: NavWrapper?) {
        val task = billingTask
        if (plan == null || task == null) {
            Toast.makeText(this, R.string.text_purchase_error, Toast.LENGTH_SHORT).show()
            return
        }
        if (!task.launchPurchaseFlow(this, plan)) {
            Log.w(TAG, "the checkout did not start for " + plan.navigator.productId)
        }
    }

    /** Asks the store for the purchases it knows of, and the backend for the account's membership. */
    fun restorePurchase() {
        if (restoring.value) return
        restoring.value = true
        billingTask?.billingClient?.takeIf { it.isReady }?.let { billingTask?.queryExistingPurchases() }
        val email = FirebaseAuth.getInstance().currentUser?.email
        if (email == null) {
            restoring.value = false
            Toast.makeText(this, R.string.restore_sign_in_first, Toast.LENGTH_SHORT).show()
            return
        }
        var answered = false
        SubscriptionApi.fetchStatus(email) { status ->
            answered = true
            SubscriptionApi.saveStatus(this, status)
            refreshMembership()
            restoring.value = false
        }
        // The backend says nothing when it has no membership to give.
        lifecycleScope.launch {
            delay(5000L)
            if (!answered) restoring.value = false
        }
    }

    fun openLink(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Log.w(TAG, "no browser for $url", e)
        }
    }

    private fun refreshMembership() {
        isMember.value = PurchaseUtils.hasMembership(this)
        if (isMember.value) {
            // Half a second for the change to show before the screen closes.
            lifecycleScope.launch {
                delay(500L)
                setResult(RESULT_OK)
                finishAfterTransition()
            }
        }
    }

    override suspend fun onBillingReady() {
        billingTask?.queryExistingPurchases()
    }

    override suspend fun onBillingFailed() {
        Log.w(TAG, "the store is not available")
    }

    override suspend fun onProductsLoaded(products: ConcurrentHashMap<String, ProductDetails>) {
        products[MONTHLY_SKU]?.let { monthly ->
            val intro = ProductOffer.offers(monthly).firstOrNull { it.hasIntroPrice }
            monthlyState.value = NavWrapper(intro ?: ProductOffer.basePlan(monthly))
        }
        products[YEARLY_SKU]?.let { yearly ->
            val base = ProductOffer.basePlan(yearly)
            yearlyState.value = NavWrapper(base)
            basicState.value = NavWrapper(base)
            ProductOffer.offers(yearly).firstOrNull { it.isFreeTrial }?.let { trialState.value = NavWrapper(it) }
        }
        products[LIFETIME_SKU]?.let { lifetimeState.value = NavWrapper(ProductOffer.basePlan(it)) }
        plans.value = listOfNotNull(
            products[MONTHLY_SKU]?.let { NavWrapper(ProductOffer.basePlan(it)) },
            yearlyState.value,
            lifetimeState.value,
        )
    }

    override suspend fun onPurchaseUpdated(purchase: GiftPurchase) {
        val sku = purchase.purchase.products.firstOrNull() ?: return
        if (sku !in ProductIds.subscriptionSkus) {
            return
        }
        val email = FirebaseAuth.getInstance().currentUser?.email
        if (email == null) {
            // Kept until an account is signed in to send it for.
            PrefUtils.setPendingPurchaseSku(this, sku)
            PrefUtils.setPendingPurchaseToken(this, purchase.purchase.purchaseToken)
            return
        }
        SubscriptionApi.postPurchase(purchase.purchase.purchaseToken, email, sku) { sent ->
            if (sent) {
                PrefUtils.setLastPurchaseSku(this, sku)
                SubscriptionApi.fetchStatus(email) { status ->
                    SubscriptionApi.saveStatus(this, status)
                    refreshMembership()
                }
            } else {
                Toast.makeText(this, R.string.text_purchase_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPurchaseCompleted(purchase: GiftPurchase) {
    }

    override fun onBillingDisconnected() {
    }

    override fun getUser_2(): FirebaseUser? = FirebaseAuth.getInstance().currentUser
}
