/*
 * Reacts to a view entering or leaving its window, with the kind byte deciding what target is and
 * what each callback does. Kind 0 registers the holder's component callbacks with the application
 * context on attach and unregisters them on detach, kind 2 adds and removes a touch-exploration
 * listener, and kind 3 requests insets on its first attach. Kinds 1 and 6 remove a global layout
 * listener on detach, kinds 4 and 5 drop a scroll behavior's touch-exploration listener, and any
 * other kind cancels target as CancellableWork.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    /**
     * Must match the runtime type of target, or the casts in the callbacks throw
     * ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public AttachStateListener(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAttachIgnored(final View view) {
    }

    private final void onDetachIgnored(final View view) {
    }

    private final void onInsetsIgnored(final View view) {
    }

    private final void onLayoutIgnored(final View view) {
    }

    private final void onScrollIgnored(final View view) {
    }

    private final void onTouchIgnored(final View view) {
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final ComponentHolder componentHolder = (ComponentHolder)target;
                final Context context = view.getContext();
                // The registered flag makes registration idempotent: a repeated attach does not
                // register the callbacks twice, and detach only unregisters after a registration.
                if (!componentHolder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(componentHolder.callbacks);
                    componentHolder.registered = true;
                }
                return;
            }
            case 1:
                break;
            case 2: {
                final TextInputState textInputState = (TextInputState)target;
                final AccessibilityManager accessibilityManager = textInputState.accessibilityManager;
                // The listener is added only when both the listener and the manager exist and the
                // state itself reports being attached; otherwise attach does nothing for kind 2.
                if (textInputState.touchExplorationListener != null && accessibilityManager != null && textInputState.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(textInputState.touchExplorationListener);
                }
                break;
            }
            case 3: {
                final View targetView = (View)target;
                // Removing itself first means the insets request happens on the first attach only.
                targetView.removeOnAttachStateChangeListener(this);
                final WeakHashMap tags = ViewHelper.TAGS;
                targetView.requestApplyInsets();
                return;
            }
            // Kinds 1, 4, 5, 6 and unlisted kinds have no attach work.
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final ComponentHolder componentHolder = (ComponentHolder)target;
                final Context context = view.getContext();
                if (componentHolder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(componentHolder.callbacks);
                    componentHolder.registered = false;
                }
                return;
            }
            case 1: {
                final ViewObserverHolder viewObserverHolder = (ViewObserverHolder)target;
                final ViewTreeObserver treeObserver = viewObserverHolder.treeObserver;
                if (treeObserver != null) {
                    // Calling remove on a dead ViewTreeObserver throws IllegalStateException, so
                    // when the stored observer has died, the view's current observer replaces it
                    // first.
                    if (!treeObserver.isAlive()) {
                        viewObserverHolder.treeObserver = view.getViewTreeObserver();
                    }
                    viewObserverHolder.treeObserver.removeGlobalOnLayoutListener(viewObserverHolder.layoutListener);
                }
                // The listener then unregisters itself, even when no observer was stored, so this
                // cleanup runs on one detach only.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                final TextInputState textInputState = (TextInputState)target;
                final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = textInputState.touchExplorationListener;
                // The field is kept, so a later attach can add the same listener again.
                if (touchExplorationListener != null) {
                    final AccessibilityManager accessibilityManager = textInputState.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                    }
                }
                return;
            }
            case 3:
                break;
            case 4: {
                final HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior)target;
                // Removal and clearing of the field happen only when both fields are non-null;
                // once the field is cleared, a repeated detach finds null and does nothing.
                final TouchExplorationListener h = hideBottomViewOnScrollBehavior.h;
                if (h != null) {
                    final AccessibilityManager g = hideBottomViewOnScrollBehavior.g;
                    if (g != null) {
                        g.removeTouchExplorationStateChangeListener(h);
                        hideBottomViewOnScrollBehavior.h = null;
                    }
                }
                break;
            }
            case 5: {
                final HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior)target;
                final TouchExplorationListener c = hideViewOnScrollBehavior.c;
                if (c != null) {
                    final AccessibilityManager b = hideViewOnScrollBehavior.b;
                    if (b != null) {
                        b.removeTouchExplorationStateChangeListener(c);
                        hideViewOnScrollBehavior.c = null;
                    }
                }
                return;
            }
            // Same steps as kind 1, for a ViewObserverHolder2 target.
            case 6: {
                final ViewObserverHolder2 viewObserverHolder2 = (ViewObserverHolder2)target;
                final ViewTreeObserver treeObserver = viewObserverHolder2.treeObserver;
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        viewObserverHolder2.treeObserver = view.getViewTreeObserver();
                    }
                    viewObserverHolder2.treeObserver.removeGlobalOnLayoutListener(viewObserverHolder2.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            // Unlisted kinds detach this listener and then cancel the work with a null argument,
            // so leaving the window ends that work.
            default:
                view.removeOnAttachStateChangeListener(this);
                ((CancellableWork)target).cancel(null);
                return;
        }
    }
}
