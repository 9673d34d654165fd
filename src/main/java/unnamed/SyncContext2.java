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

import java.io.BufferedWriter;

/**
 * Holds every repository, the API service and the progress listener one sync run needs, so sync
 * steps share one object instead of many parameters.
 */
public final class SyncContext2 extends SyncLogger {
   public final FirebaseUserManager preferences;
   public final SyncApiService syncApiService;
   public final LinkedAccountRepository linkedAccountRepository;
   public final JournalRepositoryV2 journalRepository;
   public final TagRepositoryV2 tagRepository;
   public final TagWordBagRepositoryV2 tagWordBagRepository;
   public final MediaRepositoryV2 mediaRepository;
   public final TrashRepositoryV2 trashRepository;
   public final SyncWorkerSnapshotHandler progressListener;

   public SyncContext2(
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
      SyncWorkerSnapshotHandler progressListener,
      LinkedAccountSyncTask activeTask
   ) {
      // The label "Journey Sync" and the active task go to the logger, so log lines from this run
      // are tagged with them.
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

   @Override
   public final Object syncAccount(LinkedAccount account, SyncWorkerContinuation continuation) {
      // The io handle is read but unused; the work below runs on BackgroundDispatcher, not on this
      // handle.
      DispatcherHandle io = Dispatchers2.io;
      // The sync runs on the background dispatcher with a log element attached, so code inside the
      // coroutine can write through this object's log method.
      return CoroutineBuilders.withContext(
         BackgroundDispatcher.instance.plus(
            new LogContextElement(new LogReference(1, this, SyncContext2.class, "log", "log(Ljava/lang/String;)V", 0, (byte)5))
         ),
         new LinkedAccountSync(account, this, null),
         continuation
      );
   }

   /**
    * Runs the range coroutine on the main dispatcher; from and to go to ClampRangeCoroutine
    * unchanged.
    */
   public final Object syncRange(int from, int to, CoroutineFrame continuation) {
      DispatcherHandle io = Dispatchers2.io;
      Object result = CoroutineBuilders.withContext(
         MainDispatcherHolder.dispatcher, new ClampRangeCoroutine(this, from, to, null, (byte)1), continuation
      );
      // A suspended result is passed up so the caller suspends too; any finished value is replaced
      // with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
