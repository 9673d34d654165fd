package com.bridaren.app.mvvm.models.repository

import androidx.lifecycle.asFlow
import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Apart from the flow getters and saveNewJournal, each method wraps its work in runBlocking on
 * Dispatchers.IO, so the calling thread is blocked until the database work finishes.
 */
class JournalRepository(private val journalDao: JournalDao, private val mediaRepository: MediaRepository) {


    fun getPartialJournalsObjectByBoundAsFlow(
        startDate: Double,
        endDate: Double,
        minLocation: Double,
        maxLocation: Double,
        linkedAccountId: String
    ): Flow<Journal> {
        // The DAO's LiveData is turned into a Flow, and each emission is mapped into a Journal
        // object.
        val partialJournalFlow = journalDao
            .getPartialJournalsByBoundAsFlow(startDate, endDate, minLocation, maxLocation, linkedAccountId)
            .asFlow()

        return partialJournalFlow.map { partialListJournal ->
            buildJournalObjectFromPartialJournal(partialListJournal)
        }
    }


    fun getPartialJournalsObjectByDateAsFlow(
        startDate: Long,
        endDate: Long,
        linkedAccountId: String
    ): Flow<Journal> {
        val partialJournalFlow = journalDao
            .getPartialJournalsByDateAsFlow(startDate, endDate, linkedAccountId)
            .asFlow()

        return partialJournalFlow.map { partialListJournal ->
            buildJournalObjectFromPartialJournal(partialListJournal)
        }
    }

    fun getUnsyncedJournals(
        limit: Long,
        linkedAccountId: String
    ) = runBlocking(Dispatchers.IO) {
        // A sync state of 0 marks journals that have not been synced yet
        val result = journalDao.getJournalBySync(0, limit, linkedAccountId)
        // Each row becomes a JournalEntry carrying its media and tag words, already mapped from
        // their entity types.
        result.map { journalWithMedias ->
            val medias = journalWithMedias.medias.map { media ->
                EntityMappers.mapToMedia(media)
            }
            val tagWords = journalWithMedias.tagWordBags.map { tagWordBag ->
                EntityMappers.mapToTagWord(tagWordBag)
            }
            JournalEntry(
                journal = journalWithMedias.journal,
                tagWords = tagWords,
                media = medias
            )
        }
    }

    fun insertJournal(
        journal: com.bridaren.app.mvvm.models.entity.Journal
    ) = runBlocking(Dispatchers.IO) {
        journalDao.insertJournal(journal)
    }

    fun insertJournalFromDrive(
        journalEntry: JournalEntry,
        fileId: String,
        hasEdited: Long,
        modifiedTimeMillis: Long,
        linkedAccountId: String
    ) {
        runBlocking(Dispatchers.IO) {
            insertJournalFromDriveTask(
                journalEntry,
                modifiedTimeMillis,
                fileId,
                hasEdited,
                linkedAccountId,
                repository = this@JournalRepository
            )
        }
    }

    fun insertNewJournalLocally(journal: Journal) = runBlocking(Dispatchers.IO) {
        insertNewJournalLocallyTask(journal, repository = this@JournalRepository)
    }

    /**
     * A journal with this file id wins, even if a media row has the same id. Otherwise a
     * MediaEntry is returned, or null when neither exists.
     */
    fun isJsonOrMedia(googleFId: String, linkedAccountId: String): Any? =
        runBlocking(Dispatchers.IO) {
            val journalEntry = journalDao.getJournalWithTagWordBagsByGoogleFId(googleFId, linkedAccountId)?.let {
                val journal = it.journal
                val tagWordBag = it.tagWordBags
                val tagWordList = tagWordBag.map { tagWordBagEntity ->
                    EntityMappers.mapToTagWord(tagWordBagEntity)
                }
                // Only tag words are loaded for this lookup, so the entry's media list is always
                // empty.
                JournalEntry(
                    journal = journal,
                    tagWords = tagWordList,
                    media = emptyList()
                )
            }
            if(journalEntry != null){
                journalEntry
            } else {
                val media = mediaRepository.getMediaByGoogleFId(googleFId, linkedAccountId)
                if(media != null){
                    MediaEntry(media)
                } else {
                    null
                }
            }
        }

    fun updateJournalHasSynced(
        entry: JournalEntry,
        googleFolderId: String,
        googleVersion: Long,
        timeFromDrive: Long,
        linkedAccountId: String
    ) = runBlocking(Dispatchers.IO) {
        updateJournalFromDrive(
            entry,
            googleFolderId,
            googleVersion,
            timeFromDrive,
            linkedAccountId
        )
    }

    fun updateJournalFromDrive(
        journalEntry: JournalEntry,
        fileId: String,
        hasEdited: Long,
        modifiedTimeMillis: Long,
        linkedAccountId: String
    ) {
        runBlocking(Dispatchers.IO) {
            updateJournalFromDriveTask(
                journalEntry,
                repository = this@JournalRepository,
                linkedAccountId = linkedAccountId,
                googleFId = fileId,
                hasEdited = hasEdited,
                modifiedTimeMillis = modifiedTimeMillis
            )
        }
    }

    fun updateJournalLocally(
        journal: Journal,
        addMediaList: ArrayList<Media>,
        removeMediaList: ArrayList<String>
    ): Boolean = runBlocking(Dispatchers.IO) {
        updateJournalLocallyTask(
            journal,
            repository = this@JournalRepository,
            addMediaList,
            removeMediaList
        )
    }

    /**
     * The edit time is stamped now and syncStatus is reset to 0, the value getUnsyncedJournals
     * queries for, so the row is picked up by the next sync.
     */
    fun updateJournalLocally(
        entry: com.bridaren.app.mvvm.models.entity.Journal
    ): Boolean = runBlocking(Dispatchers.IO) {
        val updatedTime = EntityMappers.currentTime()
        val newJournal = entry.copy(
            journalLastEdited = updatedTime,
            syncStatus = 0
        )
        // True only if the DAO reports at least one updated row. Zero means no stored row matched
        // the entity.
        journalDao.updateJournal(newJournal) > 0
    }

    fun updateDefaultJournalLinkedAccountId(
        linkedAccountId: String
    ) {
        runBlocking(Dispatchers.IO) {
            journalDao.updateDefaultJournalLinkedAccountId(linkedAccountId)
        }
    }

    /**
     * Also sets hasSync to -1. syncStatus is cleared again inside updateJournalLocally.
     */
    fun saveModifiedJournal(journal: com.bridaren.app.mvvm.models.entity.Journal) =
        updateJournalLocally(
            journal.copy(
                syncStatus = 0,
                hasSync = -1
            )
        )

    /**
     * Same as the overload above, but also records whether the journal was edited.
     */
    fun saveModifiedJournal(journal: com.bridaren.app.mvvm.models.entity.Journal, isEdited: Boolean) =
        updateJournalLocally(
            journal.copy(
                syncStatus = 0,
                hasSync = -1,
                hasEdited = isEdited
            )
        )

    /**
     * This is the only suspending write. It switches to IO instead of blocking the caller.
     */
    suspend fun saveNewJournal(newEntry: com.bridaren.app.mvvm.models.entity.Journal) = withContext(Dispatchers.IO) {
            journalDao.insertJournal(newEntry)
    }
}
