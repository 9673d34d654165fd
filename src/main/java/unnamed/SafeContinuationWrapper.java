/*
 * Guards a delegate continuation so it is resumed at most once, whether the result arrives before
 * or after the caller suspends. The volatile result field moves between UNDECIDED,
 * COROUTINE_SUSPENDED and RESUMED by compare-and-set. If the caller has not yet asked, resumeWith
 * stores the value in place; if the caller has already suspended, it forwards the value to the
 * delegate. awaitResult is the suspending side's check: it either returns the stored value or
 * reports suspension.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuationWrapper implements Continuation4, CallerFrame {
    /**
     * The field updater allows compare-and-set on result without a separate AtomicReference object
     * for each wrapper.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuationWrapper.class, Object.class, "result");
    public final Continuation4 delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, a FailureResult or a plain value; the
     * constructor's argument sets the starting state.
     */
    private volatile Object result;

    public SafeContinuationWrapper(Continuation4 continuation4, Object obj) {
        this.delegate = continuation4;
        this.result = obj;
    }
    @Override
    public final CallerFrame getCallerFrame() {
        Continuation4 continuation4 = this.delegate;
        if (continuation4 instanceof CallerFrame) {
            return (CallerFrame) continuation4;
        }
        return null;
    }
    @Override
    public final CoroutineContextBase getContext() {
        return this.delegate.getContext();
    }
    @Override
    public final void resumeWith(Object obj) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // The result arrived before awaitResult, so it is stored in place and awaitResult
            // returns it without suspending. The inner loop retries only while the field is still
            // UNDECIDED; otherwise the outer loop reads the new state again.
            if (obj2 == coroutineSingletons) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
                // given, so a second resume is rejected.
                if (obj2 != coroutineSingletons2) {
                    CacheUpdater.throwIllegalState("Already resumed");
                    return;
                }
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                do {
                    // Only the call that wins the swap to RESUMED resumes the delegate, so the
                    // delegate sees exactly one resume.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons2);
            }
        }
    }
    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public final Object awaitResult() {
        Object obj;
        try {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                do {
                    // The caller asked first, so the state becomes COROUTINE_SUSPENDED and the
                    // caller suspends; resumeWith later hands the value to the delegate.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
                obj = this.result;
            } else {
                obj = obj2;
            }
            // RESUMED means the value has already gone to the delegate, so the caller still
            // reports suspension.
            if (obj == CoroutineSingletons.RESUMED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // A FailureResult's exception is thrown instead of returned, and the catch rethrows it
            // unchanged.
            if (obj instanceof FailureResult) {
                throw ((FailureResult) obj).exception;
            }
            return obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
