package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.mvvm.models.entity.TagWordBag
import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.JournalWrapper
import unnamed.addMedia
import unnamed.addTagWordBag

class JournalRepository(
    private val journalDao: JournalDao
) {
    /**
     * Returns null when no journal has this jId.
     */
    fun getJournalObjectByJId(jId: String): Journal? {
        // runBlocking holds the calling thread until the DAO call on Dispatchers.IO returns, so
        // calling this from the main thread blocks it. The same holds for every runBlocking below.
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByJId(jId)?.let { convertJournalEntityToObject(it) }
        }
    }

    /**
     * Only the journal row is loaded here. Medias are left empty and tagWordBags are left at their
     * default.
     */
    fun getJournalWrapperByGoogleId(googleFId: String, linkedAccountId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByGoogleFId(googleFId, linkedAccountId)?.let {
                JournalWrapper(
                    it,
                    medias = emptyList()
                )
            }
        }
    }
    fun getJournalWrapperByJId(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.let {
                JournalWrapper(
                    it.journal,
                    tagWordBags = it.tagWordBags.let { bags ->
                        val newTagWordBagList = mutableListOf<TagWordBag>()
                        // These addTagWordBag and addMedia arguments match the other loaders in
                        // this class. Keep them in step so every wrapper is built the same way.
                        bags.forEach { tagWordBag ->
                            addTagWordBag(tagWordBag, null, 2, newTagWordBagList)
                        }
                        newTagWordBagList
                    },
                    medias = it.medias.let { medias ->
                        val newMediaList = mutableListOf<Media>()
                        medias.forEach { media ->
                            addMedia(media, null, 2, newMediaList)
                        }
                        newMediaList
                    }
                )
            }
        }
    }

    /**
     * This function will return JournalWrapper without LoginAccount object.
     */
    fun getJournalWrapperWithMediasAndTagWordBags(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.let {
                val medias = mutableListOf<Media>()
                it.medias.forEach { media ->
                    addMedia(media, null, 2, medias)
                }

                val tagWordBags = mutableListOf<TagWordBag>()
                it.tagWordBags.forEach { tagWordBag ->
                    addTagWordBag(tagWordBag, null, 2, tagWordBags)
                }

                JournalWrapper(it.journal, tagWordBags = tagWordBags, medias = medias)
            }
        }
    }

    fun getJournalTextByJIdAsFlow(jId: String): Flow<String?> {
        // runBlocking only wraps building this cold flow, so it returns at once. The query and the
        // mapping run each time the flow is collected, in the collector's context.
        return runBlocking(Dispatchers.IO) {
            // distinctUntilChanged runs before the null-to-"" mapping, so null followed by ""
            // still emits "" twice. This flow never emits null.
            journalDao.getJournalTextByJIdAsFlow(jId).distinctUntilChanged().map { it ?: "" }
        }
    }

    fun getJournalUniqueActivities(linkedAccountId: String): ArrayList<Int> {
        return runBlocking(Dispatchers.IO) {
            val journalPastActivities = ArrayList<Int>()
            journalDao.getJournalUniqueActivities(linkedAccountId).forEach {
                journalPastActivities.add(it)
            }
            journalPastActivities
        }
    }

    /**
     * Return [Flow] of unique activity ids for the given account.
     */
    fun getJournalUniqueActivitiesAsFlow(linkedAccountId: String): Flow<ArrayList<Int>?> {
        // A fresh ArrayList is copied from each emission, so callers may change it without
        // touching the DAO result.
        return journalDao.getJournalUniqueActivitiesAsFlow(linkedAccountId).distinctUntilChanged().map { ArrayList(it) }
    }

    fun getJournalWithMediasAndTagWordBagsByJIdAsFlow(jId: String): Flow<JournalWrapper?> {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByJIdAsFlow(jId).distinctUntilChanged().map { bags ->
                bags?.let {
                    val tagWordBags = mutableListOf<TagWordBag>()
                    it.tagWordBags.forEach { tagWordBag ->
                        addTagWordBag(tagWordBag, null, 2, tagWordBags)
                    }
                    val medias = mutableListOf<Media>()
                    it.medias.forEach { media ->
                        addMedia(media, null, 2, medias)
                    }
                    JournalWrapper(it.journal, tagWordBags = tagWordBags, medias = medias)
                }
            }
        }
    }

    /**
     * A missing preview becomes "", never null.
     */
    fun getJournalPreviewText(jId: String): String = runBlocking(Dispatchers.IO) { journalDao.getJournalPreviewText(jId) ?: "" }

    fun getJournalStarredCount(linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalStarredCount(linkedAccountId)
        }
    }

}
