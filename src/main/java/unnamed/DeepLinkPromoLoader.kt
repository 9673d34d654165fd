/*
 * Fetches the promo for promoId through the API service on the calling coroutine, then switches to
 * the main dispatcher to apply it to the callback.
 */
package unnamed

import com.bridaren.app.mvvm.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkPromoLoader(private val apiService: ApiService, private val promoId: String, private val callback: jz4) {
    suspend operator fun invoke() {
        val promo = apiService.retrievePromo(promoId)
        withContext(Dispatchers.Main) {
            applyDeepLinkPromo(callback, promo)
        }
    }
}
