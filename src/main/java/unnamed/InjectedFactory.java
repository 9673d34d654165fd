package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bridaren.app.mvvm.models.database.JourneyDatabase;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideToBeDownloadedDaoFactory;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.worker.CompressWorker;
import com.bridaren.app.worker.SyncWorker;

/**
 * The workers' assisted factories (what Hilt generates for a @HiltWorker): kind 0 makes the
 * CompressWorker with the component's media repository, kind 1 the SyncWorker with the
 * repositories and services it syncs through.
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
            case 1: {
                RepositoryProvider module = provider.module;
                return new SyncWorker(context, parameters, (FirebaseUserManager) module.firebaseUserManagerProvider.get(),
                        module.linkedAccountRepository(), module.journalRepository(), module.mediaRepository(),
                        new ToBeDownloadedRepository(DatabaseModule_ProvideToBeDownloadedDaoFactory.provideToBeDownloadedDao(
                                (JourneyDatabase) module.databaseProvider.get())),
                        module.trashRepository(), module.tagRepository(), (ApiService) module.apiServiceProvider.get(),
                        module.journalRepositoryV2(), module.tagRepositoryV2(), module.tagWordBagRepositoryV2(),
                        module.mediaRepositoryV2(), module.trashRepositoryV2(), (SyncApiService) module.syncApiServiceProvider.get());
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
