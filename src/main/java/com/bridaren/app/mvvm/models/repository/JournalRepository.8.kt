package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.mvvm.models.entity.Journal as JournalEntity
import com.bridaren.app.`object`.Journal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.JournalWrapper

class JournalRepository(
    private val journalDao: JournalDao,
    private val tagWordBagRepository: TagWordBagRepository
) {
    /**
     * Blocks the calling thread until the query finishes on the IO dispatcher, so the result is
     * ready when this returns. The flag goes to the DAO as 1 or 0.
     */
    fun getJournalWrappersByFav(fav: Boolean, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        return@runBlocking journalDao.getAllPartialJournalsWithFav(if (fav) 1 else 0, linkedAccountId).map { m ->
            JournalWrapper(m.journal, null, m.tagWordBags.map {
                it.toTagWordBag()
            }, m.medias.map { it.toMedia() })
        }
    }

    /**
     * Blocks the caller like the favourite query. The sentiment bounds are handed to the DAO
     * unchanged.
     */
    fun getJournalWrappersBySentiment(minSentiment: Double, maxSentiment: Double, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        return@runBlocking journalDao.getAllPartialJournalsWithSentiment(minSentiment, maxSentiment, linkedAccountId).map { m ->
            JournalWrapper(m.journal, null, m.tagWordBags.map {
                it.toTagWordBag()
            }, m.medias.map { it.toMedia() })
        }
    }

    fun getJournalWrappersByTagWord(tag: String, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        // The tag text is first resolved to its id for this account. The journal query below only
        // takes that id.
        val twId = tagWordBagRepository.getTWIdFromWordBag(tag, linkedAccountId)
        // Unknown tag word: no journals can carry it
        if (twId < 0)
            return@runBlocking listOf()
        return@runBlocking journalDao.getAllPartialJournalsWithTag(twId, linkedAccountId).map { m ->
            JournalWrapper(m.journal, null, m.tagWordBags.map {
                it.toTagWordBag()
            }, m.medias.map { it.toMedia() })
        }
    }

    suspend fun getJournalsByBound(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        linkedAccountId: String
    ): List<Journal> {
        // Unlike the wrapper queries, this suspends instead of blocking. Each row is converted to
        // a journal object carrying its medias and tag titles.
        return journalDao.getJournalWithMediasAndTagWordBagsByLatLon(
            minLatitude, maxLatitude, minLongitude, maxLongitude, linkedAccountId
        ).map { journalWithMedia ->
            val journal = convertJournalEntityToObject(journalWithMedia.journal)
            val photos = journalWithMedia.medias.map { convertMediaEntityToObject(it) }
            // Clearing before adding leaves the photo list holding only the medias returned with
            // this row.
            journal.photos.clear()
            journal.photos.addAll(photos.toCollection(ArrayList()))
            // Tag word bags with a null title are skipped. Titles are appended to whatever tags
            // the converted journal already holds.
            journalWithMedia.tagWordBags.forEach { it.title?.let { it1 -> journal.tags.add(it1) } }
            return@map journal
        }
    }

    fun getJournalsJIdAndDateByBoundAsFlow(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>> {
        return journalDao.getJournalsJIdAndDateByBoundAsFlow(
            minLatitude, maxLatitude, minLongitude, maxLongitude, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        activity: Int,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, activity, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        location: String,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>> {
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, location, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        tag: Int,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, tag, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        weather: String,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, weather, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByDateAsFlow(
        fromDate: Long,
        toDate: Long,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByDateAsFlow(
            fromDate, toDate, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    // The text queries wrap the search text for a SQL LIKE match
    fun getJournalsJIdAndDateByTextAndActivityAsFlow(
        text: String,
        activity: Int,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        // For example, "rain" becomes "%rain%" and matches it anywhere in the field. An empty text
        // gives "%%", which matches every non-null value. A % or _ typed by the user also acts as
        // a wildcard.
        return journalDao.getJournalsJIdAndDateByTextAndActivityAsFlow(
            "%${text}%", activity, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByTextAndFavAsFlow(
        text: String,
        fav: Boolean,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        // The favourite flag is passed as 1 or 0, the same encoding getJournalWrappersByFav uses.
        return journalDao.getJournalsJIdAndDateByTextAndFavAsFlow(
            "%${text}%", if(fav) 1 else 0, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByTextAndSentimentAsFlow(
        text: String,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByTextAndSentimentAsFlow(
            "%${text}%", minSentiment, maxSentiment, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByTextAndTagAsFlow(
        text: String,
        tagId: Int,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByTextAndTagAsFlow(
            "%${text}%", tagId, linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsJIdAndDateByTextAsFlow(
        text: String,
        linkedAccountId: String
    ): Flow<List<JournalJIdAndDate>>{
        return journalDao.getJournalsJIdAndDateByTextAsFlow(
            "%${text}%", linkedAccountId
        ).distinctUntilChanged().map {
            it.mapToJournalJIdAndDate()
        }
    }

    fun getJournalsMap(linkedAccountId: String): Flow<List<JournalWrapper>> {
        // Each journal is converted and its photos replaced, as in getJournalsByBound. It is then
        // paired with its photo edit dates.
        return journalDao.getJournalMapAsFlow(linkedAccountId).map {
            return@map it.map { journalWithMedia ->
                val journal = convertJournalEntityToObject(journalWithMedia.journal)
                val photos = journalWithMedia.medias.map { convertMediaEntityToObject(it) }
                journal.photos.clear()
                journal.photos.addAll(photos.toCollection(ArrayList()))
                return@map journal to journalWithMedia.photoEditDateList
            }
        }.distinctUntilChanged().map { list ->
            list.map { it.toJournalWrapper() }
        }
    }

    fun getListOfJournalsForHwWatch(linkedAccountId: String): List<JournalEntity> {
        // Blocks the caller until the entity list is loaded, with no conversion to wrappers.
        return runBlocking(Dispatchers.IO) {
            journalDao.getListOfJournalsForHwWatch(linkedAccountId)
        }
    }

    fun getPartialJournalWrapperAsFlow(journalId: String, linkedAccountId: String): Flow<JournalWrapper> {
        // Repeated equal rows for this journal are dropped before being wrapped with their photo
        // edit dates.
        return journalDao.getPartialJournalObjectAsFlow(journalId, linkedAccountId).distinctUntilChanged().map {
            (it.journal to it.photoEditDateList).toJournalWrapper()
        }
    }
}
