package com.bridaren.app.mvvm.models.repository

import android.content.Context
import com.bridaren.app.mvvm.models.dao.JournalDaoV2
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2
import com.bridaren.app.mvvm.models.entity.TrashV2
import com.bridaren.app.mvvm.service.SyncApiGson
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.JournalListItem
import unnamed.JournalWrapper
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper

/**
 * The journals of sync and self-hosted accounts (the V2 tables), keyed by a local numeric id and an
 * external id on the server. Like JournalRepository, the blocking calls run on Dispatchers.IO.
 */
class JournalRepositoryV2(
    private val journalDao: JournalDaoV2,
    private val mediaRepository: MediaRepositoryV2,
    private val tagWordBagRepository: TagWordBagRepositoryV2,
    private val tagRepository: TagRepositoryV2,
    private val trashRepository: TrashRepositoryV2
) {
    suspend fun deleteAllJournals() {
        journalDao.deleteAllJournals()
    }

    fun getJournalByJId(jId: Long): JournalV2? = runBlocking(Dispatchers.IO) { journalDao.getJournalByJId(jId) }

    fun getJournalByExternalId(linkedAccountId: String, externalId: String): JournalV2? =
        runBlocking(Dispatchers.IO) { journalDao.getJournalByExternalId(linkedAccountId, externalId) }

    fun getJournalPreviewText(jId: Long): String? = runBlocking(Dispatchers.IO) { journalDao.getJournalPreviewText(jId) }

    fun insertJournal(journal: JournalV2): Long = runBlocking(Dispatchers.IO) { journalDao.insertJournal(journal) }

    suspend fun saveNewJournal(newEntry: JournalV2) = withContext(Dispatchers.IO) {
        journalDao.insertJournal(newEntry)
    }

    /**
     * Stamps the edit time and clears synced, so the next sync uploads the row. True when a row
     * was updated.
     */
    fun saveModifiedJournal(journal: JournalV2): Boolean = runBlocking(Dispatchers.IO) {
        journalDao.updateJournal(journal.copy(dateModified = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME), synced = 0)) > 0
    }

    fun saveModifiedJournal(journal: JournalV2, favourite: Boolean): Boolean =
        saveModifiedJournal(journal.copy(favourite = favourite))

    fun updateJournalSynced(linkedAccountId: String, externalId: String, synced: Int): Int =
        runBlocking(Dispatchers.IO) { journalDao.updateJournalSynced(linkedAccountId, externalId, synced) }

    fun getUnsyncedJournalCount(linkedAccountId: String): Int =
        runBlocking(Dispatchers.IO) { journalDao.getJournalCountBySyncStatus(linkedAccountId, 0) }

    /** The first unsynced journals of the account (lowest JId first), with their media and tags. */
    fun getUnsyncedJournals(linkedAccountId: String, limit: Int): List<JournalWrapper> =
        runBlocking(Dispatchers.IO) { journalDao.getJournalBySyncStatus(linkedAccountId, 0, limit).map(::toJournalWrapper) }

    fun getJournalCount(linkedAccountId: String): Int =
        runBlocking(Dispatchers.IO) { journalDao.getJournalCount(linkedAccountId) }

    /** Stores the journal as given, its sync state unchanged (the sync's own writes). */
    fun updateJournalLocally(journal: JournalV2): Boolean =
        runBlocking(Dispatchers.IO) { journalDao.updateJournal(journal) > 0 }

    fun getJournalWrapperByExternalId(linkedAccountId: String, externalId: String): JournalWrapper? =
        runBlocking(Dispatchers.IO) { journalDao.getJournalByExternalId(linkedAccountId, externalId)?.let { JournalWrapper(journalV2 = it) } }

    fun getJournalWithMediasAndTagWordBagsByExternalId(linkedAccountId: String, externalId: String): JournalWrapper? =
        runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByExternalId(linkedAccountId, externalId)?.let { toJournalWrapper(it) }
        }

    fun getJournalWrapperWithMediasAndTagWordBags(jId: Long): JournalWrapper? =
        runBlocking(Dispatchers.IO) { journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.let { toJournalWrapper(it) } }

    fun getFullJournalWrapperWithMediasAndTagWordBags(jId: Long): JournalWrapper? =
        runBlocking(Dispatchers.IO) { journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)?.let { toJournalWrapper(it) } }

    fun getJournalWithMediasAndTagWordBagsByJIdAsFlow(jId: Long): Flow<JournalWrapper?> =
        journalDao.getJournalWithMediasAndTagWordBagsByJIdAsFlow(jId).distinctUntilChanged().map { it?.let { toJournalWrapper(it) } }

    fun getJournalTextByJIdAsFlow(jId: Long): Flow<String?> =
        journalDao.getJournalTextByJIdAsFlow(jId).distinctUntilChanged().map { it?.text ?: "" }

    fun getJournalCountAsFlow(linkedAccountId: String): Flow<Int> =
        journalDao.getJournalCountAsFlow(linkedAccountId).distinctUntilChanged()

    fun getJournalCountAsFlow(linkedAccountId: String, status: Int): Flow<Int> =
        journalDao.getJournalCountBySyncStatusAsFlow(linkedAccountId, status).distinctUntilChanged()

    fun getJournalFirstDateAsFlow(linkedAccountId: String): Flow<String?> =
        journalDao.getJournalFirstDateAsFlow(linkedAccountId).distinctUntilChanged()

    fun getJournalLastDateAsFlow(linkedAccountId: String): Flow<String?> =
        journalDao.getJournalLastDateAsFlow(linkedAccountId).distinctUntilChanged()

    fun getAllJournalsAsFlow(linkedAccountId: String, startDate: String, endDate: String): Flow<List<JournalWrapper>> =
        AllJournalsFlow(journalDao.getAllJournalsAsFlow(linkedAccountId, startDate, endDate).distinctUntilChanged())

    fun getAllJournalsAsJIdWithMediaFilesAsFlow(linkedAccountId: String, startDate: String, endDate: String): Flow<List<JournalWrapper>> =
        AllJournalsJIdWithMediaFilesFlow(journalDao.getAllJournalsAsJIdsWithMedias(linkedAccountId, startDate, endDate).distinctUntilChanged())

    fun getAllBareJournalsAsJIdWithMediaFilesAsFlow(linkedAccountId: String, startDate: String, endDate: String): Flow<List<JournalWrapper>> =
        BareJournalsJIdWithMediaFilesFlow(journalDao.getAllBareJournalsAsJIdsWithMedias(linkedAccountId, startDate, endDate).distinctUntilChanged())

    fun getAllJournalsJIdAndDateAsFlow(linkedAccountId: String): Flow<List<JournalListItem>> =
        AllJournalsJIdAndDateFlow(journalDao.getAllJournalsJIdAndDateAsFlow(linkedAccountId).distinctUntilChanged())

    /**
     * The sort key is built as in JournalRepository.getAllPartialJournalsAsFlow: "A"/"B" for the
     * journal date or the edit date, "0"/"1" for descending or ascending.
     */
    fun getAllPartialJournalsAsFlow(linkedAccountId: String, sort: String = "DateOfJournal", order: String = "desc", limit: Long? = null): Flow<List<JournalWrapper>> {
        val sortKey = (if (sort == "DateOfJournal") "A" else "B") + (if (order == "desc") "0" else "1")
        return limit?.let { AllPartialJournalsFlow1(journalDao.getLimitedPartialJournalsAsFlow(linkedAccountId, sortKey, it).distinctUntilChanged()) }
            ?: AllPartialJournalsFlow2(journalDao.getAllPartialJournalsAsFlow(linkedAccountId, sortKey).distinctUntilChanged())
    }

    fun getPartialJournalWrapperAsFlow(linkedAccountId: String, jId: Long): Flow<List<JournalWrapper>> =
        PartialJournalWrapperMapper(journalDao.getPartialJournalObjectAsFlow(linkedAccountId, jId).distinctUntilChanged())

    fun getPartialJournalsObjectByBoundAsFlow(linkedAccountId: String, minLat: Double, maxLat: Double, minLng: Double, maxLng: Double): Flow<List<JournalWrapper>> =
        PartialJournalsByBoundMapper(journalDao.getPartialJournalsByBoundAsFlow(linkedAccountId, minLat, maxLat, minLng, maxLng).distinctUntilChanged())

    fun getJournalsMap(linkedAccountId: String): Flow<List<JournalWrapper>> =
        journalDao.getJournalMapAsFlow(linkedAccountId).distinctUntilChanged().map { list ->
            list.map { JournalWrapper(journalV2 = it.journal, medias = it.mediaFiles.map { file -> MediaWrapper(mediaFileV2 = file) }) }
        }

    fun getJournalsJIdAndDateByBoundAsFlow(linkedAccountId: String, minLat: Double, maxLat: Double, minLng: Double, maxLng: Double): Flow<List<JournalListItem>> =
        JournalRepositoryV2BoundFlowMap(journalDao.getJournalsJIdAndDateByBoundAsFlow(linkedAccountId, minLat, maxLat, minLng, maxLng).distinctUntilChanged())

    fun getJournalsJIdAndDateByDateAsFlow(linkedAccountId: String, startDate: String, endDate: String): Flow<List<JournalListItem>> =
        JournalIdsByDateMap(journalDao.getJournalsJIdAndDateByDateAsFlow(linkedAccountId, startDate, endDate).distinctUntilChanged())

    fun getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(linkedAccountId: String, startDate: String, endDate: String, minSentiment: Double, maxSentiment: Double, activity: Int): Flow<List<JournalListItem>> =
        JournalRepositoryV2DateAndSentimentAndActivityFlowMap(journalDao.getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, activity).distinctUntilChanged())

    fun getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(linkedAccountId: String, startDate: String, endDate: String, minSentiment: Double, maxSentiment: Double, location: String): Flow<List<JournalListItem>> =
        JournalRepositoryV2DateAndSentimentAndLocationFlowMap(journalDao.getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, location).distinctUntilChanged())

    fun getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(linkedAccountId: String, startDate: String, endDate: String, minSentiment: Double, maxSentiment: Double, tagId: Int): Flow<List<JournalListItem>> =
        JournalRepositoryV2DateAndSentimentAndTagFlowMap(journalDao.getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, tagId).distinctUntilChanged())

    fun getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(linkedAccountId: String, startDate: String, endDate: String, minSentiment: Double, maxSentiment: Double, weather: String): Flow<List<JournalListItem>> =
        JournalIdsByDateAndSentimentAndWeatherMap(journalDao.getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, weather).distinctUntilChanged())

    fun getJournalsJIdAndDateByTextAsFlow(linkedAccountId: String, text: String): Flow<List<JournalListItem>> =
        JournalIdDateByTextFlow(journalDao.getJournalsJIdAndDateByTextAsFlow(linkedAccountId, "%$text%").distinctUntilChanged())

    fun getJournalsJIdAndDateByTextAndActivityAsFlow(linkedAccountId: String, text: String, activity: Int): Flow<List<JournalListItem>> =
        JournalIdsByTextAndActivityMap(journalDao.getJournalsJIdAndDateByTextAndActivityAsFlow(linkedAccountId, "%$text%", activity).distinctUntilChanged())

    fun getJournalsJIdAndDateByTextAndFavAsFlow(linkedAccountId: String, text: String, favourite: Boolean): Flow<List<JournalListItem>> =
        JournalIdsByTextAndFavMap(journalDao.getJournalsJIdAndDateByTextAndFavAsFlow(linkedAccountId, "%$text%", if (favourite) 1 else 0).distinctUntilChanged())

    fun getJournalsJIdAndDateByTextAndSentimentAsFlow(linkedAccountId: String, text: String, minSentiment: Double, maxSentiment: Double): Flow<List<JournalListItem>> =
        JournalIdsByTextAndSentimentMap(journalDao.getJournalsJIdAndDateByTextAndSentimentAsFlow(linkedAccountId, "%$text%", minSentiment, maxSentiment).distinctUntilChanged())

    fun getJournalsJIdAndDateByTextAndTagAsFlow(linkedAccountId: String, text: String, tagId: Int): Flow<List<JournalListItem>> =
        JournalIdDateByTagFlow(journalDao.getJournalsJIdAndDateByTextAndTagAsFlow(linkedAccountId, "%$text%", tagId).distinctUntilChanged())

    fun getJournalWrappersByActivity(linkedAccountId: String, activity: Int): List<JournalWrapper> =
        runBlocking(Dispatchers.IO) { journalDao.getAllPartialJournalsWithActivity(linkedAccountId, activity).map { toJournalWrapper(it) } }

    fun getJournalWrappersByFav(fav: Boolean, linkedAccountId: String): List<JournalWrapper> =
        runBlocking(Dispatchers.IO) { journalDao.getAllPartialJournalsWithFav(linkedAccountId, if (fav) 1 else 0).map { toJournalWrapper(it) } }

    fun getJournalWrappersBySentiment(linkedAccountId: String, minSentiment: Double, maxSentiment: Double): List<JournalWrapper> =
        runBlocking(Dispatchers.IO) { journalDao.getAllPartialJournalsWithSentiment(linkedAccountId, minSentiment, maxSentiment).map { toJournalWrapper(it) } }

    fun getJournalWrappersByTagWord(tag: String, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        // An unknown tag word matches no journal.
        val twId = tagWordBagRepository.getTWIdFromWordBag(linkedAccountId, tag)
        if (twId < 0) return@runBlocking listOf()
        journalDao.getAllPartialJournalsWithTag(linkedAccountId, twId).map { toJournalWrapper(it) }
    }

    /**
     * Deletes the journal's media, tags and row. A journal the server knows (it has an external
     * id) is queued in the trash, so the next sync deletes it there too.
     */
    fun deleteJournalFromLocal(context: Context, linkedAccountId: String, jId: Long): Boolean = runBlocking(Dispatchers.IO) {
        val journal = journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId) ?: return@runBlocking false
        journal.mediaFiles.forEach { mediaRepository.deleteImage(context, linkedAccountId, it, jId) }
        tagRepository.removeTagsByJId(jId)
        journalDao.removeJournalByJId(jId)
        journal.journal.externalId?.takeIf { it.isNotEmpty() }?.let {
            trashRepository.insertTrash(TrashV2(externalId = it, jId = jId, linkedAccountId = linkedAccountId, type = 0))
        }
        true
    }

    fun deleteFromExternal(linkedAccountId: String, externalId: String) {
        runBlocking(Dispatchers.IO) {
            journalDao.getJournalByExternalId(linkedAccountId, externalId)?.let { mediaRepository.removeMediaFileByJId(it.jId) }
            journalDao.removeJournalByExternalId(linkedAccountId, externalId)
        }
    }

    /** Stores an entry fetched from the server as a new synced journal, with its tags and files. */
    fun insertJournalFromRemote(linkedAccountId: String, entry: SyncApiGson.PartialEntryResponseGson): Long = runBlocking(Dispatchers.IO) {
        val jId = journalDao.insertJournal(entry.toJournalV2(0, linkedAccountId))
        if (jId >= 0) {
            saveRemoteTagsAndFiles(linkedAccountId, jId, entry)
        }
        jId
    }

    /** Writes an entry fetched from the server over the local journal, replacing its tags and files. */
    fun updateJournalFromRemote(linkedAccountId: String, journal: JournalV2, entry: SyncApiGson.PartialEntryResponseGson): Boolean = runBlocking(Dispatchers.IO) {
        val updated = journalDao.updateJournal(entry.toJournalV2(journal.jId, linkedAccountId)) > 0
        if (updated) {
            tagRepository.removeTagsByJId(journal.jId)
            saveRemoteTagsAndFiles(linkedAccountId, journal.jId, entry)
        }
        updated
    }

    private suspend fun saveRemoteTagsAndFiles(linkedAccountId: String, jId: Long, entry: SyncApiGson.PartialEntryResponseGson) {
        entry.tags?.forEach { tag ->
            val name = tag.name ?: return@forEach
            val twId = tagWordBagRepository.insertIfNotExistTagWordBag(linkedAccountId, tag.id, name)
            if (twId >= 0) tagRepository.insertTag(jId, twId)
        }
        entry.files?.forEachIndexed { index, file -> mediaRepository.insertOrUpdateMediaFile(linkedAccountId, jId, file, index) }
    }

    private fun SyncApiGson.PartialEntryResponseGson.toJournalV2(jId: Long, linkedAccountId: String) = JournalV2(
        jId = jId,
        externalId = id,
        linkedAccountId = linkedAccountId,
        text = text,
        previewText = previewText,
        timezone = timezone,
        dateModified = updatedAt,
        dateOfJournal = dateOfJournal,
        synced = 1,
        version = version,
        address = address,
        musicArtist = music?.artist,
        musicTitle = music?.title,
        lat = location?.lat,
        lng = location?.lng,
        weatherId = weather?.id,
        weatherDegreeC = weather?.degreeC,
        weatherDescription = weather?.description,
        weatherIcon = weather?.icon,
        weatherPlace = weather?.place,
        activity = activity,
        sentiment = sentiment,
        favourite = favourite,
        formatType = type,
        alias = null
    )

    private fun toJournalWrapper(it: JournalWithMediaFilesAndTagWordBagsV2) = JournalWrapper(
        journalV2 = it.journal,
        tagWordBags = it.tagWordBags.map { tagWordBag -> TagWordBagWrapper(tagWordBagV2 = tagWordBag) },
        medias = it.mediaFiles.map { file -> MediaWrapper(mediaFileV2 = file) }
    )
}
