/*
 * Applies a batch of remote journal entries to local storage as a suspendable job. invokeSuspend
 * walks the list in order and skips entries whose external id is in the trash or whose version
 * equals the stored journal's. It updates a stored journal whose version differs, and inserts
 * every other entry. create binds the captured list, sync job, account id and progress callback to
 * a new continuation, and invoke builds that copy and runs it to the end at once.
 */
package unnamed;

import com.bridaren.app.mvvm.models.entity.JournalV2;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.service.SyncApiGson;

import java.util.ArrayList;

public final class ApplyRemoteEntriesJob extends SuspendBlock implements BinaryFunction {
    public final ArrayList remoteEntries;
    public final SyncJob syncJob;
    public final String accountId;
    public final PageTask onProgress;

    public ApplyRemoteEntriesJob(ArrayList remoteEntries, SyncJob syncJob, String accountId, PageTask onProgress, TaskContinuation continuation) {
        super(2, continuation);
        this.remoteEntries = remoteEntries;
        this.syncJob = syncJob;
        this.accountId = accountId;
        this.onProgress = onProgress;
    }

    /**
     * The value argument is ignored, and the new instance holds the same list and sync job objects
     * as this one.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        String accountId = this.accountId;
        PageTask onProgress = this.onProgress;
        return new ApplyRemoteEntriesJob(remoteEntries, syncJob, accountId, onProgress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a TaskScope fails here with ClassCastException before any entry is
        // touched.
        ApplyRemoteEntriesJob job = (ApplyRemoteEntriesJob) create((TaskScope) scope, (TaskContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The unit given here becomes the resumed result of invokeSuspend; its return value is
        // dropped and unit is returned instead.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SyncJob syncJob = this.syncJob;
        JournalRepositoryV2 journalRepositoryV2 = syncJob.journalRepository;
        ResultChecks.throwOnFailure(result);
        ArrayList remoteEntries = this.remoteEntries;
        // Size is read once, and the index is bumped before the body so the continue on an equal
        // version moves on to the next entry; an empty list returns at once with no callback.
        int size = remoteEntries.size();
        int index = 0;
        while (index < size) {
            Object item = remoteEntries.get(index);
            index++;
            // Every element must be a PartialEntryResponseGson; any other type throws
            // ClassCastException part way through, after earlier entries have already been
            // applied.
            SyncApiGson.PartialEntryResponseGson partialEntryResponseGson = (SyncApiGson.PartialEntryResponseGson) item;
            String id = partialEntryResponseGson.getId();
            String accountId = this.accountId;
            JournalV2 journalByExternalId;
            // A null id gets no journal lookup and also skips the trash check below, so such an
            // entry always lands in the insert branch.
            if (id != null) {
                journalByExternalId = journalRepositoryV2.getJournalByExternalId(accountId, id);
            } else {
                journalByExternalId = null;
            }
            String trashId = partialEntryResponseGson.getId();
            // The trash test wins over the journal lookup: an entry found in trash is neither
            // updated nor inserted, yet it still reaches the progress callback below.
            if (trashId != null && syncJob.trashRepository.getTrashByExternalId(accountId, trashId) != null) {
                syncJob.log("Fetch update | Update external id is " + partialEntryResponseGson.getId() + ". Found in trash, skipping...");
            } else if (journalByExternalId != null) {
                String updateId = partialEntryResponseGson.getId();
                Long version = journalByExternalId.getVersion();
                Long version2 = partialEntryResponseGson.getVersion();
                syncJob.log("Fetch update | Update external id is " + updateId + ", v" + version + " vs v" + version2);
                // Example: stored v3 against remote v3 logs and continues without calling
                // onProgress; stored v3 against remote v4 goes on to updateJournalFromRemote.
                if (Checks.areEqual(journalByExternalId.getVersion(), partialEntryResponseGson.getVersion())) {
                    syncJob.log("Fetch update | Same version in " + partialEntryResponseGson.getId() + ", skipping...");
                    continue;
                }
                journalRepositoryV2.updateJournalFromRemote(accountId, journalByExternalId, partialEntryResponseGson);
            } else {
                syncJob.log("Fetch update | Insert external id is " + partialEntryResponseGson.getId());
                journalRepositoryV2.insertJournalFromRemote(accountId, partialEntryResponseGson);
            }
            // Runs once for each updated, inserted or trash-skipped entry, so three entries of
            // which one has an equal version give two calls.
            this.onProgress.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
