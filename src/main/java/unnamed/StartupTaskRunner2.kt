/*
 * Runs startup initializations in two timed waves, runs suspend blocks one at a time under a
 * shared lock, and re-reads the animator duration scale on each change signal. runStartupTasks
 * launches its initializations and returns without waiting for them. runPrioritized and runScoped
 * each register a handle tied to the caller's Job, hold a lock around the block, and then clear
 * the handle only if it is still theirs. observeAnimatorScale keeps its content observer
 * registered only while its channel loop runs.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StartupTaskRunner2 {
    suspend fun runStartupTasks(
        scope: CoroutineScope,
        initFlag: AnimatableValue,
        historyFlag: AnimatableValue,
        loginFlag: AnimatableValue,
        initFlag2: AnimatableValue,
        filterInitFlag: AnimatableValue,
        monthViewFlag: AnimatableValue,
    ) {
        // The first wave starts 200 ms after the call and the second 800 ms later, about 1 s in;
        // each launch runs concurrently in scope.
        delay(200)
        scope.launch { initFlag.initialize(TitleVisibilityState(50f, 0f)) }
        scope.launch { historyFlag.initialize(TitleVisibilityState(50f, 0f)) }
        scope.launch { loginFlag.initialize(TitleVisibilityState(50f, 0f)) }
        delay(800)
        scope.launch { initFlag2.initialize(TitleVisibilityState(50f, 0f)) }
        scope.launch { filterInitFlag.initialize(TitleVisibilityState(50f, 0f)) }
        scope.launch { monthViewFlag.initialize(TitleVisibilityState(50f, 0f)) }
    }

    suspend fun <R> runPrioritized(
        scope: CoroutineScope,
        mutator: Mutator,
        priority: InputLockMode,
        block: suspend () -> R,
    ): R {
        // The !! throws if the scope has no Job; that Job is what a later caller of equal or
        // higher priority cancels.
        val currentJob = scope.coroutineContext[Job]!!
        val newMutation = ImportMutation(priority, currentJob)
        // Replace the current mutation unless it has a higher priority; the replaced one is cancelled.
        while (true) {
            val oldMutation = mutator.current.get()
            if (oldMutation != null && priority < oldMutation.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // A failed compareAndSet means another caller changed current in between, so the loop
            // re-reads it and re-checks priority instead of overwriting.
            if (!mutator.current.compareAndSet(oldMutation, newMutation)) continue
            // Cancelling only after installing means the cancelled holder's finally finds current
            // no longer its own and leaves it alone.
            oldMutation?.job?.cancel()
            break
        }
        // Locking after installation makes the new caller wait until the previous holder's block
        // exits and releases the lock.
        mutator.queue.lock()
        try {
            try {
                return block()
            } finally {
                // Clearing only when current still equals this mutation keeps a newer caller's
                // mutation from being erased.
                mutator.current.compareAndSet(newMutation, null)
            }
        } finally {
            mutator.queue.unlock(null)
        }
    }

    suspend fun <R> runScoped(
        scope: CoroutineScope,
        store: ImportStore,
        priority: InputLockMode,
        block: suspend () -> R,
    ): R {
        // No priority check happens before locking here; registration is left to store.add.
        val job = ImportJobHandle(priority, scope.coroutineContext[Job]!!)
        store.add(job)
        store.mutex.lock()
        try {
            try {
                return block()
            } finally {
                store.current.compareAndSet(job, null)
            }
        } finally {
            store.mutex.unlock(null)
        }
    }

    suspend fun observeAnimatorScale(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: Channel<Unit>,
        flow: FlowCollector<Float>,
        context: Context,
    ) {
        // With notifyForDescendants false, only changes to this exact uri are reported.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each change signal re-reads the current animator scale and emits it.
            for (change in channel) {
                // The channel's values are ignored; 1f is returned when the setting is not
                // defined.
                val lastValue = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                flow.emit(lastValue)
            }
        } finally {
            // Unregistering in finally covers channel close, cancellation and a failing emit
            // alike.
            resolver.unregisterContentObserver(observer)
        }
    }
}
