/*
 * Wires one activity into the Hilt dependency graph by holding the app-wide RepositoryProvider,
 * the retained component and the activity, and handing out what Hilt's view-model and fragment
 * machinery ask for. Builder collects the activity and checks that it is set, and build() creates
 * the component. Hilt then calls getHiltInternalFactoryFactory, which joins the view-model key set
 * with a fresh ViewModelComponentImpl.Builder. fragmentComponentBuilder passes this component
 * down, so each fragment component is created below it. Nothing is cached here: every getter
 * builds a new map or builder on each call.
 */
package unnamed;

import android.app.Activity;

import com.bridaren.app.giftcard.GiftViewModel;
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
import com.bridaren.app.mvvm.viewModel.ImporterViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel_HiltModules;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Activity-scoped component, built by Hilt's ActivityComponentManager for each activity (through
 * BaseActivity). It gives the activity its view-model factory (view models of the keys below come
 * from a ViewModelComponentImpl, others from the activity's default factory), the builder of its
 * fragments' components, and the singleton component's repositories and services.
 */
public final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    /**
     * App-wide component passed unchanged to every view-model and fragment builder made here, so
     * they all share its repositories and services.
     */
    public final RepositoryProvider singletonComponent;
    /**
     * Retained component shared with view-model components, so view models built through it
     * outlive this activity-scoped component.
     */
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * The activity this component serves; Builder.build guarantees it is non-null.
     */
    public final Activity activity;

    public ActivityComponentImpl(RepositoryProvider singletonComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * The names of the view-model classes the graph builds, each mapped to true; HiltViewModelFactory
     * sends a class in this set to the view-model component and any other to the default factory.
     * A view model comes in with one entry here and its provider in ViewModelComponentImpl.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are class-name strings, not Class objects, and LazyClassKeyMap resolves a queried
        // class by its name. Each entry's value comes from that view model's KeyModule.provide(),
        // except GiftViewModel, which is entered with its class name and a literal true. A new map
        // is built on every call.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(11)
                .put(AtlasViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AtlasViewModel_HiltModules.KeyModule.provide())
                .put(CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalendarViewModel_HiltModules.KeyModule.provide())
                .put(DetailedTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailedTimelineViewModel_HiltModules.KeyModule.provide())
                .put(EditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditorViewModel_HiltModules.KeyModule.provide())
                .put(GenericViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GenericViewModel_HiltModules.KeyModule.provide())
                .put(GiftViewModel.class.getName(), true)
                .put(ImporterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ImporterViewModel_HiltModules.KeyModule.provide())
                .put(LinkedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LinkedAccountViewModel_HiltModules.KeyModule.provide())
                .put(MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaViewModel_HiltModules.KeyModule.provide())
                .put(OdysseyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OdysseyViewModel_HiltModules.KeyModule.provide())
                .put(PalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PalViewModel_HiltModules.KeyModule.provide())
                .put(PreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreviewViewModel_HiltModules.KeyModule.provide())
                .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide())
                .put(SettingsCloudPrintNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsCloudPrintNewViewModel_HiltModules.KeyModule.provide())
                .put(StoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StoriesViewModel_HiltModules.KeyModule.provide())
                .put(TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimelineViewModel_HiltModules.KeyModule.provide())
                .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder over the same singleton and retained components; the
        // builder takes nothing from this activity component.
        return new ViewModelComponentImpl.Builder(singletonComponent, retainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters above, so each factory-factory receives a freshly built key map and
        // builder, not shared instances.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this as the parent, so fragment components built here can reach this activity and
        // its bindings.
        return new FragmentComponentImpl.Builder(singletonComponent, retainedComponent, this);
    }

    /** What ActivityRetainedComponentImpl.activityComponentBuilder() hands to Hilt's manager. */
    public static final class Builder implements ActivityComponentBuilder {
        public final RepositoryProvider singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        /**
         * Left null until activity() is called; build() refuses to run while it is still null.
         */
        public Activity activity;

        public Builder(RepositoryProvider singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // A null activity fails right here, so the builder never holds a null value.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Fails when activity() was never called; each successful build creates a separate
            // component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, retainedComponent, activity);
        }
    }
}
