package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.EditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.GenericViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.PalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One per view model: HiltViewModelFactory builds it with the view model's SavedStateHandle and
 * lifecycle, then takes the view model's provider from getHiltViewModelMap(). The providers are
 * ViewModelSwitchingProviders over the singleton component's repositories and services.
 */
public final class ViewModelComponentImpl implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final RepositoryProvider singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(RepositoryProvider singletonComponent, ActivityRetainedComponentImpl retainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Keyed by the view models' class names, the same names as ActivityComponentImpl's
     * getViewModelKeys(); each provider builds a new view model.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11)
                .put(AtlasViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 0))
                .put(CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 1))
                .put(DetailedTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 2))
                .put(EditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 3))
                .put(GenericViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 4))
                .put(GiftViewModel.class.getName(), (Provider) new ViewModelSwitchingProvider(singletonComponent, 5))
                .put(ImporterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 6))
                .put(LinkedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 7))
                .put(MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 8))
                .put(OdysseyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 9))
                .put(PalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 10))
                .put(PreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 11))
                .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 12))
                .put(SettingsCloudPrintNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 13))
                .put(StoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 15))
                .put(TimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) new ViewModelSwitchingProvider(singletonComponent, 16))
                .build());
    }

    /** No view model of the app takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /** What ActivityComponentImpl.getViewModelComponentBuilder() hands to HiltViewModelFactory. */
    public static final class Builder implements ViewModelComponentBuilder {
        public final RepositoryProvider singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(RepositoryProvider singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
