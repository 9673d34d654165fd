/*
 * Reconciles server tag responses with the local tag word bag and reports progress through
 * syncRange. A tag found by external id gets its title updated. Otherwise, a tag with the same
 * word gets the external id attached, and tags matching neither are skipped.
 */
package unnamed

import com.bridaren.app.mvvm.service.SyncApiGson

suspend fun TagResponseSync(
    context: JourneySyncContext,
    bagName: String,
    responses: List<SyncApiGson.TagResponseGson>
) {
    val repo = context.tagWordBagRepository
    context.syncRange(0, responses.size)
    responses.forEachIndexed { index, tagResponse ->
        if (tagResponse.id != null && tagResponse.name != null) {
            val id = tagResponse.id
            val existing = repo.getTagWordBagByExternalId(bagName, id)
            if (existing != null) {
                context.log("Fetch updated tag | Update external id is ${tagResponse.id}")
                repo.updateTagTitleByExternalId(existing.tWId, tagResponse.name)
            } else {
                val byWord = repo.getTagWordBagByWord(bagName, tagResponse.name)
                if (byWord != null) {
                    repo.updateTagExternalIdByTWId(byWord.tWId, tagResponse.id)
                }
            }
        }
        // The reported count includes this tag, so the last call passes the size.
        context.syncRange(index + 1, responses.size)
    }
}
