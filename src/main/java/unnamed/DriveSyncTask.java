/*
 * Runs one of two Google Drive sync jobs for a user, chosen by a mode byte: deleting files
 * recorded in the trash repository from Drive, or uploading unsynced journals as JSON files
 * together with their media files. Both jobs check coroutine cancellation between steps and pause
 * 50 ms after each record they finish. At the first failure they report an error code and return
 * false. The upload job writes the Drive id, version and modified time back to the journal
 * repository only after the journal file and every media step have succeeded.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.Trash;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepository;

import java.io.IOException;
import java.net.URLConnection;
import java.util.List;

import org.json.JSONObject;

import com.google.api.client.http.ByteArrayContent;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class DriveSyncTask {

    public final GoogleDriveSync syncService;
    public final Drive driveService;
    public final String userId;
    /**
     * Zero selects the trash cleanup; every other value selects the journal upload.
     */
    public final byte variant;

    public DriveSyncTask(GoogleDriveSync svc, String uid, Drive drive, byte mode) {
        variant = mode;
        syncService = svc;
        userId = uid;
        driveService = drive;
    }

    /**
     * Returns TRUE when the chosen job finishes and FALSE once an error code has been reported.
     * The ensureActive calls throw if the scope has been cancelled, so a cancelled job ends with
     * an exception rather than a result.
     */
    public final Boolean invoke(CoroutineScope scope) {
        byte type = this.variant;
        // local final aliases for all captured outer fields
        final GoogleDriveSync syncService = this.syncService;
        final Drive driveService = this.driveService;
        final String userId = this.userId;
        switch (type) {
            case 0:
                CoroutineScopeKt.ensureActive(scope);
                TrashRepository trashRepo = syncService.trashRepository;
                List<Trash> trashList = trashRepo.getAllTrashes(userId);
                syncService.log("Trash to send - " + trashList.size());
                for (Trash trash : trashList) {
                    JobKt.ensureActive(scope.getCoroutineContext());
                    // A trash record without a journal id skips the name search, and only its own
                    // Drive file is deleted.
                    if (trash.getJId() != null && trash.getJId().length() > 0) {
                        String q = trash.getJId();
                        // quotes and backslashes must be escaped inside a Drive query literal
                        String escaped = q.replace("\\", "\\\\").replace("'", "\\'");
                        // Stays null when the listing throws, which the check below turns into
                        // error B0010.
                        List<File> drives = null;
                        try {
                            drives = DriveHelper.listFiles(driveService, "name contains '" + escaped + "'");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (drives != null) {
                            Log.d("Journey",
                                    "Google Drive: " + q + ": " + drives.size() + " files count.");
                        } else {
                            Log.d("Journey", "Google Drive: " + q + ": 0 files count.");
                        }
                        if (drives == null) {
                            syncService.reportError("B0010");
                            return Boolean.FALSE;
                        }
                        // delete every other copy of this journal, keeping the trashed file itself
                        for (File driveFile : drives) {
                            if (!Objects.equals(driveFile.getId(), trash.getGoogleFId())) {
                                DriveHelper.deleteFile(driveService, driveFile.getId());
                            }
                        }
                    }
                    // The trash record is removed from the repository only after the Drive
                    // deletion succeeds, so a failed deletion keeps the record and stops the whole
                    // job.
                    if (DriveHelper.deleteFile(driveService, trash.getGoogleFId())) {
                        JobKt.ensureActive(scope.getCoroutineContext());
                        trashRepo.removeTrash(trash.getGoogleFId());
                        GoogleDriveSync.sleepQuietly(50L);
                    } else {
                        syncService.reportError("B0011");
                        return Boolean.FALSE;
                    }
                }
                return true;
            default:
                CoroutineScopeKt.ensureActive(scope);

                // main upload loop
                while (true) {
                    // Each pass fetches a batch of unsynced journals. The loop ends only when a
                    // fetch returns none, so it relies on processed journals no longer being
                    // returned here.
                    List<JournalWrapper> pendingEntries =
                            syncService.journalRepository.getUnsyncedJournals(
                                    2L, userId);

                    for (JournalWrapper entry : pendingEntries) {
                        JobKt.ensureActive(scope.getCoroutineContext());
                        // Starts true and is cleared by any media step that fails, and the
                        // finalize check below then refuses to mark the journal synced.
                        final boolean[] mediaUploaded = {true};
                        final String jId = entry.getJournal().getJId();
                        final List<MediaWrapper> mediaItems = entry.getMedias();

                        syncService.log("Uploading Journal - " + jId);
                        JSONObject payload = JsonMappers.toJsonObjectFull(entry);

                        String fileName = jId + ".json";

                        // A null result is treated as a failed lookup (B0500), while an empty list
                        // means no file by that name exists yet.
                        List<File> existing = DriveHelper.findFilesByName(driveService, fileName);
                        if (existing == null) {
                            syncService.log("Upload Problem");
                            syncService.reportError("B0500");
                            return Boolean.FALSE;
                        }

                        String targetId;
                        // Sentinels of -1 let the finalize check detect that no Drive file data
                        // was captured.
                        long version = -1L;
                        long createdTime = -1L;

                        // Three cases follow, comparing only the first match. With no remote file,
                        // a new file is created. A remote file that is older than the local
                        // journal, or has size 0, has its contents overwritten. Otherwise the
                        // remote copy's id, version and time are reused without uploading. For
                        // example, dateModified 2000 against a remote modified time of 1500 takes
                        // the overwrite path, while 1500 against 2000 reuses the remote file.
                        if (existing.size() == 0) {
                            // Fresh Journal: upload new file
                            syncService.log("Proceed Create & Upload Journal");
                            try {
                                byte[] raw = payload.toString().getBytes(StandardCharsets.UTF_8);
                                File uploaded = DriveHelper.createFile(driveService, fileName, raw);
                                targetId = uploaded.getId();
                                version = uploaded.getVersion();
                                // createdTime receives the file's modified time, and that is the
                                // value stored with the journal.
                                createdTime = uploaded.getModifiedTime().getValue();
                            } catch (IOException e) {
                                e.printStackTrace();
                                syncService.log(e.getMessage());
                                syncService.reportError("B0501");
                                return Boolean.FALSE;
                            }
                        } else if (entry.getJournal().getDateModified() > existing.get(0).getModifiedTime().getValue()
                                || existing.get(0).getSize() == 0) {
                            // Existing Journal: update uploaded file
                            syncService.log("Proceed Modify & Upload Journal");
                            String fileId = existing.get(0).getId();

                            File uploaded = null;
                            byte[] mediaBuf = payload.toString().getBytes(StandardCharsets.UTF_8);
                            try {
                                // An empty metadata object leaves the file's name and other
                                // metadata unchanged, so only the content is replaced.
                                File metaUpdate = new File();
                                ByteArrayContent dataSrc = new ByteArrayContent("application/json", mediaBuf);
                                uploaded = driveService.files()
                                        .update(fileId, metaUpdate, dataSrc)
                                        .setFields("id, kind, mimeType, name, description, trashed, version, createdTime, modifiedTime, fileExtension, size")
                                        .execute();
                            } catch (IOException e) {
                                Log.d("Journey", "Google Drive: Update bytes failed - " + e);
                            }

                            // A failed update only logs the exception and leaves uploaded null,
                            // which becomes error B0502.
                            if (uploaded != null) {
                                targetId = uploaded.getId();
                                version = uploaded.getVersion();
                                createdTime = uploaded.getModifiedTime().getValue();
                            } else {
                                syncService.reportError("B0502");
                                return Boolean.FALSE;
                            }
                        } else {
                            // Old Journal copy: skip upload
                            syncService.log("This is an old copy of Journal");
                            targetId = existing.get(0).getId();
                            version = existing.get(0).getVersion();
                            createdTime = existing.get(0).getModifiedTime().getValue();
                            JobKt.ensureActive(scope.getCoroutineContext());
                        }

                        // --- sync media items ---
                        if (!mediaItems.isEmpty()) {
                            for (MediaWrapper mediaItem : mediaItems) {
                                java.io.File localFile = MediaStorage.INSTANCE.mediaFile(
                                        syncService.context, userId, mediaItem.getMedia().getFileName());

                                List<File> remoteMatches = DriveHelper.findFilesByName(
                                        driveService, mediaItem.getMedia().getFileName());

                                if (remoteMatches == null) {
                                    mediaUploaded[0] = false;
                                }

                                // True only when the lookup succeeded and found nothing; a failed
                                // lookup (null) counts as not missing.
                                boolean missingOnDrive = (remoteMatches != null
                                        && remoteMatches.size() == 0);
                                String existingDriveId = mediaItem.getMedia().getGoogleFId();

                                // A media item is processed unless it already has a Drive id and
                                // no file by its name is on Drive. For example, an id that is set
                                // plus an empty match list skips the item, while no id plus an
                                // empty list uploads it. Items whose local file is absent are
                                // skipped without clearing the flag.
                                if (existingDriveId == null || existingDriveId.length() == 0 || !missingOnDrive) {
                                    if (localFile.exists()) {
                                        syncService.log("We've found new media in local, uploading now...");
                                        String mime = URLConnection.guessContentTypeFromName(localFile.getName());

                                        // A null lookup cannot be resolved here, so the else
                                        // branch clears the flag and nothing is recorded.
                                        if (remoteMatches != null) {
                                            File matchedFile = null;
                                            if (remoteMatches.size() == 0) {
                                                try {
                                                    matchedFile = DriveHelper.uploadFile(driveService, localFile.getName(), mime, localFile);
                                                } catch (IOException e) {
                                                    syncService.reportError("B0503");
                                                    e.printStackTrace();
                                                    syncService.log(e.getMessage());
                                                    return Boolean.FALSE;
                                                } catch (OutOfMemoryError e) {
                                                    // An OutOfMemoryError during upload is caught and
                                                    // reported with its own code, so the job returns
                                                    // FALSE instead of letting the error propagate.
                                                    syncService.reportError("B0503B");
                                                    e.printStackTrace();
                                                    syncService.log(e.getMessage());
                                                    return Boolean.FALSE;
                                                }
                                            } else {
                                                // A file already on Drive under this name is linked
                                                // instead of uploaded again, using the first match.
                                                matchedFile = remoteMatches.get(0);
                                            }

                                            if (matchedFile != null) {
                                                JobKt.ensureActive(scope.getCoroutineContext());
                                                MediaRepository mediaRepo = syncService.mediaRepository;
                                                // Records the Drive name, id and version against the
                                                // media's id, the journal id and the user; a failed
                                                // insert-or-update clears the flag.
                                                Media mediaRecord = new Media(
                                                        mediaItem.getMedia().getMId(),
                                                        matchedFile.getName(),
                                                        matchedFile.getId(),
                                                        jId,
                                                        this.userId,
                                                        matchedFile.getVersion(),
                                                        Integer.valueOf(1));
                                                if (!mediaRepo.insertOrUpdateMedia(mediaRecord)) {
                                                    mediaUploaded[0] = false;
                                                }
                                            }
                                        } else {
                                            mediaUploaded[0] = false;
                                        }
                                    }
                                }
                            }
                        }

                        // --- finalize journal record ---
                        if (targetId.length() <= 0 || version == -1L || createdTime < 0L || !mediaUploaded[0]) {
                            // Any missing id, version or time, or a failed media step, stops the
                            // job before updateJournalHasSynced runs, so the remote file stays but
                            // the local record is not updated.
                            syncService.reportError("B0504");
                            return Boolean.FALSE;
                        }
                        JobKt.ensureActive(scope.getCoroutineContext());
                        syncService.journalRepository.updateJournalHasSynced(
                                entry, targetId, version, createdTime, this.userId);
                        GoogleDriveSync.sleepQuietly(50L);
                    }

                    // Pauses after each batch, including the final empty one, before deciding
                    // whether to fetch again.
                    GoogleDriveSync.sleepQuietly(50L);

                    if (pendingEntries.isEmpty()) {
                        break;
                    }
                }
                return Boolean.TRUE;
        }
    }
}
