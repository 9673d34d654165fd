/*
 * Each get call returns an object built through the RepositoryProvider module. Only kind 0 is
 * handled, and index 0 to 8 chooses the object; any other kind or index throws AssertionError
 * carrying that byte. Indexes 0 and 2 return InjectedFactory objects tied back to this provider.
 * Index 3 assembles the Firebase helper from the module's repositories, a new
 * ToBeDownloadedRepository over the database from databaseProvider, and the service from
 * apiServiceProvider.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import com.bridaren.app.mvvm.models.database.JourneyDatabase;
import com.bridaren.app.mvvm.models.repository.GiftRepository;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideJourneyDatabaseFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideToBeDownloadedDaoFactory;
import com.bridaren.app.mvvm.provider.NetworkModule_ProvideApiServiceFactory;
import com.bridaren.app.mvvm.provider.NetworkModule_ProvideCheckoutApiServiceFactory;
import com.bridaren.app.mvvm.provider.NetworkModule_ProvideFirebaseHelperFactory;
import com.bridaren.app.mvvm.provider.NetworkModule_ProvideOdysseyApiServiceFactory;
import com.bridaren.app.mvvm.provider.NetworkModule_ProvideSyncApiServiceFactory;
import com.bridaren.app.mvvm.provider.RepositoriesModule_ProvideGiftRepositoryFactory;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.CheckoutApiService;
import com.bridaren.app.mvvm.service.OdysseyApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

/**
 * Dagger-style provider of the singleton component; kind 0 supplies singleton-level objects, with
 * index choosing which one. The view models are built by ViewModelSwitchingProvider.
 */
public final class ModuleProviderFactory implements Provider {
    /**
     * Any value other than 0 makes get throw AssertionError with this kind.
     */
    public final byte kind;
    public final RepositoryProvider module;
    /**
     * The int index is narrowed to a byte, so values outside -128 to 127 wrap; for example, 264
     * becomes 8.
     */
    public final byte index;

    public ModuleProviderFactory(RepositoryProvider module, int index, byte b1) {
        this.kind = b1;
        this.module = module;
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        byte bAlias = this.kind;
        byte b = this.index;
        RepositoryProvider module = this.module;
        switch (bAlias) {
            case 0: {
                ApplicationContextModule ap = module.contextModule;
                switch (b) {
                    case 0:
                        // A factory that refers to this provider, not a ready object.
                        return new InjectedFactory(this, (byte) 0);
                    case 1:
                        // The database is built from the application context taken from
                        // contextModule.
                        return DatabaseModule_ProvideJourneyDatabaseFactory.provideJourneyDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(ap));
                    case 2:
                        return new InjectedFactory(this, (byte) 1);
                    case 3:
                        // This branch fetches the database and the API service through the
                        // module's providers instead of building them itself.
                        return NetworkModule_ProvideFirebaseHelperFactory.provideFirebaseHelper(
                                ApplicationContextModule_ProvideContextFactory.provideContext(ap),
                                module.linkedAccountRepository(),
                                module.journalRepository(),
                                module.journalRepositoryV2(),
                                module.mediaRepository(),
                                module.mediaRepositoryV2(),
                                module.tagRepository(),
                                module.tagRepositoryV2(),
                                module.tagWordBagRepository(),
                                module.tagWordBagRepositoryV2(),
                                new ToBeDownloadedRepository(DatabaseModule_ProvideToBeDownloadedDaoFactory.provideToBeDownloadedDao(
                                        (JourneyDatabase) module.databaseProvider.get())),
                                module.trashRepository(),
                                module.trashRepositoryV2(),
                                (ApiService) module.apiServiceProvider.get());
                    case 4:
                        return NetworkModule_ProvideApiServiceFactory.provideApiService(ApplicationContextModule_ProvideContextFactory.provideContext(ap));
                    case 5:
                        return NetworkModule_ProvideSyncApiServiceFactory.provideSyncApiService(ApplicationContextModule_ProvideContextFactory.provideContext(ap));
                    case 6:
                        return NetworkModule_ProvideCheckoutApiServiceFactory.provideCheckoutApiService(ApplicationContextModule_ProvideContextFactory.provideContext(ap));
                    case 7:
                        return RepositoriesModule_ProvideGiftRepositoryFactory.provideGiftRepository();
                    case 8:
                        return NetworkModule_ProvideOdysseyApiServiceFactory.provideOdysseyApiService(ApplicationContextModule_ProvideContextFactory.provideContext(ap));
                    default:
                        // A byte outside 0 to 8 ends here; the error's message is that byte.
                        throw new AssertionError(b);
                }
            }
            default:
                throw new AssertionError(bAlias);
        }
    }
}
