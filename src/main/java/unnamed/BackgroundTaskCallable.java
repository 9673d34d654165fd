/*
 * Runs one of several unrelated background jobs behind a single Callable. The kind byte picks
 * which call is made on target, and target is cast to the type that branch expects. The branch's
 * result is returned unchanged. Kind 6 hands out the next job-scheduler id kept as a WorkDatabase
 * preference: it stores the following id first, then returns the current one.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BackgroundTaskCallable implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 6 have their own cases, and every other value,
     * negative bytes included, falls to the remote-config default branch.
     */
    public final byte kind;
    /**
     * Cast to a different type for each kind, so kind and target must match or call() throws
     * ClassCastException.
     */
    public final Object target;

    public BackgroundTaskCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        int i;
        switch (this.kind) {
            case 0:
                return AsyncQueue.d((Runnable) this.target);
            case 1:
                return ((ConfigStorageClient) this.target).read();
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 3:
                return FacebookSdk.e((FacebookSdk.InitializeCallback) this.target);
            case 4:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 5:
                return GrpcCallProvider.g((GrpcCallProvider) this.target);
            case 6:
                WorkDatabase workDatabase = (WorkDatabase) ((MultiStateHolder) this.target).value;
                Long lastId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                int i2 = 0;
                // A missing preference counts as 0, and the stored long is narrowed to int.
                int intValue = lastId != null ? (int) lastId.longValue() : 0;
                // Wraps to 0 instead of overflowing, so a stored MAX_VALUE is followed by 0.
                if (intValue == Integer.MAX_VALUE) {
                    i = 0;
                } else {
                    i = intValue + 1;
                }
                PreferenceDaoImpl preferenceDao = workDatabase.preferenceDao();
                // Records i as the next id before the current one is returned. For example, a
                // stored 5 is replaced by 6 and 5 is returned.
                Preference preference = new Preference("next_job_scheduler_id", (long) i);
                StreamCopier.performBlocking(preferenceDao.database, false, true, new DispatchingLambda(preferenceDao, preference, (byte) 15));
                // A negative stored id, such as -3, first stores -2. That is then overwritten with
                // 1, and 0 is returned.
                if (intValue < 0 || intValue > Integer.MAX_VALUE) {
                    PreferenceDaoImpl preferenceDao2 = workDatabase.preferenceDao();
                    Preference preference2 = new Preference("next_job_scheduler_id", 1L);
                    StreamCopier.performBlocking(preferenceDao2.database, false, true, new DispatchingLambda(preferenceDao2, preference2, (byte) 15));
                } else {
                    i2 = intValue;
                }
                return Integer.valueOf(i2);
            default:
                // Reached for every kind outside 0 to 6.
                return ((RemoteConfigComponent) this.target).getDefault();
        }
    }
}
