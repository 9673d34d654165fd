/*
 * Application-wide Hilt component that builds the journal, media, tag, tag word bag, trash and
 * linked account repositories and the migration helper. The constructor wraps each
 * ModuleProviderFactory in DoubleCheck, so the database, API services, user manager and gift
 * repository are each created on the first get() and then shared. The repository methods are not
 * cached: every call builds a fresh repository graph over DAOs taken from that one shared
 * database. Fragments reach these through their generated component's singletonComponent, as
 * HiltBaseFragment.inject does, and activity components are built through
 * retainedComponentBuilder.
 */
package unnamed;

import com.bridaren.app.mvvm.models.database.JourneyDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TrashRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideJournalDaoFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideJournalDaoV2Factory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideLinkedAccountDaoFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideMediaDaoFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideMediaDaoV2Factory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTagDaoFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTagDaoV2Factory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTagWordBagDaoFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTagWordBagDaoV2Factory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTrashDaoFactory;
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTrashDaoV2Factory;

public final class RepositoryProvider implements AppComponent, GeneratedComponent, ReceiverEntryPoint, EntryPointHolder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Points at this same object, so code holding the field reaches the same providers.
     */
    public final RepositoryProvider component = this;
    /**
     * Kept for migrationHelper, which takes the application context from it.
     */
    public final ApplicationContextModule contextModule;
    public final Provider databaseProvider;
    public final Provider apiServiceProvider;
    /** The FirebaseUserManager (the signed-in user and the cloud accounts). */
    public final Provider firebaseUserManagerProvider;
    public final Provider syncApiServiceProvider;
    /** The CheckoutApiService. */
    public final Provider checkoutApiServiceProvider;
    /** The GiftRepository. */
    public final Provider giftRepositoryProvider;
    /** The OdysseyApiService. */
    public final Provider odysseyApiServiceProvider;

    public RepositoryProvider(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // DoubleCheck makes each provider compute its value on the first get() and return that
        // same instance afterwards, even when called from several threads.
        databaseProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 1, (byte) 0));
        // Ordering follows dependencies, so the database comes first.
        apiServiceProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 4, (byte) 0));
        firebaseUserManagerProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 3, (byte) 0));
        syncApiServiceProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 5, (byte) 0));
        checkoutApiServiceProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 6, (byte) 0));
        giftRepositoryProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 7, (byte) 0));
        odysseyApiServiceProvider = DoubleCheck.provider(new ModuleProviderFactory(this, 8, (byte) 0));
    }

    /**
     * Builds a new graph each call. tagWordBagRepository is called here and again inside
     * tagRepository, and trashRepository here and again inside mediaRepository, so one call
     * creates two TagWordBagRepository and two TrashRepository instances, all over DAOs from the
     * same database.
     */
    public final JournalRepository journalRepository() {
        return new JournalRepository(DatabaseModule_ProvideJournalDaoFactory.provideJournalDao((JourneyDatabase) databaseProvider.get()),
                tagWordBagRepository(), tagRepository(), mediaRepository(), trashRepository());
    }

    /**
     * Mirrors journalRepository for the V2 DAOs, with the constructor arguments in a different
     * order (media, tag word bag, tag, trash); tagWordBagRepositoryV2 and trashRepositoryV2 are
     * likewise each built twice per call.
     */
    public final JournalRepositoryV2 journalRepositoryV2() {
        return new JournalRepositoryV2(DatabaseModule_ProvideJournalDaoV2Factory.provideJournalDaoV2((JourneyDatabase) databaseProvider.get()),
                mediaRepositoryV2(), tagWordBagRepositoryV2(), tagRepositoryV2(), trashRepositoryV2());
    }

    public final LinkedAccountRepository linkedAccountRepository() {
        // Both DAOs come from the same shared database, one for linked accounts and one for
        // journals.
        return new LinkedAccountRepository(DatabaseModule_ProvideLinkedAccountDaoFactory.provideLinkedAccountDao((JourneyDatabase) databaseProvider.get()),
                DatabaseModule_ProvideJournalDaoFactory.provideJournalDao((JourneyDatabase) databaseProvider.get()));
    }

    public final MediaRepository mediaRepository() {
        // Each call creates its own TrashRepository rather than sharing one.
        return new MediaRepository(DatabaseModule_ProvideMediaDaoFactory.provideMediaDao((JourneyDatabase) databaseProvider.get()),
                trashRepository());
    }

    public final MediaRepositoryV2 mediaRepositoryV2() {
        return new MediaRepositoryV2(DatabaseModule_ProvideMediaDaoV2Factory.provideMediaDaoV2((JourneyDatabase) databaseProvider.get()),
                trashRepositoryV2());
    }

    public final TagRepository tagRepository() {
        // Calls tagWordBagRepository, so each TagRepository gets a fresh word bag repository.
        return new TagRepository(DatabaseModule_ProvideTagDaoFactory.provideTagDao((JourneyDatabase) databaseProvider.get()), tagWordBagRepository());
    }

    public final TagRepositoryV2 tagRepositoryV2() {
        return new TagRepositoryV2(DatabaseModule_ProvideTagDaoV2Factory.provideTagDaoV2((JourneyDatabase) databaseProvider.get()),
                tagWordBagRepositoryV2());
    }

    public final TagWordBagRepository tagWordBagRepository() {
        return new TagWordBagRepository(DatabaseModule_ProvideTagWordBagDaoFactory.provideTagWordBagDao((JourneyDatabase) databaseProvider.get()));
    }

    public final TagWordBagRepositoryV2 tagWordBagRepositoryV2() {
        return new TagWordBagRepositoryV2(DatabaseModule_ProvideTagWordBagDaoV2Factory.provideTagWordBagDaoV2((JourneyDatabase) databaseProvider.get()));
    }

    public final TrashRepository trashRepository() {
        return new TrashRepository(DatabaseModule_ProvideTrashDaoFactory.provideTrashDao((JourneyDatabase) databaseProvider.get()));
    }

    /** No module disables Hilt's fix of Fragment.getContext() (the settings dialog asks). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** The settings dialog's helper for the database before Room (HostFragment's newMigrationHelper). */
    public final MigrationHelper migrationHelper() {
        // Read once into a local for the ToBeDownloaded DAO; the repository methods called below
        // fetch it again through databaseProvider, which DoubleCheck makes return the same
        // instance.
        JourneyDatabase database = (JourneyDatabase) databaseProvider.get();
        // Besides the application context and the shared FirebaseUserManager, the helper gets
        // freshly built journal, media, tag, word bag, to-be-downloaded and trash repositories,
        // and none of the V2 ones.
        return com.bridaren.app.mvvm.provider.DatabaseModule_ProvideMigrationHelperFactory.provideMigrationHelper(
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
                (FirebaseUserManager) firebaseUserManagerProvider.get(), journalRepository(), mediaRepository(), tagRepository(),
                tagWordBagRepository(), new com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository(
                        com.bridaren.app.mvvm.provider.DatabaseModule_ProvideToBeDownloadedDaoFactory.provideToBeDownloadedDao(database)),
                trashRepository());
    }

    public final TrashRepositoryV2 trashRepositoryV2() {
        // Leaf of the V2 graph: it takes only the trash DAO and is built anew by each V2
        // repository that needs it.
        return new TrashRepositoryV2(DatabaseModule_ProvideTrashDaoV2Factory.provideTrashDaoV2((JourneyDatabase) databaseProvider.get()));
    }

    @Override
    public JournalRepository getJournalRepository() {
        // Delegates without caching, so each caller gets a new repository over the shared
        // database.
        return journalRepository();
    }

    @Override
    public JournalRepositoryV2 getJournalRepositoryV2() {
        return journalRepositoryV2();
    }

    /**
     * Hilt's ActivityRetainedComponentManager asks the application's component for this builder
     * once per activity (kept across configuration changes); each activity component is built on
     * the retained one.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder is returned on every call, each bound to this component.
        return new ActivityRetainedComponentImpl.Builder(this);
    }
}
