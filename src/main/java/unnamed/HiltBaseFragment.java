package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

/**
 * Fragment base that creates its injection component lazily and injects fields once on attach.
 */
public abstract class HiltBaseFragment extends androidx.fragment.app.i implements dd3 {
    public ql9 contextWrapper;
    public volatile jt componentManager;
    public boolean provideContextWithoutBase = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object g() {
        // Double-checked locking; the field is volatile so the second check sees a component
        // created by another thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new jt(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context may be provided without a base context.
        if (super.getContext() == null && !this.provideContextWithoutBase) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y22.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ql9 wrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity would keep the old context, so that
        // case fails here.
        a4b.q(wrapper == null || jt.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Inflated views get the wrapped context.
        return layoutInflater0.cloneInContext(new ql9(layoutInflater0, this));
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ql9(context, this);
            // Computed only once, when the wrapper is first created.
            this.provideContextWithoutBase = neb.A(super.getContext());
        }
    }

    public final void inject() {
        // Guard keeps the two onAttach overloads from injecting twice.
        if (!this.injected) {
            this.injected = true;
            HostFragmentInjector injector = (HostFragmentInjector) this.g();
            // The cast assumes the concrete subclass is the host fragment.
            HostFragment hostFragment = (HostFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            RepositoryProvider repositoryProvider = fragmentComponent.repositoryProvider;
            hostFragment.apiService = (ApiService) repositoryProvider.apiServiceProvider.get();
            hostFragment.syncApiService = (SyncApiService) repositoryProvider.syncApiServiceProvider.get();
            hostFragment.injectedDependency = fragmentComponent.parentComponent.c();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }
}
