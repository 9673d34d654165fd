/*
 * Hilt support base for a dialog fragment: it creates the fragment component lazily and wraps the
 * base context so that lookups reach that component. It also injects the API services and
 * migration helper into HostFragment fields. Both onAttach overloads run initializeContext and
 * then inject, and the injected flag turns every later call into a no-op. getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean provideContextWithoutBase = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null, so this returns null unless
        // initializeContext has set provideContextWithoutBase, in which case the wrapper is
        // returned anyway.
        if (super.getContext() == null && !this.provideContextWithoutBase) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper bound to the old
        // one, so a mismatch throws instead of reusing it.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Cloning the inflater onto the wrapper makes views inflated by this fragment see the
        // fragment component's context.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.provideContextWithoutBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast means this base works only when the concrete instance is a HostFragment;
            // any other subclass throws ClassCastException here.
            HostFragment hostFragment = (HostFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) this.generatedComponent();
            RepositoryProvider repositoryProvider = fragmentComponent.singletonComponent;
            hostFragment.apiService = (ApiService) repositoryProvider.apiServiceProvider.get();
            hostFragment.syncApiService = (SyncApiService) repositoryProvider.syncApiServiceProvider.get();
            hostFragment.newMigrationHelper = repositoryProvider.migrationHelper();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }
}
