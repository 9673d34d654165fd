/*
 * Runs one of many unrelated suspend jobs from a single object. The constructor stores a kind byte
 * and two untyped slots, payload and extra, and invoke routes by kind to a private method that
 * casts those slots to the types that job expects. Callers first build the runner through a
 * secondary constructor, then await invoke with an optional receiver. Invocations share no state
 * beyond these immutable fields, so invoking the same runner again repeats its job. A kind paired
 * with the wrong slot types fails with a cast exception when invoked, not when constructed.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Log

import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Task
import com.bridaren.app.AddonActivity
import com.bridaren.app.EditorActivity
import com.bridaren.app.mvvm.viewModel.GenericViewModel

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// Several suspend blocks sharing one class; kind selects the block that runs.
class SuspendTaskRunner private constructor(
    private val kind: Byte,
    private val payload: Any?,
    private val extra: Any?,
    private val activate: Boolean,
) {
    /**
     * Fixes kind to 10, so invoke runs runPurchaseActivate with the sku in payload and the context
     * in extra; this is the only constructor that can set activate to true.
     */
    constructor(sku: String, activate: Boolean, context: Context) : this(10, sku, context, activate)

    /**
     * Fills both slots for kinds whose job reads payload and extra; activate stays false.
     */
    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, first, second, false)

    /**
     * Leaves payload null, so it only suits kinds whose job reads extra alone, such as 4, 5, 6,
     * 13, 14, 17, 24 or 26; a kind that casts payload would throw at that cast.
     */
    constructor(second: Any?, kind: Byte) : this(kind, null, second, false)

    // receiver is the block's own argument; only some kinds use it.
    suspend operator fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        // Kinds 0 and 1 share one method, which checks kind again to choose how extra is cast.
        0 -> runSessionEvent()
        1 -> runSessionEvent()
        2 -> runAddonSchedule()
        3 -> runPurchaseActivation()
        // Kinds that take a receiver cast it here, so invoking them with null or another type
        // throws before the job starts.
        4 -> runTimeoutSignal(receiver as SendScope)
        5 -> runLocationWatch(receiver as TaskScope)
        6 -> runProfileLookup(receiver as ImageRequest)
        7 -> runSessionRefresh()
        8 -> runListenerRegistration(receiver as ProducerChannel)
        9 -> runFocusCheck()
        10 -> runPurchaseActivate()
        11 -> runTokenCollection()
        12 -> runHandlerCollection()
        13 -> runLifecycleDispatch(receiver as ProducerChannel)
        14 -> runFlowCollection(receiver as FlowSink)
        15 -> runFlowCollect()
        16 -> runTextFieldState()
        17 -> runCoroutineDelay(receiver as TaskScope)
        18 -> runRunnableAfterRefresh()
        // Kinds 19, 20 and 25 share runInvokeFunction, which unwraps extra differently for each of
        // them.
        19 -> runInvokeFunction()
        20 -> runInvokeFunction()
        21 -> runCaretSelection()
        22 -> runFlowHelper()
        23 -> runExport()
        24 -> runListCollect(receiver as ListSink)
        25 -> runInvokeFunction()
        26 -> runDataStoreSave(receiver as MutablePrefs)
        27 -> runExportJobs()
        // Any kind outside 0 through 28 falls through to the password reset job.
        28 -> runDeleteEntry()
        else -> runPasswordReset()
    }

    /**
     * Sends extra through the sender in payload; kind 0 casts extra to SessionHolder and kind 1 to
     * SessionEvent, so the two kinds are not interchangeable.
     */
    private suspend fun runSessionEvent(): Any? {
        val sender = payload as EventSender
        if (kind.toInt() == 0) {
            sender.send(extra as SessionHolder)
        } else {
            sender.send(extra as SessionEvent)
        }
        return Unit
    }

    /**
     * Counts the state's milliseconds down once per second until zero, but only when the activity
     * has an active offer. The value is first raised to at least 60000, so a stored 15000 becomes
     * 60000 and the loop then ticks sixty times: 59000, 58000, and so on down to 0.
     */
    private suspend fun runAddonSchedule(): Any? {
        val state = extra as AuthStateFlow
        if ((payload as AddonActivity).activeOffer == null) return Unit
        val remaining = state.getMillis()
        state.setMillis(if (remaining < 60000L) 60000L else remaining)
        Delays.delayFor(CoroutineBuilders.durationOf(1, DurationScale.SECONDS))
        while (true) {
            if (state.getMillis() > 0L) {
                // Clamping at zero stops a value that is not a whole number of seconds, such as
                // 500, from going negative; it becomes 0 and the check below ends the loop.
                var next = state.getMillis() - 1000L
                if (next < 0L) next = 0L
                state.setMillis(next)
            }
            if (state.getMillis() <= 0L) return Unit
            Delays.delayFor(CoroutineBuilders.durationOf(1, DurationScale.SECONDS))
        }
    }

    private suspend fun runPurchaseActivation(): Any? {
        val activity = payload as AddonActivity
        val applicationContext: Context = activity.applicationContext
        val user = activity.userManager()
        val purchase = (extra as ValueHolder).value as Purchase
        CoroutineBuilders.runWithContext(
            DispatcherIO.INSTANCE,
            PurchaseWork(purchase, applicationContext, user, null, 17)
        )
        return Unit
    }

    /**
     * Never returns normally: it activates the registry's source and stores a new registration as
     * the current one, then stays suspended until cancellation, when ListenerCleanup runs with the
     * scope and host.
     */
    private suspend fun runTimeoutSignal(scope: SendScope): Nothing {
        val host = extra as ListenerHost
        suspendCancellableCoroutine<Nothing> { continuation ->
            val registry = host.registry
            val source = registry.source
            source.activate()
            registry.current.set(ListenerRegistration(registry, source))
            continuation.invokeOnCancellation(ListenerCleanup(scope, host, 0))
        }
    }

    private suspend fun runLocationWatch(scope: TaskScope): Any? {
        // Loops once per frame while the scope is active, comparing the target's stored screen
        // location with the anchor's current one and repositioning the target when either
        // coordinate moved.
        while (BitmapLoader.isActive(scope)) {
            val frameAction = FrameAction(15)
            // A frame guard element in the context stops the job at once with null instead of
            // waiting for frames.
            if (coroutineContext[ContextKeys.frameGuard] != null) {
                Failures.unsupported()
                return null
            }
            FrameClocks.clockOf(coroutineContext).withFrame(frameAction)
            val target = extra as VerticalView
            val location = target.screenLocation
            // A detached target skips the comparison but keeps looping, so the next frame checks
            // again.
            if (!target.isAttachedToWindow) continue
            val x = location[0]
            val y = location[1]
            // getLocationOnScreen overwrites the same array, so x and y must be read first to keep
            // the old position; the array then holds the new position for the next frame.
            target.anchor.getLocationOnScreen(location)
            if (x != location[0] || y != location[1]) {
                target.reposition()
            }
        }
        return Unit
    }

    /**
     * Rebuilds the incoming request with this state's target, fills in a size resolver, scale and
     * precision only where the request left them undefined, executes it with the fetcher held in
     * the loader state, and wraps the outcome as a painter state.
     */
    private suspend fun runProfileLookup(request: ImageRequest): Any? {
        val state = extra as AsyncImageState
        val fetcher = (state.loaderState as ObservableState).value as ImageFetcher
        val builder = ImageRequest.builderFrom(request)
        builder.target = ActionBlock(state, 5)
        builder.resolvedOwner = null
        builder.resolvedSize = null
        builder.resolvedMode = null
        val defined = request.defined
        if (defined.sizeResolver == null) {
            builder.sizeResolver = SizeProvider(state, 7)
            builder.resolvedOwner = null
            builder.resolvedSize = null
            builder.resolvedMode = null
        }
        if (defined.scale == null) {
            val contentScale = state.contentScale
            // Fit and inside content scales map to FIT; every other content scale maps to FILL.
            builder.scale = if (contentScale != ContentScales.fit && contentScale != ContentScales.inside) {
                ScaleMode.FILL
            } else {
                ScaleMode.FIT
            }
        }
        // Any precision other than EXACT becomes INEXACT, so only an explicit EXACT survives.
        if (defined.precision != SizePrecision.EXACT) {
            builder.precision = SizePrecision.INEXACT
        }
        val result = fetcher.execute(builder.build())
        return when (result) {
            is LoadSuccess -> PainterLoaded(state.toPainter(result.drawable), result)
            is LoadFailure -> {
                // A failure without a drawable yields a PainterFailed whose painter is null.
                val drawable: Drawable? = result.drawable
                PainterFailed(if (drawable != null) state.toPainter(drawable) else null, result)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runSessionRefresh(): Any? {
        val runner = payload as TransitionRunner
        val target = extra as ActionBlock
        runner.animate(target, 1200)
        return Unit
    }

    /**
     * Registers a listener that forwards tracker state into the channel, then keeps the producer
     * open until the channel closes, when CleanupBlock runs.
     */
    private suspend fun runListenerRegistration(channel: ProducerChannel): Any? {
        val controller = extra as TrackerController
        val listener = StateListener(controller, channel)
        val tracker = controller.tracker
        // Holding the lock makes adding the listener, starting tracking and the first delivery one
        // step, so two collectors cannot both see one listener and start tracking twice.
        synchronized(tracker.lock) {
            if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                // Only the first listener reads the state and starts tracking; later listeners
                // just receive the state already stored.
                if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                    tracker.state = tracker.readState()
                    LogProvider.get().debug(
                        TrackerTags.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.state
                    )
                    tracker.startTracking()
                }
                // When add returns false for an equal listener, no initial state is delivered.
                listener.onStateChanged(tracker.state)
            }
        }
        ChannelUtils.awaitClose(channel, CleanupBlock(extra as TrackerController, listener, 11))
        return Unit
    }

    /**
     * Acquires the lock with PreventUserInput priority while the flag is active, and releases it
     * once the flag is inactive and the lock is held; an active flag leaves the lock held on
     * return.
     */
    private suspend fun runFocusCheck(): Any? {
        val flag = payload as InteractionFlag
        val lock = extra as UserInputLock
        if (flag.isActive()) {
            lock.acquire(InputPriority.PreventUserInput)
        }
        if (lock.isHeld() && !flag.isActive()) {
            lock.release()
        }
        return Unit
    }

    /**
     * Runs without suspending. With activate set, it stores an encoded purchase flag under one of
     * two preference keys, chosen by which of two known SKUs matched, and marks premium active; it
     * returns true even when neither matches. Without activate it writes nothing and returns
     * false.
     */
    private fun runPurchaseActivate(): Any? {
        val context = extra as Context
        val sku = payload as String
        Log.d("", "activate $sku $activate")
        if (activate) {
            if (sku == "com.bridaren.premium2014") {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(JournalUtils.obscure("bought1"), JournalUtils.obscure(true.toString())).commit()
                MutableStateHolder.premiumActive.value = true
            } else if (sku == "com.bridaren.premium2018") {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(JournalUtils.obscure("bought3"), JournalUtils.obscure(true.toString())).commit()
                MutableStateHolder.premiumActive.value = true
            }
            return true
        }
        return false
    }

    private suspend fun runTokenCollection(): Any? {
        val source = payload as SourceFlow
        val token = extra as Token
        BitmapLoader.forward(source, CollectorBlock(token, 10))
        return Unit
    }

    private suspend fun runHandlerCollection(): Any? {
        val channel = payload as EventChannel
        val collector = extra as EventCollector
        BitmapLoader.forward(channel, collector)
        return Unit
    }

    private suspend fun runLifecycleDispatch(channel: ProducerChannel): Any? {
        val source = extra as ChannelSource
        source.produceInto(channel)
        return Unit
    }

    private suspend fun runFlowCollection(sink: FlowSink): Any? {
        val producer = extra as FlowProducer
        producer.emitTo(sink)
        return Unit
    }

    private suspend fun runFlowCollect(): Any? {
        val flow = payload as ValueFlow
        val collector = extra as ValueCollector
        flow.collect(collector)
        return Unit
    }

    private suspend fun runTextFieldState(): Any? {
        val animator = payload as ToggleAnimator
        val spec = extra as MotionSpec
        val selection = animator.selection
        // Animate only when the current offset does not already sit at the selected end.
        if ((selection.index() != 0 ||
                ToggleAnimator.snap(((animator.offsetHolder.offset as ObservableState).value as Number).toFloat()) !=
                ToggleAnimator.snap(animator.startOffset)) &&
            (selection.index() != 1 ||
                ToggleAnimator.snap(((animator.offsetHolder.offset as ObservableState).value as Number).toFloat()) !=
                ToggleAnimator.snap(animator.endOffset))
        ) {
            // Index 0 targets the start offset and any other index targets the end offset.
            val target = if (selection.index() == 0) {
                animator.targetFor(animator.startOffset)
            } else {
                animator.targetFor(animator.endOffset)
            }
            val mutex = animator.mutex
            val animateBlock = AnimateBlock(animator, target, spec, null, 0)
            // The animation runs through the animator's mutex with PreventUserInput priority.
            BitmapLoader.runMutating(MutateBlock(InputPriority.PreventUserInput, mutex, animateBlock, null, 2))
        }
        return Unit
    }

    private suspend fun runCoroutineDelay(scope: TaskScope): Any? {
        // Waits 200 milliseconds before launching a LaunchBlock for the deferred owner in the
        // given scope.
        Delays.delayMillis(200L)
        CoroutineBuilders.launchDefault(scope, null, null, LaunchBlock(extra as DeferredOwner, null, 13), 3)
        return Unit
    }

    private suspend fun runRunnableAfterRefresh(): Any? {
        val controller = payload as PanelController
        val animator = controller.offsetAnimator
        // Animating by the negative of the current value drives the offset to zero, so a current
        // of 240 animates by -240; visibility is cleared and the runnable runs only after that
        // call returns.
        animator.animateBy(0.0f - animator.current)
        (controller.state.visible as ObservableState).value = false
        (extra as Runnable).run()
        return Unit
    }

    private suspend fun runInvokeFunction(): Any? {
        val block = payload as suspend (Any?) -> Any?
        return when (kind.toInt()) {
            // Kind 19 passes extra itself, 20 the value inside a ResultBox, and 25 the content of
            // a Wrapped.
            19 -> block(extra as InvokeArgument)
            20 -> block((extra as ResultBox).value)
            else -> block((extra as Wrapped).content)
        }
    }

    private suspend fun runCaretSelection(): Any? {
        val manager = payload as SelectionManager
        val offsetMap = manager.offsetMap
        val selection = manager.currentValue().selection
        // The selection start is packed into the upper 32 bits.
        val offset = offsetMap.toTransformed((selection shr 32).toInt())
        // The !! throws when no layout result is available, so this job needs the text to have
        // been laid out.
        val layout = manager.layoutState?.layoutResult()!!.layout
        // Clamping keeps the transformed offset between 0 and the text length, so an offset of 12
        // on 10 characters uses the caret rect at 10.
        val rect = layout.cursorRect(RangeUtils.clamp(offset, 0, layout.layoutInput.text.chars.length))
        (extra as BringIntoViewTarget).bringIntoView(rect)
        return Unit
    }

    private suspend fun runFlowHelper(): Any? {
        val scope = payload as PointerScope
        val manager = extra as SelectionManager
        // Installs tap detection on the pointer scope with a TapBlock bound to the selection
        // manager.
        GestureDetection.detectGestures(scope, null, TapBlock(manager, 1), 7)
        return Unit
    }

    /**
     * Writes the log to the uri on the IO dispatcher, then shows message 0 on success or message 5
     * on failure.
     */
    private suspend fun runExport(): Any? {
        val context = payload as Context
        try {
            CoroutineBuilders.runWithContext(DispatcherIO.INSTANCE, ExportLogBlock(context, extra as Uri, null, 0))
            MessageUtils.showMessage(context, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DataCloudsView", "Unable to export log", e)
            MessageUtils.showMessage(context, 5)
        }
        return Unit
    }

    private suspend fun runListCollect(sink: ListSink): Any? {
        Repositories.instance.process(extra as List<Nothing>, sink)
        return Unit
    }

    private suspend fun runDataStoreSave(prefs: MutablePrefs): Any? {
        (extra as PreferenceStore).save(prefs)
        return Unit
    }

    private suspend fun runExportJobs(): Any? {
        val handler = payload as ScrollHandler
        val mutex = handler.mutex
        val scrollScope = handler.scrollScope
        // Runs the PurchaseWork in extra under the handler's mutex with UserInput priority,
        // together with its scroll scope.
        BitmapLoader.runMutating(
            ScopedMutateBlock(InputPriority.UserInput, mutex, extra as PurchaseWork, scrollScope, null, 1)
        )
        return Unit
    }

    /**
     * Deletes the entry through the activity's view model; only a true result refreshes widgets,
     * shows message 2 and leaves the editor, while false leaves the editor open without a message.
     */
    private suspend fun runDeleteEntry(): Any? {
        val entry = extra as EntryRef
        val activity = payload as EditorActivity
        val model: GenericViewModel = activity.viewModel()
        val deleted = model.deleteJournalEntry(activity, entry.entryId(), entry.journalId())
        if (deleted as Boolean) {
            AppServices.get()
            WidgetUpdater.refresh(activity)
            MessageUtils.showMessage(activity, 2)
            activity.exitEditor(false)
        }
        return Unit
    }

    /**
     * Sends a reset email to the address in extra and waits for the task; it returns true on
     * success and false on any other exception, while cancellation is rethrown so it still reaches
     * the caller.
     */
    private suspend fun runPasswordReset(): Any? {
        return try {
            val task: Task<Void> = (payload as FirebaseUserManager).auth.sendPasswordResetEmail(extra as String)
            BitmapLoader.awaitTask(task)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
