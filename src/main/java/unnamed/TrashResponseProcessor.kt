/*
 * Applies a list of trash responses from sync to local data for one account, reporting progress
 * through the owner after each response. Each response is handled by its type: entries lose their
 * tags and are then deleted, tags are removed by their word bag, and files are removed from media.
 * Responses with a null id or an unknown type change nothing but still count toward progress.
 */
package unnamed

import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2
import com.bridaren.app.mvvm.service.SyncApiGson

class TrashResponseProcessor(
    private val owner: JourneySyncContext,
    private val accountId: String,
    private val responses: List<SyncApiGson.TrashResponseGson>
) {
    suspend fun run() {
        val tagRepo: TagRepositoryV2 = owner.tagRepository
        val journalRepo: JournalRepositoryV2 = owner.journalRepository

        // Progress is reported as items done out of size, starting at zero before any item.
        owner.syncRange(0, responses.size)
        responses.forEachIndexed { index, response ->
            val id = response.objectId
            if (id != null) {
                when (response.type) {
                    "entry" -> {
                        // The journal is looked up before deletion, because its jId is needed to
                        // remove its tags and cannot be found afterwards.
                        val journal = journalRepo.getJournalByExternalId(accountId, id)
                        if (journal != null) {
                            tagRepo.removeTagsByJId(journal.jId)
                        }
                        // The delete is attempted even when no local journal matched the external
                        // id.
                        journalRepo.deleteFromExternal(accountId, id)
                    }
                    "tag" -> {
                        // Only the tags pointing at this word bag are removed; no call here
                        // deletes the word bag itself.
                        val tagBag = owner.tagWordBagRepository.getTagWordBagByExternalId(accountId, id)
                        if (tagBag != null) {
                            tagRepo.removeTagByTWId(tagBag.tWId)
                        }
                    }
                    "file" -> {
                        owner.mediaRepository.removeMediaFileFromExternal(accountId, id)
                    }
                }
            }
            // Each item counts once done, so the last item reports size itself.
            owner.syncRange(index + 1, responses.size)
        }
    }
}
