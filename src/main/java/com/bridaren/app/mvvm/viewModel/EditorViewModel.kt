/*
 * Saves journal entries from the editor and loads them back, sending each call to one of two
 * storage paths: the legacy repositories, or the V2 repositories that use numeric local ids. For
 * loading and for new entries, `isSyncOrSelfPrefix()` on the account id picks the path; for edits,
 * the presence of a V2 journal on the previous entry decides. Each save runs on `Dispatchers.IO`
 * in a fixed order: delete media that was dropped, copy newly picked external images, apply tag
 * changes by comparing the old and new tag lists, then write a copy of the journal. Both
 * repository sets are held here, and the journal and V2 media repositories come from
 * `GenericViewModel`.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.custom.ScopedImage
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagRepository
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EditorContent
import unnamed.FileExtHelper
import unnamed.JournalWrapper
import unnamed.isSyncOrSelfPrefix
import unnamed.StorageHelper
import unnamed.TagWordBagWrapper
import unnamed.TextTruncator
import unnamed.documentId
import unnamed.fileNameWithExt
import unnamed.journalJId
import unnamed.linkedAccountId
import unnamed.localId
import unnamed.tagWord
import unnamed.FirebaseUserManager
import unnamed.toJournalV2
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Loading and saving methods are suspend functions that switch to the IO dispatcher themselves, so
 * callers may invoke them from the main thread.
 */
class EditorViewModel(
  context: Context,
  linkedAccountRepository: LinkedAccountRepository,
  journalRepository: JournalRepository,
  journalRepositoryV2: JournalRepositoryV2,
  mediaRepository: MediaRepository,
  mediaRepositoryV2: MediaRepositoryV2,
  tagRepository: TagRepository,
  tagWordBagRepository: TagWordBagRepository,
  tagRepositoryV2: TagRepositoryV2,
  tagWordBagRepositoryV2: TagWordBagRepositoryV2,
  firebaseUserManager: FirebaseUserManager,
  apiService: ApiService,
  syncApiService: SyncApiService,
) :
  GenericViewModel(
    context,
    linkedAccountRepository,
    journalRepository,
    journalRepositoryV2,
    mediaRepositoryV2,
    firebaseUserManager,
    apiService,
    syncApiService,
  ) {
  /**
   * The legacy media repository is kept here as a property because `GenericViewModel` receives
   * only the V2 media repository.
   */
  val mediaRepository: MediaRepository = mediaRepository
  /**
   * Re-subscribes whenever the inherited `selectedLinkedAccountId` changes. The old account's flow
   * is dropped, and the list comes from the V2 or legacy tag-word bag, depending on the new id's
   * prefix.
   */
  val allTagWordWrappersFromBag: LiveData<List<TagWordBagWrapper>> =
    selectedLinkedAccountId.switchMap { linkedAccountId ->
      if (linkedAccountId.isSyncOrSelfPrefix()) {
        tagWordBagRepositoryV2.getAllTagWordWrappersFromBagAsFlow(linkedAccountId).asLiveData()
      } else tagWordBagRepository.getAllTagWordWrappersFromBagAsFlow(linkedAccountId).asLiveData()
    }

  /**
   * The tag repositories are not passed to `GenericViewModel`, so this class is the only owner of
   * them among the shown types.
   */
  val tagRepository: TagRepository = tagRepository
  val tagWordBagRepository = tagWordBagRepository
  val tagRepositoryV2 = tagRepositoryV2
  val tagWordBagRepositoryV2 = tagWordBagRepositoryV2

  /**
   * Returns the full wrapper for one journal, or null when the V2 path gets a `jId` that is not a
   * whole number.
   */
  suspend fun getFullJournalWrapperWithMediasAndTagWordBags(linkedAccountId: String, jId: String) =
    withContext(Dispatchers.IO) {
      // V2 journals are keyed by a Long local id, so the string id is parsed. A non-numeric id
      // such as "abc" gives null without querying.
      if (linkedAccountId.isSyncOrSelfPrefix()) {
        jId.toLongOrNull()?.let { journalId ->
          journalRepositoryV2.getFullJournalWrapperWithMediasAndTagWordBags(journalId)
        }
      } else {
        journalRepository.getFullJournalWrapperWithMediasAndTagWordBags(jId)
      }
    }

  /**
   * Applies the editor's content to an existing entry. It returns false if the stored journal
   * can't be found; otherwise it returns whatever the repository's `saveModifiedJournal` gives
   * back.
   */
  suspend fun saveModifiedJournal(
    context: Context,
    prevEntry: JournalWrapper,
    editorEntry: EditorContent,
    realScopedImages: List<ScopedImage>,
  ) =
    withContext(Dispatchers.IO) {
      // Duplicate images are removed first, because each remaining External image is copied and
      // recorded once per occurrence.
      val realScopedImages = realScopedImages.distinct()
      val prevJournal = prevEntry.journal
      val prevJournalV2 = prevEntry.journalV2
      val prevJournalWithTagWordBags = prevEntry.tagWordBags
      val prevInternalJournalMediaDocs = prevEntry.medias
      // Here the branch is chosen by whether the previous entry has a V2 journal, not by the
      // account id prefix.
      if (prevJournalV2 == null) {
        return@withContext if (prevJournal == null) {
          false
        } else {
          // The journal is re-read from the repository, and the copy made further down starts from
          // this stored row rather than the wrapper's snapshot.
          val journal = journalRepository.getJournalByJId(prevJournal.jId)
          if (journal == null) {
            false
          } else {
            // Any media file of the previous entry that no longer appears as an Internal image in
            // the editor list is deleted, both its record and the file at the resolved path.
            prevInternalJournalMediaDocs.forEach { mediaDoc ->
              val mediaFihle =
                StorageHelper.getMediaFile(
                  context = context,
                  linkedAccountId = prevEntry.linkedAccountId(),
                  fileName = mediaDoc.fileNameWithExt(),
                )
              // The comparison is by resolved file, so an image only counts as kept if its
              // Internal file equals the path built from the media doc's file name.
              if (
                !realScopedImages.any { image ->
                  image is ScopedImage.Internal && mediaFihle == image.file
                }
              )
                mediaRepository.deleteImage(
                  mId = mediaDoc.localId().toInt(),
                  googleFId = mediaDoc.documentId(),
                  fullPath = mediaFihle,
                  linkedAccountId = prevEntry.linkedAccountId(),
                )
            }
            // Only External images (ones picked from outside app storage) are copied; Internal
            // ones are already stored and were handled by the deletion pass above.
            prevEntry.journalJId().let { journalJId ->
              realScopedImages.forEach { realScopedImage ->
                if (realScopedImage is ScopedImage.External) {
                  val result =
                    StorageHelper.copyExternalMedia(
                      context = context,
                      journalId = journalJId,
                      scopedDocumentFile = realScopedImage.uri,
                      linkedAccountId = prevEntry.linkedAccountId(),
                    )
                  // An empty file name from the copy means no Media row is written for that image.
                  if (result.length > 0) {
                    mediaRepository.insertOrUpdateMedia(
                      Media(
                        mId = 0,
                        fileName = result,
                        googleFId = "",
                        jId = journal.jId,
                        linkedAccountId = journal.linkedAccountId,
                        -1L,
                        1,
                      )
                    )
                  }
                }
              }
            }
            // Tag words are taken from the previous wrapper, and wrappers without a tag word are
            // dropped. With no tag bags at all, the list is empty, so every editor tag counts as
            // new.
            val prevTags =
              prevJournalWithTagWordBags?.mapNotNull { tagWordWrapper -> tagWordWrapper.tagWord() }
                ?: listOf()
            // Tags are compared as two lists. With previous [a, b] and editor [b, c], the tag a is
            // removed, c is inserted, and b is left alone.
            prevTags.forEach { prevTag ->
              if (!editorEntry.tags.contains(prevTag))
                tagRepository.removeTags(prevEntry.journalJId(), prevTag, prevEntry.linkedAccountId())
            }
            (editorEntry.tags as List<String>).forEach { tag ->
              if (!prevTags.contains(tag)) {
                // The tag word is looked up or created in the account's bag first, and the
                // journal-tag link uses the returned bag id.
                tagWordBagRepository.insertIfNotExistTagWordBag(tag, prevEntry.linkedAccountId()).let {
                  tagWordBagId ->
                  tagRepository.insertTag(prevEntry.journalJId(), tagWordBagId)
                }
              }
            }
            // Legacy rows have no nulls for missing values: a missing location or weather degree
            // becomes `Double.MAX_VALUE`, a missing weather id becomes -1, and missing strings
            // become empty.
            val exif = editorEntry.location
            // Setting synced to 0 marks the edited row as not yet synced.
            val modifiedJournal =
              journal.copy(
                text = editorEntry.text,
                dateOfJournal = editorEntry.dateOfJournal.time,
                dateModified = editorEntry.dateModified.time,
                synced = 0,
                previewText = TextTruncator.truncate(512, editorEntry.text),
                address = editorEntry.address ?: "",
                lat = if (editorEntry.isLocationValid() && exif != null) exif.first as Double else Double.MAX_VALUE,
                lon = if (editorEntry.isLocationValid() && exif != null) exif.second as Double else Double.MAX_VALUE,
                mood = editorEntry.activity,
                weatherId = editorEntry.weatherId ?: -1,
                weatherDegreeC = editorEntry.weatherDegreeC ?: Double.MAX_VALUE,
                weatherDescription = editorEntry.weatherDescription ?: "",
                weatherPlace = editorEntry.weatherPlace ?: "",
                weatherIcon = editorEntry.weatherIcon ?: "",
                timezone = editorEntry.timezone ?: "",
                sentiment = editorEntry.sentiment,
                type = "html",
              )
            // The last step writes the journal, after media and tags are already changed. A
            // failure here leaves those earlier changes in place.
            journalRepository.saveModifiedJournal(modifiedJournal)
          }
        }
      } else {
        // The V2 journal is re-read by its `jId`, and all later media and tag calls use this row's
        // `jId` and account id.
        val journalV2 = journalRepositoryV2.getJournalByJId(prevJournalV2.jId)
        return@withContext if (journalV2 == null) {
          false
        } else {
          // Each V2 media doc is checked against the editor list, and the ones that are no longer
          // present are deleted.
          val linkedAccountId = journalV2.linkedAccountId
          prevInternalJournalMediaDocs.forEach { mediaDoc ->
            val mediaFile: MediaFileV2 = mediaDoc.mediaFileV2 ?: return@forEach
            val journalJId = mediaDoc.journalJId()
            val mediaFileLocalId = mediaDoc.localId()
            val ext = mediaFile.ext
            // The on-disk path of a V2 file is built from the account, the media's local id and
            // its extension. A null extension becomes empty.
            val mediaFihle =
              StorageHelper.getMediaFileV2(
                context = context,
                linkedAccountId = linkedAccountId,
                mediaFileLocalId = mediaFileLocalId,
                ext = ext ?: "",
              )
            // A media doc is kept if it matches a `SyncDriveExternal` image by document id or an
            // Internal image by file path; otherwise it is deleted.
            if (
              !realScopedImages.any { image ->
                (image is ScopedImage.SyncDriveExternal && mediaDoc.documentId() == image.documentId) ||
                  (image is ScopedImage.Internal && mediaFihle == image.file)
              }
            )
              mediaRepositoryV2.deleteImage(
                context = context,
                linkedAccountId = prevEntry.linkedAccountId(),
                mediaFile = mediaFile,
                jId = journalV2.jId,
              )
          }
          // The position is the index in the deduplicated list and counts every image. With
          // [Internal, External, External], the two new files get positions 1 and 2.
          realScopedImages.forEachIndexed { index, realScopedImage ->
            if (realScopedImage is ScopedImage.External) {
              val fileExt = FileExtHelper.fileExt(realScopedImage.name)
              // The stored file name is a random UUID plus the source file's extension, so it does
              // not depend on the picked file's name.
              val currentFileName = UUID.randomUUID().toString() + fileExt
              val extMimetype = FileExtHelper.fileExtMimetype(realScopedImage.name)
              // The metadata date is the image's own date, converted to UTC and formatted as ISO
              // zoned text. If the image has none, the journal date is used instead.
              val mediaFileV2 =
                MediaFileV2(
                  0L,
                  null,
                  linkedAccountId,
                  jId = journalV2.jId,
                  fileMetadataDate =
                    realScopedImage.metadata?.date?.let { dt ->
                      ZonedDateTime.ofInstant(dt.toInstant(), ZoneOffset.UTC)
                        .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    } ?: journalV2.dateOfJournal,
                  createdAt = journalV2.dateOfJournal,
                  fileName = currentFileName,
                  mimeType = extMimetype,
                  ext = fileExt,
                  position = index,
                  alias = UUID.randomUUID().toString(),
                  false,
                )
              // The media row is inserted before the copy because the file's destination is keyed
              // by the local id this insert returns.
              val mediaLocalId = mediaRepositoryV2.insertMedia(mediaFileV2)
              StorageHelper.copyExternalMediaV2(
                context = context,
                scopedDocumentFile = realScopedImage.uri,
                linkedAccountId = linkedAccountId,
                mediaFileLocalId = mediaLocalId,
                imageFileNameWithExt = fileExt,
              )
              // This runs after the copy, with the same id and extension, so it sees whatever the
              // copy left for this media.
              mediaRepositoryV2.fixIfMediaDocumentNotFound(
                context = context,
                linkedAccountId = linkedAccountId,
                mId = mediaLocalId,
                ext = fileExt,
              )
            }
          }
          // The tag comparison works the same as in the legacy branch. Note that the V2 tag
          // repositories take the account id before the tag.
          val prevTags =
            prevJournalWithTagWordBags?.mapNotNull { tagWordWrapper -> tagWordWrapper.tagWord() }
              ?: listOf()
          prevTags.forEach { prevTag ->
            if (!editorEntry.tags.contains(prevTag))
              tagRepositoryV2.removeTags(prevEntry.linkedAccountId(), journalV2.jId, prevTag)
          }
          (editorEntry.tags as List<String>).forEach { tag ->
            if (!prevTags.contains(tag)) {
              tagWordBagRepositoryV2.insertIfNotExistTagWordBag(prevEntry.linkedAccountId(), tag).let {
                tagWordBagId ->
                tagRepositoryV2.insertTag(journalV2.jId, tagWordBagId)
              }
            }
          }
          // Unlike the legacy branch, a missing location is stored as null, and the weather fields
          // are passed on as they are, nulls included.
          val exif = editorEntry.location
          // Both dates are converted to UTC and stored as ISO zoned strings, not epoch
          // milliseconds.
          val modifiedJournalV2 =
            journalV2.copy(
              text = editorEntry.text,
              previewText = TextTruncator.truncate(512, editorEntry.text),
              timezone = editorEntry.timezone ?: "",
              dateOfJournal =
                ZonedDateTime.ofInstant(editorEntry.dateOfJournal.toInstant(), ZoneOffset.UTC)
                  .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
              dateModified =
                ZonedDateTime.ofInstant(editorEntry.dateModified.toInstant(), ZoneOffset.UTC)
                  .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
              synced = 0,
              address = editorEntry.address ?: "",
              lat = if (editorEntry.isLocationValid() && exif != null) exif.first as Double else null,
              lng = if (editorEntry.isLocationValid() && exif != null) exif.second as Double else null,
              weatherId = editorEntry.weatherId,
              weatherDegreeC = editorEntry.weatherDegreeC,
              weatherDescription = editorEntry.weatherDescription,
              weatherPlace = editorEntry.weatherPlace,
              weatherIcon = editorEntry.weatherIcon,
              activity = editorEntry.activity,
              sentiment = editorEntry.sentiment,
              formatType = "html",
            )
          // As in the legacy branch, the journal row is written last.
          journalRepositoryV2.saveModifiedJournal(modifiedJournalV2)
        }
      }
    }

  /**
   * Creates a new entry. It returns the new id as a String: the V2 local id turned into text, or
   * the legacy `jId`. It returns null if the journal insert reports a negative id.
   */
  suspend fun saveNewJournal(
    context: Context,
    linkedAccountId: String,
    editorEntry: EditorContent,
    realScopedImages: List<ScopedImage>,
  ) =
    withContext(Dispatchers.IO) {
      // Duplicates are dropped so each External image is copied and recorded once.
      val realScopedImages = realScopedImages.distinct()
      // Here the account id prefix decides the path, since there is no previous entry to inspect.
      if (linkedAccountId.isSyncOrSelfPrefix()) {
        val journal = editorEntry.toJournalV2(linkedAccountId)
        val journalLocalId = journalRepositoryV2.saveNewJournal(journal)
        // A negative local id counts as failure, and no tags or media are written for it.
        if (journalLocalId < 0) {
          return@withContext null
        } else {
          (editorEntry.tags as List<String>).forEach { tag ->
            val tagWordBagLocalId =
              tagWordBagRepositoryV2.insertIfNotExistTagWordBag(linkedAccountId, tag)
            // Tags are linked to the new journal's local id. New journals have no previous tags,
            // so every editor tag is inserted.
            tagRepositoryV2.insertTag(journalLocalId, tagWordBagLocalId)
          }
          // The position index counts every image in the list, including Internal ones, which are
          // skipped here.
          for ((index, scopedImage) in realScopedImages.withIndex()) {
            if (scopedImage is ScopedImage.External) {
              // The generated name is a UUID, and the extension is appended when the file name is
              // set.
              val currentFileName = UUID.randomUUID().toString()
              val fileExt = FileExtHelper.fileExt(scopedImage.name)
              val mediaFileV2 =
                MediaFileV2(
                  0L,
                  null,
                  linkedAccountId,
                  jId = journalLocalId,
                  fileMetadataDate = journal.dateOfJournal,
                  createdAt = journal.dateOfJournal,
                  fileName = currentFileName + fileExt,
                  mimeType = FileExtHelper.fileExtMimetype(scopedImage.name),
                  ext = fileExt,
                  position = index,
                  alias = UUID.randomUUID().toString(),
                  false,
                )
              // The row is inserted first so that the copy can place the file under the returned
              // local id.
              val mediaFileLocalId = mediaRepositoryV2.insertMedia(mediaFileV2)
              StorageHelper.copyExternalMediaV2(
                context = context,
                scopedDocumentFile = scopedImage.uri,
                linkedAccountId = linkedAccountId,
                mediaFileLocalId = mediaFileLocalId,
                imageFileNameWithExt = fileExt,
              )
            }
          }
          // The Long id is turned into a String so that both paths return the same type.
          return@withContext "$journalLocalId"
        }
      } else {
        val exif = editorEntry.location
        // The legacy `jId` is built from the entry's date by `StorageHelper.generateJId`, and the
        // same `jId` links the tags and media below.
        Journal(
            StorageHelper.generateJId(editorEntry.dateOfJournal),
            editorEntry.text,
            // Journal takes the modification date first, then the entry's date.
            editorEntry.dateModified.time,
            editorEntry.dateOfJournal.time,
            0,
            "",
            -1L,
            TextTruncator.truncate(512, editorEntry.text),
            editorEntry.address ?: "",
            "",
            "",
            if (editorEntry.isLocationValid() && exif != null) exif.first as Double else Double.MAX_VALUE,
            if (editorEntry.isLocationValid() && exif != null) exif.second as Double else Double.MAX_VALUE,
            linkedAccountId,
            editorEntry.activity,
            editorEntry.weatherId ?: -1,
            editorEntry.weatherDegreeC ?: Double.MAX_VALUE,
            editorEntry.weatherDescription ?: "",
            editorEntry.weatherIcon ?: "",
            editorEntry.weatherPlace ?: "",
            editorEntry.timezone ?: "",
            "",
            editorEntry.sentiment,
            false,
            "",
            "html",
          )
          .let { journal ->
            if (journalRepository.saveNewJournal(journal) < 0) {
              // If the journal insert fails, no tags or media are written.
              return@withContext null
            } else {
              (editorEntry.tags as List<String>).forEach { tag ->
                tagWordBagRepository.insertIfNotExistTagWordBag(tag, linkedAccountId).let {
                  // The legacy tag-word bag takes the tag before the account id, the reverse of
                  // the V2 repository.
                  tagWordBagId ->
                  tagRepository.insertTag(journal.jId, tagWordBagId)
                }
              }
              // Only External images are copied into storage under this `jId`; Internal images are
              // already stored and are not touched.
              realScopedImages.forEach { scopedImage ->
                if (scopedImage is ScopedImage.External) {
                  val result =
                    StorageHelper.copyExternalMedia(
                      context = context,
                      journalId = journal.jId,
                      scopedDocumentFile = scopedImage.uri,
                      linkedAccountId = linkedAccountId,
                    )
                  // An empty result from the copy means no Media row is recorded for that image.
                  if (result.length > 0) {
                    mediaRepository.insertOrUpdateMedia(
                      Media(
                        mId = 0,
                        fileName = result,
                        googleFId = "",
                        jId = journal.jId,
                        linkedAccountId = linkedAccountId,
                        -1L,
                        1,
                      )
                    )
                  }
                }
              }
              // On success, the new entry's `jId` is returned.
              return@withContext journal.jId
            }
          }
      }
    }
}
