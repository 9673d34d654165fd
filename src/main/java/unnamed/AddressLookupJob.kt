/*
 * Resolves the stored coordinates to an address on the IO dispatcher and writes it into the shared
 * state holder.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressLookupJob(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val addressState: MutableStateHolder<String?>,
) {
    suspend fun run() {
        // A null result leaves the holder's previous value untouched.
        withContext(Dispatchers.IO) {
            reverseGeocode(context, latitude, longitude)
        }?.let { address ->
            addressState.value = address
        }
    }
}
