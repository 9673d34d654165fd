package unnamed;

import com.bridaren.app.mvvm.models.entity.JournalV2;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Applies one page of partial remote entries to the local store, one entry at a time and in list
 * order.
 */
public final class PageFetchCoroutine extends mo8 implements eb3 {
    public final ArrayList entries;
    public final SyncContext viewModel;
    public final String userId;
    public final na4 onProgress;

    public PageFetchCoroutine(ArrayList entries, SyncContext viewModel, String userId, na4 onProgress, zj1 continuation) {
        super(2, continuation);
        this.entries = entries;
        this.viewModel = viewModel;
        this.userId = userId;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SyncContext viewModel = this.viewModel;
        JournalRepositoryV2 repository = viewModel.journalRepository;
        tka.J(result);
        Iterable entries = (Iterable)this.entries;
        String userId = this.userId;
        na4 onProgress = this.onProgress;
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            SelfHostedSyncApiGson.PartialEntryResponseGson remote = (SelfHostedSyncApiGson.PartialEntryResponseGson)element;
            // An entry with a null id never matches a local journal, so it always takes the insert
            // branch.
            JournalV2 local = remote.getId() != null ? repository.getJournalByExternalId(userId, remote.getId()) : null;
            // The trash check runs before the version check, so a trashed id is never updated or
            // reinserted, even when a local copy exists.
            if ((remote.getId() != null) && (viewModel.trashRepository.getTrashByExternalId(userId, remote.getId()) != null)) {
                viewModel.log("Fetch update | Update external id is " + remote.getId() + ". Found in trash, skipping...");
            }
            else if (local != null) {
                String updateExternalId = remote.getId();
                Long currentVersion = local.getVersion();
                Long proposedVersion = remote.getVersion();
                viewModel.log("Fetch update | Update external id is " + updateExternalId + ", v" + currentVersion + " vs v" + proposedVersion);
                // When this check holds, the entry is logged as the same version and left
                // untouched.
                if (v64.t(local.getVersion(), remote.getVersion())) {
                    String message;
                    message = "Fetch update | Same version in " + remote.getId() + ", skipping...";
                    viewModel.log(message);
                    // continue skips onProgress, so same-version entries are not counted. Trashed
                    // entries fall through and are counted.
                    continue;
                } else {
                    repository.updateJournalFromRemote(userId, local, remote);
                }
            }
            else {
                viewModel.log("Fetch update | Insert external id is " + remote.getId());
                repository.insertJournalFromRemote(userId, remote);
            }

            onProgress.invoke();
        }

        return ie9.a;
    }

    @Override
    public final zj1 create(Object value, zj1 completion) {
        return new PageFetchCoroutine(this.entries, this.viewModel, this.userId, this.onProgress, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create and runs it with the unit value.
        return ((PageFetchCoroutine)this.create((ql1)p1, (zj1)p2)).invokeSuspend(ie9.a);
    }
}
