/*
 * Runs one suspending operation picked by a byte code from thirty private bodies, each of which
 * casts the stored target to the type it expects and then suspends on it. The invoke method is the
 * only entry point. Most bodies make one call on the target. Others switch dispatchers with
 * withContext, pass a result to a handler under a lock, or build a flow chain and collect it.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.MainActivity
import com.bridaren.app.MyApplication
import com.bridaren.app.mvvm.viewModel.PalViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of several coroutine bodies, chosen by [kind], against [target].
 * [flag] is only read by the [PalViewModel] and [VisibilityController] bodies.
 */
class ContinuationTask(
    private val kind: Byte,
    private val target: Any?,
    private val flag: Boolean = false
) {

    /**
     * Any kind outside 0..28, negative bytes included, falls to the else branch and is cast to
     * ContentHost; a target of the wrong type throws ClassCastException at the cast before any
     * body runs.
     */
    suspend fun invoke(scope: Any?): Any? {
        return when (kind.toInt()) {
            0 -> runCase0(target as FlowWatcher)
            1 -> runCase1(target as SheetAnimator)
            2 -> runCase2(target as SetLoader)
            3 -> runCase3(target as EventChannel)
            4 -> runCase4(target as DataLoader)
            5 -> runCase5(target as ChangeTracker)
            6 -> runCase6(target as FirebaseUser)
            7 -> runCase7(target as SignalFlow)
            8 -> runCase8(target as BackgroundJob)
            9 -> runCase9(target as SyncTask)
            10 -> runCase10(target as MyApplication)
            11 -> runCase11(target as AnimationHolder)
            12 -> runCase12(target as SyncHost)
            13 -> runCase13(target as ListWatcher)
            14 -> runCase14(target as ScrollController)
            15 -> runCase15(target as ListScrollState)
            16 -> runCase16(target as GridScrollState)
            17 -> runCase17(target as SwipeState)
            18 -> runCase18(target as PanelState)
            19 -> runCase19(target as PalViewModel)
            20 -> runCase20(target as VisibilityController)
            21 -> runCase21(target as Exporter)
            22 -> runCase22(target as WebPageFragment)
            23 -> runCase23(target as PendingCall)
            24 -> runCase24(target as ScreenModel)
            25 -> runCase25(target as MessageComposer)
            26 -> runCase26(target as SettingsHost)
            27 -> runCase27(target as MainActivity)
            28 -> runCase28(target as RepositoryOwner)
            else -> runCase29(target as ContentHost)
        }
    }

    private suspend fun runCase0(c: FlowWatcher) {
        // The values observed from c pass through the latest-value transform and end in a
        // ValueCollector bound to c; the -2 capacity and SUSPEND policy go to LatestFlow
        // unchanged.
        val source = FlowSources.observe(ValueSource(c, 5))
        val transform = LatestTransform(TransformBlock(c, null, 6), null, 0)
        val flow = LatestFlow(transform, source, EmptyContext, -2, OverflowPolicy.SUSPEND)
        flow.collect(ValueCollector(c))
    }

    private suspend fun runCase1(c: SheetAnimator) {
        if (c.resetPending) {
            c.dragState.select(1)
        }
        // The selection is read after the optional reset, so the anchor reflects it: selection 0
        // targets lowerAnchor, any other value upperAnchor; the animation then runs under the
        // state's mutex with PreventUserInput priority.
        val state = c.dragState
        val spec = c.spec
        val offset = state.offsetOf(if (state.selection.intValue() == 0) state.lowerAnchor else state.upperAnchor)
        SuspendHelpers.runScoped(
            MutationBlock(MutationPriority.PreventUserInput, state.mutex, DragAnimation(state, offset, spec, null, 1), null, 2)
        )
    }

    private suspend fun runCase2(c: SetLoader) {
        val scale = c.config.current().scale
        // The scale is captured before leaving the caller's dispatcher, and the set is built on
        // Dispatchers.Default.
        val set = withContext(Dispatchers.Default, SetComputation(c, scale, null)) as Set<*>
        val handler = c.renderView.updateHandler
        val owner = handler.target as RenderView
        // The update is stored under the handler's lock before message 0 is queued, so the stored
        // update is already in place when the message is sent.
        synchronized(handler) {
            handler.pendingUpdate = PendingUpdate(owner, set)
        }
        handler.sendEmptyMessage(0)
    }

    private suspend fun runCase3(c: EventChannel) {
        c.send(RefreshEvent())
    }

    private suspend fun runCase4(c: DataLoader) {
        c.load()
    }

    private suspend fun runCase5(c: ChangeTracker) {
        val first = ValueHolder()
        val second = ValueHolder()
        val third = ValueHolder()
        c.source.changes().collect(ChangeCollector(first, second, third, c, 3))
    }

    /**
     * Returns true once the verification email task completes and false if awaiting it throws any
     * Exception.
     */
    private suspend fun runCase6(c: FirebaseUser): Boolean {
        return try {
            SuspendHelpers.await(c.sendEmailVerification())
            true
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun runCase7(c: SignalFlow) { c.collect(NoOpCollector) }
    private suspend fun runCase8(c: BackgroundJob) { SuspendHelpers.awaitCompletion(c, null) }
    private suspend fun runCase9(c: SyncTask) { c.perform() }
    private suspend fun runCase10(c: MyApplication): Any? { return AppInitializer.initialize(c) }

    private suspend fun runCase11(c: AnimationHolder) {
        val animatable = c.animatable as FloatAnimatable
        // A spring with stiffness 400 and visibility threshold 0.5 drives the animatable to 0.
        val spec = SpringSpecs.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
        AnimationRunner.animateTo(animatable, 0.0f, spec, block = null)
    }

    private suspend fun runCase12(c: SyncHost) { c.repository.sync() }

    private suspend fun runCase13(c: ListWatcher) {
        FlowCollectors.collectEach(FlowSources.observe(SnapshotSource(c, 12)), ItemHandler(c, null, 5))
    }

    private suspend fun runCase14(c: ScrollController) { c.scroll(MutationPriority.Default, SuspendBlock(c, null, 8)) }
    /**
     * Both the list and the grid scroll states are scrolled by a fixed 1000.0f.
     */
    private suspend fun runCase15(c: ListScrollState) { ScrollAnimations.animateScrollBy(c, 1000.0f) }
    private suspend fun runCase16(c: GridScrollState) { ScrollAnimations.animateScrollBy(c, 1000.0f) }
    private suspend fun runCase17(c: SwipeState) { c.offset.animateTo(0.0f) }
    private suspend fun runCase18(c: PanelState): Any? { return SuspendHelpers.runScoped(SuspendBlock(c.motion, null, 16)) }
    private suspend fun runCase19(c: PalViewModel) { c.start(flag) }
    /**
     * With flag true this body does nothing.
     */
    private suspend fun runCase20(c: VisibilityController) { if (!flag) c.setVisibility(8, false, true) }
    private suspend fun runCase21(c: Exporter) { withContext(Dispatchers.Default, BackgroundWork(c, null, 12)) }

    private suspend fun runCase22(c: WebPageFragment) {
        // The label is reset before loading, with a null pages list counted as zero, so five pages
        // show "0 / 5"; Locale.US fixes the digit format.
        c.pageLabel.postValue(String.format(Locale.US, "%d / %d", 0, c.pages?.size ?: 0))
        val context = c.requireContext()
        // The HTML is produced on Dispatchers.IO; a null result, or a null webView, leaves the
        // page unloaded, and asset-relative links resolve against the base URL.
        val html = withContext(Dispatchers.IO, ContentLoader(c, context, null, 18)) as String?
        if (html != null) {
            c.webView?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null)
        }
    }

    private suspend fun runCase23(c: PendingCall): Any? {
        return c.execute()
    }

    private suspend fun runCase24(c: ScreenModel) { c.reload() }

    private suspend fun runCase25(c: MessageComposer) {
        // The body stops early when there is no pending message or no socket manager; the pair's
        // first element is the content and its second wraps the stamp value.
        val s = c.pendingMessage() ?: return
        val pal = s.first as MessageContent
        val message = (s.second as MessageStamp).value
        val socketManager = c.socketManager ?: return
        (socketManager as SocketMessenger).send(pal, message)
    }

    private suspend fun runCase26(c: SettingsHost) {
        // Runs the same RepositoryTask on Dispatchers.Main as runCase28; only the source of the
        // repository differs.
        withContext(Dispatchers.Main, RepositoryTask(c.activity.repository(), null, 4))
    }

    private suspend fun runCase27(c: MainActivity) {
        // The application context and repository are read on the calling dispatcher before work
        // moves to Dispatchers.IO.
        val applicationContext = c.applicationContext
        val repository = c.repository()
        withContext(Dispatchers.IO, ContextTask(applicationContext, repository, null, 17))
    }

    private suspend fun runCase28(c: RepositoryOwner) {
        withContext(Dispatchers.Main, RepositoryTask(c.repository(), null, 4))
    }

    /**
     * Runs the ContentLoader inside a new scope through runScoped, the same helper runCase1 and
     * runCase18 use.
     */
    private suspend fun runCase29(c: ContentHost) { SuspendHelpers.runScoped(ContentLoader(c, null, 2)) }
}
