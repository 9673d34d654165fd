/*
 * Wraps one target object and a refresh flag so a single class can serve two callback interfaces.
 * As a task continuation it passes the App Check target, the flag and the finished task to a
 * static helper; as a consumer it reports the flag to a player listener. The kind byte picks the
 * branch and is fixed at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckContinuation implements Continuation, Consumer2 {
    public final byte kind;
    public final Object target;
    public final boolean refresh;

    /**
     * Builds the consumer form with kind 2; any nonzero int counts as true, so 5 gives refresh
     * true and 0 gives false.
     */
    public AppCheckContinuation(PositionState target, int refresh) {
        this.kind = 2;
        this.target = target;
        this.refresh = refresh != 0;
    }

    @Override
    public void invoke(Object p0) {
        PositionState v0 = (PositionState) this.target;
        PlayerListener v1 = (PlayerListener) p0;
        PositionValue value = v0.value;
        // The flag goes back as an int, 1 for true and 0 for false.
        v1.onChanged(this.refresh ? 1 : 0);
    }

    @Override
    public Object then(Task task) {
        byte kind = this.kind;
        boolean areEqual = this.refresh;
        DefaultFirebaseAppCheck target = (DefaultFirebaseAppCheck) this.target;
        Object v0;
        // Kind 0 goes to f; every other kind, such as 1, goes to e with the same target, flag and
        // task.
        switch (kind) {
            case 0: {
                v0 = DefaultFirebaseAppCheck.f(target, areEqual, task);
                break;
            }
            default: {
                v0 = DefaultFirebaseAppCheck.e(target, areEqual, task);
            }
        }
        return v0;
    }

    public AppCheckContinuation(DefaultFirebaseAppCheck check, boolean refresh, byte kind) {
        this.kind = kind;
        this.target = check;
        this.refresh = refresh;
    }
}
