/*
 * Routes a task failure into a completion source, so the task backed by that source fails with the
 * same exception. Kind 0 hands both to a static Firestore client helper; any other kind sets the
 * exception directly.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreFailureListener implements OnFailureListener {
    public final byte kind;
    public final TaskCompletionSource completionSource;

    public FirestoreFailureListener(TaskCompletionSource completionSource, byte kind) {
        this.kind = kind;
        this.completionSource = completionSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        byte kind = this.kind;
        TaskCompletionSource completionSource = this.completionSource;
        switch (kind) {
            case 0: {
                FirestoreClient.f(completionSource, exception);
                return;
            }
            default: {
                // setException on a source that has already completed throws, so each source
                // should receive only one outcome.
                completionSource.setException(exception);
                return;
            }
        }
    }
}
