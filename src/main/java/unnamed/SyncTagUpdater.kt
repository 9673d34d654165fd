/*
 * Reconciles server tags with the local tag word bag. A tag already linked by external id gets its
 * title updated; otherwise a local tag with the same word is linked to that id. Unmatched tags
 * create nothing.
 */
package unnamed

import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson

internal class SyncTagUpdater(
    private val service: SyncContext,
    private val ownerId: String,
    private val tags: List<SelfHostedSyncApiGson.TagResponseGson>
) {
    suspend fun update() {
        val tagWordBagRepo: TagWordBagRepositoryV2 = service.tagWordBagRepository
        var fetch = 0

        // Progress 0 is reported here and again after the first tag, so the last report for 3 tags
        // is 2.
        service.syncRange(fetch, tags.size)
        for (tag in tags) {
            // Tags with a null id or name change nothing but still count toward progress.
            if (tag.id != null && tag.name != null) {
                val external = tagWordBagRepo.getTagWordBagByExternalId(ownerId, tag.id)
                if (external != null) {
                    service.log("Fetch updated tag | Update external id is ${tag.id}")
                    tagWordBagRepo.updateTagTitleByExternalId(external.tWId, tag.name)
                } else {
                    val byWord = tagWordBagRepo.getTagWordBagByWord(ownerId, tag.name)
                    if (byWord != null) {
                        tagWordBagRepo.updateTagExternalIdByTWId(byWord.tWId, tag.id)
                    }
                }
            }
            // Progress is reported with the index of the tag just handled
            service.syncRange(fetch, tags.size)
            fetch += 1
        }
    }
}
