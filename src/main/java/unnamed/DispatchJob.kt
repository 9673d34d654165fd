/*
 * Runs one of four jobs, chosen by kind: following a single pointer through a drag, calling a
 * callback after a press and a release, reporting and consuming a press and its release, or
 * yielding a view and then its descendants into a sequence. create builds a fresh job with the
 * same target and kind and keeps the receiver in scope. invoke calls create and starts the new job
 * with Unit. invokeSuspend is a resumable state machine: state records which await it is waiting
 * on, and scope carries the receiver across suspensions. Each resume must therefore be passed the
 * value the awaited call produced.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * target takes a different type for each kind, as the casts in invokeSuspend show: a Config2 for
 * kind 0, a Function0 for kind 1, a Function1 taking a PointOffset for kind 2, and a View for any
 * other kind. A target of the wrong type throws ClassCastException at its cast.
 */
class DispatchJob(
  val target: Any?,
  completion: Continuation<Any?>?,
  val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before the first run, 1 while waiting on the first await or emit, and 2 while waiting on
     * the later one. Any other value makes invokeSuspend report an illegal resume.
     */
    var state: Byte = 0
    /**
     * Holds the receiver passed to create so that it can be read back after each resume. Kinds 1
     * and 2 and the view walk clear it before their last suspension, because the state-2 branches
     * never read it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        // The new job starts with state 0, so every invoke runs a fresh state machine instead of
        // resuming this one.
        val job = DispatchJob(target, completion as Continuation<Any?>?, kind)
        job.scope = value
        return job
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Kinds 0 to 2 expect a CoroutineState receiver and any other kind a SequenceYielder.
        // Every branch starts the new job with Unit as its first result.
        return when (kind.toInt()) {
            0 -> (create(p1 as CoroutineState, p2) as DispatchJob).invokeSuspend(Unit)
            1 -> (create(p1 as CoroutineState, p2) as DispatchJob).invokeSuspend(Unit)
            2 -> (create(p1 as CoroutineState, p2) as DispatchJob).invokeSuspend(Unit)
            else -> (create(p1 as SequenceYielder, p2) as DispatchJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pass = EventPass.Main
        // Returned whenever an await suspended; this same job is resumed later with the awaited
        // value.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Drag tracking waits for a press and stores its id and position in dragState. It
                // then follows Main-pass events until no pointer is pressed.
                val dragState = target as Config2
                val current = state
                val pointerScope: CoroutineState
                var value: Any? = result
                // This is a resume from the event wait: result is an InputEvent and goes straight
                // into the loop.
                if (current.toInt() == 2) {
                    pointerScope = scope as CoroutineState
                    ResultKt.throwOnFailure(result)
                } else {
                    // This is a resume from awaitPress: result is the down change, which the cast
                    // to TaskAction below records.
                    if (current.toInt() == 1) {
                        pointerScope = scope as CoroutineState
                        ResultKt.throwOnFailure(result)
                    } else if (current.toInt() == 0) {
                        ResultKt.throwOnFailure(result)
                        pointerScope = scope as CoroutineState
                        scope = pointerScope
                        // state and scope are set before the call so that a later resume enters
                        // the state-1 branch with the scope in place.
                        state = 1
                        value = FlowHelper.awaitPress(pointerScope, this, 2)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        // Any other state means the job was resumed before it was started;
                        // illegalState is called and null is returned.
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = value as TaskAction
                    // Seeding pointerId with the first down lets the loop find the same pointer by
                    // id in later events.
                    dragState.pointerId = down.id
                    dragState.lastPosition = down.position
                    scope = pointerScope
                    state = 2
                    value = pointerScope.awaitEvent(pass, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                do {
                    val changes = (value as InputEvent).changes
                    // Only changes that are still pressed are kept, since a released pointer
                    // cannot be followed further.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    for (i in 0 until size) {
                        val change = changes[i]
                        if ((change as TaskAction).pressed) {
                            pressed.add(change)
                        }
                    }
                    val count = pressed.size
                    var index = 0
                    var match: Any? = null
                    while (true) {
                        if (index >= count) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        // match stays null when the tracked pointer is no longer in the pressed
                        // list.
                        if (PointerIds.isSame((match as TaskAction).id, dragState.pointerId)) {
                            break
                        }
                        index++
                    }
                    // fall back to the first pressed pointer when the tracked one is gone
                    var tracked = match as TaskAction?
                    if (tracked == null) {
                        tracked = pressed.firstOrNull() as TaskAction?
                    }
                    if (tracked != null) {
                        // Both fields are updated on every event that has a pressed pointer. For
                        // example, when pointer A lifts while B stays down, tracking moves to B
                        // and its position.
                        dragState.pointerId = tracked.id
                        dragState.lastPosition = tracked.position
                    }
                    if (pressed.isEmpty()) {
                        // With no pressed pointer left the drag ends: pointerId is reset to -1 and
                        // the job completes with Unit.
                        dragState.pointerId = -1L
                        return Unit
                    }
                    scope = pointerScope
                    state = 2
                    value = pointerScope.awaitEvent(pass, this)
                } while (value !== suspended)
                return suspended
            }
            1 -> {
                // Press then release: the job waits for a press, then waits on the Initial pass
                // for awaitUpOrCancel. target is called only when that second wait yields a
                // non-null value.
                val current = state
                var value: Any? = result
                // This is a resume from the second wait; result goes straight to the null check.
                if (current.toInt() == 2) {
                    ResultKt.throwOnFailure(result)
                } else {
                    val pointerScope: CoroutineState
                    if (current.toInt() == 1) {
                        pointerScope = scope as CoroutineState
                        ResultKt.throwOnFailure(result)
                    } else if (current.toInt() == 0) {
                        ResultKt.throwOnFailure(result)
                        pointerScope = scope as CoroutineState
                        scope = pointerScope
                        state = 1
                        value = FlowHelper.awaitPress(pointerScope, this, 1)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = null
                    state = 2
                    value = FlowHelper.awaitUpOrCancel(pointerScope, EventPass.Initial, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null result skips the callback, and the job completes with Unit either way.
                if (value != null) {
                    (target as Function0<*>).invoke()
                }
                return Unit
            }
            2 -> {
                // Press reporting waits for a down with awaitDown, consumes it and passes its
                // position to target. It then waits for release or cancel on the Main pass.
                val current = state
                var value: Any? = result
                if (current.toInt() == 2) {
                    ResultKt.throwOnFailure(result)
                } else {
                    val pointerScope: CoroutineState
                    if (current.toInt() == 1) {
                        pointerScope = scope as CoroutineState
                        ResultKt.throwOnFailure(result)
                    } else if (current.toInt() == 0) {
                        ResultKt.throwOnFailure(result)
                        pointerScope = scope as CoroutineState
                        scope = pointerScope
                        state = 1
                        value = PointerAwait.awaitDown(pointerScope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = value as TaskAction
                    down.consume()
                    val onDown = target as Function1<PointOffset, Unit>
                    val position = down.position
                    onDown.invoke(PointOffset(position))
                    scope = null
                    state = 2
                    value = FlowHelper.awaitUpOrCancel(pointerScope, pass, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // up is null when awaitUpOrCancel returned null; only a real change is consumed.
                val up = value as TaskAction?
                if (up != null) {
                    up.consume()
                }
                return Unit
            }
            else -> {
                // View walk for a sequence builder: the view itself is yielded first, then, for a
                // ViewGroup, an iterator over the views beneath it.
                val view = target as View
                val current = state
                if (current.toInt() != 0) {
                    if (current.toInt() != 1) {
                        if (current.toInt() != 2) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                    } else {
                        // This is a resume after the view itself was emitted.
                        val builder = scope as SequenceYielder
                        ResultKt.throwOnFailure(result)
                        // after the view itself, hand over the views under it when it is a group
                        if (view is ViewGroup) {
                            scope = null
                            state = 2
                            val descendants = ViewTreeIterator(GroupChildren(view, 7))
                            val outcome: Any?
                            if (!descendants.source.hasNext()) {
                                outcome = Unit
                            } else {
                                builder.nextIterator = descendants
                                builder.stage = 2
                                builder.nextStep = this
                                outcome = suspended
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    }
                    // A view that is not a group, or a resume in state 2, ends the sequence with
                    // Unit.
                    return Unit
                } else {
                    ResultKt.throwOnFailure(result)
                    val builder = scope as SequenceYielder
                    scope = builder
                    state = 1
                    // emit passes the view to the builder, and the job suspends unconditionally;
                    // the next resume enters the state-1 branch.
                    builder.emit(this, view)
                    return suspended
                }
            }
        }
    }
}
