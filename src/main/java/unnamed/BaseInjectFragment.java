/*
 * Base fragment that gives the concrete GewitterFragment a lazily built dependency component and a
 * wrapped context. Each onAttach overload wraps the host context once in initContext and then
 * calls inject. inject takes two dependencies from the singleton component and assigns them to the
 * fragment. getContext, the layout inflater and the default ViewModel factory all hand out wrapped
 * versions. inject casts this to GewitterFragment, so any other subclass throws ClassCastException
 * on attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectFragment extends StoriesFragment implements GeneratedComponent {
    public HiltContextWrapper componentContext;
    /**
     * The manager is built once under lock with double-checked locking. It is volatile so another
     * thread sees a fully constructed manager.
     */
    public volatile HiltComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    public boolean injectionDone;

    public BaseInjectFragment() {
        super();
        this.injected = false;
        this.lock = new Object();
        this.injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the earlier host context was not a
        // Hilt wrapper. In every other case the cached wrapper is returned, even after detach.
        if(super.getContext() == null && !this.injected) {
            return null;
        }

        this.initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtil.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call inject, and this flag makes injection run only once.
        if(!this.injectionDone) {
            this.injectionDone = true;
            GewitterFragmentInjector injector = (GewitterFragmentInjector) this.generatedComponent();
            GewitterFragment fragment = (GewitterFragment) this;
            SingletonComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.primaryDependency = component.providePrimaryDependency();
            fragment.secondaryDependency = component.provideSecondaryDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message when an existing wrapper belongs to a different activity than
        // the one now attaching.
        PreconditionUtil.checkState(this.componentContext == null || HiltComponentManager.getActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initContext() {
        if(this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Records whether the host context was itself a Hilt wrapper. getContext uses this
            // after the fragment detaches.
            this.injected = ContextUtil.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }
}
