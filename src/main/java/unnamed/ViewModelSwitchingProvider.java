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
 * Builds the view models, with index choosing which one (the view-model half of the singleton
 * component's switching provider).
 */
public final class ViewModelSwitchingProvider implements Provider2 {
    public final AppSingletonComponent module;
    public final byte index;

    public ViewModelSwitchingProvider(AppSingletonComponent module, int index) {
        this.module = module;
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        byte b = this.index;
        AppSingletonComponent module = this.module;
        switch (0) {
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
