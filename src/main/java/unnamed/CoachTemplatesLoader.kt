/*
 * Fetches the coach templates homepage on the IO dispatcher and publishes it, raising a loading
 * flag around the fetch.
 */
package unnamed

import com.bridaren.app.gson.CoachGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoachTemplatesLoader(
    private val coachViewModel: CoachViewModel,
    private val loading: co5<Boolean>,
    private val templatesOutput: co5<CoachGson.TemplatesHomepage?>
) {

    suspend fun load() {
        loading.value = true
        try {
            // A null response, or one without data, stores null and clears any earlier templates.
            templatesOutput.value = withContext(Dispatchers.IO) {
                coachViewModel.fetchCoachTemplates(
                    reload = false,
                    cursor = null,
                    sort = null
                )?.data
            }
        } finally {
            // This line runs even if the fetch throws, so loading is always reset.
            loading.value = false
        }
    }
}
