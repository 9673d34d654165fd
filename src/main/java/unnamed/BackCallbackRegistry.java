/*
 * Connects back callbacks to lifecycle owners and to a platform OnBackInvokedDispatcher through
 * one shared compose state. addCallback skips owners that are already destroyed. Otherwise it
 * wraps the callback in a handler that starts disabled, registers the handler with that state,
 * observes the owner's lifecycle, and stores a closeable that removes the observer.
 * registerCallbacks attaches two dispatcher callbacks, built with 0 and 1000000, to the same
 * state.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackRegistry {
   public final WidgetUpdater stateHolder;
   public final Runnable onBackPressed;

   public BackCallbackRegistry(Runnable onBackPressed) {
      this.onBackPressed = onBackPressed;
      this.stateHolder = new WidgetUpdater(new DeferredAction(this, (byte)19));
   }

   public final void addCallback(BackCallback callback, LifecycleOwner owner) {
      callback.getClass();
      Lifecycle lifecycle = owner.getLifecycle();
      // DESTROYED is the final lifecycle state, so nothing is registered and the callback is left
      // untouched.
      if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
         return;
      }

      OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(callback, owner);
      BackEventHandler handler = new BackEventHandler(callback, info);
      callback.handlers.add(handler);
      handler.setEnabled(false);
      ComposeHelper3.register(this.getState().composeState, handler);
      LifecycleStateObserver observer = new LifecycleStateObserver(handler, this, lifecycle);
      lifecycle.addObserver(observer);
      // removes the observer once the callback is closed
      AutoCloseable closeable = () -> lifecycle.removeObserver(observer);
      callback.closeables.add(closeable);
   }

   /**
    * Both addCallback and registerCallbacks reach composeState through this getter.
    */
   public final LazyStateHolder getState() {
      return (LazyStateHolder)this.stateHolder.getValue();
   }

   public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
      this.getState().composeState.attach(new BackDispatchCallback(dispatcher, 0), 1);
      this.getState().composeState.attach(new BackDispatchCallback(dispatcher, 1000000), 0);
   }
}
