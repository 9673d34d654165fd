package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

/**
 * Hilt-style base for a fragment. Field injection runs on attach, and the returned Context is
 * wrapped so lookups reach this fragment's component.
 */
public abstract class HiltFragmentBase2 extends BaseFragment implements ComponentSupplier {
  public volatile HiltComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public HiltContextWrapper contextWrapper;
  public boolean useContextFallback = false;

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked locking. The field is volatile, so a second thread never sees a half-built
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new HiltComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  @CallSuper
  @Nullable
  public final Context getContext() {
    // Before attach, this returns null unless the host context allowed fallback, which is recorded
    // when the wrapper was first built.
    if (super.getContext() == null && !useContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryUtil.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("DeprecatedOnAttach")
  @Deprecated
  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The wrapper is built once. Reattaching to a different activity means the fragment was
    // retained, which this base does not support.
    StateChecks.checkState(
        contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectFields();
  }

  @Override
  @CallSuper
  @NonNull
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
  }

  /**
   * Builds the wrapper only once. Later attaches keep the first context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new HiltContextWrapper(super.getContext(), this);
      useContextFallback = ContextUtil.allowsContextFallback(super.getContext());
    }
  }

  // Fills the dialog's dependencies from the singleton component's providers, once.
  public final void injectFields() {
    // The flag is set before the lookups, so a failing provider is not retried on the next attach.
    if (!injected) {
      injected = true;
      EntryPointHolder entryPointHolder = (EntryPointHolder) generatedComponent();
      // This cast holds only when the concrete subclass is LinkedAccountDialog. Any other subclass
      // throws ClassCastException on attach.
      LinkedAccountDialog dialog = (LinkedAccountDialog) this;
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPointHolder).singletonComponent;
      dialog.firebaseHelper = (FirebaseUserManager) singletonComponent.firebaseUserManagerProvider.get();
      dialog.apiService = (ApiService) singletonComponent.apiServiceProvider.get();
      dialog.syncApiService = (SyncApiService) singletonComponent.syncApiServiceProvider.get();
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFields();
  }
}
