/*
 * Wraps the media DAO in mostly blocking calls: most methods run the DAO's suspend functions
 * inside runBlocking on the IO dispatcher, so the calling thread waits until the query finishes.
 * Rows are converted between the database entity and the app-level Media object, with null entity
 * fields filled by defaults. Lookups and upserts by file name first pass the name through SQLite
 * quote escaping. Deleting an image removes the file and the row, then adds a trash entry when the
 * row has a Google file id; the Flow method is the only non-blocking read.
 */
package com.bridaren.app.mvvm.models.repository

import android.content.Context
import android.database.DatabaseUtils
import com.bridaren.app.mvvm.models.dao.MediaDao
import com.bridaren.app.mvvm.models.entity.Trash
import com.bridaren.app.`object`.Media
import com.bridaren.app.`object`.MediaDatePair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Date
import unnamed.MediaWrapper

/**
 * Both dependencies come from the caller; trashRepository is used only by deleteImage.
 */
class MediaRepository(
    private val mediaDao: MediaDao,
    private val trashRepository: TrashRepository,
) {
    /**
     * Null entity fields become defaults: empty strings for the name and ids, -1 for googleVersion
     * and 1 for compressed, so these fields of the result are non-null.
     */
    private fun convertMediaEntityToObject(media: com.bridaren.app.mvvm.models.entity.Media): Media = Media(
        media.mId,
        media.fileName ?: "",
        media.googleFId ?: "",
        media.jId ?: "",
        media.googleVersion ?: -1L,
        media.compressed ?: 1,
        media.linkedAccountId ?: ""
    )

    /**
     * Arguments are positional: linkedAccountId comes before googleVersion and compressed here,
     * while the Media constructor above takes it last, so a reorder in either constructor must be
     * mirrored.
     */
    private fun convertMediaObjectToEntity(media: Media): com.bridaren.app.mvvm.models.entity.Media = com.bridaren.app.mvvm.models.entity.Media(
        media.id,
        media.fileName,
        media.googleFId,
        media.journalId,
        media.linkedAccountId,
        media.googleVersion,
        media.compressed
    )

    /**
     * This is a suspend function, so it must be called from a coroutine and does not block the
     * caller.
     */
    suspend fun deleteAllMedias() {
        mediaDao.deleteAllMedias()
    }

    fun deleteDefaultMediaLinkedAccountId(context: Context) {
        // Blocks the calling thread until the DAO call has finished.
        runBlocking(Dispatchers.IO) {
            mediaDao.deleteDefaultMediaLinkedAccountId()
        }
    }

    fun deleteImage(mId: Int, googleFId: String?, fullPath: File, linkedAccountId: String) {
        runBlocking(Dispatchers.IO) {
            // The local file is deleted only if it exists, and the row for mId is removed either
            // way.
            if (fullPath.exists())
                fullPath.delete()
            mediaDao.removeMediaByMId(mId)
            // Only media with a Google file id gets a trash entry, keyed by that id and the
            // account, with an empty second field.
            if (!googleFId.isNullOrEmpty())
                trashRepository.insertTrash(Trash(googleFId, "", linkedAccountId))
        }
    }

    /**
     * limit and offset page through the DAO result, and each row becomes one MediaDatePair.
     */
    fun getExtMediaAndDate(limit: Long, offset: Long, linkedAccountId: String): ArrayList<MediaDatePair> = runBlocking(Dispatchers.IO) {
        val result = ArrayList<MediaDatePair>()

        mediaDao.getExtMediaAndDate(limit, offset, linkedAccountId).forEach {
            // Built directly rather than through convertMediaEntityToObject: name and ids pass
            // through without empty-string defaults, and a null compressed becomes -1 here, not 1.
            val media = Media(
                it.media.mId,
                it.media.fileName,
                it.media.googleFId,
                it.media.jId,
                it.media.googleVersion ?: -1L,
                it.media.compressed ?: -1,
                it.media.linkedAccountId
            )
            // A row without a journal date gets the time of this call; otherwise Date(Long) reads
            // dateOfJournal as epoch milliseconds.
            val date = it.dateOfJournal?.let { d -> Date(d) } ?: Date()
            result.add(MediaDatePair().also { p -> p.media = media;p.date = date })
        }

        return@runBlocking result
    }

    /**
     * distinctUntilChanged drops a list equal to the previous one before sorting; the newest
     * dateOfJournal comes first, and rows without a date sort last.
     */
    fun getExtMediaAndDateAsFlow(linkedAccountId: String): Flow<List<MediaWrapper>> = mediaDao.getExtMediaAndDateAsFlow(linkedAccountId).distinctUntilChanged().map { list ->
        list.sortedByDescending { it.dateOfJournal }.map { MediaWrapper(it.media) }
    }

    fun getMedia(mId: Int): com.bridaren.app.mvvm.models.entity.Media? = runBlocking(Dispatchers.IO) { mediaDao.getMediaByMId(mId) }
    /**
     * When several rows share the Google file id for the account, only the first is returned.
     */
    fun getMediaByGoogleFId(googleFId: String, linkedAccountId: String): com.bridaren.app.mvvm.models.entity.Media? = runBlocking(Dispatchers.IO) { mediaDao.getMediasByGoogleFId(googleFId,linkedAccountId).firstOrNull() }

    fun getMediaByName(fileName: String, linkedAccountId: String): Media? = runBlocking(Dispatchers.IO) {
        // Escape quotes, then strip the surrounding quotes added by sqlEscapeString
        val escapedFileName = DatabaseUtils.sqlEscapeString(fileName)
        // Example: it's.jpg becomes 'it''s.jpg' from sqlEscapeString, and this substring gives
        // it''s.jpg, the form passed to the lookup.
        val dbFileName = escapedFileName.substring(1, escapedFileName.length - 1)
        return@runBlocking mediaDao.getMediasByFileName(dbFileName, linkedAccountId).firstOrNull()?.let { convertMediaEntityToObject(it) }
    }

    /**
     * Same lookup as getMedia, but converted to the Media object with defaults for null fields.
     */
    fun getMediaFromMId(mId: Int): Media? = runBlocking(Dispatchers.IO) { mediaDao.getMediaByMId(mId)?.let { convertMediaEntityToObject(it) } }

    fun insertMedia(media: com.bridaren.app.mvvm.models.entity.Media): Long = runBlocking(Dispatchers.IO) {
        mediaDao.insertMedia(media)
    }

    /**
     * Upsert keyed by escaped file name and account id; a null linkedAccountId is looked up as an
     * empty string but written as given.
     */
    fun insertOrUpdateMedia(media: com.bridaren.app.mvvm.models.entity.Media): Boolean {
        return runBlocking(Dispatchers.IO) {
            val escapedFileName = DatabaseUtils.sqlEscapeString(media.fileName)
            val dbFileName = escapedFileName.substring(1, escapedFileName.length - 1)
            val linkedAccountId = media.linkedAccountId ?: ""
            var returnBool = false

            val dbMedia = mediaDao.getMediasByFileName(dbFileName, linkedAccountId)

            if (dbMedia.isEmpty()) {
                val did = mediaDao.insertMedia(media)
                // A non-negative row id from insertMedia makes this true, as the update branch
                // below always does.
                returnBool = did >= 0
            } else {
                // Every row sharing the name and account is overwritten with the same values, so
                // duplicates stay in step; mId is left untouched.
                dbMedia.forEach {
                    it.fileName = media.fileName
                    it.googleFId = media.googleFId
                    it.jId = media.jId
                    it.googleVersion = media.googleVersion
                    it.compressed = media.compressed
                    it.linkedAccountId = media.linkedAccountId
                    mediaDao.updateMedia(it)
                }
                returnBool = true
            }
            return@runBlocking returnBool
        }
    }

    fun removeMediaMappingByMId(mediaId: Int) { runBlocking(Dispatchers.IO) { mediaDao.removeMediaByMId(mediaId) } }

    fun updateDefaultMediaLinkedAccountId(context: Context, linkedAccountId: String) {
        runBlocking(Dispatchers.IO) {
            mediaDao.updateDefaultMediaLinkedAccountId(linkedAccountId)
        }
    }

    /**
     * Same upsert for the Media object, which is converted to an entity only on insert; on update,
     * journalId is copied into jId.
     */
    fun insertOrUpdateMedia(media: Media): Boolean {
        return runBlocking(Dispatchers.IO) {
            val escapedFileName = DatabaseUtils.sqlEscapeString(media.fileName)
            val dbFileName = escapedFileName.substring(1, escapedFileName.length - 1)
            val linkedAccountId = media.linkedAccountId
            var returnBool = false

            val dbMedia = mediaDao.getMediasByFileName(dbFileName, linkedAccountId)

            if (dbMedia.isEmpty()) {
                val did = mediaDao.insertMedia(convertMediaObjectToEntity(media))
                returnBool = did >= 0
            } else {
                dbMedia.forEach {
                    it.fileName = media.fileName
                    it.googleFId = media.googleFId
                    it.jId = media.journalId
                    it.googleVersion = media.googleVersion
                    it.compressed = media.compressed
                    it.linkedAccountId = media.linkedAccountId
                    mediaDao.updateMedia(it)
                }
                returnBool = true
            }
            return@runBlocking returnBool
        }
    }
}
