/*
 * Fragment base that supplies Hilt injection. g() lazily creates one component manager, and
 * getContext() and the layout inflater expose Hilt context wrappers. Each onAttach overload builds
 * the wrapper, then injects journalRepository into the ShareDocxDialogFragment that this is cast
 * to. The injectedFragment flag makes that injection happen once across both overloads, and
 * injected records whether the base context is a Hilt context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedFragment extends BaseFragment implements dd3 {
   public HiltContextWrapper contextWrapper;
   public boolean injected = false;
   public volatile HiltComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injectedFragment = false;

   @Override
   public final Object g() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner one stops two threads from both creating it. Because the field is volatile, other
      // threads see the fully built manager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new HiltComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach there is no base context, so null is returned unless an earlier attach found
      // a Hilt context.
      if (super.getContext() == null && !this.injected) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryUtil.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // sameContext is false only when an existing wrapper belongs to another activity, as with a
      // retained fragment reattached elsewhere.
      if (wrapper == null || HiltComponentManager.getActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
      PreconditionUtil.checkArgument(sameContext, message);
      this.initializeComponentContext();
      if (!this.injectedFragment) {
         this.injectedFragment = true;
         ShareDocxDialogFragment_GeneratedInjector injector = (ShareDocxDialogFragment_GeneratedInjector) this.g();
         ((ShareDocxDialogFragment) this).journalRepository = ((FragmentComponentImpl) injector).singletonComponent.journalRepository();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapper lets views inflated here get the fragment's Hilt
      // context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   public final void initializeComponentContext() {
      // The wrapper is created once, so later attaches keep the first wrapper, which onAttach
      // compares against.
      if (this.contextWrapper == null) {
         this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
         this.injected = ContextUtil.isHiltContext(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injectedFragment) {
         this.injectedFragment = true;
         ShareDocxDialogFragment_GeneratedInjector injector = (ShareDocxDialogFragment_GeneratedInjector) this.g();
         ((ShareDocxDialogFragment) this).journalRepository = ((FragmentComponentImpl) injector).singletonComponent.journalRepository();
      }
   }
}
