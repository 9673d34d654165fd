/*
 * Holds everything one Journey sync run needs: the user manager, the sync API service, the
 * repositories for linked accounts, journals, tags, tag word bags, media and trash, and an upload
 * progress listener. The base SyncLogger receives the context, the log writer, the label "Journey
 * Sync" and the active task. syncAccount hands a linked account to a new LinkedAccountSync built
 * over this context. That sync runs on the IO dispatcher, and its Boolean result is delivered
 * through the continuation.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2;
import com.bridaren.app.mvvm.service.SyncApiService;

import com.google.firebase.storage.UploadTask;

import java.io.BufferedWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class JourneySyncContext extends SyncLogger {
   public final FirebaseUserManager preferences;
   public final SyncApiService syncApiService;
   public final LinkedAccountRepository linkedAccountRepository;
   public final JournalRepositoryV2 journalRepository;
   public final TagRepositoryV2 tagRepository;
   public final TagWordBagRepositoryV2 tagWordBagRepository;
   public final MediaRepositoryV2 mediaRepository;
   public final TrashRepositoryV2 trashRepository;
   /**
    * Receives upload task snapshots; LinkedAccountSync can read it, like the repositories, through
    * the context passed to it.
    */
   public final Function1<UploadTask.TaskSnapshot, Unit> progressListener;

   public JourneySyncContext(
      Context context,
      BufferedWriter logWriter,
      FirebaseUserManager preferences,
      SyncApiService syncApiService,
      LinkedAccountRepository linkedAccountRepository,
      JournalRepositoryV2 journalRepository,
      TagRepositoryV2 tagRepository,
      TagWordBagRepositoryV2 tagWordBagRepository,
      MediaRepositoryV2 mediaRepository,
      TrashRepositoryV2 trashRepository,
      Function1<UploadTask.TaskSnapshot, Unit> progressListener,
      SyncProgress activeTask
   ) {
      super(context, logWriter, "Journey Sync", activeTask);
      this.preferences = preferences;
      this.syncApiService = syncApiService;
      this.linkedAccountRepository = linkedAccountRepository;
      this.journalRepository = journalRepository;
      this.tagRepository = tagRepository;
      this.tagWordBagRepository = tagWordBagRepository;
      this.mediaRepository = mediaRepository;
      this.trashRepository = trashRepository;
      this.progressListener = progressListener;
   }

   /**
    * A new LinkedAccountSync is created for each call, so no per-account object is carried over
    * from one account to the next; withContext suspends the caller until that sync returns.
    */
   @Override
   public final Object syncAccount(LinkedAccount account, Continuation<? super Boolean> continuation) {
      // The sync runs on the IO dispatcher.
      return BuildersKt.withContext(Dispatchers.getIO(),
         (scope, c) -> new LinkedAccountSync(account, this).sync(scope, c), continuation);
   }
}
