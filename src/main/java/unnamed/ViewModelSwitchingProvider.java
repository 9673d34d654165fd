package unnamed;

import android.content.Context;

import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.mvvm.models.repository.GiftRepository;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.CheckoutApiService;
import com.bridaren.app.mvvm.service.OdysseyApiService;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.EditorViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.GenericViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.MediaViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.PalViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.SearchViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel_Factory;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Builds the view models, with index choosing which one; every get builds a new view model over
 * the singleton component's repositories and services. The indices are those of the singleton
 * component's switching provider: 0 Atlas, 1 Calendar, 2 DetailedTimeline, 3 Editor, 4 Generic,
 * 5 Gift (GiftCardViewModel), 6 Importer, 7 LinkedAccount, 8 Media, 9 Odyssey, 10 Pal, 11 Preview,
 * 12 Search, 13 SettingsCloudPrintNew, 15 Stories, 16 Timeline (14, the preferences view model,
 * is an AndroidViewModel that the default factory builds, so neither map names it and it has no
 * case); a view model comes in with its case here and its entries in ViewModelComponentImpl and
 * ActivityComponentImpl.
 */
public final class ViewModelSwitchingProvider implements Provider<Object> {
    public final RepositoryProvider singletonComponent;
    public final byte index;

    public ViewModelSwitchingProvider(RepositoryProvider singletonComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        RepositoryProvider c = this.singletonComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule);
        switch (index) {
            case 0:
                return AtlasViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 1:
                return CalendarViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 2:
                return DetailedTimelineViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        c.tagWordBagRepository(), c.tagWordBagRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 3:
                return EditorViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepository(), c.mediaRepositoryV2(),
                        c.tagRepository(), c.tagWordBagRepository(), c.tagRepositoryV2(), c.tagWordBagRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 4:
                return GenericViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 5:
                return new GiftViewModel((FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(),
                        (CheckoutApiService) c.checkoutApiServiceProvider.get(), (GiftRepository) c.giftRepositoryProvider.get());
            case 6:
                return ImporterViewModel_Factory.newInstance(c.journalRepository(), c.mediaRepository(), c.tagRepository(), c.tagWordBagRepository(),
                        c.journalRepositoryV2(), c.mediaRepositoryV2(), c.tagRepositoryV2(), c.tagWordBagRepositoryV2());
            case 7:
                return LinkedAccountViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository());
            case 8:
                return MediaViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.mediaRepository(), c.mediaRepositoryV2(), c.journalRepository(), c.journalRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 9:
                return OdysseyViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get(),
                        (OdysseyApiService) c.odysseyApiServiceProvider.get());
            case 10:
                return PalViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 11:
                return PreviewViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 12:
                return SearchViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        c.tagWordBagRepository(), c.tagWordBagRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 13:
                return SettingsCloudPrintNewViewModel_Factory.newInstance(context, c.journalRepositoryV2(), c.tagWordBagRepositoryV2());
            case 15:
                return StoriesViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            case 16:
                return TimelineViewModel_Factory.newInstance(context, c.linkedAccountRepository(), c.journalRepository(), c.journalRepositoryV2(), c.mediaRepositoryV2(),
                        (FirebaseUserManager) c.firebaseUserManagerProvider.get(), (ApiService) c.apiServiceProvider.get(), (SyncApiService) c.syncApiServiceProvider.get());
            // An index with no case means the map and this switch disagree.
            default:
                throw new AssertionError(index);
        }
    }
}
