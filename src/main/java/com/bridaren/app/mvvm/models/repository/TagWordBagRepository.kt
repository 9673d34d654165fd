/*
 * Exposes the tag words stored for a linked account through a DAO, either as blocking calls or as
 * Flows. The blocking methods use runBlocking on Dispatchers.IO, so the caller's thread waits
 * until the DAO returns. The Flow methods drop consecutive equal emissions before mapping the
 * rows. Title lookups lowercase the word with Locale.US, SQL-escape it and strip the outer quotes.
 * insertIfNotExistTagWordBag relies on that lookup to reuse an existing id and inserts a row only
 * when none is found.
 */
package com.bridaren.app.mvvm.models.repository

import android.database.DatabaseUtils
import android.util.Pair
import com.bridaren.app.mvvm.models.dao.TagWordBagDao
import com.bridaren.app.mvvm.models.entity.TagWordBag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.util.Locale
import unnamed.TagWordBagWrapper

class TagWordBagRepository(private val tagWordBagDao: TagWordBagDao) {
    /**
     * Rows with a null title are filtered out, so each pair holds a titled row as (tWId, title).
     */
    fun getAllTagObjectsFromBag(linkedAccountId: String): ArrayList<Pair<Int, String>> {
        return runBlocking(Dispatchers.IO) {
            ArrayList(
                tagWordBagDao.getAllTagsFromBag(
                    linkedAccountId
                ).filter { it.title != null }
                    .map { Pair(it.tWId, it.title ?: "") }
            )
        }
    }

    fun getAllTagWordWrappersFromBagAsFlow(linkedAccountId: String): Flow<List<TagWordBagWrapper>> {
        return tagWordBagDao.getAllTagsFromBagAsFlow(linkedAccountId).distinctUntilChanged().map {
            val resultList = it.map { tag -> TagWordBagWrapper(tag) }
            resultList
        }
    }

    fun getAllWordsFromBag(linkedAccountId: String): ArrayList<String> {
        return runBlocking(Dispatchers.IO) {
            ArrayList(
                tagWordBagDao.getAllTagsFromBag(
                    linkedAccountId
                ).filter { it.title != null }
                    .map { it.title ?: "" }
            )
        }
    }

    fun getAllWordsFromBagAsFlow(linkedAccountId: String): Flow<ArrayList<String>?> {
        // Same title filtering as getAllWordsFromBag, redone on every distinct list the DAO emits.
        return tagWordBagDao.getAllTagsFromBagAsFlow(linkedAccountId).distinctUntilChanged().map { list ->
            ArrayList(list.filter { it.title != null }.map { it.title ?: "" })
        }
    }

    fun getTWIdFromWordBag(word: String, linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            // Lowercasing runs first and sqlEscapeString then quotes the result and doubles inner
            // quotes, e.g. O'Neil becomes 'o''neil', trimmed here to o''neil.
            var tmp = DatabaseUtils.sqlEscapeString(word.lowercase(Locale.US))
            // Drop the surrounding quotes added by sqlEscapeString
            tmp = tmp.substring(1, tmp.length - 1)
            // Only the first matching row's id is used, and no match yields -1.
            tagWordBagDao.getTagWordBagsFromTitle(tmp, linkedAccountId).firstOrNull()?.tWId ?: -1
        }
    }

    fun getTWIdFromWordBagAsFlow(word: String, linkedAccountId: String): Flow<Int?> {
        var tmp = DatabaseUtils.sqlEscapeString(word.lowercase(Locale.US))
        // Drop the surrounding quotes added by sqlEscapeString
        tmp = tmp.substring(1, tmp.length - 1)
        return tagWordBagDao.getTagWordBagsFromTitleAsFlow(tmp, linkedAccountId).distinctUntilChanged().map {
            // A null id from the DAO becomes -1, matching the blocking lookup.
            it ?: -1
        }
    }

    suspend fun insertIfNotExistTagWordBag(word: String, linkedAccountId: String): Int {
        // An empty word returns -1 before any database access.
        if (word.isEmpty()) {
            return -1
        }

        // This lookup blocks the current thread inside the suspend function, since
        // getTWIdFromWordBag uses runBlocking.
        val id = getTWIdFromWordBag(word, linkedAccountId)
        return if (id < 0) {
            // The title is stored lowercased but unescaped, and the DAO's Long result is narrowed
            // to Int to serve as the returned id.
            val tagWordBagIDLong =
                tagWordBagDao.insertTagWordBag(TagWordBag(tWId = 0, title = word.lowercase(Locale.US), linkedAccountId = linkedAccountId))
                    .toInt()
            tagWordBagIDLong
        } else {
            id
        }
    }

    suspend fun deleteAllTagWordBags() {
        tagWordBagDao.deleteAllTagWordBags()
    }

    suspend fun removeTagWordFromBag(tagWordId: Int) {
        tagWordBagDao.removeTagWordFromBag(tagWordId)
    }

    fun insertTagWordBag(entry: TagWordBag): Long {
        return runBlocking(Dispatchers.IO) {
            tagWordBagDao.insertTagWordBag(entry)
        }
    }

    fun updateDefaultTagWordBagLinkedAccountId(linkedAccountId: String) {
        runBlocking(Dispatchers.IO) {
            tagWordBagDao.updateDefaultTagWordBagLinkedAccountId(linkedAccountId)
        }
    }

    fun deleteDefaultTagWordBagLinkedAccountId() {
        runBlocking(Dispatchers.IO) {
            tagWordBagDao.deleteDefaultTagWordBagLinkedAccountId()
        }
    }
}
