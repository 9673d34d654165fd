/*
 * Applies a list of trash records from the self-hosted sync to local data. Depending on its type,
 * each record deletes a journal and its tag links, a media file, or the links to a tag. Progress
 * goes to syncRange after every record, including ones skipped for a missing id or type or an
 * unknown type.
 */
package unnamed

import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson

class ProcessTrashTask(
    private val context: SyncContext,
    private val syncId: String,
    private val items: List<SelfHostedSyncApiGson.TrashResponseGson>
) {
    suspend fun invoke() {
        val tagRepositoryV2 = context.tagRepository
        val journalRepositoryV2 = context.journalRepository
        val totalCount = items.size
        var current = 0
        // Reports zero of total before the loop. With an empty list, this is the only progress
        // call.
        context.syncRange(0, totalCount)
        for (item in items) {
            val objectId = item.objectId
            val type = item.type
            if (objectId != null && type != null) {
                when (type) {
                    "entry" -> {
                        // The lookup must run before deleteFromExternal, because after deletion
                        // the journal's jId could no longer be found to clear its tags.
                        val journalV2 = journalRepositoryV2.getJournalByExternalId(syncId, objectId)
                        if (journalV2 != null) {
                            tagRepositoryV2.removeTagsByJId(journalV2.jId)
                        }
                        journalRepositoryV2.deleteFromExternal(syncId, objectId)
                    }

                    "file" -> {
                        context.mediaRepository.removeMediaFileFromExternal(syncId, objectId)
                    }

                    "tag" -> {
                        val tagWordBag = context.tagWordBagRepository.getTagWordBagByExternalId(syncId, objectId)
                        if (tagWordBag != null) {
                            // Only the journal-to-tag links are removed here. This code does not
                            // delete the word-bag row itself.
                            tagRepositoryV2.removeTagByTWId(tagWordBag.tWId)
                        }
                    }
                }
            }
            // The counter advances for every record, so the last call reports totalCount of
            // totalCount.
            current++
            context.syncRange(current, totalCount)
        }
    }
}
