/*
 * Base activity that lazily creates one ActivityComponentManager per instance and forwards its own
 * lifecycle to it. Component lookup, onCreate and onDestroy all go through componentManager(),
 * which creates the manager on first use. The default ViewModel factory is wrapped so ViewModels
 * are built through ViewModelFactoryHelper rather than the platform factory alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.PreviewActivity;

public abstract class HiltActivityBase extends ComponentActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public HiltActivityBase() {
      // The cast to PreviewActivity means construction only succeeds when the concrete instance is
      // a PreviewActivity; otherwise it throws ClassCastException.
      this.addOnContextAvailableListener(new ContextAvailableListener((PreviewActivity) this, (byte) 11));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The manager is told after super.onCreate returns, so it sees an activity whose base
      // creation has finished.
      this.componentManager().onCreate();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.componentManager().onDestroy();
   }

   /**
    * Double-checked locking: the volatile field allows the lock-free fast path, and the second
    * null check inside the lock stops two threads from each creating a manager.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
