/*
 * Wraps the tag word bag DAO with reads and writes on tag words for a linked account. Reads come
 * in two forms. Flows drop a DAO emission equal to the previous one and turn rows into wrappers,
 * title lists or an id. Blocking calls run the DAO on Dispatchers.IO and wait for the result. Word
 * lookups lowercase with Locale.US, and inserts store titles in that same lowercase form, checking
 * for an existing row first.
 */
package com.bridaren.app.mvvm.models.repository

import android.database.DatabaseUtils
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2
import com.bridaren.app.mvvm.models.entity.TagWordBagV2
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.TagWordBagWrapper

class TagWordBagRepositoryV2(
    private val tagWordBagDao: TagWordBagDaoV2
) {
    /**
     * Each emission maps every row to a TagWordBagWrapper, and distinctUntilChanged skips a DAO
     * emission equal to the last one, so collectors don't redo the mapping.
     */
    fun getAllTagWordWrappersFromBagAsFlow(linkedAccountId: String): Flow<List<TagWordBagWrapper>> =
        tagWordBagDao.getAllTagsFromBagAsFlow(linkedAccountId).distinctUntilChanged().map { tagWordBags ->
            tagWordBags.map { tagWordBag -> TagWordBagWrapper(tagWordBagV2 = tagWordBag) }
        }

    /**
     * Blocks the calling thread until the DAO returns. Rows with a null title are dropped, so each
     * pair holds the row's tWId and its title.
     */
    fun getAllTagObjectsFromBag(linkedAccountId: String): ArrayList<Pair<Long, String>> =
        runBlocking(Dispatchers.IO) {
            ArrayList(
                tagWordBagDao.getAllTagsFromBag(linkedAccountId)
                    .filter { it.title != null }
                    .map { Pair<Long, String>(it.tWId, it.title ?: "") }
            )
        }

    /**
     * Uses the same filtering as getAllWordsFromBag, but emits again whenever the account's rows
     * change to a different list.
     */
    fun getAllWordsFromBagAsFlow(linkedAccountId: String): Flow<ArrayList<String>> =
        tagWordBagDao.getAllTagsFromBagAsFlow(linkedAccountId).distinctUntilChanged().map { tagWordBags ->
            ArrayList(
                tagWordBags.filter { it.title != null }
                    .map { it.title ?: "" }
            )
        }

    fun getAllWordsFromBag(linkedAccountId: String): ArrayList<String> =
        runBlocking(Dispatchers.IO) {
            ArrayList(
                tagWordBagDao.getAllTagsFromBag(linkedAccountId)
                    .filter { it.title != null }
                    .map { it.title ?: "" }
            )
        }

    /**
     * Emits -1 while no row matches. Example: "Don't" becomes "don't", sqlEscapeString gives
     * 'don''t' with outer quotes, and the substring leaves don''t as the query value.
     */
    fun getTWIdFromWordBagAsFlow(
        linkedAccountId: String,
        word: String
    ): Flow<Int> =
        // sqlEscapeString wraps the value in quotes; the surrounding quotes are stripped
        tagWordBagDao.getTagWordBagsFromTitleAsFlow(
            linkedAccountId,
            DatabaseUtils.sqlEscapeString(word.lowercase(Locale.US))
                .substring(1, DatabaseUtils.sqlEscapeString(word.lowercase(Locale.US)).length - 1)
        ).distinctUntilChanged().map { it ?: -1 }

    /**
     * Returns -1 when no row has that title; insertIfNotExistTagWordBag treats any negative result
     * as "not found".
     */
    fun getTWIdFromWordBag(linkedAccountId: String, word: String): Long {
        return runBlocking(Dispatchers.IO) {
            getTagWordBagByWord(linkedAccountId, word)?.tWId ?: -1
        }
    }

    fun getTagWordBagByWord(
        linkedAccountId: String,
        word: String
    ): TagWordBagV2? {
        // When several rows share the title, only the first is returned; null when none matches.
        return runBlocking(Dispatchers.IO) {
            // sqlEscapeString wraps the value in quotes; the surrounding quotes are stripped
            tagWordBagDao.getTagWordBagsFromTitle(
                linkedAccountId, DatabaseUtils.sqlEscapeString(word.lowercase(Locale.US))
                    .substring(1, DatabaseUtils.sqlEscapeString(word.lowercase(Locale.US)).length - 1)
            ).firstOrNull()
        }
    }

    fun getTagWordBagByExternalId(
        linkedAccountId: String,
        externalId: String
    ): TagWordBagV2? {
        return runBlocking(Dispatchers.IO) {
            tagWordBagDao.getTagWordBagByExternalId(linkedAccountId, externalId)
        }
    }

    /**
     * Targets the row by its tWId, not by external id.
     */
    fun updateTagTitleByExternalId(tWId: Long, title: String) {
        runBlocking(Dispatchers.IO) {
            tagWordBagDao.updateTagTitleByTWId(tWId, title)
        }
    }

    fun updateTagExternalIdByTWId(tWId: Long, externalId: String) {
        runBlocking(Dispatchers.IO) {
            tagWordBagDao.updateTagExternalIdByTWId(tWId, externalId)
        }
    }

    /**
     * An empty word returns -1 without touching the DAO; otherwise an existing row's id wins over
     * inserting.
     */
    suspend fun insertIfNotExistTagWordBag(
        linkedAccountId: String,
        word: String
    ): Long {
        if (word.isEmpty()) return -1
        val oldId = getTWIdFromWordBag(linkedAccountId, word)
        if (oldId < 0) {
            // Stores the title lowercased with Locale.US, the form lookups lowercase to, so later
            // calls with "Tag" or "TAG" look for this row.
            val newTagWord = TagWordBagV2(
                tWId = 0,
                linkedAccountId = linkedAccountId,
                externalTId = null,
                title = word.lowercase(Locale.US)
            )

            return tagWordBagDao.insertTagWordBag(newTagWord)
        }
        return oldId
    }

    /**
     * Follows the same steps as the two-argument overload, but also stores externalId, which may
     * be null, on a new row; an existing row's external id is left as it is.
     */
    suspend fun insertIfNotExistTagWordBag(
        linkedAccountId: String,
        externalId: String?,
        word: String
    ): Long {
        if (word.isEmpty()) return -1
        val oldId = getTWIdFromWordBag(linkedAccountId, word)
        if (oldId < 0) {
            val newTagWord = TagWordBagV2(
                tWId = 0,
                linkedAccountId = linkedAccountId,
                externalTId = externalId,
                title = word.lowercase(Locale.US)
            )

            return tagWordBagDao.insertTagWordBag(newTagWord)
        }
        return oldId
    }

    /**
     * Runs on the caller's context, with no switch to Dispatchers.IO.
     */
    suspend fun removeTagWordFromBag(id: Long) {
        tagWordBagDao.removeTagWordFromBag(id)
    }

    /**
     * Switches to Dispatchers.IO and suspends until the DAO finishes deleting.
     */
    suspend fun deleteAllTagWordBags() {
        withContext(Dispatchers.IO) {
            tagWordBagDao.deleteAllTagWordBags()
        }
    }
}
