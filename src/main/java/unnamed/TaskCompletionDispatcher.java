/*
 * Routes a finished Task to one of three static handlers chosen by kind, passing along the stored
 * owner, completion source and continuation. Kinds 0 and 1 come from the first constructor with a
 * FirestoreChannel owner. Kind 2 is fixed by the second constructor for a StorageTask owner.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.storage.StorageTask;

public final class TaskCompletionDispatcher implements OnCompleteListener {
    public final byte kind;
    public final Object target;
    public final Object completionSource;
    public final Object continuation;

    public TaskCompletionDispatcher(FirestoreChannel firestoreChannel, Object completionSource, Object continuation, byte kind) {
        this.kind = kind;
        this.target = firestoreChannel;
        this.completionSource = completionSource;
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        byte kind = this.kind;
        Object source = this.completionSource;
        Object next = this.continuation;
        Object owner = this.target;
        switch (kind) {
            case 0:
                // Kind 0 casts completionSource to a TaskCompletionSource and kind 1 to a
                // StreamingListener, so the kind given to the constructor must match the object
                // passed with it or the cast fails.
                FirestoreChannel.b((FirestoreChannel) owner, (TaskCompletionSource) source, next, task);
                return;
            case 1:
                FirestoreChannel.a((FirestoreChannel) owner, (FirestoreChannel.StreamingListener) source, next, task);
                return;
            default:
                // The StorageTask handler takes the continuation before the completion source, the
                // reverse of the Firestore handlers.
                StorageTask.a((StorageTask) owner, (Continuation) next, (TaskCompletionSource) source, task);
                return;
        }
    }

    public TaskCompletionDispatcher(StorageTask storageTask, Continuation continuation, TaskCompletionSource taskCompletionSource) {
        this.kind = 2;
        this.target = storageTask;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
    }
}
