/*
 * Runs one of three suspendable jobs chosen by caseIndex. Case 0 collects a flow wrapped around
 * the target into a multi-step lambda built from the owner. Case 1 builds an action-mode request,
 * lets the target's optional mapper replace it, then starts a floating action mode on the view's
 * thread or posts a show task there. It then suspends until the waiter completes and, on every
 * exit from that wait, releases the lock and ends the mode. Any other case publishes an update in
 * the holder while its task runs.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

class ActionModeCoroutine(private val context: Any, private val owner: Any, private val caseIndex: Byte) {
    suspend fun invokeCase(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val target = context as SuspendTarget
                val source = FlowWrapper(target, 2)
                val collector = MultiStepSuspendLambda(owner as ComposeFunction3, target, null, 4)
                LockBase.collect(source, collector)
                return Unit
            }
            1 -> {
                val target = context as ActionModeTarget
                val lock = target.lock
                val view = target.view
                val action = owner as ActionModeAction
                val waiter = ResultWaiter()
                var request = ActionModeRequest(waiter, ActionModeCallback(target, action, 0), ActionModeCallback(target, action, 1), view)
                // A non-null mapper result replaces the request built above. A null mapper or a
                // null result keeps the original.
                target.requestMapper?.invoke(request)?.let { request = it as ActionModeRequest }
                // The action mode has to be started on the view's own thread.
                val looper = Looper.myLooper()
                val handler = view.handler
                if (looper != handler?.looper) {
                    // The show task is cached on the target, so the same instance is reused and
                    // can be removed again in the cleanup below.
                    val showTask = target.showRunnable ?: PostedRunnable(target, request, waiter, 0).also { target.showRunnable = it }
                    view.post(showTask)
                }
                else {
                    val mode = view.startActionMode(
                        ActionModeCallbackWrapper(request), ActionMode.TYPE_FLOATING
                    ) ?: run {
                        // If no mode could be started, the lock is released here and the method
                        // returns without waiting. The try/finally below is not reached on this
                        // path.
                        lock.release()
                        return Unit
                    }
                    target.actionMode = mode
                }
                try {
                    waiter.completion.await()
                }
                finally {
                    // Runs on both completion and cancellation of the wait, so the lock is always
                    // released and the mode is torn down on the view's thread.
                    lock.release()
                    val looper = Looper.myLooper()
                    val handler = view.handler
                    if (looper != handler?.looper) {
                        val hideTask = target.hideRunnable ?: ClearRunnable(target, 5).also { target.hideRunnable = it }
                        view.post(hideTask)
                    }
                    else {
                        target.actionMode?.finish()
                    }
                    // Removes a show task that has not run yet, so it cannot start a mode after
                    // this cleanup.
                    target.showRunnable?.let { view.removeCallbacks(it) }
                    target.actionMode = null
                }

            }
            else -> {
                val update = owner as StateUpdate
                val holder = (context as StateHolderOwner).activeUpdate
                try {
                    holder.value = update
                    update.task.await()
                }
                finally {
                    // Cleared in finally, so a failed or cancelled task does not leave its update
                    // in the holder.
                    holder.value = null
                }
            }
        }
        return Unit
    }
}
