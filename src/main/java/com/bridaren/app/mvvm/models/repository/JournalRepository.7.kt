package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.JournalWrapper
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper

/**
 * Every lookup here blocks until its result is ready and returns wrappers that hold the journal
 * plus its medias and tag word bags.
 */
class JournalRepository(private val journalDao: JournalDao) {

    fun getJournalWrapperWithMediasAndTagWordBagsByActivity(
        query: String,
        activity: Int,
        linkedAccountId: String
    ): List<JournalWrapper> {
        // runBlocking holds the calling thread until the DAO query on the IO dispatcher returns,
        // so a call from the main thread stalls it for the whole query and the wrapping below.
        return runBlocking(Dispatchers.IO) {
            // The query is wrapped in % on both sides to make the LIKE filter a substring match.
            // Any % or _ inside the query also acts as a wildcard.
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndActivity(
                "%${query}%", activity, linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            // Each DAO row gives exactly one wrapper, in the DAO's order. An empty result gives an
            // empty list.
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                // The media and tag word bag lists are new lists built for each journal, so later
                // changes to them do not touch the DAO result's lists.
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    fun getJournalWrapperWithMediasAndTagWordBagsByFav(
        query: String,
        fav: Boolean,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            // The DAO stores the favourite flag as an integer
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndFav(
                "%${query}%", if (fav) 1 else 0, linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    fun getJournalWrapperWithMediasAndTagWordBagsBySentiment(
        query: String,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            // The two sentiment bounds go to the DAO as given. Whether they are inclusive, and
            // what happens if min is above max, depend on the DAO query.
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndSentiment(
                "%${query}%", minSentiment, maxSentiment, linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    fun getJournalWrapperWithMediasAndTagWordBagsByTag(
        query: String,
        twId: Int,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            // twId picks the tag word. The query text still narrows the result as in the other
            // lookups.
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndTag(
                "%${query}%",
                twId,
                linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    fun getJournalWrapperWithMediasAndTagWordBagsByText(
        query: String,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalsFiltered = journalDao.getAllPartialJournalsWithText(
                "%${query}%", linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    /**
     * This lookup has no text filter. The journal is matched only by activity and linked account.
     */
    fun getJournalWrappersByActivity(activity: Int, linkedAccountId: String): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalWrappers = journalDao.getAllPartialJournalsWithActivity(activity, linkedAccountId)
            // map builds the list eagerly, so the result keeps the same order and size as the DAO
            // rows.
            return@runBlocking journalWrappers.map {
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                JournalWrapper(
                    it.journal, tagWordBags = tagWordBags,
                    medias = it.medias.map { m -> MediaWrapper(m) }
                )
            }
        }
    }

}
