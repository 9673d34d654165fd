/*
 * Fragment base that lazily creates a jt component manager, wraps the host Context in a ql9
 * wrapper and injects dependencies once. Both onAttach overloads build the wrapper before calling
 * injectOnce, and getContext and onGetLayoutInflater hand that wrapper out. injectOnce casts this
 * to PrintDialogFragment and sets its dependency from the ApplicationComponent reached through
 * g().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase3 extends BaseFragment implements dd3 {
    public ql9 componentContext;
    public volatile jt componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: componentManager is volatile and checked again under componentLock,
     * so only one jt is created even when threads race.
     */
    @Override
    public final Object g() {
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
        // Returns null only while the fragment has no host context and no base context was
        // recorded; otherwise it returns the ql9 wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y22.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ql9 context = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when jt.b of the
        // existing wrapper is this same activity.
        a4b.q(context == null || jt.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ql9(inflater, this));
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so the other onAttach overload and any later attach
        // return early.
        this.injected = true;
        PrintDialogFragmentInjector injector = (PrintDialogFragmentInjector) g();
        PrintDialogFragment printDialogFragment = (PrintDialogFragment) this;
        ApplicationComponent applicationComponent = ((ComponentBuilderHolder) injector).applicationComponent;
        FirebaseUserManager firebaseUserManager = (FirebaseUserManager) applicationComponent.firebaseUserManagerProvider.get();
        printDialogFragment.dependency = applicationComponent.provideDependency();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ql9(super.getContext(), this);
            // Computed only when the wrapper is created, so hasBaseContext reflects the context
            // seen on first use.
            this.hasBaseContext = neb.A(super.getContext());
        }
    }
}
