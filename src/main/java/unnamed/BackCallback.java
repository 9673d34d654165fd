/*
 * Routes a platform back gesture to a target object of one of several types. A kind byte, fixed at
 * construction, decides how onBackInvoked treats the target: 0 invokes an Invokable, 1 refreshes,
 * 2 dismisses, 3 finishes, and any other value runs it as a TaskRunnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte kind = this.kind;
        Object target = this.target;
        // A target whose type does not match its kind throws ClassCastException only when the back
        // event arrives. Only kind 0 checks for a null target.
        switch (kind) {
            case 0:
                Invokable listener = (Invokable) target;
                if (listener != null) {
                    listener.invoke();
                    break;
                }
                break;
            case 1:
                ((Refreshable) target).refresh();
                break;
            case 2:
                ((Dismissible) target).dismiss();
                break;
            case 3:
                ((Finishable) target).finish();
                break;
            default:
                ((TaskRunnable) target).run();
                break;
        }
    }
}
