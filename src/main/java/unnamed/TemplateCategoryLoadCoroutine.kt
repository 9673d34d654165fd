/*
 * Fetches a full template category on the IO dispatcher and stores it in the cache under the
 * category id, unless the cache already holds that id.
 */
package unnamed

import com.bridaren.app.gson.CoachGson
import kotlinx.coroutines.withContext

internal class TemplateCategoryLoadCoroutine(private val cache: StateMap<String, CoachGson.TemplatesCategory>,
                                             private val category: CoachGson.TemplatesCategory,
                                             private val repository: CoachViewModel) {

    private var started = false

    suspend operator fun invoke() {
        if (cache.containsKey(category.id)) return
        started = true
        val categoryId = category.id
        val full = withContext(IoDispatcher) {
            repository.fetchCategory(categoryId)
        }
        // A null fetch leaves the cache unchanged, so a later call with the same category tries
        // the fetch again.
        if (full != null) {
            cache[category.id] = full
        }
    }
}
