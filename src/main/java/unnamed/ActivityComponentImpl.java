package unnamed;

import android.app.Activity;

import com.bridaren.app.mvvm.models.database.JourneyDatabase;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideToBeDownloadedDaoFactory;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.EditorViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.EditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.GenericViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.GenericViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.MediaViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.PalViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.PalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.SearchViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Activity-scoped component. It keeps the parent application component and builds activity-level
 * objects from the parent's providers and repository methods.
 */
public final class ActivityComponentImpl extends ComponentBase {
    public final ApplicationComponent parent;
    public final ActivityComponentImpl self;
    public final ActivityModule module;
    public final Activity activity;
    public final InstanceProvider lazyFragmentActivity;

    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityModule module, Activity activity) {
        this.self = this;
        this.parent = applicationComponent;
        this.module = module;
        this.activity = activity;
        // The fragment-activity provider is wrapped once here, so every getFragmentHelper call
        // goes through this same provider instance.
        this.lazyFragmentActivity = CachingProviders.wrap(new FragmentActivityProvider(this));
    }

    /**
     * Builds a new map on every call. The expected size of 17 is the fifteen view model class keys
     * plus the two plain string keys, so adding or removing a put should change that number too.
     */
    public final ViewModelKeyMap getViewModelFactory() {
        MapBuilder builder = MapBuilders.withExpectedSize(17);
        builder.put(AtlasViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AtlasViewModel_HiltModules.KeyModule.provide());
        builder.put(CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalendarViewModel_HiltModules.KeyModule.provide());
        builder.put(DetailedTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailedTimelineViewModel_HiltModules.KeyModule.provide());
        builder.put(EditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditorViewModel_HiltModules.KeyModule.provide());
        builder.put(GenericViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GenericViewModel_HiltModules.KeyModule.provide());
        // unused read of the key holder's static field
        int firstKeyMarker = CancellationHelper.keyMarker;
        // These two string-keyed Boolean entries are not view model keys, and their position among
        // the puts follows the order used here.
        builder.put("lg3", Boolean.valueOf(true));
        builder.put(ImporterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImporterViewModel_HiltModules.KeyModule.provide());
        builder.put(LinkedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LinkedAccountViewModel_HiltModules.KeyModule.provide());
        builder.put(MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaViewModel_HiltModules.KeyModule.provide());
        builder.put(OdysseyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OdysseyViewModel_HiltModules.KeyModule.provide());
        builder.put(PalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PalViewModel_HiltModules.KeyModule.provide());
        builder.put(PreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreviewViewModel_HiltModules.KeyModule.provide());
        builder.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
        builder.put(SettingsCloudPrintNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsCloudPrintNewViewModel_HiltModules.KeyModule.provide());
        // unused read of the key holder's static field
        int secondKeyMarker = RegistryFactory.keyMarker;
        builder.put("o38", true);
        builder.put(StoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StoriesViewModel_HiltModules.KeyModule.provide());
        builder.put(TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimelineViewModel_HiltModules.KeyModule.provide());
        KeyedMap keys = builder.build(true);
        return new ViewModelKeyMap(keys);
    }

    /**
     * Creates a new SignInController on each call. The fragment activity comes from this
     * component's provider, and the user manager and API service come from the application
     * component. The cast throws ClassCastException if the provider returns another type.
     */
    public final SignInController getFragmentHelper() {
        androidx.fragment.app.u fragmentActivity = (androidx.fragment.app.u)this.lazyFragmentActivity.get();
        return new SignInController(fragmentActivity, (FirebaseUserManager)this.parent.firebaseUserManagerProvider.get(), (ApiService)this.parent.apiServiceProvider.get());
    }

    /**
     * Creates a new RenderSink on each call from the application context and twelve repositories.
     * The arguments are positional, so their order must match the RenderSink constructor.
     */
    public final RenderSink getRepositoryHost() {
        ApplicationComponent applicationComponent = this.parent;
        // Unlike the other repositories, ToBeDownloadedRepository is built here on every call,
        // over the DAO taken from the application's JourneyDatabase.
        return new RenderSink(applicationComponent.contextModule.context, applicationComponent.journalRepository(), this.parent.mediaFileRepository(), this.parent.tagRepository(), this.parent.tagWordBagRepository(), this.parent.trashRepository(), this.parent.linkedAccountRepository(), this.parent.journalLinkedAccountRepository(), this.parent.contactRepository(), this.parent.coachRepository(), new ToBeDownloadedRepository(DatabaseModule_ProvideToBeDownloadedDaoFactory.provideToBeDownloadedDao((JourneyDatabase)applicationComponent.journeyDatabaseProvider.get())), this.parent.mediaSyncRepository(), this.parent.userRepository());
    }
}
