package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.`object`.Journal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Loads partial journals filtered by text, sentiment, mood, tag or favourite status.
class JournalRepository(private val journalDao: JournalDao) {

    /**
     * Both sentiment bounds go to the DAO unchanged; whether each end is inclusive depends on that
     * query.
     */
    fun getAllPartialJournalsWithSentiment(
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): ArrayList<Journal> {
        // Blocks the calling thread until the DAO query on the IO dispatcher returns, so a call
        // from the main thread still stalls it for the whole query.
        return runBlocking(Dispatchers.IO) {
            val records = journalDao.getAllPartialJournalsWithSentiment(minSentiment, maxSentiment, linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                // One Journal per record, kept in the order the DAO returns them.
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    // Clearing first leaves photos holding exactly this record's medias, with
                    // nothing carried over from the conversion.
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    // Tag word bags with a null title are skipped, so tags can end up shorter than
                    // tagWordBags.
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            // Empty when no record matches, never null.
            journals
        }
    }

    /**
     * Each result carries its media as photos and its non-null tag titles as tags, like every
     * lookup in this repository.
     */
    fun getAllPartialJournalsWithText(query: String, linkedAccountId: String): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // The % wildcards on both sides let the query match anywhere inside the text, not only
            // a whole value.
            val records = journalDao.getAllPartialJournalsWithText("%$query%", linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndActivity(
        query: String,
        mood: Int,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            val records =
                journalDao.getAllPartialJournalsWithTextAndActivity("%$query%", mood, linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndFav(
        query: String,
        fav: Boolean,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            val records =
                journalDao.getAllPartialJournalsWithTextAndFav(
                    "%$query%",
                    if (fav) 1 else 0,
                    linkedAccountId
                )
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndSentiment(
        query: String,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            val records = journalDao.getAllPartialJournalsWithTextAndSentiment(
                "%$query%",
                minSentiment,
                maxSentiment,
                linkedAccountId
            )
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndTag(
        query: String,
        twId: Int,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            val records =
                journalDao.getAllPartialJournalsWithTextAndTag("%$query%", twId, linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }
}
