package unnamed;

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
import com.bridaren.app.mvvm.viewModel.AtlasViewModel;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;
import com.bridaren.app.mvvm.viewModel.EditorViewModel;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

/**
 * Dagger-style provider; kind 0 supplies singleton-level objects and any other kind builds view
 * models, with index choosing which one.
 */
public final class ModuleProviderFactory implements Provider2 {
    public final byte kind;
    public final AppSingletonComponent module;
    public final byte index;

    public ModuleProviderFactory(AppSingletonComponent module, int index, byte b1) {
        this.kind = b1;
        this.module = module;
        // Index is narrowed to a byte, so values above 127 wrap around and reach the
        // AssertionError.
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        byte bAlias = this.kind;
        byte b = this.index;
        AppSingletonComponent module = this.module;
        switch (bAlias) {
            case 0: {
                AppContextModule ap = module.appContext;
                switch (b) {
                    case 0:
                        // Indices 0 and 2 hand back factories that refer to this provider, not
                        // ready objects.
                        return new InjectedFactory(this, (byte) 0);
                    case 1:
                        return DatabaseModule_ProvideJourneyDatabaseFactory.provideJourneyDatabase(ap.context);
                    case 2:
                        return new InjectedFactory(this, (byte) 1);
                    case 3:
                        return NetworkModule_ProvideFirebaseHelperFactory.provideFirebaseHelper(
                                ap.context,
                                module.journalRepository(),
                                module.journalRepositoryV2(),
                                module.tagRepository(),
                                module.mediaRepository(),
                                module.tagWordBagRepository(),
                                module.mediaRepositoryV2(),
                                module.tagRepositoryV2(),
                                module.tagWordBagRepositoryV2(),
                                module.linkedAccountRepository(),
                                new ToBeDownloadedRepository(DatabaseModule_ProvideToBeDownloadedDaoFactory.provideToBeDownloadedDao(
                                        (JourneyDatabase) module.journeyDatabaseProvider.get())),
                                module.coachRepository(),
                                module.storyRepository(),
                                (ApiService) module.apiServiceProvider.get());
                    case 4:
                        return NetworkModule_ProvideApiServiceFactory.provideApiService(ap.context);
                    case 5:
                        return NetworkModule_ProvideSyncApiServiceFactory.provideSyncApiService(ap.context);
                    case 6:
                        return NetworkModule_ProvideCheckoutApiServiceFactory.provideCheckoutApiService(ap.context);
                    case 7:
                        return RepositoriesModule_ProvideGiftRepositoryFactory.provideGiftRepository();
                    case 8:
                        return NetworkModule_ProvideOdysseyApiServiceFactory.provideOdysseyApiService(ap.context);
                    // An unknown index means the provider table and this switch disagree, which is
                    // why it throws AssertionError instead of returning null.
                    default:
                        throw new AssertionError(b);
                }
            }
            // Every view model is built new on each get, while the services come from module
            // providers.
            default: {
                switch (b) {
                    case 0:
                        return new AtlasViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 1:
                        return new CalendarViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 2:
                        return new DetailedTimelineViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                module.tagWordBagRepositoryV2(), module.linkedAccountRepository(), (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(),
                                (SyncApiService) module.syncApiServiceProvider.get());
                    case 3:
                        return new EditorViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.mediaRepository(), module.tagWordBagRepository(),
                                module.mediaRepositoryV2(), module.tagWordBagRepositoryV2(), module.tagRepositoryV2(), module.linkedAccountRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 4:
                        return new GenericViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 5:
                        return new GiftCardViewModel((FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(),
                                (CheckoutApiService) module.checkoutApiServiceProvider.get(), (GiftRepository) module.giftRepositoryProvider.get());
                    case 6:
                        return new ImporterViewModel(module.journalRepositoryV2(), module.mediaRepository(), module.mediaRepositoryV2(), module.tagWordBagRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(), module.tagRepositoryV2(), module.linkedAccountRepository());
                    case 7:
                        return new LinkedAccountViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2());
                    case 8:
                        return new MediaViewModel(module.appContext.context, module.journalRepository(), module.mediaRepository(), module.tagWordBagRepository(), module.journalRepositoryV2(), module.tagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 9:
                        return new OdysseyViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get(),
                                (OdysseyApiService) module.odysseyApiServiceProvider.get());
                    case 10:
                        return new PalViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 11:
                        return new PreviewViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 12:
                        return new SearchViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                module.tagWordBagRepositoryV2(), module.linkedAccountRepository(), (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(),
                                (SyncApiService) module.syncApiServiceProvider.get());
                    case 13:
                        return new SettingsCloudPrintNewViewModel(module.appContext.context, module.tagRepository(), module.linkedAccountRepository());
                    case 14:
                        return new PreferencesViewModel(module.appContext.context);
                    case 15:
                        return new StoriesViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    case 16:
                        return new TimelineViewModel(module.appContext.context, module.journalRepository(), module.journalRepositoryV2(), module.tagRepository(), module.tagWordBagRepository(),
                                (FirebaseUserManager) module.userManagerProvider.get(), (ApiService) module.apiServiceProvider.get(), (SyncApiService) module.syncApiServiceProvider.get());
                    default:
                        throw new AssertionError(b);
                }
            }
        }
    }
}
