/*
 * Drives a View's ViewPropertyAnimator through a weak reference, so holding this object does not
 * keep the view alive. Each method looks the view up first and does nothing once it has been
 * collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {

    public final WeakReference<View> viewRef;

    public WeakViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void animateAlpha(float alpha) {
        View view = viewRef.get();
        if (view != null) {
            // ViewPropertyAnimator starts pending property changes on its own, so no explicit
            // start call is needed.
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void withDuration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void withListener(ViewAnimationListener listener) {
        View view = viewRef.get();
        if (view != null) {
            // A null listener clears any earlier one. Otherwise the listener is wrapped together
            // with the view before it is installed.
            if (listener != null) {
                view.animate().setListener(new AnimatorListenerAdapter2(listener, view, (byte) 3));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void animateTranslationY(float translationY) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
