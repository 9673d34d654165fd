/*
 * Syncs one linked account with Google Drive by moving the work onto the IO dispatcher and
 * delegating to syncGoogleDrive. That function receives this object, and through it the user
 * manager, API service and repositories. The base SyncLogger gets the context, writer, progress
 * task and the label "Google Drive".
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepository;
import com.bridaren.app.mvvm.service.ApiService;

import java.io.BufferedWriter;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GoogleDriveSync extends SyncLogger {
    public final FirebaseUserManager userManager;
    public final ApiService apiService;
    public final LinkedAccountRepository linkedAccountRepository;
    public final JournalRepository journalRepository;
    public final MediaRepository mediaRepository;
    public final TagRepository tagRepository;
    public final ToBeDownloadedRepository toBeDownloadedRepository;
    public final TrashRepository trashRepository;

    public GoogleDriveSync(final Context context, final BufferedWriter bufferedWriter, final FirebaseUserManager userManager, final ApiService apiService, final LinkedAccountRepository linkedAccountRepository, final JournalRepository journalRepository, final MediaRepository mediaRepository, final TagRepository tagRepository, final ToBeDownloadedRepository toBeDownloadedRepository, final TrashRepository trashRepository, final SyncProgress task) {
        super(context, bufferedWriter, "Google Drive", task);
        this.userManager = userManager;
        this.apiService = apiService;
        this.linkedAccountRepository = linkedAccountRepository;
        this.journalRepository = journalRepository;
        this.mediaRepository = mediaRepository;
        this.tagRepository = tagRepository;
        this.toBeDownloadedRepository = toBeDownloadedRepository;
        this.trashRepository = trashRepository;
    }

    /**
     * Non-positive durations return at once; an exception from the sleep, such as an interruption,
     * is printed and swallowed, so the caller carries on.
     */
    public static void sleepQuietly(final long millis) {
        if (millis > 0L) {
            try {
                Thread.sleep(millis);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final Object syncAccount(final LinkedAccount account, final Continuation<? super Boolean> continuation) {
        // Dispatchers.getIO() keeps the Drive and database work off the caller's thread; the
        // lambda's scope and continuation come from withContext.
        return BuildersKt.withContext(Dispatchers.getIO(),
                (scope, c) -> GoogleDriveSyncFlowKt.syncGoogleDrive(scope, account, this, c), continuation);
    }
}
