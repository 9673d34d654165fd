/*
 * Manages Tag rows that link a journal id to a tag word bag id. insertTag stores one link;
 * removeTags resolves a word to its bag id for an account, deletes the link, then checks the
 * remaining link count to decide whether to remove the word from the bag.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.TagDao
import com.bridaren.app.mvvm.models.entity.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TagRepository(
    private val tagDao: TagDao,
    private val tagWordBagRepository: TagWordBagRepository
) {

    suspend fun insertTag(
        journalId: String,
        tagWordBagId: Int
    ) {
        tagDao.insertTag(
            Tag(
                jId = journalId,
                tWId = tagWordBagId
            )
        )
    }

    fun removeTags(
        journalId: String,
        tag: String,
        linkedAccountId: String
    ) {
        // Runs on GlobalScope, so removeTags returns before the deletion finishes and the work is
        // not cancelled with the caller's scope.
        GlobalScope.launch(Dispatchers.IO) {
            val tagWordBagId = tagWordBagRepository.getTWIdFromWordBag(
                word = tag,
                linkedAccountId = linkedAccountId
            )
            // A negative id makes the coroutine return without deleting anything.
            if (tagWordBagId < 0) {
                return@launch
            }
            tagDao.deleteTag(
                Tag(
                    jId = journalId,
                    tWId = tagWordBagId
                )
            )
            // Drop the tag word from the bag once no tag uses it anymore
            val remainingCount = getTWIdCount(tagWordBagId)
            if (remainingCount <= 0) {
                tagWordBagRepository.removeTagWordFromBag(tagWordBagId)
            }
        }
    }

    suspend fun getTWIdCount(tagWordBagId: Int): Int {
        return tagDao.getTWIdCount(tagWordBagId)
    }

    suspend fun deleteAllTags() {
        return tagDao.deleteAllTags()
    }
}
