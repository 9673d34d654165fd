package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

// Compose's MutatorMutex.mutate (ImportJob = MutatorMutex, ImportMode = MutatePriority,
// ImportJobHandle = its Mutator), which stood in ZipImportCoroutine; nothing calls it.
// Registers a handle for the current job, runs the block while holding the lock
// and clears the handle again when the block ends.
suspend fun <T, R> ImportJob.runImport(
    mode: ImportMode,
    receiver: T,
    block: suspend T.() -> R,
): R = coroutineScope {
    // coroutineScope always supplies a Job, so the assertion holds.
    val myJob = coroutineContext[Job]!!
    val tracked = ImportJobHandle(mode, myJob)
    attach(tracked)
    val importLock = lock
    // The handle is attached before waiting on the lock, so a queued import can already be
    // seen or cancelled.
    importLock.acquire()
    try {
        try {
            receiver.block()
        } finally {
            // compareAndSet clears the reference only if it still holds this handle, leaving a
            // newer import's handle in place.
            reference.compareAndSet(tracked, null)
        }
    } finally {
        // Released in the outer finally so the lock is freed even when the block or the
        // clearing throws.
        importLock.release(null)
    }
}
