/*
 * Packs six two-argument suspend bodies into one class, picked by kind: a clipboard cut in a text
 * field, two flow collections, a switch to the UI dispatcher with a context task, a nested run of
 * a single-argument lambda, and a tracker update. Each body does its work on the first entry after
 * setting invokeBranch, and a resumption only rethrows a failure and returns Unit. The scope
 * argument is never kept, so every body reaches what it needs through target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument suspend lambda whose body is selected by [kind]; [target] is the captured receiver.
 */
class TaggedSuspendLambda2(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var invokeBranch: Boolean = false

    /**
     * The scope in value is dropped; target is cast to the type that kind expects, and any value
     * outside 0 to 4 is handled as 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> TaggedSuspendLambda2(
                target as MarkerHandler,
                completion as Continuation<Any?>,
                0,
            )
            1 -> TaggedSuspendLambda2(
                target as FlowCollectorHolder,
                completion as Continuation<Any?>,
                1,
            )
            2 -> TaggedSuspendLambda2(
                target as HostFragment,
                completion as Continuation<Any?>,
                2,
            )
            3 -> TaggedSuspendLambda2(
                target as StateHolder,
                completion as Continuation<Any?>,
                3,
            )
            4 -> TaggedSuspendLambda2(
                target as TaggedSuspendLambda,
                completion as Continuation<Any?>,
                4,
            )
            else -> TaggedSuspendLambda2(
                target as TagTracker,
                completion as Continuation<Any?>,
                5,
            )
        } as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as TaggedSuspendLambda2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Removes the selected text from the value and puts it on the clipboard.
                val handler = target as MarkerHandler
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                var selected: EventSource? = null
                // The cut happens only for a non-collapsed selection in an editable field whose
                // transformation is not a MaskingTransformation; otherwise selected stays null and
                // nothing is copied either.
                if (!PositionValue.isCollapsed(handler.currentValue().range) &&
                    handler.isEditable() &&
                    handler.transformation !is MaskingTransformation
                ) {
                    selected = FieldValueText.selectedText(handler.currentValue())
                    val before = FieldValueText.textBeforeSelection(
                        handler.currentValue(),
                        handler.currentValue().text.content.length,
                    )
                    val after = FieldValueText.textAfterSelection(
                        handler.currentValue(),
                        handler.currentValue().text.content.length,
                    )
                    // The new text joins the parts before and after the selection, and the caret
                    // collapses to the lower end of the old range, so a selection running from 4
                    // back to 2 leaves the caret at 2.
                    val builder = EventSourceBuilder(before)
                    builder.append(after)
                    val remaining = builder.build()
                    val caret = PositionValue.min(handler.currentValue().range)
                    val newValue = MarkerHandler.createValue(remaining, PositionValues.of(caret, caret))
                    handler.onValueChange.invoke(newValue)
                    handler.setHandleMode(HandleMode.None)
                    handler.history.forceNext = true
                }
                if (selected != null) {
                    val clipboard = handler.clipboard
                    if (clipboard != null) {
                        val entry = ClipEntries.fromSource(selected)
                        // setEntry is a plain call and the body returns Unit right after it, so
                        // this kind never returns the suspension marker.
                        invokeBranch = true
                        (clipboard as ClipboardImpl).setEntry(entry)
                    }
                }
                return Unit
            }
            1 -> {
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val holder = target as FlowCollectorHolder
                invokeBranch = true
                // A fresh ValueRef is made on each run and shared with the collector built around
                // the holder.
                val ref = ValueRef()
                val suspendResult = holder.source.flow().collect(MediaCollector(ref, holder, 5), this)
                if (suspendResult !== suspended) return Unit
                return suspendResult
            }
            2 -> {
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val fragment = target as HostFragment
                // The context is read from the fragment before the switch and passed, together
                // with the fragment, into the task that runs on the UI dispatcher.
                val context = fragment.requireContext()
                invokeBranch = true
                val taskResult = CoroutineBuilders.withContext(
                    UiDispatcher.dispatcher,
                    ContextTask(context, fragment, null, 6),
                    this,
                )
                if (taskResult === suspended) return suspended
                return Unit
            }
            3 -> {
                val state = target as StateHolder
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Like kind 1, but a fresh StateRef and the state holder go into the collector,
                // and the holder's updates flow is what gets collected.
                val ref = StateRef()
                val source = state.updates.flow()
                val collector = MediaCollector(ref, state, 12)
                invokeBranch = true
                if (source.collect(collector, this) === suspended) return suspended
                return Unit
            }
            4 -> {
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val task = target as TaggedSuspendLambda
                invokeBranch = true
                // task.invoke builds a copy of the captured lambda whose completion is this
                // object, so when that copy finishes it resumes this body on its finishing path.
                if (task.invoke(this) === suspended) return suspended
                return Unit
            }
            else -> {
                if (invokeBranch) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val tracker = target as TagTracker
                invokeBranch = true
                // The tracker's update gets this object as its continuation; a suspension is
                // passed through, and a direct finish ends with Unit.
                if (tracker.update(this) === suspended) return suspended
                return Unit
            }
        }
    }
}
