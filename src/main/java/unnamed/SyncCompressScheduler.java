package unnamed;

import android.content.Context;

import com.bridaren.app.worker.CompressWorker;
import com.bridaren.app.worker.SyncWorker;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Runs sync then compress as one uniquely named chain.
 */
public final class SyncCompressScheduler {

	public static final WidgetUpdater updater;

	static {
		WorkerConfigBuilder ap = new WorkerConfigBuilder((byte)23);
		updater = new WidgetUpdater(ap);
	}

	public static void scheduleSyncAndCompress(final Context context) {
		final WorkManagerHolder workManager = WorkManagerHolder.getInstance(context);
		ReflectionMethod syncBuilder = new ReflectionMethod(SyncWorker.class);
		((Set) syncBuilder.tags).add("sync");
		final QueuedWork sync = syncBuilder.build();

		ReflectionMethod compressBuilder = new ReflectionMethod( CompressWorker.class );
		((Set) compressBuilder.tags).add("compress");
		final QueuedWork compress = compressBuilder.build();
		final List list = ListFactory.listOf(sync);
		// The chain needs at least one request; otherwise only an error is logged.
		if( !list.isEmpty() ){
			ChainedWork syncWork = new ChainedWork( workManager, "syncCompressChain", list, null );
			final List list1 = Collections.singletonList(compress);

			(!list1.isEmpty() ? new ChainedWork( workManager, "syncCompressChain", list1, Collections.singletonList(syncWork) ) : syncWork).enqueue();
		} else {
			ErrorLogger.error("beginUniqueWork needs at least one OneTimeWorkRequest.");
		}
	}

	public static void cancelSyncAndCompress(final Context context) {
		WorkManagerHolder workManager = WorkManagerHolder.getInstance(context);
		PalMessageHolder tracer = (PalMessageHolder) workManager.config.tracer;
		WorkCanceller executor = (WorkCanceller) workManager.executors.serialExecutor;
		// Cancels the whole chain by its name on the serial executor.
		PreconditionUtil.launchOperation(tracer, "CancelWorkByName_syncCompressChain", executor, new CancelWorkLambda(workManager, (byte)0));
	}
}
