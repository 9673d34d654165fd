/*
 * Holds the state of a gift card purchase: the chosen theme, font, message, sender and recipient
 * details and SKU, plus the loaded gift assets and the checkout outcome. Gift assets are fetched
 * as soon as the model is created, and previously saved temporary choices are restored from the
 * repository once they arrive. The save methods update the in-memory fields and also persist the
 * values through the repository in a coroutine, while the plain setters change memory only.
 * completePurchase sends the collected choices to the checkout service and stores the result,
 * which postCompletionFailure later publishes to observers.
 */
package com.bridaren.app.giftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.bridaren.app.mvvm.models.repository.GiftRepository
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.CheckoutApiService
import unnamed.BillingListener
import unnamed.CheckoutFailed
import unnamed.CheckoutResult
import unnamed.CheckoutSuccess
import unnamed.FirebaseUserManager
import unnamed.GiftAssetsResult
import unnamed.GiftAssetsSuccess
import unnamed.GiftPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftViewModel(
    private val firebaseHelper: FirebaseUserManager,
    private val apiService: ApiService,
    private val checkoutApiService: CheckoutApiService,
    private val repository: GiftRepository
) : ViewModel() {
    /**
     * Null while a load is in flight, then the result of the most recent asset fetch.
     */
    private val _giftAssetsState = MutableLiveData<GiftAssetsResult?>()
    private val _purchaseResult = MutableLiveData<CheckoutResult?>()
    private var _theme: ApiGson.GiftAssetTheme? = null
    private var _personalMessage: String? = null
    private var _font: ApiGson.GiftAssetFont? = null
    private var _senderName: String? = null
    private var _recipientName: String? = null
    private var _recipientEmail: String? = null
    private var _selectedSku: GiftSku? = null
    private var _fontCssPath: String? = null
    private var _listener: BillingListener? = null
    private var _giftSkus = MutableLiveData<ArrayList<GiftSku>>()

    /**
     * The gift card purchase that the checkout reported; completion sends it to the backend.
     */
    @JvmField
    var purchase: GiftPurchase? = null

    /**
     * Starts as a failure with an empty exception, so postCompletionFailure still posts a failure
     * if completePurchase never reached the checkout call.
     */
    private var completionResult: CheckoutResult =
        CheckoutFailed(Exception())

    val theme: ApiGson.GiftAssetTheme?
        get() = _theme
    val personalMessage: String?
        get() = _personalMessage
    val font: ApiGson.GiftAssetFont?
        get() = _font
    val senderName: String?
        get() = _senderName
    val recipientName: String?
        get() = _recipientName
    val recipientEmail: String?
        get() = _recipientEmail
    val selectedSku: GiftSku?
        get() = _selectedSku
    val fontCssPath: String?
        get() = _fontCssPath

    val listener: BillingListener?
        get() = _listener

    val giftSkusLiveData: LiveData<ArrayList<GiftSku>>
        get() = _giftSkus

    val giftAssetsLiveData: LiveData<GiftAssetsResult?>
        get() = _giftAssetsState

    val purchaseResult: LiveData<CheckoutResult?>
        get() = _purchaseResult

    init {
        loadGiftAssets()
    }

    // Restores the temporarily saved gift choices once the assets have loaded.
    private fun applyGiftAssets(result: GiftAssetsResult) {
        // On a non-success result nothing is restored and every field keeps its current value.
        if (result is GiftAssetsSuccess) {
            val tempTheme = repository.tempGiftTheme
            // A saved theme is kept only if the fetched theme list contains an equal entry;
            // otherwise _theme is left unchanged. Fonts are handled the same way below.
            if (tempTheme != null && result.themeAssets.data.themes.contains(tempTheme)) {
                _theme = tempTheme
            }
            val tempFont = repository.tempGiftFont
            if (tempFont != null && result.themeAssets.data.fonts.contains(tempFont)) {
                _font = tempFont
            }
            // Names, email and message are copied even when null, so they overwrite anything set
            // before the assets arrived.
            val senderName = repository.tempSenderName
            val recipientName = repository.tempRecipientName
            val recipientEmail = repository.tempRecipientEmail
            val personalMessage = repository.tempPersonalMessage
            _senderName = senderName
            _recipientName = recipientName
            _recipientEmail = recipientEmail
            _personalMessage = personalMessage
            _fontCssPath = result.themeAssets.data.fontCssPath
        }
    }

    private fun loadGiftAssets() {
        // Reset first so observers can tell that a reload is in progress.
        _giftAssetsState.value = null
        viewModelScope.launch {
            val result = apiService.retrieveGiftAssets()
            // Saved choices are applied before the result is posted, so observers reacting to
            // success already see the restored fields.
            applyGiftAssets(result)
            _giftAssetsState.value = result
        }
    }


    fun saveRecipientDetails(senderName: String, recipientName: String, recipientEmail: String) {
        // The fields are assigned inside the coroutine before the repository saves, so a
        // suspending save does not delay the in-memory update.
        viewModelScope.launch {
            _senderName = senderName
            _recipientName = recipientName
            _recipientEmail = recipientEmail
            repository.saveTempGiftSenderName(senderName)
            repository.saveTempGiftRecipientName(recipientName)
            repository.saveTempGiftRecipientEmail(recipientEmail)
        }
    }


    fun setGiftSkus(giftSkus: ArrayList<GiftSku>) {
        _giftSkus.value = giftSkus
    }

    fun selectTheme(selectedTheme: ApiGson.GiftAssetTheme) {
        viewModelScope.launch {
            setTheme(selectedTheme)
            repository.saveTempGiftTheme(selectedTheme)
        }
    }

    /**
     * Memory only; saveDesign is the path that also persists the message.
     */
    fun setPersonalMessage(personalMessage: String?) {
        _personalMessage = personalMessage
    }

    fun saveDesign(personalMessage: String, font: ApiGson.GiftAssetFont) {
        viewModelScope.launch {
            setPersonalMessage(personalMessage)
            setFont(font)
            repository.saveTempGiftPersonalMessage(personalMessage)
            repository.saveTempGiftFont(font)
        }
    }

    fun setListener(listener: BillingListener?) {
        _listener = listener
    }

    fun setFont(font: ApiGson.GiftAssetFont?) {
        _font = font
    }

    fun setTheme(theme: ApiGson.GiftAssetTheme?) {
        _theme = theme
    }

    fun setSelectedSku(sku: GiftSku?) {
        _selectedSku = sku
    }

    fun setRecipientEmail(email: String?) {
        _recipientEmail = email
    }

    fun setRecipientName(name: String?) {
        _recipientName = name
    }

    fun setSenderName(name: String?) {
        _senderName = name
    }
    /**
     * Only the repository's saved copy is cleared; the in-memory choices stay as they are.
     */
    fun clearTempGift() {
        viewModelScope.launch {
            repository.clear()
        }
    }

    /**
     * Appends each non-null part with no separator. For example, a theme id printing as 7, a font
     * id of 3, the message "Hi" and everything else null give "73Hi".
     */
    fun buildDesignKey(): String {
        val sb = StringBuilder()
        theme?.let { sb.append(it.id) }
        font?.let { sb.append(it.id) }
        personalMessage?.let { sb.append(it) }
        senderName?.let { sb.append(it) }
        recipientName?.let { sb.append(it) }
        recipientEmail?.let { sb.append(it) }
        // Uses the data class toString, which includes the ProductDetails text.
        selectedSku?.let { sb.append(it.toString()) }
        return sb.toString()
    }

    /**
     * Publishes the last stored completion result, which is the initial failure unless a checkout
     * call has completed.
     */
    fun postCompletionFailure() {
        _purchaseResult.value = completionResult
    }

    /**
     * Returns true only when the checkout returns CheckoutSuccess. It returns false when there is
     * no token, when the assets did not load successfully, or when the theme or font is unset.
     * purchaseResult is cleared on the main thread first.
     */
    suspend fun completePurchase(
        skuId: String,
        orderId: String,
        purchaseToken: String
    ) =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _purchaseResult.value = null
            }
            // The value named userId is the token from getIdToken, and it is passed as the first
            // checkout argument.
            val userId = firebaseHelper.getIdToken()
            if (userId != null) {
                val giftAssetsState = _giftAssetsState.value
                val pTheme = theme
                val pFont = font
                if (giftAssetsState is GiftAssetsSuccess && pTheme != null && pFont != null) {
                    // Precondition: sender name, recipient name, recipient email and personal
                    // message must be set, otherwise the !! operators throw out of
                    // completePurchase.
                    val result = checkoutApiService.completeGiftPurchase(
                        userId, pTheme.id, pFont.id,
                        senderName!!, recipientName!!, recipientEmail!!,
                        personalMessage!!, skuId, orderId, purchaseToken
                    )
                    val success = result is CheckoutSuccess
                    // clearTempGift only launches the clearing coroutine, so completion does not
                    // wait for it.
                    if (success) clearTempGift()
                    // Failures are stored too, so a later postCompletionFailure reports the real
                    // checkout outcome.
                    completionResult = result
                    return@withContext success
                } else {
                    return@withContext false
                }
            } else {
                return@withContext false
            }
        }

    data class GiftSku(val skuDetails: ProductDetails, val year: Int, val name: String, val price: String)
}
