/*
 * Loads nearby places for the current latitude and longitude on the IO dispatcher, replaces a
 * snapshot list with the results, and updates the loading, empty and next-page states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.gson.PlacesGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlacesLoadCoroutine(
    private val items: SnapshotStateList<PlacesGson.Item>,
    private val loading: MutableState<Boolean>,
    private val latitude: MutableState<Double>,
    private val longitude: MutableState<Double>,
    private val empty: MutableState<Boolean>,
    private val nextPage: MutableState<String?>,
    private val completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        loading.value = true
        val lat = PlacesSearchKt.getLatitude(latitude)
        val lon = PlacesSearchKt.getLongitude(longitude)
        val response = withContext(Dispatchers.IO, PlacesNearbyCall(lat, lon, null)) as PlacesGson.Places?
        val places = response?.results
        // The list is cleared before the null check, so a null response or null results leaves it
        // empty, sets empty to true and clears the next page.
        items.clear()
        if (places != null) {
            // When results are present, its items list must be non-null, because !! throws
            // otherwise.
            items.addAll(places.items!!)
            empty.value = places.items!!.isEmpty()
            nextPage.value = places.next
        } else {
            empty.value = true
            nextPage.value = null
        }
        loading.value = false
    }
}
