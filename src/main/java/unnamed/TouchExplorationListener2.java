/*
 * Listens for accessibility touch-exploration changes. When exploration turns on, it calls one of
 * two Material hide-on-scroll behaviors on the bound view. Kind 0 casts the behavior to
 * HideBottomViewOnScrollBehavior and calls v, and other kinds cast it to HideViewOnScrollBehavior
 * and call w.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte kind;
    /**
     * Must be the behavior type that matches kind, because the cast in the callback is unchecked
     * at construction.
     */
    public final CoordinatorBehavior behavior;
    public final View view;

    public TouchExplorationListener2(CoordinatorBehavior behavior, View view, byte kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        byte kind = this.kind;
        View view = this.view;
        CoordinatorBehavior behavior = this.behavior;
        switch(kind) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)behavior;
                // The call happens only when exploration is enabled and the behavior's j field
                // equals 1; turning exploration off does nothing.
                if (enabled && bottomBehavior.j == 1) {
                    bottomBehavior.v(view);
                }
                break;
            default:
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior)behavior;
                if (enabled && viewBehavior.j == 1) {
                    viewBehavior.w(view);
                }
        }

    }
}
