package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.EntityLists
import unnamed.JournalWrapper
import unnamed.fu0
import java.util.Date

/**
 * Every non-flow method blocks the calling thread until its DAO call finishes on Dispatchers.IO.
 * The AsFlow methods return without blocking.
 */
class JournalRepository(private val journalDao: JournalDao) {

    fun getEarliestJournalDate(linkedAccountId: String): Date? {
        return runBlocking(Dispatchers.IO) {
            // The count is checked first so an account with no journals yields null instead of a
            // Date built from the fallback below.
            val journalCount = getJournalCount(linkedAccountId)
            if (journalCount == 0) {
                return@runBlocking null
            }
            // A null from the DAO becomes 0L, so the result would be Date(0) rather than null.
            val lastDateAsLong = journalDao.getJournalLastDate(linkedAccountId) ?: 0L
            val date = Date(lastDateAsLong)
            return@runBlocking date
        }
    }

    /**
     * Returns null when no journal matches jId. Otherwise it returns the converted object with its
     * medias and tag titles attached.
     */
    fun getFullJournalObjectWithMediasAndTagWordBags(jId: String): Journal? {
        return runBlocking(Dispatchers.IO) {
            val fullJournalWithMediasAndTagWordBags =
                journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)
                    ?: return@runBlocking null
            val journal = convertJournalEntityToObject(fullJournalWithMediasAndTagWordBags.journal)
            val mediaObjectList: List<Media> =
                fullJournalWithMediasAndTagWordBags.medias.map { media -> convertMediaEntityToObject(media) }
            val mediaArrayList = EntityLists.toArrayList(mediaObjectList)
            // Clear before adding so photos hold exactly the stored medias, replacing any the
            // converted journal already carried.
            journal.photos.clear()
            journal.photos.addAll(mediaArrayList)
            // Tags are appended to whatever the converted journal already holds. Tag bags with a
            // null title are skipped.
            fullJournalWithMediasAndTagWordBags.tagWordBags.forEach { tag ->
                tag.title?.let { journal.tags.add(it) }
            }
            return@runBlocking journal
        }
    }

    /**
     * Returns null when no journal matches jId. The journal entity is wrapped as stored, not
     * converted.
     */
    fun getFullJournalWrapperByJId(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            val fullJournalWithMediasAndTagWordBags =
                journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)
                    ?: return@runBlocking null
            val tagLabels = ArrayList<String>()
            fullJournalWithMediasAndTagWordBags.tagWordBags.forEach { EntityLists.addTagWordBagTo(it, null, 2, tagLabels) }
            val journal = fullJournalWithMediasAndTagWordBags.journal
            val mediaEntities = fullJournalWithMediasAndTagWordBags.medias
            val mediaObjectList = ArrayList<Media>()
            mediaEntities.forEach { EntityLists.addMediaTo(it, null, 2, mediaObjectList) }
            return@runBlocking JournalWrapper(journal, null, tagLabels, mediaObjectList)
        }
    }

    /**
     * Returns null when no journal matches jId. Medias are collected before tags here, but each
     * goes into its own list.
     */
    fun getFullJournalWrapperWithMediasAndTagWordBags(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            val fullJournalWithMediasAndTagWordBags =
                journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)
                    ?: return@runBlocking null
            val mediaEntities = fullJournalWithMediasAndTagWordBags.medias
            val mediaObjectList = ArrayList<Media>()
            mediaEntities.forEach { EntityLists.addMediaTo(it, null, 2, mediaObjectList) }
            val tagLabels = ArrayList<String>()
            fullJournalWithMediasAndTagWordBags.tagWordBags.forEach { EntityLists.addTagWordBagTo(it, null, 2, tagLabels) }
            return@runBlocking JournalWrapper(
                fullJournalWithMediasAndTagWordBags.journal,
                null,
                tagLabels,
                mediaObjectList
            )
        }
    }

    fun getJournalByGoogleId(googleFId: String, linkedAccountId: String): com.bridaren.app.mvvm.models.entity.Journal? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByGoogleFId(googleFId, linkedAccountId)
        }
    }

    fun getJournalByJId(jId: String): com.bridaren.app.mvvm.models.entity.Journal? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByJId(jId)
        }
    }

    fun getJournalCount(linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalCount(linkedAccountId)
        }
    }

    fun getJournalCountAsFlow(linkedAccountId: String) =
        fu0.t(journalDao.getJournalCountAsFlow(linkedAccountId))

    fun getJournalCountByDate(minDate: Long, maxDate: Long, linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalCountByDate(minDate, maxDate, linkedAccountId)
        }
    }

    fun getJournalCountBySyncStatusAsFlow(status: Int, linkedAccountId: String) =
        fu0.t(journalDao.getJournalCountBySyncStatusAsFlow(status, linkedAccountId))

    fun getJournalFirstDateAsFlow(linkedAccountId: String) =
        fu0.t(journalDao.getJournalFirstDateAsFlow(linkedAccountId))

    fun getJournalLastDateAsFlow(linkedAccountId: String) =
        fu0.t(journalDao.getJournalLastDateAsFlow(linkedAccountId))
}
