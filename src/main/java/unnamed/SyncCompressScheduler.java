/*
 * Chains a sync job followed by a compress job as one named unique work sequence in WorkManager,
 * and can cancel that sequence by name.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.bridaren.app.worker.CompressWorker;
import com.bridaren.app.worker.SyncWorker;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SyncCompressScheduler {

	public static final Lazy<SyncCompressScheduler> scheduler = LazyKt.lazy(SyncCompressScheduler::new);

	public static void schedule(final Context context) {
		final WorkManager workManager = WorkManager.getInstance(context);
		// Each job is tagged, sync or compress, so it can be found by tag apart from the chain
		// name.
		OneTimeWorkRequest.Builder syncBuilder = new OneTimeWorkRequest.Builder(SyncWorker.class);
		syncBuilder.addTag("sync");
		final OneTimeWorkRequest sync = syncBuilder.build();

		OneTimeWorkRequest.Builder compressBuilder = new OneTimeWorkRequest.Builder( CompressWorker.class );
		compressBuilder.addTag("compress");
		final OneTimeWorkRequest compress = compressBuilder.build();
		final List<OneTimeWorkRequest> list = Collections.singletonList(sync);
		if( !list.isEmpty() ){
			// ExistingWorkPolicy.KEEP means that while a chain with this name is still pending or
			// running, a new call keeps the existing chain and does not enqueue a second one.
			WorkContinuation syncWork = workManager.beginUniqueWork( "syncCompressChain", ExistingWorkPolicy.KEEP, list );
			final List<OneTimeWorkRequest> list1 = Collections.singletonList(compress);

			(!list1.isEmpty() ? syncWork.then( list1 ) : syncWork).enqueue();
		} else {
			android.util.Log.e("SyncCompressScheduler", "beginUniqueWork needs at least one OneTimeWorkRequest.");
		}
	}

	public static void cancelAll(final Context context) {
		// Cancels the whole chain by its name.
		WorkManager.getInstance(context).cancelUniqueWork("syncCompressChain");
	}
}
