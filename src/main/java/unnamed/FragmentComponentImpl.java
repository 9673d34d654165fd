package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Fragment-scoped component, built by Hilt's FragmentComponentManager on the host activity's
 * component. The fragments' injection reads the singleton component's repositories and services
 * from it; its view-model factory knows the same view models as the activity's.
 */
public final class FragmentComponentImpl implements GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
    public final RepositoryProvider singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(RepositoryProvider singletonComponent, ActivityRetainedComponentImpl retainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /** What ActivityComponentImpl.fragmentComponentBuilder() hands to Hilt's manager. */
    public static final class Builder implements FragmentComponentBuilder {
        public final RepositoryProvider singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public Builder(RepositoryProvider singletonComponent, ActivityRetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent, fragment);
        }
    }
}
