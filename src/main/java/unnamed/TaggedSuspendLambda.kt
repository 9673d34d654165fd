/*
 * Packs four single-argument suspend bodies into one class, picked by kind: a preferences cleanup
 * after migration, a call to a captured action, dispatch of a pending event to its handler, and a
 * wait on focus state. Each body has two entries: the first call does the work and sets
 * invokeBranch before anything that may suspend, and a later resumption only rethrows a failure
 * and returns. Because invoke always goes through create, each call runs on a new instance whose
 * invokeBranch starts as false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Single-argument suspend lambda whose body is selected by [kind]; [target] is the captured receiver.
 */
class TaggedSuspendLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var invokeBranch: Boolean = false

    /**
     * Casts target to the type that kind expects and keeps the same kind; any value other than 0,
     * 1 or 2 is handled as 3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> TaggedSuspendLambda(
                target as PrefsMigration,
                completion as Continuation<Any?>,
                0,
            )
            1 -> TaggedSuspendLambda(
                target as SuspendAction,
                completion as Continuation<Any?>,
                1,
            )
            2 -> TaggedSuspendLambda(
                target as ItemResolver,
                completion as Continuation<Any?>,
                2,
            )
            else -> TaggedSuspendLambda(
                target as FocusState,
                completion as Continuation<Any?>,
                3,
            )
        } as Continuation<Unit>

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as TaggedSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Removes the migrated keys (or everything) and deletes the preferences file once empty.
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val migration = target as PrefsMigration
                invokeBranch = true
                val editor = migration.prefs.value.edit()
                val keys = migration.keys
                if (keys == null) {
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                // A failed commit is reported through Preconditions3.fail, and the body then skips
                // both the file deletion and the clearing of keys.
                val ok = editor.commit()
                if (!ok) {
                    Preconditions3.fail("Unable to delete migrated keys from SharedPreferences.")
                    return null
                }
                // The file is deleted only when no entries remain at all and the migration has a
                // key.
                if (migration.prefs.value.all.isEmpty()) {
                    migration.context.let { ctx ->
                        migration.key?.let { k ->
                            SharedPrefsHelper.delete(ctx, k)
                        }
                    }
                }
                // keys is emptied only after a successful commit; with a null key list there is
                // nothing to clear.
                keys?.clear()
                return Unit
            }
            1 -> {
                if (invokeBranch) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val action = target as SuspendAction
                invokeBranch = true
                // The action's return value goes straight back, so a suspension marker reaches the
                // caller and the later result is returned by the resumption path instead of Unit.
                return action.invoke(this)
            }
            2 -> {
                val resolver = target as ItemResolver
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val pending = resolver.pendingEvent()
                if (pending != null) {
                    val source = pending.first as EventSource
                    val position = (pending.second as PositionValue).value
                    val handler = resolver.eventHandler
                    // invokeBranch is set only when there is a handler; with no pending event or
                    // no handler, the body ends with Unit without suspending.
                    if (handler != null) {
                        invokeBranch = true
                        val suspendResult = (handler as BoundComposable).handle(source, position, this)
                        if (suspendResult !== suspended) return Unit
                        return suspendResult
                    }
                }
                return Unit
            }
            else -> {
                // Suspends until the focus state resumes the stored waiter.
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val state = target as FocusState
                invokeBranch = true
                val waiter = CancellableWaiter(1, ContinuationUtils.intercept(this))
                waiter.prepare()
                // requested is raised and the waiter stored before getResult, so the focus state
                // can resume it; if the waiter already has a result, the body finishes with Unit.
                state.requested.setValue(true)
                state.pendingWaiter = waiter
                if (waiter.getResult() === suspended) return suspended
                return Unit
            }
        }
    }
}
