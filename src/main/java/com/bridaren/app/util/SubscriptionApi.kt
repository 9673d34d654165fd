package com.bridaren.app.util

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import unnamed.SubscriptionHelper

/**
 * The membership status that the backend keeps for the signed-in account (the purchase of its
 * user info), and the store purchases sent to it. Each answer comes back on the main thread.
 */
object SubscriptionApi {
    fun interface StatusCallback {
        fun onStatus(status: ApiGson.PurchaseInfo)
    }

    fun interface PurchaseCallback {
        fun onResult(isPurchased: Boolean)
    }

    private fun context(): Context = FirebaseApp.getInstance().applicationContext

    private suspend fun idToken(email: String): String? {
        val user = FirebaseAuth.getInstance().currentUser ?: return null
        if (!email.equals(user.email, ignoreCase = true)) return null
        return user.getIdToken(false).await().token
    }

    /** Asks the backend for the account's membership; nothing comes back when it has none to give. */
    @JvmStatic
    fun fetchStatus(email: String, callback: StatusCallback) {
        MainScope().launch {
            val token = idToken(email) ?: return@launch
            val info = withContext(Dispatchers.IO) { ApiService(context()).getUserInfo(token) } ?: return@launch
            info.purchase?.let { callback.onStatus(it) }
        }
    }

    /** Sends a store purchase for the backend to verify; the answer says whether it took it. */
    @JvmStatic
    fun postPurchase(purchaseToken: String, email: String?, sku: String, callback: PurchaseCallback) {
        MainScope().launch {
            val token = email?.let { idToken(it) }
            val sent = token != null && withContext(Dispatchers.IO) {
                SubscriptionHelper.sendPurchaseRemotely(token, purchaseToken, sku)
            }
            callback.onResult(sent)
        }
    }

    @JvmStatic
    fun saveStatus(context: Context, status: ApiGson.PurchaseInfo?) {
        SubscriptionHelper.applyPurchaseInfo(context, status)
    }
}
