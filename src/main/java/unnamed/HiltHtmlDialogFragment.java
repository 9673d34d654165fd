/*
 * Base fragment that lazily creates a component manager, wraps the host context, and injects the
 * component builder once on first attach. Both onAttach overloads call ensureContext before
 * injecting, so the wrapper exists before generatedComponent is used. getContext and
 * onGetLayoutInflater then return the wrapped context instead of the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltHtmlDialogFragment extends BaseFragment implements GeneratedComponent {
    public HiltContextWrapper contextWrapper;
    public volatile HiltComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless disableGetContextFix is set. In that case
        // ensureContext runs and the wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtil.getHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, and this check rejects that case.
        PreconditionUtil.checkArgument(contextWrapper == null || HiltComponentManager.unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The injected flag keeps injection to a single run even if both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            InjectedComponent injectedComponent = (InjectedComponent) generatedComponent();
            ((HtmlDialogFragment) this)._componentBuilder = ((ComponentBuilderHolder) injectedComponent).provider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The superclass inflater is cloned around a new wrapper built from that inflater and this
        // fragment, so views inflated here see the wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The fix flag is computed from the same base context, only when the wrapper is first
            // created.
            this.disableGetContextFix = ContextUtil.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            InjectedComponent injectedComponent = (InjectedComponent) generatedComponent();
            ((HtmlDialogFragment) this)._componentBuilder = ((ComponentBuilderHolder) injectedComponent).provider.get();
        }
    }
}
