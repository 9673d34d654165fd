package com.bridaren.app.mvvm.models.repository

import android.content.Context
import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.mvvm.models.entity.Trash
import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import com.bridaren.app.`object`.MyLocation
import unnamed.FileUtils
import unnamed.TimeUtils
import unnamed.Weather
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class JournalRepository(private val journalDao: JournalDao,
                        private val tagWordBagRepository: TagWordBagRepository,
                        private val tagRepository: TagRepository,
                        private val mediaRepository: MediaRepository,
                        private val trashRepository: TrashRepository
) {

    suspend fun deleteAllJournals() {
        journalDao.deleteAllJournals()
    }

    /**
     * runBlocking on Dispatchers.IO blocks the calling thread until the DAO call returns. The same
     * holds for the other runBlocking methods here.
     */
    fun deleteDefaultJournalLinkedAccountId() = runBlocking(Dispatchers.IO) {
        journalDao.deleteDefaultJournalLinkedAccountId()
    }

    fun deleteFromDrive(jId: String) = runBlocking(Dispatchers.IO) {
        journalDao.removeJournal(jId)
    }

    fun getAllBareJournalsAsJIdWithMediasAsFlow(
            minDate: Long,
            maxDate: Long,
            linkedAccountId: String
    ): Flow<Pair<String, List<Media>>> {
        // The DAO query runs when this function is called, not when the flow is collected. Each
        // journal is emitted as its jId paired with its converted media.
        return journalDao.getAllBareJournalsAsJIdsWithMedias(minDate, maxDate, linkedAccountId)
                .asFlow()
                .map { journal ->
                    journal.jId to journal.medias.map { convertMediaEntityToObject(it) }
                }
    }

    fun getAllJournalJIdsByDateAndTags(minDate: Long, maxDate: Long, tagIds: IntArray, linkedAccountId: String) = runBlocking(Dispatchers.IO) {
        getSelectedJournals(tagIds, minDate, maxDate, linkedAccountId)
    }

    fun getAllJournalJIds(minDate: Long, maxDate: Long, linkedAccountId: String) = runBlocking(Dispatchers.IO) {
        // Copies the result into a mutable ArrayList.
        journalDao.getAllJournalJIds(minDate, maxDate, linkedAccountId).toCollection(ArrayList())
    }

    /**
     * Blocks the caller until done. Returns false when no journal has this jId. Otherwise deletes
     * its media, then its tags, then the row, and queues its googleFId in the trash, returning
     * true.
     */
    fun deleteJournal(context: Context, linkedAccountId: String, jId: String) = runBlocking(Dispatchers.IO) {
        journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.run {
            /***DELETE EACH ASSOCIATED MEDIA***/
            medias.forEach { media ->
                val mediaFile: File = FileUtils.getMediaFile(context, media.linkedAccountId, media.fileName)
                // The file path uses the media's own linkedAccountId, while the delete call gets
                // the caller's linkedAccountId.
                mediaRepository.deleteImage(media.mId, media.googleFId, mediaFile, linkedAccountId)
            }
            /***FINALLY REMOVE TAG-WORD BAGS BASED ON TAG***/
            tagWordBags.forEach { tagWordBag ->
                tagRepository.removeTags(
                    jId,
                    tagWordBag.title ?: "",
                    linkedAccountId
                )
            }
            journalDao.removeJournal(journal.jId)
            // A null or empty googleFId adds nothing to the trash.
            journal.googleFId?.let {
                if (it.isNotEmpty()) { // add it to the trash for later deletion
                    trashRepository.insertTrash(Trash(it, jId, linkedAccountId))
                }
            }
            return@runBlocking true
        } ?: run { return@runBlocking false }
    }

    /**
     * Missing values get fallbacks. Degrees, lat and lon become Double.MAX_VALUE, and weatherId
     * and googleVersion become -1. Missing dates take the current time, so two conversions of one
     * entity can differ.
     */
    private fun convertJournalEntityToObject(journalEntity: com.bridaren.app.mvvm.models.entity.Journal): Journal {
        val weather = Weather(
                journalEntity.weatherDegreeC ?: Double.MAX_VALUE,
                journalEntity.weatherDescription ?: "",
                journalEntity.weatherIcon ?: "",
                journalEntity.weatherId ?: -1,
                journalEntity.weatherPlace ?: ""
        )
        return Journal(
                journalEntity.jId,
                journalEntity.text ?: "",
                journalEntity.dateModified ?: TimeUtils.currentTimeMillis(),
                journalEntity.dateOfJournal ?: TimeUtils.currentTimeMillis(),
                journalEntity.timezone ?: "",
                journalEntity.synced ?: 0,
                journalEntity.googleFId ?: "",
                journalEntity.googleVersion ?: -1,
                journalEntity.address ?: "",
                journalEntity.musicArtist ?: "",
                journalEntity.musicTitle ?: "",
                MyLocation(
                        journalEntity.lat ?: Double.MAX_VALUE,
                        journalEntity.lon ?: Double.MAX_VALUE

                ),
                journalEntity.mood ?: 0,
                journalEntity.sentiment ?: 0.0,
                journalEntity.label ?: "",
                journalEntity.folder ?: "",
                journalEntity.favourite ?: false,
                weather,
                journalEntity.type ?: "",
                journalEntity.linkedAccountId ?: "",
        )
    }

    private fun convertJournalObjectToEntity(journal: Journal): com.bridaren.app.mvvm.models.entity.Journal {
        val text = journal.text
        return com.bridaren.app.mvvm.models.entity.Journal(
                journal.id,
                text,
                journal.dateModified.time,
                journal.dateJournal.time,
                journal.status,
                journal.title,
                journal.creationTime,
                text.substring(0, if (text.length > 512) 512 else text.length),
                journal.address,
                journal.musicArtist,
                journal.musicTitle,
                journal.location.latitude,
                journal.location.longitude,
                journal.linkedAccountId,
                journal.mood,
                journal.weather.id,
                journal.weather.degreeC,
                journal.weather.description,
                journal.weather.icon,
                journal.weather.place,
                journal.timezone,
                journal.label,
                journal.sentiment,
                journal.favourite,
                journal.folder,
                journal.type
        )
    }

    private fun convertMediaEntityToObject(mediaEntity: com.bridaren.app.mvvm.models.entity.Media): Media {
        return Media(
                mediaEntity.mId,
                mediaEntity.fileName ?: "",
                mediaEntity.googleFId ?: "",
                mediaEntity.jId ?: "",
                mediaEntity.googleVersion ?: -1,
                mediaEntity.compressed ?: 1,
                mediaEntity.linkedAccountId ?: ""

        )
    }
}
