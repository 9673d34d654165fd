/*
 * Runs a background two-way sync between the local journal store and a Google Drive app-data
 * folder, and reports progress through broadcast intents. onCreate checks connectivity and then
 * does one of two things: it hands the service to a worker thread, or it schedules a retry alarm
 * and stops. performSync checks permission and the saved account, obtains a remote service and
 * resolves the app folder id. It then runs uploadJournals, uploadTrash and downloadChanges in that
 * order, and each step runs only when the one before it succeeded. The first nonzero code passed
 * to setSyncCode is kept in syncCode and is what failure broadcasts and the saved status report.
 * Messages passed to log and writeLog also go to a log file that is truncated on each create.
 */
package com.bridaren.app.sync;

import android.accounts.Account;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

import com.google.a.a.b.a.a.b.a.e;
import com.google.a.a.f.v;
import com.google.a.b.a.a.i;
import com.google.a.b.a.a.k;
import com.google.a.b.a.a.w;
import com.bridaren.app.db.JournalStore;
import com.bridaren.app.util.DriveHelper;
import com.bridaren.app.util.FileUtils;
import com.bridaren.app.util.Prefs;
import com.bridaren.app.util.SyncStatus;
import com.bridaren.app.util.PermissionUtils;
import com.bridaren.app.util.BackupUtils;
import com.bridaren.app.object.Journal;
import com.bridaren.app.object.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance carries the state of a sync pass; syncCode and changesFound are never reset inside
 * the class, so once set they hold for the life of the instance.
 */
public class GoogleDriveService extends Service {

    /**
     * Becomes true once a remote change is applied locally or a full listing finishes; it is sent
     * as key-any-update in both the success and the failure broadcast.
     */
    private boolean changesFound = false;
    /**
     * Set in onCreate when a network was found; onStartCommand sends a continue broadcast only
     * while it is true. It is package-visible, not private.
     */
    boolean ready = false;
    /**
     * Holds the first nonzero code given to setSyncCode, and 0 means nothing has been recorded
     * yet; performSync saves and broadcasts it when the download step did not succeed.
     */
    private int syncCode = 0;
    /**
     * Filled by the folder lookup in performSync and read by downloadChanges when testing whether
     * an entry lies in that folder, so downloadChanges relies on that lookup having run first.
     */
    private String appFolderId = null;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started, and its progress
        // goes out as broadcasts.
        return null;
    }

    @Override
    public void onCreate() {
        // The log is truncated before the first message so the file holds only this instance's
        // run; any failure here is printed and ignored.
        try {
            clearLog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        log("!!! Google Drive service on create is here!");

        // The pair holds whether syncing is allowed now and the status that the no-internet
        // broadcast sends on when it is not.
        Pair<Boolean, NetworkStatus> status = checkNetworkStatus(getApplicationContext());
        boolean hasNetwork = status.first;

        // Marked ready before the branch so that an onStartCommand arriving while the worker runs
        // sends a continue broadcast; the offline branch clears it again.
        ready = true;

        if (hasNetwork) {
            // The work goes to SyncRunnable on a new thread because service lifecycle callbacks
            // run on the main thread.
            Thread thread = new Thread(new SyncRunnable(this));
            thread.start();
        } else {
            log("Opps no network!");
            log("Stop Self!");
            ready = false;
            // When offline, a retry alarm three hours ahead is set before the service stops
            // itself.
            scheduleNextSync();
            broadcastNoInternet(status.second);
            stopSelf();
        }

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log("Google Drive service on start command!");
        if (ready) {
            broadcastContinue();
        }
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        log("Google Drive service is destroyed!");
        super.onDestroy();
    }

    /**
     * Reports its outcome through broadcasts and the saved sync status, not a return value.
     * Example of code selection: if uploadJournals records 1094, the later setSyncCode(106) and
     * setSyncCode(107) calls are ignored, so the failure broadcast and the saved status both carry
     * 1094.
     */
    final void performSync() {
        broadcastStart();

        // The 888 failure is broadcast and saved, but the method still goes on to the permission
        // check below.
        if (!isAppValid()) {
            log("App is invalid");
            Prefs.setSyncStatus(getApplicationContext(), 888);
            broadcastFailure(888);
        } else {
            log("App is valid");
        }

        // Every DriveHelper call sits under this permission check; without permission the status
        // is 110.
        if (PermissionUtils.hasPermissions(getApplicationContext())) {
            log("Google Start Connect Thread has started!");
            ArrayList<String> scope = DriveHelper.getScopes();
            // The credential is built from the application context and the scope list, and the
            // saved account name is then set on it.
            com.google.a.a.b.a.a.b.a.a_2 credential = com.google.a.a.b.a.a.b.a.a_2.a(getApplicationContext(), scope);

            String accountTitle = Prefs.getAccountName(getApplicationContext());
            boolean hasAccount = false;
            credential.a(accountTitle);
            log("GDRIVE: Credential is " + accountTitle);

            boolean proceedToGdrive = true;
            // The saved name must match one of the accounts the credential returns, compared
            // without regard to case; a null array leaves hasAccount false.
            Account[] xacs = credential.a();
            if (xacs != null) {
                for (Account acc : xacs) {
                    log("Trying Account: " + acc.name);
                    if (acc.name.equalsIgnoreCase(accountTitle)) {
                        log("Matched Account: " + acc.name + " " + accountTitle);
                        hasAccount = true;
                        break;
                    }
                }
            } else {
                log("No account, strange!");
            }

            // Either an empty saved name or no matching account ends the run with code 109.
            if (accountTitle.isEmpty() || !hasAccount) {
                proceedToGdrive = false;
            }

            com.google.a.b.a.a_2 service = null;

            if (proceedToGdrive) {
                log("Has account! >> " + accountTitle);
                try {
                    service = DriveHelper.getDriveService(credential);
                    log("GDRIVE: Got credential!");
                } catch (e ex) {
                    ex.printStackTrace();
                    log("GDRIVE: Error Getting Service!");
                    Prefs.setSyncStatus(getApplicationContext(), 100);
                    broadcastAuthStart();
                }

                if (service == null) {
                    Prefs.setSyncStatus(getApplicationContext(), 101);
                    broadcastFailure(101);
                } else {
                    boolean hasAppFolder;

                    try {
                        // A null id counts as no folder. IOException records 103 and
                        // IllegalArgumentException records 108; in either case the later
                        // setSyncCode(104) is ignored because a code is already set.
                        appFolderId = DriveHelper.getAppFolderId(service);
                        hasAppFolder = appFolderId != null;
                        log("App Folder ID: " + appFolderId);
                    } catch (IOException e) {
                        e.printStackTrace();
                        hasAppFolder = false;
                        setSyncCode(103);
                    } catch (IllegalArgumentException e1) {
                        e1.printStackTrace();
                        hasAppFolder = false;
                        setSyncCode(108);
                    }

                    boolean sync = false;

                    if (hasAppFolder) {
                        // A JSONException while serializing a journal ends the upload step with
                        // 105.
                        try {
                            sync = uploadJournals(service);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            sync = false;
                            setSyncCode(105);
                        }
                    } else {
                        sync = false;
                        setSyncCode(104);
                    }

                    boolean uploadedTrash = false;

                    // Trash is sent only after every unsynced journal was uploaded, and changes
                    // are fetched only after the trash queue was emptied. Each skipped step offers
                    // its own code, which sticks only if nothing earlier was recorded.
                    if (sync) {
                        uploadedTrash = uploadTrash(service);
                    } else {
                        setSyncCode(106);
                    }

                    boolean downloaded = false;

                    if (uploadedTrash) {
                        downloaded = downloadChanges(service);
                    } else {
                        setSyncCode(107);
                    }

                    try {
                        // A pending backup runs only after a successful download with an account
                        // name still saved. The pending flag is cleared only when backup returns
                        // without throwing, so a failed backup stays pending for the next pass.
                        if (downloaded && Prefs.isBackupPending(getApplicationContext()) && !Prefs.getAccountName(getApplicationContext()).isEmpty()) {
                            BackupUtils.backup(getApplicationContext());
                            Prefs.clearBackupPending(getApplicationContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Success depends only on the download step. On failure syncCode is saved as
                    // the status here, while broadcastSuccess saves the success status itself.
                    if (downloaded) {
                        broadcastSuccess();
                    } else {
                        broadcastFailure(syncCode);
                        Prefs.setSyncStatus(getApplicationContext(), syncCode);
                    }
                }
            } else {
                log("Has no account! >> " + accountTitle);
                broadcastFailure(109);
                Prefs.setSyncStatus(getApplicationContext(), 109);
            }
        } else {
            log("Google Start Connect ended! Permission denied!");
            Prefs.setSyncStatus(getApplicationContext(), 110);
            broadcastFailure(110);
        }
    }

    /**
     * Keeps only the first code of a pass, so the earliest failure is reported rather than the
     * skips that follow it; every code is still logged.
     */
    private void setSyncCode(int code) {
        log("Sync code: " + code);
        if (syncCode == 0) syncCode = code;
    }

    /**
     * Works through the ids queued locally for remote trashing. An id leaves the queue only after
     * DriveHelper.trashFile returns true. On the first false, that id and the rest stay queued and
     * 1060 is recorded. An empty queue returns true.
     */
    private boolean uploadTrash(com.google.a.b.a.a_2 service) {
        JournalStore jstore = JournalStore.getInstance(getApplicationContext());
        ArrayList<String> trashIds = jstore.getTrash();
        log("Trash to send: " + trashIds.size());

        for (String id : trashIds) {
            if (DriveHelper.trashFile(service, id)) {
                jstore.removeFromTrash(id);
                broadcastContinue();
                throttle();
            } else {
                setSyncCode(1060);
                return false;
            }
        }

        return true;
    }

    /**
     * Picks one of two download modes from the saved change id. With a saved id of 41 and a remote
     * id of 50, it asks getChanges for changes from 42 on and saves each change id as it goes. If
     * the incremented id is not positive or equals the remote id (saved 49, remote 50), it lists
     * the whole app-data folder instead and stores the remote id afterwards. A null about result
     * fails the step with 1070.
     */
    private boolean downloadChanges(com.google.a.b.a.a_2 service) {
        com.google.a.b.a.a.a_2 about = DriveHelper.getAbout(service);
        Long cloudChangeId = -1L;
        boolean result = true;

        if (about != null) {
            cloudChangeId = about.a();

            // Email, quota and profile photo are refreshed on every pass that gets a non-null
            // about.
            saveUserInfo(getApplicationContext(), about);

            long changeId = Prefs.getLastChangeId(getApplicationContext());
            changeId++;
            JournalStore jstore = JournalStore.getInstance(getApplicationContext());

            log("Change ID: " + changeId + " Drive Change ID: " + cloudChangeId);

            if (changeId > 0 && changeId != cloudChangeId) {
                List<i> changes = null;

                try {
                    changes = DriveHelper.getChanges(service, changeId);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // An IOException is printed and leaves changes null, so both cases fail the step
                // with 1071.
                if (changes == null) {
                    result = false;
                    setSyncCode(1071);
                } else {
                    log("Accessing change size: " + changes.size());

                    for (i c : changes) {
                        log("Accessing change: " + c.g());

                        k f = c.e();

                        // An entry whose f is null passes this scope test as well as one inside
                        // the app folder.
                        if (f == null || DriveHelper.isInFolder(f.k(), appFolderId)) {
                            // When c.a() is true, the local item matching c.f() is removed through
                            // deleteLocalItem and c.g() is saved at once; continue then skips the
                            // shared save at the end of the loop.
                            if (c.a()) {
                                log("To Delete Local stuff: " + c.f());
                                deleteLocalItem(jstore, c.f());
                                Prefs.setLastChangeId(getApplicationContext(), c.g());
                                changesFound = true;
                                continue;
                            } else {
                                String mimeT = f.i();
                                String id = f.f();
                                String md5 = f.a();

                                // Skip files whose local copy already matches
                                if (!jstore.hasFile(id, md5)) {
                                    // When hasFile reports a match, nothing is downloaded, but the
                                    // change id is still saved below, so the change is not fetched
                                    // again.
                                    changesFound = true;

                                    // JSON entries go to downloadJournal, folder entries are
                                    // passed over, and any other MIME type is treated as an
                                    // attachment.
                                    if (mimeT.equals(DriveHelper.MIME_JSON)) {
                                        try {
                                            if (!downloadJournal(jstore, service, f, id, c.a())) {
                                                result = false;
                                                setSyncCode(1072);
                                                // Each break leaves the loop before this change's id
                                                // is saved, so the next pass asks again from the
                                                // last change that was fully applied.
                                                break;
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            result = false;
                                            setSyncCode(1073);
                                            break;
                                        }
                                    } else if (!mimeT.equals(DriveHelper.MIME_FOLDER)) {
                                        if (c.a()) {
                                            Media media = jstore.getMediaByFileId(f.f());
                                            if (media != null) {
                                                File file = new File(Prefs.getMediaDir(getApplicationContext()), media.getFileName());
                                                if (file.exists()) file.delete();
                                                if (!jstore.deleteMedia(media.getId())) {
                                                    result = false;
                                                    setSyncCode(1074);
                                                    break;
                                                }
                                            }
                                        } else {
                                            // The error text from downloadAttachment is checked
                                            // for "Rate Limit Exceeded" so that rate limiting is
                                            // reported as 1079 instead of 1075.
                                            Pair<Boolean, String> att = downloadAttachment(getApplicationContext(), jstore, service, f);
                                            if (!att.first) {
                                                result = false;
                                                if (att.second.contains("Rate Limit Exceeded")) {
                                                    setSyncCode(1079);
                                                } else {
                                                    setSyncCode(1075);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Out-of-folder entries are logged to logcat only, and they still
                            // reach the change id save below.
                            Log.e("Journey", c.e().l() + " OUT OF SCOPE. NOT STORED IN APP DATA!!! SKIPPING!!");
                        }

                        log("CHANGE ID " + c.g());
                        // Saving after each handled change lets a pass that stops early resume
                        // from here; throttle then waits 100 ms before the next change.
                        Prefs.setLastChangeId(getApplicationContext(), c.g());
                        broadcastContinue();
                        throttle();
                    }

                    if (result) {
                        log("Done Downloading...");
                    }
                }
            } else {
                // Full-listing mode: every listed entry is checked against the app folder, then
                // JSON files and attachments are downloaded. The first failure returns false at
                // once with its code and leaves the saved change id unchanged.
                List<k> fetched = DriveHelper.listFiles(service, DriveHelper.APP_DATA_FOLDER);

                if (fetched == null) {
                    result = false;
                } else {
                    for (k f : fetched) {
                        if (f == null || DriveHelper.isInFolder(f.k(), appFolderId)) {
                            // A null entry passes the folder test but matches neither branch, so
                            // it only triggers the progress broadcast and the pause.
                            if (f != null && f.i().equals(DriveHelper.MIME_JSON)) { //a JSON file
                                try {
                                    if (!downloadJournal(jstore, service, f, f.f(), false)) {
                                        setSyncCode(1076);
                                        return false;
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    setSyncCode(1077);
                                    return false;
                                }
                            } else if (f != null && !f.i().equals(DriveHelper.MIME_FOLDER)) {
                                //attachment
                                Pair<Boolean, String> att = downloadAttachment(getApplicationContext(), jstore, service, f);
                                if (!att.first) {
                                    if (att.second.contains("Rate Limit Exceeded")) {
                                        setSyncCode(1079);
                                    } else {
                                        setSyncCode(1078);
                                    }
                                    return false;
                                }
                            }
                        } else {
                            Log.e("Journey", "NOT STORED IN APP DATA!!! SKIPPING!!");
                            // continue skips the progress broadcast and the pause for entries
                            // outside the folder.
                            continue;
                        }

                        broadcastContinue();
                        throttle();
                    }

                    // The remote change id is read again after the listing and saved, so the next
                    // pass can go incremental. If that read returns null, the saved id is left as
                    // it was.
                    com.google.a.b.a.a.a_2 newAbout = DriveHelper.getAbout(service);

                    if (newAbout != null) {
                        Prefs.setLastChangeId(getApplicationContext(), newAbout.a());
                    }

                    changesFound = true;
                    log("Done Downloading...");
                }
            }
        } else {
            setSyncCode(1070);
            result = false;
        }

        return result;
    }

    /**
     * Static so that it can be called with any context. The values kept as lastEmail, limit and
     * usage go straight to Prefs. The photo is fetched only when its URL differs from the saved
     * one. The URL is saved only after a non-null bitmap, so a failed fetch is tried again next
     * pass.
     */
    public static void saveUserInfo(Context context, com.google.a.b.a.a.a_2 about) {
        String lastEmail = about.g().a();
        Prefs.setUserEmail(context, lastEmail);

        long limit = about.e();
        long usage = about.f();

        Prefs.setQuotaLimit(context, limit);
        Prefs.setQuotaUsage(context, usage);

        w user = about.g().e();
        if (user != null) {
            if (user.a() != null) {
                String photo = user.a();
                if (!Prefs.getProfilePhotoUrl(context).equals(photo)) {
                    writeLog(context, "Dl profile pic");
                    Bitmap dl = FileUtils.downloadBitmap(photo);
                    if (dl != null) {
                        try {
                            // Written as PNG, whose lossless format ignores the quality value of
                            // 90. The URL below is saved even if this write throws, because only
                            // the null bitmap check guards it.
                            FileOutputStream out = new FileOutputStream(Prefs.getDataPath(context) + "user.png");
                            dl.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Prefs.setProfilePhotoUrl(context, photo);
                    }
                } else {
                    GoogleDriveService.writeLog(context, "Don't dl profile pic");
                }
            }
        }
    }

    /**
     * Looks up whatever the store holds for the file id. A journal has its tags removed before its
     * row is deleted. A media item has its file on disk deleted, then its record. Any other
     * object, or no match, is only logged.
     */
    private void deleteLocalItem(JournalStore jstore, String fileId) {
        Object obj = jstore.getByFileId(fileId);
        if (obj != null) {
            if (obj instanceof Journal) {
                log("Deleting Journal: " + fileId);
                Journal j = (Journal) obj;
                ArrayList<String> tags = j.getTags();
                for (String tag : tags) {
                    jstore.removeTag(j.getId(), tag);
                }
                jstore.deleteJournal(j);
            } else if (obj instanceof Media) {
                log("Deleting Media: " + fileId);
                Media m = (Media) obj;
                File file = new File(Prefs.getMediaDir(getApplicationContext()), m.getFileName());
                if (file.exists()) file.delete();
                jstore.deleteMedia(m.getId());
            } else {
                log("Deletion ignored: " + fileId);
            }
        } else {
            log("Deletion ignored 2: " + fileId);
        }
    }

    /**
     * Rebuilds media records for a journal just updated from remote. Each media is searched by
     * file name, the first match's values are kept as fileId and md5, and the file is downloaded
     * only when no local copy exists. If the search fails, finds nothing or the download fails, a
     * record is still saved with whatever was gathered, which may be empty strings. Returns true
     * once all medias are processed.
     */
    private boolean updateMediaRecords(com.google.a.b.a.a_2 service, JournalStore jstore, String entryId, ArrayList<Media> medias) {
        for (Media media : medias) {
            String dlFileName = media.getFileName();
            String fileId = "";
            String md5 = "";
            File local = new File(Prefs.getMediaDir(getApplicationContext()), dlFileName);

            boolean ok = true;
            List<k> gdriveFiles = DriveHelper.findFiles(service, DriveHelper.APP_DATA_FOLDER, dlFileName);

            if (gdriveFiles != null) {
                if (gdriveFiles.size() > 0) {
                    k cloudMedia = gdriveFiles.get(0);
                    fileId = cloudMedia.f();
                    md5 = cloudMedia.a();

                    if (!local.exists()) {
                        Pair<Boolean, String> att = downloadAttachment(getApplicationContext(), jstore, service, cloudMedia);
                        ok = att.first;
                    }

                    // After a failed download with a known fileId, both this save and the one
                    // below run.
                    if (!fileId.isEmpty()) {
                        jstore.saveMedia(new Media(entryId, fileId, local.getName(), md5));
                    } else {
                        ok = false;
                    }
                } else {
                    ok = false;
                }
            } else {
                ok = false;
            }

            if (!ok) {
                jstore.saveMedia(new Media(entryId, fileId, local.getName(), md5));
            }
        }
        return true;
    }

    /**
     * Downloads one remote entry into the media directory under the name kept in dlFileName. An
     * empty search result counts as success and skips the download; a null result does not stop
     * it. The returned pair holds the success flag and the error text from downloadFile, which
     * callers test for rate limiting.
     */
    private static Pair<Boolean, String> downloadAttachment(Context context, JournalStore jstore, com.google.a.b.a.a_2 service, k remoteMedia) {
        writeLog(context, "DOWNLOAD ATTACHMENT: " + remoteMedia.f());

        String dlFileName = remoteMedia.l();
        String md5 = remoteMedia.a();
        String msg = "";
        File local = new File(Prefs.getMediaDir(context), dlFileName);

        List<k> gdriveFiles = DriveHelper.findFiles(service, DriveHelper.APP_DATA_FOLDER, dlFileName);

        if (gdriveFiles != null && gdriveFiles.size() == 0) {
            writeLog(context, "ATTACHMENT NOT FOUND, SKIPPED: " + remoteMedia.f());
            return new Pair<Boolean, String>(true, msg);
        }

        boolean result = true;

        try {
            Pair<InputStream, String> metadata = DriveHelper.downloadFile(service, remoteMedia);
            if (metadata.first != null) {
                FileUtils.saveStream(metadata.first, local.getAbsolutePath());
                writeLog(context, "Downloaded attachment");
                // A name that splits on "-" into more than two parts yields the entry id from the
                // first two. For example, "abc-123-photo.jpg" gives "abc-123", and a media record
                // is then saved under that id.
                String[] splitName = dlFileName.split("-");
                if (splitName.length > 2) {
                    String entryId = splitName[0] + "-" + splitName[1];
                    Log.d("Journey", "Downloaded attachment & found previous media of " + dlFileName + " " + dlFileName);
                    jstore.saveMedia(new Media(entryId, remoteMedia.f(), dlFileName, remoteMedia.a()));
                }
            } else {
                msg = metadata.second;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The saved file's MD5 must equal md5. On a mismatch the file is deleted and the result is
        // false. With no local file, for example after an IOException before anything was written,
        // the result is also false.
        if (local.exists()) {
            String lmd5 = FileUtils.md5(local.getAbsolutePath());
            GoogleDriveService.writeLog(context, "File of " + dlFileName + " integrity check: " + lmd5 + " " + md5 + " " + lmd5.equals(md5));
            if (lmd5.equals(md5)) {
                result = true;
            } else {
                FileUtils.deleteFile(local.getAbsolutePath());
                result = false;
            }
        } else {
            result = false;
        }

        return new Pair<Boolean, String>(result, msg);
    }

    /**
     * Applies one remote JSON entry, matched against journals by the file id passed as entryId.
     * With no local match: if flagForDeletion is set it returns true at once; otherwise the folder
     * is searched by name. No hit is a skip that still returns true, several hits give 1080, and
     * exactly one hit is downloaded, parsed and inserted. With a local match, the first journal is
     * deleted after its tags when flagForDeletion is set, and is otherwise updated if remote is
     * newer. IOException propagates to the caller.
     */
    private boolean downloadJournal(JournalStore jstore, com.google.a.b.a.a_2 service, k remoteJournal, String entryId, boolean flagForDeletion) throws IOException {
        log("DOWNLOAD JSON: " + remoteJournal.f());
        boolean noError = true;
        boolean toInsert = false;

        ArrayList<Journal> set = jstore.getJournalsByFileId(entryId);

        if (set.size() > 0) {
            toInsert = false;
        } else {
            toInsert = true;
        }

        if (toInsert) {
            if (flagForDeletion) {
                return true;
            } else {
                List<k> gfiles = DriveHelper.findFiles(service, DriveHelper.APP_DATA_FOLDER, remoteJournal.l());

                if (gfiles == null) {
                    log("File list is null");
                    setSyncCode(1087);
                    noError = false;
                } else if (gfiles.size() == 0) {
                    log("JSON NOT FOUND, SKIPPED: " + remoteJournal.f());
                } else if (gfiles.size() > 1) {
                    log("MORE THAN ONE JSON FOUND: " + gfiles.size());
                    noError = false;
                    setSyncCode(1080);
                } else {
                    Pair<StringBuilder, String> jsonInsert = DriveHelper.downloadJson(service, remoteJournal);
                    Journal j = null;
                    if (jsonInsert.first != null) {
                        try {
                            j = Journal.fromJson(jsonInsert.first.toString(), remoteJournal.a());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (j != null) {
                            // Only insert when no local journal has this id yet
                            if (!jstore.hasJournal(j.getId())) {
                                // The insert is guarded by the parsed journal id, not the file id
                                // used for the lookup above, so a journal already present under
                                // another file id is not added twice.
                                jstore.insertJournal(j, remoteJournal.f(), remoteJournal.a(), remoteJournal.j().a());
                            }
                        } else {
                            noError = false;
                            setSyncCode(1082);
                        }
                    } else {
                        noError = false;
                        if (jsonInsert.second.contains("Rate Limit Exceeded")) {
                            setSyncCode(1087);
                        } else {
                            setSyncCode(1081);
                        }
                    }
                }
            }
        } else {
            if (flagForDeletion) {
                // Only the first journal found for the file id is deleted, and the return value is
                // whatever deleteJournal reports.
                ArrayList<String> tags = set.get(0).getTags();
                for (String tag : tags) {
                    jstore.removeTag(set.get(0).getId(), tag);
                }
                return jstore.deleteJournal(set.get(0));
            } else {
                Journal dbFile = set.get(0);
                v modifiedTime = remoteJournal.j();

                // Remote wins only when strictly newer. A remote time of 1000 ms against a local
                // modified time of 1000 ms leaves the local journal untouched and returns true.
                if (modifiedTime.a() > dbFile.getDateModified().getTime()) {
                    Pair<StringBuilder, String> jsonUpdate = DriveHelper.downloadJson(service, remoteJournal);
                    Journal j = null;

                    if (jsonUpdate.first != null) {
                        try {
                            j = Journal.fromJson(jsonUpdate.first.toString(), remoteJournal.a());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            setSyncCode(1084);
                        }

                        if (j != null) {
                            jstore.updateJournal(j, remoteJournal.f(), remoteJournal.a(), modifiedTime.a());

                            // Media records are rebuilt from the parsed journal's media list after
                            // the journal row is updated.
                            if (!updateMediaRecords(service, jstore, j.getId(), j.getMedias())) {
                                setSyncCode(1085);
                                noError = false;
                            }
                        } else {
                            setSyncCode(1086);
                            noError = false;
                        }
                    } else {
                        noError = false;
                        if (jsonUpdate.second.contains("Rate Limit Exceeded")) {
                            setSyncCode(1087);
                        } else {
                            setSyncCode(1083);
                        }
                    }
                }
            }
        }
        return noError;
    }

    /**
     * Pushes unsynced journals to the app-data folder by looking up "<id>.json". With no match the
     * file is created. A match is reused without upload when the local modified time is not later
     * than the remote one and its e() is nonzero; otherwise the match is overwritten. Media are
     * handled next, and the journal is then marked synced with the remote values. Any failure
     * returns false at once with its code.
     */
    private boolean uploadJournals(com.google.a.b.a.a_2 service) throws JSONException {
        JournalStore jstore = JournalStore.getInstance(getApplicationContext());
        ArrayList<Journal> list = new ArrayList<>();
        long index = 0;

        do {
            // The page size is 2, so each round of the do loop handles at most two journals before
            // broadcasting progress.
            list = jstore.getUnsyncedJournals(2, index);
            for (Journal j : list) {
                log("Uploading Journal: " + j.getId());
                Log.d("Journey", "Uploading Journal: " + j.getId() + " " + j.getText());

                JSONObject jsonJ = Journal.toJson(j);
                String mediaName = j.getId() + ".json";
                String fileId = "";
                String md5 = "";
                // -1 marks the remote time as not yet known; the final check rejects it.
                long cloudTime = -1;
                boolean mediaOk = true;
                List<k> gdriveFiles = DriveHelper.findFiles(service, DriveHelper.APP_DATA_FOLDER, mediaName);

                if (gdriveFiles == null) {
                    log("Upload Problem");
                    setSyncCode(1090);
                    return false;
                } else if (gdriveFiles.size() == 0) {
                    log("Proceed Create & Upload Journal");
                    try {
                        k gj = DriveHelper.createFile(service, mediaName, "", DriveHelper.MIME_JSON, DriveHelper.APP_DATA_FOLDER, j.getDate(), jsonJ.toString().getBytes());
                        fileId = gj.f();
                        md5 = gj.a();
                        cloudTime = gj.j().a();
                    } catch (IOException e) {
                        e.printStackTrace();
                        setSyncCode(1091);
                        return false;
                    }
                } else if (gdriveFiles.size() > 0) {
                    v modifiedTime = gdriveFiles.get(0).j();

                    // Example: with a local modified time of 5000 ms, a remote time of 6000 ms and
                    // a nonzero e(), the remote copy is kept and nothing is uploaded. With a local
                    // time of 7000 ms, the file is overwritten through updateFile.
                    if ((j.getDateModified().getTime() <= modifiedTime.a()) && gdriveFiles.get(0).e() != 0) {
                        log("This is an old copy of Journal");

                        fileId = gdriveFiles.get(0).f();
                        md5 = gdriveFiles.get(0).a();
                        cloudTime = gdriveFiles.get(0).j().a();
                    } else {
                        log("Proceed Modify & Upload Journal");

                        k gj = DriveHelper.updateFile(service, mediaName, "", DriveHelper.MIME_JSON, gdriveFiles.get(0).f(), j.getDate(), jsonJ.toString().getBytes(), true);
                        if (gj != null) {
                            fileId = gj.f();
                            md5 = gj.a();
                            cloudTime = gj.j().a();
                        } else {
                            setSyncCode(1092);
                            return false;
                        }
                    }
                }

                if (j.getMedias().size() > 0) {
                    for (Media media : j.getMedias()) {
                        File local = new File(Prefs.getMediaDir(getApplicationContext()), media.getFileName());
                        String mediaFileId = media.getFileId();
                        // A media is uploaded or relinked only if its local file exists, and only
                        // when it has no stored remote id or a remote copy exists by name. A media
                        // with a stored id but no remote copy is left alone. A null search result
                        // sets noSuchMedia false, so the branch below is entered and marks mediaOk
                        // false.
                        boolean noMediaId = mediaFileId.isEmpty();
                        boolean noSuchMedia = true;

                        gdriveFiles = DriveHelper.findFiles(service, DriveHelper.APP_DATA_FOLDER, media.getFileName());
                        boolean gdriveError = false;
                        if (gdriveFiles == null) {
                            gdriveError = true;
                            mediaOk = false;
                        }

                        if (gdriveFiles != null && gdriveFiles.size() == 0) {
                            noSuchMedia = true;
                        } else {
                            noSuchMedia = false;
                        }

                        if ((noMediaId || !noSuchMedia) && local.exists()) {
                            Log.d("Journey", "We've found new media in local, uploading now...");
                            String mime = URLConnection.guessContentTypeFromName(local.getName());
                            if (!gdriveError) {
                                k gattach = null;
                                // With no remote copy, the local file is uploaded with a MIME type
                                // guessed from its name; an existing copy is reused as is. The
                                // record save result is then combined into mediaOk.
                                if (gdriveFiles.size() == 0) {
                                    try {
                                        gattach = DriveHelper.uploadFile(service, local.getName(), "", mime, local.getAbsolutePath(), DriveHelper.APP_DATA_FOLDER);
                                    } catch (IOException e) {
                                        setSyncCode(1093);
                                        e.printStackTrace();
                                        return false;
                                    }
                                } else {
                                    gattach = gdriveFiles.get(0);
                                }

                                if (gattach != null) {
                                    mediaOk = jstore.saveMedia(new Media(j.getId(), gattach.f(), gattach.l(), gattach.a())) && mediaOk;
                                }
                            } else {
                                mediaOk = false;
                            }
                        }
                    }
                }

                // The journal is marked synced only when fileId, md5 and cloudTime were all
                // obtained and every media step succeeded; otherwise 1094 ends the upload.
                if (fileId.isEmpty() || md5.isEmpty() || cloudTime < 0 || !mediaOk) {
                    setSyncCode(1094);
                    return false;
                } else {
                    jstore.setJournalSynced(j, fileId, md5, cloudTime);
                }
            }
            // index stays 0: synced journals leave the unsynced set, so each page is read from the start.
            broadcastContinue();
            // The pause follows each page, and the do loop ends when a page comes back empty.
            throttle();
        } while (list.size() > 0);

        return true;
    }

    /**
     * Sleeps a fixed 100 ms between remote operations to space out requests; an interruption is
     * printed and ignored.
     */
    public void throttle() {
        try {
            Thread.sleep(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The failure intent carries the code and whether any change was applied before the failure.
     */
    private void broadcastFailure(int code) {
        log("Broadcast fail intent now! " + code);
        Intent intent = new Intent("fail-update-intent");
        intent.putExtra("key-any-update", changesFound);
        intent.putExtra("key-error-code", code);
        sendBroadcast(intent);
    }

    /**
     * Sends the NetworkStatus ordinal, so receivers depend on the order in which the enum declares
     * its values.
     */
    private void broadcastNoInternet(NetworkStatus status) {
        log("Broadcast no internet intent now! " + status.name());
        Intent intent = new Intent("no-internet-update-intent");
        intent.putExtra("key-connection-code", status.ordinal());
        sendBroadcast(intent);
    }

    private void broadcastAuthStart() {
        log("Broadcast starts intent now!");
        Intent intent = new Intent("auth-intent");
        sendBroadcast(intent);
    }

    private void broadcastStart() {
        log("Broadcast starts intent now!");
        Intent intent = new Intent("start-update-intent");
        sendBroadcast(intent);
    }

    private void broadcastContinue() {
        log("Broadcast continues intent now!");
        Intent intent = new Intent("continue-update-intent");
        sendBroadcast(intent);
    }

    /**
     * Saves the SUCCESS ordinal as the sync status, then sends the end intent carrying
     * changesFound.
     */
    private void broadcastSuccess() {
        log("Broadcast succeeded intent now!");
        Prefs.setSyncStatus(getApplicationContext(), SyncStatus.SUCCESS.ordinal());
        Intent intent = new Intent("end-update-intent");
        intent.putExtra("key-any-update", changesFound);
        sendBroadcast(intent);
    }

    /**
     * Searches by name and downloads the first match through downloadAttachment. Returns false
     * when the search yields null or nothing, or when any argument is null; otherwise it returns
     * the download's success flag.
     */
    public static boolean downloadAttachmentByName(Context context, JournalStore jstore, com.google.a.b.a.a_2 service, String name) {
        List<k> dbFile = DriveHelper.findFiles(service, DriveHelper.APP_DATA_FOLDER, name);

        if (context != null && jstore != null && service != null && dbFile != null && dbFile.size() > 0) {
            Pair<Boolean, String> result = downloadAttachment(context, jstore, service, dbFile.get(0));
            return result.first;
        }

        return false;
    }

    /**
     * Records now as the last sync time and sets a wake-up alarm three hours ahead that starts
     * this service again. The fixed request code 23225 with FLAG_UPDATE_CURRENT reuses one
     * PendingIntent, and setting an alarm with a matching PendingIntent replaces the earlier
     * alarm, so repeated calls leave a single one pending.
     */
    final void scheduleNextSync() {
        Prefs.setLastSyncTime(getApplicationContext(), Long.valueOf(new Date().getTime()));

        PendingIntent j = PendingIntent.getService(this, 23225, new Intent(getApplicationContext(), GoogleDriveService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.HOUR, 3);
        log("Next Scheduled Sync is at: " + calendar.getTime().toString());

        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);

        alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), j);
    }

    /**
     * Decides whether a sync may run now. If wifi is connected or connecting, the result is true
     * with OK. Without wifi, mobile data that is not allowed gives false with NO_WIFI. Allowed
     * data that is not connected gives false with NO_ALL. Connected data gives true with NO_WIFI,
     * unless roaming is detected and not allowed, which gives false with NO_ROAM.
     */
    public static Pair<Boolean, NetworkStatus> checkNetworkStatus(Context context) {
        boolean hasNetwork = false;
        NetworkStatus networkStatus = NetworkStatus.OK;

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo data = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // isDeviceIdleMode exists from API 23, so it is called only behind the
        // isMarshmallowOrAbove check. Either idle mode or power save blocks the sync with DOZE.
        if (Prefs.isMarshmallowOrAbove() && (pm.isDeviceIdleMode() || pm.isPowerSaveMode())) {
            networkStatus = NetworkStatus.DOZE;
            hasNetwork = false;
        } else {
            boolean canUseData = Prefs.canUseMobileData(context);
            boolean canUseDataWithRoam = Prefs.canUseRoaming(context);

            if (wifi == null || (wifi != null && !wifi.isConnectedOrConnecting())) {
                if (canUseData) {
                    if (data != null && canUseData && data.isConnectedOrConnecting()) {
                        hasNetwork = true;
                    } else {
                        hasNetwork = false;
                    }

                    if (!hasNetwork) {
                        writeLog(context, "Unable to sync");
                        networkStatus = NetworkStatus.NO_ALL;
                    } else {
                        writeLog(context, "Use Data to sync");
                        // Syncing over mobile data is still reported as "no wifi"
                        networkStatus = NetworkStatus.NO_WIFI;
                        // Roaming counts if either the mobile network info or the telephony
                        // manager reports it.
                        if ((data != null && data.isRoaming()) || manager.isNetworkRoaming()) {
                            writeLog(context, "Use data WITH ROAM to sync");
                            if (hasNetwork && canUseDataWithRoam) {
                                hasNetwork = true;
                            } else {
                                hasNetwork = false;
                            }

                            if (!hasNetwork) {
                                networkStatus = NetworkStatus.NO_ROAM;
                            }
                        }
                    }
                } else {
                    hasNetwork = false;
                    networkStatus = NetworkStatus.NO_WIFI;
                }
            } else {
                writeLog(context, "Use wifi to sync");
                hasNetwork = true;
            }
        }

        return new Pair<Boolean, NetworkStatus>(hasNetwork, networkStatus);
    }

    /**
     * Returns null when external storage is unavailable; writeLog then keeps messages in logcat
     * only, and clearLog does nothing.
     */
    @Nullable
    private static File getLogFile(Context c) {
        final File dataFile = Prefs.getSyncLogFile(c);
        return !FileUtils.isExternalStorageAvailable() ? null : dataFile;
    }

    public void log(String msg) {
        writeLog(getApplicationContext(), msg);
    }

    /**
     * Static so that checkNetworkStatus, saveUserInfo and downloadAttachment can log without an
     * instance. Each call opens the file in append mode, writes one line and closes it; errors are
     * printed and ignored.
     */
    public static void writeLog(final Context c, final String msg) {
        Log.d("Journey", msg);
        FileWriter filewriter = null;
        try {
            final File dataFile = getLogFile(c);
            if (dataFile == null) return;
            filewriter = new FileWriter(dataFile, true);
            filewriter.write(msg + "\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (filewriter != null) {
                try {
                    filewriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the file without append, replacing the previous log with a "---" line.
     */
    public void clearLog() {
        FileWriter filewriter = null;
        try {
            final File dataFile = getLogFile(getApplicationContext());
            if (dataFile == null) return;
            filewriter = new FileWriter(dataFile, false);
            filewriter.write("---\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (filewriter != null) {
                try {
                    filewriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true, so the 888 branch in performSync is not taken.
     */
    public boolean isAppValid() {
        return true;
    }
}
