/*
 * Abstract fragment base that builds its dependency-injection component on first demand and wraps
 * the fragment context once. Each attach path checks that the wrapper still points at the same
 * host, then runs a one-time injection step guarded by the injected flag. getContext, onAttach and
 * onGetLayoutInflater all hand out wrapped contexts, so views and callers see the wrapper and not
 * the raw host context. getDefaultViewModelProviderFactory routes the framework's default factory
 * through ViewModelFactoryUtil.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.giftcard.fragments.GiftCardChooserFragment;

public abstract class InjectableFragment extends Fragment implements GeneratedComponent {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that was fully
     * built under componentLock.
     */
    public volatile HiltComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set once by whichever onAttach overload runs first, so the injection block runs at most once
     * per instance.
     */
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the first thread to enter the lock builds the manager, and
        // later calls skip locking entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    public HiltContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Unless the fix was disabled by an earlier initializeContextWrapper, a detached fragment
        // reports no context instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    /**
     * Creates the context wrapper once and records whether the getContext fix is disabled.
     */
    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The flag is read from the raw context in the same step as the wrapper is built, so
            // it is fixed for the wrapper's lifetime.
            disableGetContextFix = ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactoryUtil.getFactory(this, factory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must bring the same Activity that the existing wrapper holds; a
        // different one fails this state check.
        PreconditionUtil.checkState(
                contextWrapper == null || HiltComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            // The casts require the component to be a GiftCardChooserComponent and this fragment a
            // GiftCardChooserFragment; otherwise a ClassCastException is thrown on first attach.
            GiftCardChooserComponent component = (GiftCardChooserComponent) generatedComponent();
            GiftCardChooserFragment fragment = (GiftCardChooserFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater and clones the inflater with it, so
        // inflated views get the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path skips the same-context check and only builds the
        // wrapper and injects.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            GiftCardChooserComponent component = (GiftCardChooserComponent) generatedComponent();
            GiftCardChooserFragment fragment = (GiftCardChooserFragment) this;
        }
    }
}
