/*
 * Copies the accessibility manager's touch-exploration flag into observable state. The state
 * starts false and is overwritten each time the listener is called.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableLiveData2 touchExplorationState = androidx.compose.runtime.e.g(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        Boolean state = Boolean.valueOf(isEnabled);
        ((MutableState) this.touchExplorationState).setValue(state);
    }
}
