/*
 * Keeps link rows between a J id and a tag-word id through TagDaoV2, and prunes the word bag once
 * a tag word has no links left. The three lookup-based removal methods feed each found or built
 * tag into removeTag, which deletes the row and then recounts rows for that tag word. Those
 * removal methods block the calling thread with runBlocking on the IO dispatcher, while insert,
 * count and delete-all are suspend functions.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.TagDaoV2
import com.bridaren.app.mvvm.models.entity.TagV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TagRepositoryV2(
    private val tagDao: TagDaoV2,
    private val tagWordBagRepository: TagWordBagRepositoryV2
) {
    suspend fun insertTag(jId: Long, twId: Long){
        tagDao.insertTag(TagV2(jId, twId))
    }

    suspend fun getTWIdCount(twId: Long): Int{
        return tagDao.getTWIdCount(twId)
    }

    fun removeTag(tag: TagV2){
        runBlocking(Dispatchers.IO) {
            tagDao.deleteTag(tag)
            // The count is read after the delete, so it excludes the removed row: if two tags
            // share tag-word id 7, deleting one leaves a count of 1 and the word stays in the bag.
            val count = getTWIdCount(tag.tWId)
            // Drop the tag word from the bag once no tag refers to it anymore
            if(count <= 0){
                tagWordBagRepository.removeTagWordFromBag(tag.tWId)
            }
        }
    }

    fun removeTagsByJId(jId: Long){
        runBlocking(Dispatchers.IO) {
            val tags = tagDao.getTagsByJId(jId)
            tags.forEach {
                removeTag(it)
            }
        }
    }

    fun removeTagByTWId(tWId: Long){
        runBlocking(Dispatchers.IO) {
            val tags = tagDao.getTagsByTWId(tWId)
            tags.forEach {
                removeTag(it)
            }
        }
    }

    fun removeTags(linkedAccountId: String, jId: Long, tag: String){
        runBlocking(Dispatchers.IO) {
            val twId = tagWordBagRepository.getTWIdFromWordBag(linkedAccountId, tag)
            // A negative id from the bag lookup counts as no match, so nothing is removed.
            if(twId >= 0L){
                removeTag(TagV2(jId, twId))
            }
        }
    }

    suspend fun deleteAllTags(){
        withContext(Dispatchers.IO){
            tagDao.deleteAllTags()
        }
    }
}
