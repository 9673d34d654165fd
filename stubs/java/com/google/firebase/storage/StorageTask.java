// Stand-in for Firebase Storage (not served by the registry): a storage operation as a Task that
// can be cancelled until it completes.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public abstract class StorageTask<R> extends Task<R> {
    final TaskCompletionSource<R> source = new TaskCompletionSource<>();

    private Task<R> task() {
        return source.getTask();
    }

    /** Fails the task as cancelled; returns false once it has completed. */
    public boolean cancel() {
        return source.trySetException(new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled."));
    }

    @Override public Task<R> addOnCanceledListener(OnCanceledListener l) { task().addOnCanceledListener(l); return this; }
    @Override public Task<R> addOnCanceledListener(Activity a, OnCanceledListener l) { task().addOnCanceledListener(a, l); return this; }
    @Override public Task<R> addOnCanceledListener(Executor e, OnCanceledListener l) { task().addOnCanceledListener(e, l); return this; }
    @Override public Task<R> addOnCompleteListener(OnCompleteListener<R> l) { task().addOnCompleteListener(l); return this; }
    @Override public Task<R> addOnCompleteListener(Activity a, OnCompleteListener<R> l) { task().addOnCompleteListener(a, l); return this; }
    @Override public Task<R> addOnCompleteListener(Executor e, OnCompleteListener<R> l) { task().addOnCompleteListener(e, l); return this; }
    @Override public Task<R> addOnFailureListener(OnFailureListener l) { task().addOnFailureListener(l); return this; }
    @Override public Task<R> addOnFailureListener(Activity a, OnFailureListener l) { task().addOnFailureListener(a, l); return this; }
    @Override public Task<R> addOnFailureListener(Executor e, OnFailureListener l) { task().addOnFailureListener(e, l); return this; }
    @Override public Task<R> addOnSuccessListener(OnSuccessListener<? super R> l) { task().addOnSuccessListener(l); return this; }
    @Override public Task<R> addOnSuccessListener(Activity a, OnSuccessListener<? super R> l) { task().addOnSuccessListener(a, l); return this; }
    @Override public Task<R> addOnSuccessListener(Executor e, OnSuccessListener<? super R> l) { task().addOnSuccessListener(e, l); return this; }
    @Override public Exception getException() { return task().getException(); }
    @Override public R getResult() { return task().getResult(); }
    @Override public <X extends Throwable> R getResult(Class<X> type) throws X { return task().getResult(type); }
    @Override public boolean isCanceled() { return task().isCanceled(); }
    @Override public boolean isComplete() { return task().isComplete(); }
    @Override public boolean isSuccessful() { return task().isSuccessful(); }
}
