/*
 * Runs one of sixteen coroutine bodies, chosen by caseIndex, for editor, text input, gesture,
 * recomposer and account screens. create copies the captured values into a fresh instance with a
 * new completion, invoke starts that copy, and invokeSuspend sends each step to the matching
 * runCase method. Each body checks the incoming result, sets resumed before its suspending call,
 * and returns COROUTINE_SUSPENDED upward if that call suspends; the next invokeSuspend, with
 * resumed true, takes the call's result and finishes. Values needed after a suspension are kept in
 * the mutable subject, target and callback fields, because locals do not survive between the two
 * passes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.EditorActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.MediaViewModel
import com.bridaren.app.mvvm.viewModel.PalViewModel
import java.io.File
import java.security.PrivateKey
import java.util.Date
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Several coroutine bodies sharing one class; [caseIndex] selects the body that runs. */
class EditorSuspendLambda : SuspendLambda2, BinaryFunction {

    /**
     * Starts false on every instance create builds; each body sets it just before suspending, so
     * the next invokeSuspend call takes the resume branch instead of redoing the setup.
     */
    @JvmField
    var resumed = false

    /**
     * Fixed at construction and read by create and invokeSuspend; values 0 to 14 have their own
     * bodies and any other value runs runCaseDefault.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * owner and extra are set once per instance; each body casts them to whatever type it expects,
     * so a wrong value fails with a ClassCastException when that body runs.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var target: Any? = null

    /**
     * target, callback and subject are mutable because some bodies overwrite them before
     * suspending (cases 6, 12 and 14), then read them back on resume.
     */
    @JvmField
    var callback: Any? = null

    @JvmField
    var subject: Any? = null

    /**
     * Fills all five captured slots; every constructor passes arity 2 to the superclass, matching
     * the two arguments invoke takes.
     */
    constructor(
        subject: Any?,
        target: Any?,
        callback: Any?,
        owner: Any?,
        extra: Any?,
        completion: Continuation3?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.target = target
        this.callback = callback
        this.owner = owner
        this.extra = extra
    }

    /**
     * Leaves subject null; create uses this form for cases 1, 2 and 13, then stores the invoke
     * argument in subject.
     */
    constructor(
        target: Any?,
        callback: FunctionRef?,
        owner: Any?,
        extra: Any?,
        completion: Continuation3?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.target = target
        this.callback = callback
        this.owner = owner
        this.extra = extra
    }

    /**
     * Leaves subject and target null; create uses it for cases 12 and 14 and puts the invoke
     * argument in target.
     */
    constructor(
        callback: Any?,
        owner: Any?,
        extra: Any?,
        completion: Continuation3?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.owner = owner
        this.extra = extra
    }

    /**
     * Always builds case 6, with the activity in owner and the options holder in extra.
     */
    constructor(activity: EditorActivity?, options: ReadOnlyStateHolder?, completion: Continuation3?) : super(2, completion) {
        this.caseIndex = 6
        this.owner = activity
        this.extra = options
    }

    /**
     * Runs ParallelAnimationLambda over the five captured animated values inside a child scope and
     * finishes once that scope completes.
     */
    private fun runCase0(result: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val block = ParallelAnimationLambda(
                subject as AnimatedValue?,
                target as AnimatedValue?,
                callback as AnimatedValue?,
                owner as AnimatedValue?,
                extra as AnimatedValue?,
                null,
                0.toByte()
            )
            // Set before the call so that, if runInScope suspends, the resume lands in the first
            // branch and only checks the result.
            resumed = true
            if (ScopeBuilders.runInScope(block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Opens an input session on the host view and keeps it in holder.currentSession while
     * host.runSession runs; the body never returns normally and always ends by clearing
     * currentSession and throwing.
     */
    private fun runCase1(result: Any?): Any? {
        val holder = owner as SessionHolder
        val host = target as TextInputHost
        val error: Throwable
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, a failed result is rethrown and caught here; a successful one is turned
            // into a NothingValueException, so either way an error reaches the cleanup below.
            error = try {
                CoroutineHelpers.throwOnFailure(result)
                throw NothingValueException(4.toByte())
            } catch (t: Throwable) {
                t
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val scope = subject as CoroutineScopeRef?
            val tracker = TrackerPair(host.view)
            // The same tracker goes into the session and into the optional monitor, so both see
            // the same view state.
            val session = InputSession(host.view, RequestAdapter(extra as InputRequest?), tracker)
            // The monitor coroutine is launched in the scope passed to invoke, only while
            // InputFlags.enabled is set.
            if (InputFlags.enabled) {
                CoroutineBuilders.launch(scope, null, null, SessionMonitorLambda(holder, tracker, null, 0.toByte()), 3)
            }
            val onSession = callback as UnaryFunction?
            onSession?.invoke(session)
            // Published after the callback has seen the session and before running it; the cleanup
            // below resets it to null.
            holder.currentSession = session
            error = try {
                resumed = true
                // The session only ends by throwing, so this always suspends.
                host.runSession(session, this)
                return COROUTINE_SUSPENDED
            } catch (t: Throwable) {
                t
            }
        }
        // Reached from either branch, whether runSession threw at once or failed after resuming.
        holder.currentSession = null
        throw error
    }

    /**
     * Runs GestureLoopLambda once per gesture on the pointer scope, wrapping the scope in a
     * PressScope that the loop can use to track presses.
     */
    private fun runCase2(result: Any?): Any? {
        val pointerScope = target as PointerScope
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val scope = subject as CoroutineScopeRef?
            val pressScope = PressScope(pointerScope)
            // The invoke argument, stored in subject by create, is the coroutine scope the gesture
            // loop receives.
            val loop = GestureLoopLambda(
                callback as UnaryFunction?,
                pressScope,
                owner as TernaryFunction?,
                scope,
                extra as GestureOptions?,
                null
            )
            resumed = true
            if (GestureLoops.forEachGesture(pointerScope, loop, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Collects a snapshot flow of the target state into SessionCollectorLambda and releases the
     * text session on every exit: normal completion, failure on resume, or an exception while
     * setting up or collecting.
     */
    private fun runCase3(result: Any?): Any? {
        val session = subject as TextFieldSession?
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed result still releases the session before the error is rethrown.
            try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (t: Throwable) {
                TextSessions.release(session)
                throw t
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            // Covers building the flow as well as collecting it, so a cast or setup error also
            // releases the session.
            try {
                val state = target as MutableValueState?
                val flow = FlowBuilders.snapshotFlow(StateReaderLambda(state, 18.toByte()))
                val collector = SessionCollectorLambda(
                    session,
                    callback as InputServiceRef?,
                    owner as ImeSettings?,
                    extra as ActionHandlerRef?,
                    1.toByte()
                )
                resumed = true
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (t: Throwable) {
                TextSessions.release(session)
                throw t
            }
        }
        // Normal completion path for both a synchronous finish and a resume.
        TextSessions.release(session)
        return Unit
    }

    /**
     * Asks the view requester to bring the cursor rectangle at the end of the selection into view,
     * computing that rectangle on the first pass and finishing once bringIntoView returns.
     */
    private fun runCase4(result: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val requester = subject as ViewRequesterRef
            val value = target as FieldValue
            val delegate = (callback as TextFieldSession).delegate
            val layout = (owner as LayoutHolder).layout
            val mapping = extra as OffsetMappingRef
            resumed = true
            // The selection end is a source offset; the mapping moves it into the transformed text
            // that the layout was built from.
            val offset = mapping.toTransformed(RangeMath.end(value.selection))
            val bounds: Bounds
            // An offset inside the text uses its own cursor rectangle.
            if (offset < layout.layoutInput.sourceText.text.length) {
                bounds = layout.cursorRect(offset)
            } else if (offset != 0) {
                // An offset at or past the end uses the previous character; e.g. text "abc" with
                // the cursor at 3 uses cursorRect(2).
                bounds = layout.cursorRect(offset - 1)
            } else {
                // Empty text: a cursor as tall as one line of the default text.
                val size = TextSizing.defaultSize(
                    delegate.style as TextStyleRef?,
                    delegate.density as DensityRef?,
                    delegate.fontResolver as FontResolverRef?
                )
                // The height comes from the low 32 bits of the packed default size; the rectangle
                // starts at the origin and is 1 wide.
                bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            if (requester.bringIntoView(bounds, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Fetches weather for the captured date, coordinates and location string, then copies it into
     * the editor content only if the content still matches that request; the weather loading flag
     * is set during the fetch and cleared on every exit.
     */
    private fun runCase5(result: Any?): Any? {
        val date = target as Date?
        val latLong = callback as Pair2
        val activity = subject as EditorActivity
        val editorContentState = activity.editorContentState
        val loadingState = activity.weatherLoadingState
        val weather: Any?
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed fetch clears the loading flag before the error is rethrown.
            weather = try {
                CoroutineHelpers.throwOnFailure(result)
                result
            } catch (t: Throwable) {
                loadingState.value = false
                throw t
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            // Set before the fetch so the flag stays on for the whole suspension.
            loadingState.value = true
            weather = try {
                val helper = activity.firebaseHelper
                val latitude = (latLong.first as Number).toDouble()
                val longitude = (latLong.second as Number).toDouble()
                val location = owner as String?
                resumed = true
                // The coordinates come from the pair as any Number, so an Integer or a Float is
                // also read as a double.
                val fetched = WeatherFetcher.INSTANCE.fetch(activity, helper, date, latitude, longitude, location, this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                fetched
            } catch (t: Throwable) {
                loadingState.value = false
                throw t
            }
        }
        try {
            // A null result leaves the content unchanged but still clears the loading flag below.
            val weatherResult = weather as WeatherResult?
            if (weatherResult != null) {
                val location = owner as String?
                val previous = extra as EditorContent
                // Only apply the result if the content still has the requested place, date and location.
                if ((editorContentState.value as EditorContent?)?.latLong == latLong) {
                    if ((editorContentState.value as EditorContent?)?.date == date) {
                        if ((editorContentState.value as EditorContent?)?.location == location) {
                            val content = editorContentState.value as EditorContent?
                            if (content != null) {
                                content.weatherDescription = weatherResult.weatherDescription
                                content.celsius = weatherResult.celsius
                                content.fahrenheit = weatherResult.fahrenheit
                                content.humidity = weatherResult.humidity
                                // The manual pressure is read from the content captured in extra,
                                // not from the current state value.
                                var manual: String? = previous.manualAirPressure
                                if (manual == null || manual.isBlank()) {
                                    manual = null
                                }
                                // A manual pressure wins unless it is null or blank; e.g. "  "
                                // counts as blank, so the fetched pressure is used.
                                content.airPressure = manual ?: weatherResult.airPressure
                                editorContentState.value = content
                                activity.onContentUpdated()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            loadingState.value = false
            throw t
        }
        // Clears the flag when the result was applied, skipped as stale, or null.
        loadingState.value = false
        return Unit
    }

    /**
     * Imports the file the activity captured into a URI on the IO dispatcher and attaches it with
     * the chosen media option; nothing happens when there is no captured file or it no longer
     * exists.
     */
    private fun runCase6(result: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Reads activity, options and URI from the fields stored before suspending, since
            // owner and extra are not read again here.
            val uri = callback as Uri
            val options = target as ReadOnlyStateHolder?
            val activity = subject as EditorActivity
            CoroutineHelpers.throwOnFailure(result)
            val imported = result as MediaImportResult?
            activity.attachMedia(uri, imported, EditorActivity.toMediaOption(options))
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val activity = owner as EditorActivity
            val file: File? = activity.capturedFile
            // A null or missing file skips the import and the body returns Unit.
            if (file != null) {
                val options = extra as ReadOnlyStateHolder?
                if (file.exists()) {
                    val uri = Uri.fromFile(file)
                    // Kept in fields because the resume branch needs them after the IO call.
                    subject = activity
                    target = options
                    callback = uri
                    resumed = true
                    val imported = CoroutineBuilders.withContext(
                        IoScheduler.INSTANCE,
                        MediaImportLambda(activity, uri, null, 6.toByte()),
                        this
                    )
                    if (imported === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Reached only when withContext finished without suspending, with the same
                    // attach step the resume branch does.
                    activity.attachMedia(uri, imported as MediaImportResult?, EditorActivity.toMediaOption(options))
                }
            }
        }
        return Unit
    }

    /**
     * Sends a password reset for the trimmed email in the form state on the IO dispatcher, then
     * marks the request as sent, clears the loading flag and shows a long toast.
     */
    private fun runCase7(result: Any?): Any? {
        val loadingState = callback as MutableValueState
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            // Turned on before the IO call so it stays on during the suspension.
            loadingState.value = true
            val manager = subject as FirebaseUserManager?
            val email = ((owner as MutableValueState).value as FieldValue).annotatedText.text.trim()
            resumed = true
            if (CoroutineBuilders.withContext(
                    IoScheduler.INSTANCE,
                    PasswordResetLambda(manager, email, null, 29.toByte()),
                    this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        (extra as MutableValueState).value = true
        // These steps run only after the IO call returns without failure; extra has just been set
        // to true, and target must be a Context for the toast.
        loadingState.value = false
        Toast.makeText(
            target as Context,
            R.string.forgot_password_inbox,
            Toast.LENGTH_LONG
        ).show()
        return Unit
    }

    /**
     * Passes through the result of gatherZipFileResourceFromRemote: COROUTINE_SUSPENDED goes
     * straight up, and on resume the delivered result becomes this coroutine's result.
     */
    private fun runCase8(result: Any?): Any? {
        val outcome: Any?
        if (resumed) {
            if (resumed) {
                CoroutineHelpers.throwOnFailure(result)
                outcome = result
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val value_CAPTURE = subject as DetailedTimelineViewModel
            val context = target as Context
            val id = callback as String
            val mediaFile = owner as MediaFileV2
            val key = extra as PrivateKey
            resumed = true
            // Context, id, media file and private key come from the captured fields in that order;
            // no work follows the call.
            outcome = value_CAPTURE.gatherZipFileResourceFromRemote(
                context,
                id,
                mediaFile,
                key,
                this
            )
        }
        return outcome
    }

    /**
     * Runs a media search for the captured query and source on the IO dispatcher, then calls
     * ContextUtil.show with the context in subject and the "MediaSearchView" tag.
     */
    private fun runCase9(result: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val query = target as String?
            val viewModel = callback as MediaViewModel?
            val source = owner as String?
            val state = extra as MutableValueState?
            resumed = true
            // The search is started with the flag false and the captured state, which the search
            // lambda receives along with the view model.
            if (CoroutineBuilders.withContext(
                    IoScheduler.INSTANCE,
                    MediaSearchLambda(query, viewModel, source, false, state, null),
                    this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        // Runs after the search both on a synchronous finish and on resume.
        ContextUtil.show(
            subject as Context?,
            "MediaSearchView"
        )
        return Unit
    }

    /**
     * After a delay, removes the captured item from the list and, only if it was still there,
     * removes its key from the store and plays the insertion sound.
     */
    private fun runCase10(result: Any?): Any? {
        val value_CAPTURE = subject as PalViewModel
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            // Leaves the list untouched with no delay while a photo upload is in progress or
            // target holds any value.
            if (value_CAPTURE.photoUploading || target != null) return Unit
            resumed = true
            // The item is looked up only after the delay, so the list may have changed meanwhile.
            if (Delays.delayFor(2000L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        @Suppress("UNCHECKED_CAST")
        val items = owner as SnapshotStateList<Any?>
        val store = extra as SavedPlacesStore?
        val item = callback as ScopeHolder?
        if (items.remove(item)) {
            // Runs only when remove found the item, so an item already gone from the list leaves
            // the store as it is; store and item key must not be null here.
            store!!.remove(item!!.key)
            value_CAPTURE.playTotemInsertionSound()
        }
        return Unit
    }

    /**
     * Builds ImageOptions from the image configs, the journal's source and the draw options and
     * passes its execute result through, like case 8.
     */
    private fun runCase11(result: Any?): Any? {
        val outcome: Any?
        if (resumed) {
            if (resumed) {
                CoroutineHelpers.throwOnFailure(result)
                outcome = result
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val value_CAPTURE = subject as ImageConfigs?
            val options = ImageOptions(
                value_CAPTURE,
                (target as JournalRef).source,
                0,
                value_CAPTURE,
                callback as Element2?,
                owner as DrawOptions?,
                extra != null
            )
            resumed = true
            // extra is used only as a flag: any non-null value turns on the last option.
            outcome = options.execute(value_CAPTURE, this)
        }
        return outcome
    }

    /**
     * Runs the recomposer under the job from the given scope: it claims the runner slot, adds an
     * apply observer and its entry in the running set, runs the recompose loop, and on every exit
     * calls finishRecomposerRun.
     */
    private fun runCase12(result: Any?): Any? {
        val job: JobRef?
        val handle: ObserverHandle
        if (!resumed) {
            CoroutineHelpers.throwOnFailure(result)
            // The scope is the invoke argument stored in target by create; its context must
            // contain a job.
            job = CoroutineHelpers.requireJob((target as CoroutineScopeRef).coroutineContext)
            val recomposer = callback as RecomposerCore
            // All checks and the claim happen under one lock, so two runners cannot both pass the
            // "already running" check.
            synchronized(recomposer.stateLock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                // A state at or below ShuttingDown rejects the run, as does an earlier close
                // cause, which is rethrown as is.
                if ((recomposer.stateFlow.value as RecomposerStateKind) <= RecomposerStateKind.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                // Records this job as the runner; finishRecomposerRun clears it only if it is
                // still this job.
                recomposer.runnerJob = job
                if (recomposer.pendingWork() != null) {
                    Checks.raise("called outside of runRecomposeAndApplyChanges")
                }
            }
            // advanceGlobal runs first, then the observer is added in front of the existing apply
            // observers under the shared lock.
            val observer = ApplyObserverLambda(callback as RecomposerCore?, 3.toByte())
            SnapshotGlobals.advanceGlobal(SnapshotGlobals.emptyObserver)
            synchronized(SnapshotGlobals.lock) {
                SnapshotGlobals.applyObservers = CollectionUtils.combine(observer, SnapshotGlobals.applyObservers)
            }
            // Wraps the observer so finishRecomposerRun can dispose it.
            handle = ObserverHandle(observer, 23.toByte())
            val info = (callback as RecomposerCore).info
            // Append this recomposer to the shared linked set, retrying until the swap succeeds.
            do {
                val registry = RecomposerCore.runningRecomposers
                val current = registry.value as LinkedEntrySet
                val end = Sentinels.END
                val entries = current.entries
                val updated: LinkedEntrySet
                // Already present: the set is unchanged, and since current and updated are the
                // same object the loop ends with no swap.
                if (entries.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // First entry: info becomes both first and last, with both links pointing to
                    // END.
                    val added = entries.put(info, LinkEntry(end, end))
                    updated = LinkedEntrySet(info, info, added)
                } else {
                    val last = current.lastKey
                    val link = entries.get(last)!! as LinkEntry
                    // Appends after the last key: its entry keeps its previous link and now points
                    // next to info, and info links back to it; e.g. from {A}, A becomes (END,
                    // info) and info becomes (A, END).
                    val added = entries.put(last, LinkEntry(link.previous, info)).put(info, LinkEntry(last, end))
                    updated = LinkedEntrySet(current.firstKey, info, added)
                }
            } while (current !== updated && !registry.compareAndSet(current, updated))
            // Any exception from resetting entries or starting the loop runs finishRecomposerRun
            // before being rethrown.
            val outcome = try {
                val running = callback as RecomposerCore
                // The list of compositions is read under the state lock, then walked outside it.
                val list: List<*> = synchronized(running.stateLock) {
                    running.knownCompositions()
                }
                val size = list.size
                for (index in 0 until size) {
                    // Each remembered entry in every known composition's slots is reset through
                    // its own composition before the loop starts.
                    for (item in (list[index] as CompositionRef).slots.values) {
                        val entry = if (item is RememberedEntry) item else null
                        if (entry != null) {
                            val composition = entry.composition
                            composition?.resetEntry(entry, null)
                        }
                    }
                }
                val loop = RecomposeLoopLambda(owner as RecomposeBlock?, extra as FrameClockRef?, null, 12.toByte())
                // Job and handle are stored so the resume branch can call finishRecomposerRun with
                // the same values.
                target = job
                subject = handle
                resumed = true
                ScopeBuilders.runInScope(loop, this)
            } catch (t: Throwable) {
                finishRecomposerRun(handle, job)
                throw t
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            // Resume branch: the stored handle and job are restored, and a failed result is
            // cleaned up before being rethrown.
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = subject as ObserverHandle
            job = target as JobRef?
            try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (t: Throwable) {
                finishRecomposerRun(handle, job)
                throw t
            }
        }
        // The normal exit, reached after the loop finishes either synchronously or after resuming.
        finishRecomposerRun(handle, job)
        return Unit
    }

    /**
     * Shared cleanup for case 12: disposes the observer handle, frees the runner slot, checks for
     * pending work, then unregisters this recomposer's info.
     */
    private fun finishRecomposerRun(handle: ObserverHandle, job: JobRef?) {
        handle.dispose()
        val recomposer = callback as RecomposerCore
        synchronized(recomposer.stateLock) {
            // A newer runner's job is left in place; only the job this run claimed is cleared.
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.pendingWork() != null) {
                Checks.raise("called outside of runRecomposeAndApplyChanges")
            }
        }
        // Runs after the lock is released, for every exit path of case 12.
        RecomposerRegistry.unregister((callback as RecomposerCore).info)
    }

    /**
     * Runs GestureHandlerLambda once per gesture on the pointer scope, with the invoke argument
     * (stored in subject) as its coroutine scope.
     */
    private fun runCase13(result: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val scope = subject as CoroutineScopeRef?
            val value_CAPTURE = target as PointerScope
            val handler = GestureHandlerLambda(
                scope,
                callback as GestureTarget?,
                owner as GestureConfig?,
                extra as GestureListener?,
                null,
                2.toByte()
            )
            resumed = true
            if (GestureLoops.forEachGesture(value_CAPTURE, handler, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Applies drag deltas to the scroll scope until the latest delta is marked done, receiving
     * each next event from the session channel and feeding positions to the velocity tracker
     * between scrolls.
     */
    private fun runCase14(result: Any?): Any? {
        val axis = owner as ScrollAxis
        val latest = extra as ObjectRef2
        val session = callback as DragSession
        var outcome: Any?
        var ref: ObjectRef2
        val scrollScope: ScrollScopeRef
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, the ObjectRef and scroll scope come back from the fields stored before
            // suspending; the delivered event then goes into the loop.
            ref = subject as ObjectRef2
            scrollScope = target as ScrollScopeRef
            CoroutineHelpers.throwOnFailure(result)
            outcome = result
        } else {
            CoroutineHelpers.throwOnFailure(result)
            scrollScope = target as ScrollScopeRef
            // The delta is the drag offset on the scroll axis, reversed when the axis calls for
            // it, and is scrolled with mode 1.
            val delta = axis.reverseValue(axis.toAxisValue((latest.element as DragDelta).offset))
            val scroll = session.scrollLogic
            scroll.recordConsumed(scroll.toAxisValue(scrollScope.scrollBy(1, scroll.reverseOffset(scroll.toOffset(delta)))))
            // A delta already marked done ends the body after its scroll, without reading the
            // channel.
            if ((latest.element as DragDelta).done) {
                return Unit
            }
            val channel = session.eventChannel
            // Stored so the resume branch can rebuild ref and the scroll scope.
            target = scrollScope
            subject = latest
            resumed = true
            // Receiving in a child scope may suspend until the next event arrives.
            outcome = ScopeBuilders.runInScope(ReceiveEventLambda(channel, null, 16.toByte()), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            ref = latest
        }
        // Each pass stores the received event, tracks velocity, merges at most one pending event,
        // scrolls, then either stops on done or waits for the next event.
        while (true) {
            // ref and latest are the same object, so the received event replaces the latest delta
            // here.
            ref.element = outcome
            val current = latest.element as DragDelta
            val tracker = session.velocityTracker
            val time = current.time
            val position = current.offset
            // The offset packs x in the high 32 bits and y in the low 32 bits.
            (tracker.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
            (tracker.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // Takes one waiting event without suspending, so two quick events become a single
            // scroll.
            val pending = DragSession.pollEvent(session.eventChannel)
            if (pending != null) {
                val pendingTracker = session.velocityTracker
                val pendingTime = pending.time
                val pendingPosition = pending.offset
                (pendingTracker.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingTracker.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                // Both events were fed to the velocity tracker before merging, so no sample is
                // lost.
                latest.element = (latest.element as DragDelta).merge(pending)
            }
            // Same scroll step as the first pass, using the merged delta.
            val delta = axis.reverseValue(axis.toAxisValue((latest.element as DragDelta).offset))
            val scroll = session.scrollLogic
            scroll.recordConsumed(scroll.toAxisValue(scrollScope.scrollBy(1, scroll.reverseOffset(scroll.toOffset(delta)))))
            if ((latest.element as DragDelta).done) {
                return Unit
            }
            val channel = session.eventChannel
            target = scrollScope
            subject = latest
            resumed = true
            outcome = ScopeBuilders.runInScope(ReceiveEventLambda(channel, null, 16.toByte()), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            ref = latest
        }
    }

    /**
     * Runs a check on the IO dispatcher with both loading flags set; on success it calls target
     * with true, otherwise it adds one to the attempt counter, and then clears both flags.
     */
    private fun runCaseDefault(result: Any?): Any? {
        val attempts = extra as MutableIntStateRef
        val progressState = owner as MutableValueState
        val busyState = callback as MutableValueState
        val outcome: Any?
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
            outcome = result
        } else {
            CoroutineHelpers.throwOnFailure(result)
            // Both flags stay on through the suspension and are cleared only after the check
            // returns.
            busyState.value = true
            progressState.value = true
            val manager = subject as FirebaseUserManager?
            resumed = true
            // The result must be a Boolean; it arrives either right away or through resume.
            outcome = CoroutineBuilders.withContext(
                IoScheduler.INSTANCE,
                FirebaseCheckLambda(manager, null, 4.toByte()),
                this
            )
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (outcome as Boolean) {
            (target as UnaryFunction).invoke(true)
        } else {
            // A failed check adds one to the counter, e.g. 2 becomes 3; target is not called.
            val count = attempts.readInt()
            attempts.writeInt(count + 1)
        }
        // Runs after either outcome, but only when the check itself did not throw.
        busyState.value = false
        progressState.value = false
        return Unit
    }

    /**
     * Builds a new instance with the same case and captured values and the given completion, so
     * each run has its own resumed flag and stored state.
     */
    override fun create(value: Any?, completion: Continuation3): Continuation3 {
        return when (caseIndex.toInt()) {
            0 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 0.toByte())
            // For cases 1, 2 and 13 the invoke argument becomes subject, which those bodies read
            // as the coroutine scope.
            1 -> {
                val lambda = EditorSuspendLambda(target, callback as FunctionRef?, owner, extra, completion, 1.toByte())
                lambda.subject = value
                lambda
            }
            2 -> {
                val lambda = EditorSuspendLambda(target, callback as FunctionRef?, owner, extra, completion, 2.toByte())
                lambda.subject = value
                lambda
            }
            3 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 3.toByte())
            4 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 4.toByte())
            5 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 5.toByte())
            // Case 6 uses its own constructor, carrying only the activity and the options holder.
            6 -> EditorSuspendLambda(owner as EditorActivity?, extra as ReadOnlyStateHolder?, completion)
            7 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 7.toByte())
            8 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 8.toByte())
            9 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 9.toByte())
            10 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 10.toByte())
            11 -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 11.toByte())
            // For cases 12 and 14 the invoke argument becomes target: the coroutine scope in case
            // 12, the scroll scope in case 14.
            12 -> {
                val lambda = EditorSuspendLambda(callback, owner, extra, completion, 12.toByte())
                lambda.target = value
                lambda
            }
            13 -> {
                val lambda = EditorSuspendLambda(target, callback as FunctionRef?, owner, extra, completion, 13.toByte())
                lambda.subject = value
                lambda
            }
            14 -> {
                val lambda = EditorSuspendLambda(callback, owner, extra, completion, 14.toByte())
                lambda.target = value
                lambda
            }
            else -> EditorSuspendLambda(subject, target, callback, owner, extra, completion, 15.toByte())
        }
    }

    /**
     * Each call starts a fresh copy from create and runs its first step with Unit as the incoming
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Case 1 either suspends or throws, so its result is always reported as
        // COROUTINE_SUSPENDED.
        if (caseIndex.toInt() == 1) {
            (create(p1, p2 as Continuation3) as EditorSuspendLambda).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation3) as EditorSuspendLambda)
            .invokeSuspend(Unit)
    }

    /**
     * Called first from invoke with Unit and later with the result of the call the body suspended
     * on; both go to the same runCase method, which uses resumed to pick its branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            3 -> runCase3(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            8 -> runCase8(result)
            9 -> runCase9(result)
            10 -> runCase10(result)
            11 -> runCase11(result)
            12 -> runCase12(result)
            13 -> runCase13(result)
            14 -> runCase14(result)
            else -> runCaseDefault(result)
        }
    }
}
