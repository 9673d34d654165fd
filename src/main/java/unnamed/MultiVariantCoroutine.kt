/*
 * Packs five coroutine bodies into one suspend-lambda class, chosen by `variant`: 0 folds data
 * through a list of preferences migrations, 1 attaches a map composition once the map is ready, 2
 * loads two strings in the background into state holders, 3 services a queue frame by frame, and
 * the default runs a block under a mutation lock. `invoke` calls `create` to get a fresh copy
 * carrying the captured fields, then runs `invokeSuspend` on that copy. `invokeSuspend` is a
 * resumable state machine. `label` records the pending suspension point, and the untyped fields
 * `tags`, `llLocation`, `prefs` and `editor` hold live locals across suspension, so their meaning
 * depends on both variant and label.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Looper
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import java.util.ArrayList
import java.util.concurrent.CancellationException

// Each variant is a separate coroutine body sharing the same spill fields.
class MultiVariantCoroutine : SuspendLambdaBase, BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume point inside the current variant's state machine. 0 means not started, and each body
     * sets it before a call that may suspend, so that a later resume enters the branch that
     * consumes that call's result.
     */
    var label: Byte = 0
    /**
     * Set once by a constructor and read by create, invoke and invokeSuspend to pick the body. The
     * six-argument constructor fixes it at 3, and the others take it as a parameter.
     */
    val variant: Byte

    /**
     * These four fields are spill slots: a body writes locals here before suspending and reads
     * them back on resume. Variants 1 to 3 also receive captured values in them, and create copies
     * those values on.
     */
    var tags: Any? = null
    var llLocation: Any? = null
    var prefs: Any? = null
    var editor: Any? = null
    /**
     * stickerMap and source are assigned only by constructors, so every copy made by create
     * carries the same two captured values.
     */
    val stickerMap: Any?
    val source: Any?

    constructor(
        tags: MutableStateHolder<*>,
        llLocation: QueueState,
        prefs: MutableStateHolder<*>,
        editor: MutableStateHolder<*>,
        stickerMap: QueueConfig,
        source: MutableStateHolder<*>,
        completion: Continuation3<*>?,
    ) : super(2, completion) {
        this.variant = 3
        this.tags = tags
        this.llLocation = llLocation
        this.prefs = prefs
        this.editor = editor
        this.stickerMap = stickerMap
        this.source = source
    }

    /**
     * Used by create for variants 0 and 4. The spill fields start null, and create then stores the
     * run's incoming value in editor.
     */
    constructor(
        o: Any?,
        o1: Any?,
        zj: Continuation3<*>?,
        b: Byte
    ) : super(2, zj) {
        this.variant = b
        this.stickerMap = o
        this.source = o1
    }

    /**
     * Used by create for variants 1 and 2. tags starts null and is only written later, as a spill
     * slot.
     */
    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        zj: Continuation3<*>?,
        b: Byte
    ) : super(2, zj) {
        this.variant = b
        this.llLocation = o
        this.prefs = o1
        this.editor = o2
        this.stickerMap = o3
        this.source = o4
    }

    /**
     * Makes a new instance of the same variant for one run, so each invoke gets its own label and
     * spill fields. For variants 0 and 4 the incoming value goes into editor, where invokeSuspend
     * reads it: variant 0 uses it as the starting data, and the default variant uses it as the
     * scope whose Job it looks up. Variants 1 to 3 ignore value and copy their captured fields.
     */
    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<*> {
        val kind = variant
        val sourceValue = source
        val stickerValue = stickerMap
        when (kind.toInt()) {
            0 -> {
                val copy = MultiVariantCoroutine(stickerValue, sourceValue, completion, 0.toByte())
                copy.editor = value
                return copy
            }
            1 -> return MultiVariantCoroutine(llLocation, prefs, editor, stickerValue, sourceValue, completion, 1.toByte())
            2 -> return MultiVariantCoroutine(llLocation, prefs, editor, stickerValue, sourceValue, completion, 2.toByte())
            // The casts restore the concrete types that the six-argument constructor requires, and
            // a field of another type throws ClassCastException here.
            3 -> return MultiVariantCoroutine(
                tags as MutableStateHolder<*>,
                llLocation as QueueState,
                prefs as MutableStateHolder<*>,
                editor as MutableStateHolder<*>,
                stickerValue as QueueConfig,
                sourceValue as MutableStateHolder<*>,
                completion,
            )
            else -> {
                val copy = MultiVariantCoroutine(stickerValue, sourceValue, completion, 4.toByte())
                copy.editor = value
                return copy
            }
        }
    }

    /**
     * o1 must be the continuation. Variants 1 and 3 report the suspended marker whatever the first
     * step returns, because neither body finishes with a value. Variant 1 ends by awaiting
     * cancellation, and variant 3 leaves its loop only by suspending.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = variant
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> return (create(o, o1 as Continuation3<*>) as MultiVariantCoroutine).invokeSuspend(unit)
            1 -> {
                (create(o, o1 as Continuation3<*>) as MultiVariantCoroutine).invokeSuspend(unit)
                return suspended
            }
            2 -> return (create(o, o1 as Continuation3<*>) as MultiVariantCoroutine).invokeSuspend(unit)
            3 -> {
                (create(o, o1 as Continuation3<*>) as MultiVariantCoroutine).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(o, o1 as Continuation3<*>) as MultiVariantCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = variant
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Folds data through each PreferencesMigration in stickerMap, in order. shouldMigrate
            // decides for each one. If it answers true, a CleanupTask for that migration is
            // appended to the list in source, and migrateFunction, given a PreferencesView over
            // the migration's SharedPreferences and keys, turns data into the next data. With no
            // migrations, the starting value from editor is returned unchanged. Example:
            // migrations A and B with start d0: A answers false, B answers true and maps d0 to d1,
            // so the result is d1.
            0 -> {
                val resumeLabel = label.toInt()
                val list: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                lateinit var migration: PreferencesMigration
                var shouldRun: Any? = null
                var pickNext = true
                // Label 1 means shouldMigrate suspended: o is its Boolean answer, and the
                // migration and data come back from the spill slots. pickNext stays false so that
                // this answer is acted on before the iterator advances.
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        data = prefs
                        migration = llLocation as PreferencesMigration
                        iterator = tags as Iterator<*>
                        list = editor as MutableList<Any?>
                        FlowHelper.throwOnFailure(o)
                        shouldRun = o
                        pickNext = false
                    } else {
                        // Label 2 means migrateFunction suspended: o is the new data, and pickNext
                        // then moves on to the next migration, or returns o if none is left.
                        if (resumeLabel != 2) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = tags as Iterator<*>
                        list = editor as MutableList<Any?>
                        FlowHelper.throwOnFailure(o)
                        data = o
                    }
                } else {
                    // First run: the starting data is the value that create stored in editor, and
                    // iteration begins at the first migration.
                    FlowHelper.throwOnFailure(o)
                    data = editor
                    val migrations = stickerMap as List<*>
                    list = source as ArrayList<Any?>
                    iterator = migrations.iterator()
                }
                // Shared by the first run and a label-2 resume. It takes the next migration, or
                // finishes with the current data when the iterator is empty.
                if (pickNext) {
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PreferencesMigration
                    // Every local still needed is spilled before shouldMigrate, because a label-1
                    // resume rebuilds its state only from these fields.
                    editor = list
                    tags = iterator
                    llLocation = migration
                    prefs = data
                    label = 1
                    shouldRun = migration.shouldMigrate(data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    if (shouldRun as Boolean) {
                        // The cleanup task is added before migrateFunction runs, so a migration
                        // that then throws or suspends is already in the list.
                        list.add(CleanupTask(migration, null, 0.toByte()))
                        editor = list
                        tags = iterator
                        // llLocation and prefs are cleared because a label-2 resume needs only the
                        // iterator and the list; the new data arrives as o.
                        llLocation = null
                        prefs = null
                        label = 2
                        val migrate = migration.migrateFunction
                        val sharedPreferences = migration.preferencesProvider.value as SharedPreferences
                        val keys = migration.keys
                        data = migrate.invoke(PreferencesView(sharedPreferences, keys), data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    if (!iterator.hasNext()) {
                        break
                    }
                    migration = iterator.next() as PreferencesMigration
                    editor = list
                    tags = iterator
                    llLocation = migration
                    prefs = data
                    label = 1
                    shouldRun = migration.shouldMigrate(data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                return data
            }

            // Waits for the map behind the MapContainerView in llLocation. It then builds a
            // MapComposition whose parent is the value in editor, on an applier over the map, the
            // view, the callbacks in prefs and the view tag's enabled flag. It sets content built
            // from stickerMap and source and suspends until cancelled. The composition is disposed
            // when setting content fails and on every resume at label 2.
            1 -> {
                val mapView = llLocation as MapContainerView
                val mapResult: Any?
                when (label.toInt()) {
                    0 -> {
                        FlowHelper.throwOnFailure(o)
                        label = 1
                        val continuation = CancellableResult(1, IntrinsicsHelper.intercepted(this))
                        continuation.initCancellability()
                        val callback = MapReadyCallback(continuation)
                        // This check runs before the callback is registered, so a call off the
                        // main thread throws without touching the delegate holder.
                        if (Looper.getMainLooper() != Looper.myLooper()) {
                            ErrorHelper.throwIllegalState("getMapAsync() must be called on the main thread")
                            return null
                        }
                        val holder = mapView.mapDelegateHolder
                        // When no delegate exists yet, the callback is parked in pendingCallbacks
                        // instead of being dropped.
                        val delegate = holder.delegate as MapDelegate?
                        if (delegate != null) {
                            delegate.getMapAsync(callback)
                        } else {
                            (holder.pendingCallbacks as ArrayList<Any?>).add(callback)
                        }
                        mapResult = continuation.getResult()
                        if (mapResult === suspended) {
                            return suspended
                        }
                    }

                    // Label 1: the map arrives as o, and control falls through to the same
                    // composition setup as the direct path.
                    1 -> {
                        FlowHelper.throwOnFailure(o)
                        mapResult = o
                    }

                    // Label 2 is reached only when awaitCancellation resumes. The composition
                    // saved in tags is disposed whether o carries the cancellation or a value, and
                    // the exception is rethrown.
                    2 -> {
                        val composition = tags as MapComposition
                        try {
                            FlowHelper.throwOnFailure(o)
                            throw UnreachableResultException(4.toByte())
                        } catch (e: Throwable) {
                            composition.dispose()
                            throw e
                        }
                    }

                    else -> {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val map = mapResult as MapHandle
                val callbacks = prefs as MapCallbacks
                val tag = mapView.tag
                val tagEnabled = (tag as MapTagInfo).enabled
                val applier = MapApplier(map, mapView, callbacks, tagEnabled)
                val parent = editor as androidx.compose.runtime.a
                val composition = MapComposition(parent, applier)
                try {
                    val contentScope = stickerMap as MapContentScope
                    val content = source as BinaryFunction<*, *, *>
                    val wrapper = ComposableWrapper(contentScope, content, 26.toByte())
                    composition.setContent(ComposableLambdaHolder(wrapper, 704030801, true))
                    // The composition is spilled to tags so that the label-2 resume can dispose
                    // it.
                    tags = composition
                    label = 2
                    CancellationAwaiter.awaitCancellation(this)
                    return suspended
                } catch (e: Throwable) {
                    composition.dispose()
                    throw e
                }
            }

            // Loads two strings one after the other through CoroutineHelpers.withContext on
            // BackgroundDispatcher.instance. The first comes from the GenericViewModel in
            // llLocation with the ContentSource in prefs and goes into the holder in stickerMap.
            // The second comes from the ContentSource with the key in editor and goes into the
            // holder in source. The first holder is written before the second load starts, and the
            // body returns Unit.
            2 -> {
                val contentSource = prefs as ContentSource
                val resumeLabel = label.toInt()
                val textState: MutableStateHolder<Any?>
                val loaded: Any?
                if (resumeLabel == 2) {
                    // Label 2 means the second load suspended: o is its string, and tags holds the
                    // source holder it belongs in.
                    textState = tags as MutableStateHolder<Any?>
                    FlowHelper.throwOnFailure(o)
                    loaded = o
                } else {
                    val firstState: MutableStateHolder<Any?>
                    val firstLoaded: Any?
                    if (resumeLabel == 1) {
                        // Label 1 means the first load suspended: o is the first string, and tags
                        // holds the stickerMap holder.
                        firstState = tags as MutableStateHolder<Any?>
                        FlowHelper.throwOnFailure(o)
                        firstLoaded = o
                    } else {
                        if (resumeLabel != 0) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        FlowHelper.throwOnFailure(o)
                        firstState = stickerMap as MutableStateHolder<Any?>
                        val viewModel = llLocation as GenericViewModel
                        // The target holder is spilled to tags before each load, because the
                        // resume has no other way to find it.
                        tags = firstState
                        label = 1
                        TextConstants.items
                        DispatcherRegistry.current
                        firstLoaded = CoroutineHelpers.withContext(
                            BackgroundDispatcher.instance,
                            ViewModelTextLoader(viewModel, contentSource, null, 0.toByte()),
                            this,
                        )
                        if (firstLoaded === suspended) {
                            return suspended
                        }
                    }
                    val firstText = firstLoaded as String
                    TextConstants.items
                    firstState.value = firstText
                    textState = source as MutableStateHolder<Any?>
                    val key = editor as String
                    tags = textState
                    label = 2
                    DispatcherRegistry.current
                    loaded = CoroutineHelpers.withContext(
                        BackgroundDispatcher.instance,
                        KeyedTextLoader(contentSource, key, null, 0.toByte()),
                        this,
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val text = loaded as String
                TextConstants.items
                textState.value = text
                return UnitValue.INSTANCE
            }

            // Services the QueueState in llLocation in an endless loop. While both pendingItems
            // and activeItems are empty, it sets the holder in prefs to an empty collection,
            // suspends in FlowOperators.first on a snapshotFlow over the state with a
            // SuspendPredicate, and then sets the holder in tags to 0. Otherwise it builds a
            // FrameCallback from all six captured values and runs it through FrameClock.withFrame.
            // The loop exits only when one of these calls suspends, and the resume re-enters with
            // label 1 or 2.
            3 -> {
                val lgVar = llLocation as QueueState
                val resumeLabel = label.toInt()
                // On a start or a label-1 resume, the tags holder is reset to 0 before the loop.
                // On a start, the wait comes before any frame work.
                if (resumeLabel == 0 || resumeLabel == 1) {
                    if (resumeLabel == 0) {
                        FlowHelper.throwOnFailure(o)
                        val flow = FlowBuilders.snapshotFlow(StateReader(lgVar, 6.toByte()))
                        val predicate = SuspendPredicate(2, null, 1.toByte())
                        label = 1
                        if (FlowOperators.first(flow, predicate, this) === suspended) {
                            return suspended
                        }
                    } else {
                        FlowHelper.throwOnFailure(o)
                    }
                    (tags as MutableStateHolder<Any?>).value = 0L
                } else if (resumeLabel == 2) {
                    // A label-2 resume means a frame callback finished, so control goes straight
                    // back into the loop to test the queue again.
                    FlowHelper.throwOnFailure(o)
                } else {
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (true) {
                    if (lgVar.pendingItems.isEmpty() && lgVar.activeItems.isEmpty()) {
                        (prefs as MutableStateHolder<Any?>).value = EmptyCollection.INSTANCE
                        val flow = FlowBuilders.snapshotFlow(StateReader(lgVar, 6.toByte()))
                        val predicate = SuspendPredicate(2, null, 1.toByte())
                        // label is set before each suspending call so that the resume lands in the
                        // branch matching the call that suspended.
                        label = 1
                        if (FlowOperators.first(flow, predicate, this) === suspended) {
                            break
                        }
                        (tags as MutableStateHolder<Any?>).value = 0L
                    } else {
                        val ogVar =
                            FrameCallback(
                                llLocation as QueueState,
                                tags as MutableStateHolder<*>,
                                prefs as MutableStateHolder<*>,
                                editor as MutableStateHolder<*>,
                                stickerMap as QueueConfig,
                                source as MutableStateHolder<*>,
                            )
                        label = 2
                        if (FrameClock.withFrame(ogVar, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }

            else -> {
                // Runs the SuspendBlock in source under the MutationLock in stickerMap. It
                // installs a new ActiveMutation for the Job of the scope in editor as
                // currentMutation and cancels the mutation it replaced. It then locks the mutex,
                // runs the block, clears currentMutation if it still holds this mutation, and
                // unlocks the mutex. The result is the block's value, or the block's failure
                // rethrown.
                var lock = stickerMap as MutationLock
                val resumeLabel = label.toInt()
                lateinit var mutex: MutexLock
                lateinit var mutation: ActiveMutation
                lateinit var block: SuspendBlock
                var blockResult: Any? = null
                var failure: Throwable? = null
                var runBlock = true
                if (resumeLabel == 0) {
                    FlowHelper.throwOnFailure(o)
                    val job = (editor as ScopeHandle).coroutineContext.get(JobKeys.KEY) as JobHandle
                    mutation = ActiveMutation(job)
                    val current = lock.currentMutation
                    // Compare-and-set retry: the inner do-while repeats the swap while
                    // currentMutation still equals the value read. If another coroutine changed it
                    // in between, the outer loop reads it again.
                    acquire@ while (true) {
                        val previous = current.get() as ActiveMutation?
                        if (previous != null) {
                            val priority = MutationPriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        do {
                            if (current.compareAndSet(previous, mutation)) {
                                if (previous != null) {
                                    // The older mutation's job is cancelled only after the new one
                                    // has been installed.
                                    previous.job.cancel(InterruptedMutationException("Mutation interrupted"))
                                }
                                val suspendMutex = lock.mutex
                                block = source as SuspendBlock
                                // The mutation, mutex, block and lock are spilled before
                                // mutex.lock, because a label-1 resume rebuilds them from these
                                // fields.
                                editor = mutation
                                tags = suspendMutex
                                prefs = block
                                llLocation = lock
                                label = 1
                                if (suspendMutex.lock(this) === suspended) {
                                    return suspended
                                }
                                mutex = suspendMutex
                                break@acquire
                            }
                        } while (current.get() === previous)
                    }
                } else if (resumeLabel == 1) {
                    lock = llLocation as MutationLock
                    block = prefs as SuspendBlock
                    mutex = tags as MutexLock
                    mutation = editor as ActiveMutation
                    FlowHelper.throwOnFailure(o)
                } else if (resumeLabel == 2) {
                    // Label 2 means the block suspended: its result or failure is taken from o,
                    // and the block is not run again.
                    lock = prefs as MutationLock
                    mutex = tags as MutexLock
                    mutation = editor as ActiveMutation
                    try {
                        FlowHelper.throwOnFailure(o)
                        blockResult = o
                    } catch (e: Throwable) {
                        failure = e
                    }
                    runBlock = false
                } else {
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Before the block runs, the lock moves to prefs and llLocation is cleared,
                // matching what the label-2 resume reads.
                if (runBlock) {
                    try {
                        editor = mutation
                        tags = mutex
                        prefs = lock
                        llLocation = null
                        label = 2
                        blockResult = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A captured failure takes precedence over the suspended marker, so a block
                    // that throws never leaves the lock held while suspended.
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                }
                val error = failure
                // On failure, currentMutation is released as on success. The throw inside try goes
                // through the catch, so the mutex is unlocked before the error propagates.
                if (error != null) {
                    try {
                        val current = lock.currentMutation
                        // Clears currentMutation only while it still holds this mutation. A newer
                        // mutation that replaced it is left in place.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        throw error
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = lock.currentMutation
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // The mutex is unlocked only after currentMutation has been cleared.
                mutex.unlock(null)
                return blockResult
            }
        }
    }
}
