/*
 * Upload snapshot callback that stores each snapshot on the sync worker as its last snapshot; both
 * kinds behave the same and return Unit.
 */
package unnamed;

import com.google.firebase.storage.UploadTask;
import com.bridaren.app.worker.SyncWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncWorkerSnapshotHandler implements Function1<UploadTask.TaskSnapshot, Unit> {
    public final byte kind;
    public final SyncWorker worker;

    public SyncWorkerSnapshotHandler(SyncWorker syncWorker, byte kind) {
        this.kind = kind;
        this.worker = syncWorker;
    }

    @Override
    public final Unit invoke(UploadTask.TaskSnapshot taskSnapshot) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SyncWorker syncWorker = this.worker;
        switch (kind) {
            case 0:
                // Each call overwrites the previous snapshot, so the worker keeps only the most
                // recent one.
                syncWorker.setLastSnapshot(taskSnapshot);
                return unit;
            default:
                syncWorker.setLastSnapshot(taskSnapshot);
                return unit;
        }
    }
}
