/*
 * Lets code outside coroutines read and write media-file rows through the DAO. Almost every method
 * blocks the calling thread with runBlocking on the IO dispatcher until the DAO call returns. Sync
 * code passes server file responses, in either of two API shapes, to insertOrUpdateMediaFile,
 * which matches rows by linked account and external id and then inserts or overwrites them.
 * deleteImage drops the row first. It then deletes the local file, or, if the file already has an
 * external id, queues a trash record through the trash repository. Only deleteAllMediaFiles is
 * suspend, and only getExtMediaFilesAsFlow stays reactive instead of blocking.
 */
package com.bridaren.app.mvvm.models.repository

import android.content.Context
import com.bridaren.app.mvvm.models.dao.MediaDaoV2
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.models.entity.TrashV2
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SyncApiGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.MediaStorage
import unnamed.MediaWrapper

class MediaRepositoryV2(
    private val mediaDao: MediaDaoV2,
    private val trashRepository: TrashRepositoryV2
) {

    /**
     * Unlike the other writers this does not switch dispatcher itself, so it runs wherever the
     * caller's coroutine runs.
     */
    suspend fun deleteAllMediaFiles() {
        mediaDao.deleteAllMediaFiles()
    }

    /**
     * Blocks until the DAO insert finishes and hands back its Long result unchanged.
     */
    fun insertMedia(mediaFile: MediaFileV2): Long {
        return runBlocking(Dispatchers.IO) {
            mediaDao.insertMediaFile(mediaFile)
        }
    }

    fun insertOrUpdateMediaFile(
        linkedAccountId: String,
        jId: Long,
        file: SyncApiGson.EntryFileResponseGson,
        index: Int
    ): Boolean {
        return runBlocking(Dispatchers.IO) {

            // A null file.id skips the lookup entirely, so the entity stays null and a fresh row
            // is always inserted. If several rows share the external id, only the first is
            // updated.
            val mediaFileEntity = file.id?.let {
                mediaDao.getMediaFilesByExternalId(
                    linkedAccountId,
                    it
                )?.firstOrNull()
            }

            // For id "abc" and ext "jpg" this gives "external-abc.jpg". Both the insert and update
            // branches use this name.
            val newFileName = "external-${file.id}.${file.ext}"

            // Not stored locally yet, create new entry
            if (mediaFileEntity == null) {
                // The row is marked uploaded from the start because its content came from the
                // server.
                val newMediaFile = MediaFileV2(
                    mId = 0L,
                    externalId = file.id,
                    linkedAccountId = linkedAccountId,
                    jId = jId,
                    fileMetadataDate = file.fileMetadataDate,
                    createdAt = file.createdAt,
                    fileName = newFileName,
                    mimeType = file.mimeType,
                    ext = file.ext,
                    position = index,
                    alias = file.alias,
                    uploaded = true
                )
                // Any non-negative DAO result counts as success.
                return@runBlocking mediaDao.insertMediaFile(newMediaFile) >= 0
            }

            // The existing row is changed in place. mId, externalId and linkedAccountId stay
            // untouched, so the row keeps its identity and only its server-supplied fields are
            // refreshed.
            mediaFileEntity.jId = jId
            mediaFileEntity.fileMetadataDate = file.fileMetadataDate
            mediaFileEntity.createdAt = file.createdAt
            mediaFileEntity.fileName = newFileName
            mediaFileEntity.mimeType = file.mimeType
            mediaFileEntity.ext = file.ext
            mediaFileEntity.position = index
            mediaFileEntity.alias = file.alias
            mediaFileEntity.uploaded = true

            // A result of zero still passes the >= 0 check, so this returns true even when no row
            // was changed.
            return@runBlocking mediaDao.updateMediaFile(mediaFileEntity) >= 0
        }
    }

    /**
     * Mirrors the overload above for the self-hosted response type. Any change to the mapping must
     * be made in both.
     */
    fun insertOrUpdateMediaFile(
        linkedAccountId: String,
        jId: Long,
        file: SelfHostedSyncApiGson.EntryFileResponseGson,
        index: Int
    ): Boolean {
        return runBlocking(Dispatchers.IO) {

            val mediaFileEntity = file.id?.let {
                mediaDao.getMediaFilesByExternalId(
                    linkedAccountId,
                    it
                )?.firstOrNull()
            }

            val newFileName = "external-${file.id}.${file.ext}"

            // Not stored locally yet, create new entry
            if (mediaFileEntity == null) {
                val newMediaFile = MediaFileV2(
                    mId = 0L,
                    externalId = file.id,
                    linkedAccountId = linkedAccountId,
                    jId = jId,
                    fileMetadataDate = file.fileMetadataDate,
                    createdAt = file.createdAt,
                    fileName = newFileName,
                    mimeType = file.mimeType,
                    ext = file.ext,
                    position = index,
                    alias = file.alias,
                    uploaded = true
                )
                return@runBlocking mediaDao.insertMediaFile(newMediaFile) >= 0
            }

            mediaFileEntity.jId = jId
            mediaFileEntity.fileMetadataDate = file.fileMetadataDate
            mediaFileEntity.createdAt = file.createdAt
            mediaFileEntity.fileName = newFileName
            mediaFileEntity.mimeType = file.mimeType
            mediaFileEntity.ext = file.ext
            mediaFileEntity.position = index
            mediaFileEntity.alias = file.alias
            mediaFileEntity.uploaded = true

            return@runBlocking mediaDao.updateMediaFile(mediaFileEntity) >= 0
        }
    }

    fun updateUploadedMediaFile(mId: Long, externalId: String, alias: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            // The DAO result is ignored. The method returns true unless the call throws.
            mediaDao.updateUploadedMediaFile(mId, externalId, alias, true)
            return@runBlocking true
        }
    }

    fun updateUploadedMediaFile(mId: Long, alias: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Same as the overload above, but it leaves the external id alone and only sets alias
            // and the uploaded flag.
            mediaDao.updateUploadedMediaFile(mId, alias, true)
            return@runBlocking true
        }
    }

    fun updateMediaFileExternalId(mId: Long, externalId: String, fileMetadataDate: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Always reports true. A failure only surfaces as an exception out of runBlocking.
            mediaDao.updateMediaFileExternalId(mId, externalId, fileMetadataDate)
            return@runBlocking true
        }
    }

    fun getMediaFileByAlias(linkedAccountId: String, alias: String): MediaFileV2? {
        return runBlocking(Dispatchers.IO) {
            // The alias query takes alias before linkedAccountId, which is the reverse of this
            // method's own parameter order.
            return@runBlocking mediaDao.getMediaFilesByAlias(alias, linkedAccountId).firstOrNull()
        }
    }

    fun getMediaFileByExternalId(linkedAccountId: String, externalId: String): MediaFileV2? {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking mediaDao.getMediaFilesByExternalId(
                linkedAccountId,
                externalId
            ).firstOrNull()
        }
    }

    fun getMediaFile(mId: Long): MediaFileV2? {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking mediaDao.getMediaFileByMId(mId)
        }
    }

    fun getUploadedMediaFilesWithoutExternalId(linkedAccountId: String): List<MediaFileV2> {
        return runBlocking (Dispatchers.IO) {
            // Returns rows marked uploaded that still lack an external id for the given account.
            return@runBlocking mediaDao.getUploadedMediaFilesWithoutExternalId(linkedAccountId)
        }
    }

    fun removeMediaFileFromLocal(mId: Long) {
        runBlocking(Dispatchers.IO) {
            mediaDao.removeMediaFileByMId(mId)
        }
    }

    fun removeMediaFileFromExternal(linkedAccountId: String, externalId: String) {
        runBlocking(Dispatchers.IO) {
            mediaDao.removeMediaFileByExternalId(linkedAccountId, externalId)
        }
    }

    fun removeMediaFileByJId(jId: Long) {
        runBlocking(Dispatchers.IO) {
            mediaDao.removeMediaFileByJId(jId)
        }
    }

    /**
     * The jId parameter is only used when a trash record is created.
     */
    fun deleteImage(
        context: Context,
        linkedAccountId: String,
        mediaFile: MediaFileV2,
        jId: Long
    ) {
        runBlocking(Dispatchers.IO) {

            // remove now from media
            mediaDao.removeMediaFileByMId(mediaFile.mId)

            // if not synced yet, delete from internal storage directly
            if (mediaFile.externalId.isNullOrEmpty()) {
                val mediaFileToDelete = MediaStorage.mediaFileById(
                    context,
                    linkedAccountId,
                    mediaFile.mId, mediaFile.ext
                )
                if (mediaFileToDelete.exists()) {
                    // The Boolean returned by delete is ignored.
                    mediaFileToDelete.delete()
                }
            } else {
                mediaFile.externalId?.let {
                    // Queues a TrashV2 record keyed by external id, jId and account instead of
                    // deleting any local file.
                    trashRepository.insertTrash(
                        TrashV2(
                            externalId = it,
                            jId = jId,
                            linkedAccountId = linkedAccountId,
                            type = 1
                        )
                    )
                }
            }
        }
    }

    fun fixIfMediaDocumentNotFound(
        context: Context,
        linkedAccountId: String,
        mediaFile: MediaFileV2
    ) {
        runBlocking(Dispatchers.IO) {
            // Calls the overload below, which starts its own runBlocking inside this one on the IO
            // dispatcher.
            fixIfMediaDocumentNotFound(
                context,
                linkedAccountId,
                mediaFile.mId,
                mediaFile.ext
            )
        }
    }

    /**
     * Nullable account and extension are passed straight to MediaStorage to build the expected
     * file path.
     */
    fun fixIfMediaDocumentNotFound(
        context: Context,
        linkedAccountId: String?,
        mId: Long,
        ext: String?
    ) {
        runBlocking(Dispatchers.IO) {
            val mediaFileExists = MediaStorage.mediaFileById(
                context,
                linkedAccountId,
                mId,
                ext
            ).exists()

            // When the file is missing on disk, the row is deleted so no entry points at a file
            // that is not there.
            if (!mediaFileExists) {
                mediaDao.removeMediaFileByMId(mId)
            }
        }
    }

    /**
     * Does not block. distinctUntilChanged drops consecutive equal lists from the DAO, so wrappers
     * are rebuilt only when the data actually changes.
     */
    fun getExtMediaFilesAsFlow(linkedAccountId: String): Flow<List<MediaWrapper>> {
        return mediaDao.getExtMediaFilesAsFlow(linkedAccountId).distinctUntilChanged()
            .map { mediaFiles ->
                ArrayList<MediaWrapper>(mediaFiles.size).apply {
                    for (mediaFile in mediaFiles) {
                        add(MediaWrapper(mediaFileV2 = mediaFile))
                    }
                }
            }
    }

}
