package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bridaren.app.worker.CompressWorker;

/**
 * The workers' assisted factories (what Hilt generates for a @HiltWorker): kind 0 makes the
 * CompressWorker with the component's media repository.
 */
public final class InjectedFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final ModuleProviderFactory provider;
    public final byte kind;

    public InjectedFactory(ModuleProviderFactory provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        switch (kind) {
            case 0:
                return new CompressWorker(context, parameters, provider.module.mediaRepository());
            default:
                throw new AssertionError(kind);
        }
    }
}
