/*
 * Hilt base for LinkedAccountDialog. It lazily creates one FragmentComponentManager and hands out
 * a wrapped context and inflater that carry the component. On attach it fills the dialog's
 * firebaseHelper, apiService and syncApiService from the singleton component. Both onAttach
 * overloads run ensureContextWrapper and then injectFields, and the injected flag limits injection
 * to the first of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

public abstract class HiltLinkedAccountDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile together with the double check under componentLock ensures that at most one manager
   * is created, even when several threads call generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  public boolean useContextFallback = false;

  @Override
  @NonNull
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  @CallSuper
  @Nullable
  public final Context getContext() {
    // Before attach the base context is null, and null is returned unless ensureContextWrapper has
    // set the fallback flag.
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("DeprecatedOnAttach")
  @Deprecated
  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the same activity the existing wrapper was built on;
    // otherwise checkState throws with this message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
    // Inflated views get the component-aware wrapper as their context instead of the plain one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fallback flag is read from the base context once, together with creating the wrapper.
      useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Fills the dialog's dependencies from the singleton component's providers, once.
  public final void injectFields() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException for any subclass other than LinkedAccountDialog.
      LinkedAccountDialog dialog = (LinkedAccountDialog) this;
      RepositoryProvider singletonComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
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
