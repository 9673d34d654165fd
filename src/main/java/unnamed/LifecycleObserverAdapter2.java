/*
 * Implements a single lifecycle observer that carries two untyped references and a kind byte. On
 * each lifecycle event it casts the references to the types that kind expects and runs the
 * matching reaction. Some kinds hand the event wholesale to a static handler. Others test the
 * event themselves, such as acting on a menu provider on destroy or refreshing a permission status
 * when a chosen event arrives. A kind paired with references of the wrong types fails with
 * ClassCastException on the first event.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.List;

public final class LifecycleObserverAdapter2 implements LifecycleEventObserver {

    public final byte kind;
    public final Object first;
    public final Object second;

    public LifecycleObserverAdapter2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                StateChangeHandler.handleStateChange((LifecycleCallbacks) first, (StateChangeHandler) second, lifecycleOwner, event);
                return;

            case 1:
                FragmentNavigator fragmentNavigator = (FragmentNavigator) first;
                AccountItem accountItem = (AccountItem) second;
                // A pending transition for the entry is marked complete when the observed view
                // lifecycle resumes, but only if the entry is still in the transitions-in-progress
                // list.
                if (event == Lifecycle.Event.ON_RESUME
                    && ((List)fragmentNavigator.b().transitionsInProgress.flow.getValue()).contains(accountItem)) {
                    if (FragmentNavigator.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + accountItem + " due to fragment " + lifecycleOwner + " view lifecycle reaching RESUMED");
                    }
                    fragmentNavigator.b().markTransitionComplete(accountItem);
                }

                // On destroy the transition is marked complete without checking the in-progress
                // list, so an entry whose view is torn down before it ever resumes is still marked
                // complete.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + accountItem + " due to fragment " + lifecycleOwner + " view lifecycle reaching DESTROYED");
                    }
                    fragmentNavigator.b().markTransitionComplete(accountItem);
                }
                return;

            case 2:
                LifecycleController.a((LifecycleController) first, (CancellableTask) second, lifecycleOwner, event);
                return;

            case 3:
                LifecycleEffectKt.c((Lifecycle.Event) first, (AccountStateFlow) second, lifecycleOwner, event);
                return;

            case 4:
                MenuHostHelper menuHostHelper = (MenuHostHelper) first;
                MenuProvider menuProvider = (MenuProvider) second;
                // Only ON_DESTROY calls b with the provider; every other event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.b(menuProvider);
                }
                return;

            default:
                Lifecycle.Event targetEvent = (Lifecycle.Event) first;
                PermissionState2 permissionState = (PermissionState2) second;
                // A new status from createPermissionStatus is stored only when the event equals
                // the stored target event and Intrinsics.t on the current status and
                // GrantedStatus.INSTANCE returns false.
                if (event == targetEvent
                    && !Intrinsics.t(permissionState.getPermissionStatus(), GrantedStatus.INSTANCE)) {
                    PermissionStatus status = permissionState.createPermissionStatus();
                    ((MutableState) permissionState.permissionStatus).setValue(status);
                }
                return;
        }
    }
}
