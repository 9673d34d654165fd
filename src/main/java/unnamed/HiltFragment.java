/*
 * Fragment base that adds component injection. On either onAttach overload it wraps the context
 * once, then injects apiService and userManager once, taking them from a component manager that is
 * created lazily under a lock. getContext and the layout inflater both hand out the wrapped
 * context, so injected lookups resolve through this fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.mvvm.service.ApiService;

public abstract class HiltFragment extends BaseFragment implements ComponentSource {

    /**
     * True when the plain context was a component context. In that case getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean contextCreated;
    /**
     * volatile so that the double-checked creation in generatedComponent never exposes a
     * half-built manager to another thread.
     */
    public volatile HiltComponentManager componentManager;
    public boolean injected;
    public HiltContextWrapper contextWrapper;
    public final Object componentLock;

    public HiltFragment() {
        contextCreated = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtil.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached a second time to an activity other than the one its
        // wrapper holds.
        PreconditionUtil.check(wrapper == null || HiltComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // The cloned inflater is built over a wrapper, so views inflated with it see the
        // fragment's component context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created only once; later attaches reuse the first wrapper.
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextCreated = ContextUtil.isComponentContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // Assumes the concrete fragment is an InjectedFragment and that the component is a
            // FragmentComponentImpl; otherwise a ClassCastException is thrown.
            InjectedFragment fragment = (InjectedFragment) this;
            AppSingletonComponent component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.apiService = (ApiService) component.apiServiceProvider.get();
            fragment.userManager = (FirebaseUserManager) component.userManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }
}
