/*
 * Holds one of several Compose screen bodies behind a single three-argument function. A byte kind
 * picks which body invoke renders, and seven untyped slots hold the values that body captured.
 * Each constructor writes the slots in the layout its kind's branch reads back, so the slot a
 * value lands in matters more than the parameter order. On each call invoke casts the slots to the
 * branch's types and uses the change-flags argument to decide between emitting and skipping. It
 * then builds layout nodes, remembered callbacks and child composables through the composer it is
 * given. Kind 5 renders a scaffold whose body is a new instance of this same class with kind 4.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.asLiveData

import com.bridaren.app.EditorActivity
import com.bridaren.app.GalleryActivity
import com.bridaren.app.PublishActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import com.bridaren.app.mvvm.viewModel.PalViewModel

/**
 * Implements the three-argument function type, taking a first argument, a composer and an Int of
 * change flags. The first argument is a content padding in kinds 0, 3 and 4 and a scope object in
 * the other branches, and it is cast per branch.
 */
class ScreenContentLambda3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The seven slots have no fixed meaning; each branch of invoke casts them directly to its own
     * types. A slot holding the wrong type for its kind therefore throws ClassCastException on the
     * first call, not at construction.
     */
    @JvmField
    val first: Any?
    @JvmField
    val kind: Byte
    /**
     * invoke switches only on kind, declared just above. Values 0 to 5 have their own branches,
     * and every other value, including the 6 written by the sync constructor and any negative
     * byte, falls into the last branch.
     */
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val sixth: Any?
    @JvmField
    val seventh: Any?

    constructor(
        permission: PermissionState?,
        context: Context,
        launcher: ResultLauncher,
        scope: TaskScope,
        activity: GalleryActivity,
        list: SnapshotStateList<*>,
        settingsState: MutableLiveData2<*>
    ) {
        // Kind 1 slot map: first is the permission state (may be null), second the settings state,
        // third the context, fourth the launcher, fifth the task scope, sixth the gallery
        // activity, seventh the list. Branch 1 of invoke reads exactly this layout.
        kind = 1.toByte()
        first = permission
        third = context
        fourth = launcher
        fifth = scope
        sixth = activity
        seventh = list
        second = settingsState
    }

    constructor(
        activity: PublishActivity,
        loadingState: MutableLiveData2<*>,
        list: SnapshotStateList<*>,
        context: Context,
        thirdState: MutableLiveData2<*>,
        fourthState: MutableLiveData2<*>,
        fifthState: MutableLiveData2<*>
    ) {
        // Kind 3 keeps the three extra states in third to fifth and puts the list in sixth and the
        // context in seventh. Branch 3 casts back this layout, even though the parameters arrive
        // in a different order.
        kind = 3.toByte()
        first = activity
        second = loadingState
        sixth = list
        seventh = context
        third = thirdState
        fourth = fourthState
        fifth = fifthState
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Byte
    ) {
        // Only this general form can produce kinds 0, 2, 4 and 5, so the caller must already place
        // each value in the slot its branch expects. For example, kind 4 needs the navigation
        // controller in first and the two-argument callback in seventh.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    constructor(
        scope: TaskScope,
        userManager: FirebaseUserManager,
        busyState: MutableLiveData2<*>,
        secondaryState: MutableLiveData2<*>,
        service: SyncApiService,
        value: String,
        items: List<*>
    ) {
        // Kind 6 has no branch of its own and is served by the final else branch. That branch
        // expects the task scope in first, the busy and secondary states in second and third, the
        // user manager in fourth, the service in fifth, the string in sixth and the item list in
        // seventh.
        kind = 6.toByte()
        first = scope
        fourth = userManager
        fifth = service
        sixth = value
        seventh = items
        second = busyState
        third = secondaryState
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Slots are read into locals once per call, and each branch then casts only the ones it
        // uses.
        val kind: Byte = this.kind
        val top: VerticalArrangement = Arrangements.top
        val nodeFactory: NodeFactory = UiNodes.nodeConstructor
        // Every remember block below compares rememberedValue against this marker. It builds and
        // stores a new value when the marker matches or when one of the block's keys reports a
        // change; otherwise it reuses the stored instance.
        val emptySlot: SlotMarker = SlotMarkers.empty
        val modifier: EmptyModifier = EmptyModifier.instance
        val third = this.third
        val second = this.second
        val seventh = this.seventh
        val sixth = this.sixth
        val fifth = this.fifth
        val fourth = this.fourth
        val first = this.first
        when (kind.toInt()) {
            0 -> {
                // Kind 0 builds an editor screen: a full-size box holds a padded column, and the
                // column's weighted inner box shows the editor view, an animated overlay and a
                // loading indicator.
                val activity = first as EditorActivity
                val secondState = second as MutableLiveData2<*>
                val thirdState = third as MutableLiveData2<*>
                val fourthState = fourth as MutableLiveData2<*>
                val fifthState = fifth as MutableLiveData2<*>
                val sixthState = sixth as MutableLiveData2<*>
                val seventhState = seventh as MutableLiveData2<*>
                val contentPadding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                var changedFlags = p3 as Int
                // record whether the padding argument changed since the last composition
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposeContextImpl).changed(contentPadding)) 4 else 2
                }
                // shouldRun is false only when the masked flags equal 18, meaning 0x10 and 0x02
                // are set and the low bit is clear. For example, flags 0x12 give 0x12 and 0x13 =
                // 18, so shouldRun is false; flags 0x14 (padding changed) give 0x10, so shouldRun
                // stays true.
                val shouldRun = (changedFlags and 0x13) != 18
                val rc = composer as ComposeContextImpl
                // When shouldExecute returns false, the whole body is replaced by skipToGroupEnd,
                // so nothing below, including the remembered factory, is touched on that pass.
                if (rc.shouldExecute(changedFlags and 1, shouldRun)) {
                    val rootModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                    val topStart = Alignments.topStart
                    val rootPolicy = BoxLayouts.measurePolicy(topStart, false)
                    val rootKeyHash = rc.compoundKeyHash.hashCode()
                    val rootLocals = rc.currentLocals()
                    val rootMaterialized = ComposeUtils.materialize(rc, rootModifier)
                    // Every layout node in this class follows the same sequence. First the key
                    // hash, the locals and the materialized modifier are captured. Then a reusable
                    // node is started, created from nodeFactory while inserting or reused
                    // otherwise. Finally the measure policy and locals are set, prepareNode runs,
                    // and the modifier is set last.
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    Updaters.set(rc, setPolicy, rootPolicy)
                    val setLocals = NodeSetters.locals
                    NodeHelpers.setLocals(rc, rootLocals, setLocals, rootKeyHash, rc)
                    Updaters.prepareNode(rc)
                    val setModifier = NodeSetters.modifier
                    Updaters.set(rc, setModifier, rootMaterialized)
                    // The padding from p1 is applied before fillMaxSize, so the surface background
                    // drawn on the column covers only the area inside that padding.
                    val paddedModifier = SizeModifiers.fillMaxSize(Paddings.padding(modifier, contentPadding), 1.0f)
                    val colorsKey = ColorSchemes.local
                    val surface = (rc.consume(colorsKey) as AppColors).surface
                    val rectangle = CommonUi.rectangle
                    val columnModifier = ComposeUtils.background(paddedModifier, surface, rectangle)
                    // The column's children sit with no spacing between them. The inner box below
                    // claims all remaining height through its weight of 1 with fill enabled.
                    val columnPolicy = ColumnLayouts.measurePolicy(
                        SpacedArrangement(0.0f, true, SpacingAlignment(18.toByte())), Alignments.start, rc, 6
                    )
                    val columnKeyHash = rc.compoundKeyHash.hashCode()
                    val columnLocals = rc.currentLocals()
                    val columnMaterialized = ComposeUtils.materialize(rc, columnModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, setPolicy, columnPolicy)
                    NodeHelpers.setLocals(rc, columnLocals, setLocals, columnKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, setModifier, columnMaterialized)
                    val boxModifier = ComposeUtils.background(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f).then(WeightModifier(1.0f, true)),
                        (rc.consume(colorsKey) as AppColors).surface,
                        rectangle
                    )
                    val boxPolicy = BoxLayouts.measurePolicy(topStart, false)
                    val boxKeyHash = rc.compoundKeyHash.hashCode()
                    val boxLocals = rc.currentLocals()
                    val boxMaterialized = ComposeUtils.materialize(rc, boxModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, setPolicy, boxPolicy)
                    NodeHelpers.setLocals(rc, boxLocals, setLocals, boxKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, setModifier, boxMaterialized)
                    // The editor view is created only once editorData has a value; while it is
                    // null, only an empty replace group is emitted and no view exists.
                    if ((activity.editorData as SnapshotValue).value == null) {
                        rc.startReplaceGroup(181882950)
                        rc.end(false)
                    } else {
                        rc.startReplaceGroup(181882951)
                        val primary = (rc.consume(colorsKey) as AppColors).primary
                        val viewModifier = SizeModifiers.fillMaxSize(GraphicsModifiers.alpha(modifier, 0.99f), 1.0f)
                        // The factory is rebuilt when the activity instance or the primary colour
                        // value changes, and a new colour reaches createEditorView only through a
                        // rebuilt factory. The six states are captured but are not keys, so
                        // replacing one of them alone keeps the old factory.
                        val changed = rc.changedInstance(activity) or rc.changedLong(primary)
                        var factory = rc.rememberedValue()
                        if (changed || factory === emptySlot) {
                            factory = { context: Any? ->
                                EditorActivity.createEditorView(
                                    activity, primary, secondState, thirdState, fourthState, fifthState,
                                    sixthState, seventhState, context as Context
                                )
                            }
                            rc.updateRememberedValue(factory)
                        }
                        // androidView calls the factory with an argument that the lambda casts to
                        // Context and passes as the last argument to createEditorView.
                        AndroidViews.androidView(factory as Function1<Any?, Any?>, viewModifier, null, rc, 48, 4)
                        rc.end(false)
                    }
                    // The overlay fades in and out with the Boolean in overlayVisible. Its content
                    // is a remembered EditorOverlay of variant 2 built around the same activity.
                    Visibility.animatedVisibility(
                        (activity.overlayVisible as SnapshotValue).value as Boolean, null,
                        Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                        ComposableLambdas.remember(946830240, EditorOverlay(activity, 2.toByte()), rc), rc, 200064, 18
                    )
                    // While loaded is false, a circular indicator padded by 8 is aligned to the
                    // centre of the weighted inner box; once loaded is true, an empty group takes
                    // its place.
                    if (!((activity.loaded as SnapshotValue).value as Boolean)) {
                        rc.startReplaceGroup(187674278)
                        val progressModifier = Paddings.paddingAll(modifier, 8.0f)
                        val center = Alignments.center
                        ProgressIndicators.circular(
                            BoxScopeImpl.instance.align(progressModifier, center), 0L, 0.0f, 0L, 0, 0.0f, rc, 0, 62
                        )
                        rc.end(false)
                    } else {
                        rc.startReplaceGroup(188031770)
                        rc.end(false)
                    }
                    // This is the only close in this branch after three startReusableNode calls:
                    // the outer box, the column and the inner box.
                    NodeEnds.endNodes(rc, true, true, true)
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Kind 1 shows a message screen for a missing permission. A non-null permission
                // whose status is DeniedStatus gets the first message; a null permission or any
                // other status gets the second.
                val permission = first as PermissionState?
                val context = third as Context
                val launcher = fourth as ResultLauncher
                val scope = fifth as TaskScope
                val activity = sixth as GalleryActivity
                val list = seventh as SnapshotStateList<*>
                val settingsState = second as MutableLiveData2<*>
                p1 as ItemScope
                val composer = p2 as ComposeContext
                val changedFlags = p3 as Int
                // Here the 0x10 bit alone decides. Flags 16 mask to 16, so shouldRun is false,
                // while flags 17 or 0 mask to 17 or 0, so shouldRun is true. The ItemScope
                // argument is cast but never checked for changes.
                val shouldRun = (changedFlags and 0x11) != 16
                val rc = composer as ComposeContextImpl
                if (rc.shouldExecute(changedFlags and 1, shouldRun)) {
                    if (permission != null && permission.status() is DeniedStatus) {
                        rc.startReplaceGroup(-1238398290)
                        val title = ComposeUtils.stringResource(rc, R.string.title_nopermission2)
                        val text = ComposeUtils.stringResource(rc, R.string.text_nopermission4)
                        val messageModifier = Paddings.paddingWithDefaults(
                            SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7
                        )
                        // Only context, launcher, scope and activity key the action. A new list or
                        // settingsState on its own keeps the earlier PermissionAction, which still
                        // holds the earlier references.
                        val changed = rc.changedInstance(context) or rc.changedInstance(launcher) or
                            rc.changedInstance(scope) or rc.changedInstance(activity)
                        var action = rc.rememberedValue()
                        if (changed || action === emptySlot) {
                            // The trailing byte picks the PermissionAction variant: 1 for the
                            // denied case here, 2 in the other branch. Both variants receive the
                            // same six captured values.
                            action = PermissionAction(context, launcher, scope, list, activity, settingsState, 1.toByte())
                            rc.updateRememberedValue(action)
                        }
                        ScreenWidgets.messageScreen(
                            title, text, R.drawable.ic_block, 0, messageModifier, false,
                            action as Function0<Any?>, rc, 27648, 32
                        )
                        rc.end(false)
                    } else {
                        rc.startReplaceGroup(-1237503196)
                        val title = ComposeUtils.stringResource(rc, R.string.title_nopermission)
                        // The second message text is formatted with the permission6 string
                        // inserted as its only argument.
                        val text = ComposeUtils.formattedString(
                            R.string.text_nopermission2,
                            arrayOf<Any?>(ComposeUtils.stringResource(rc, R.string.permission6)), rc
                        )
                        val messageModifier = Paddings.paddingWithDefaults(
                            SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7
                        )
                        val changed = rc.changedInstance(context) or rc.changedInstance(launcher) or
                            rc.changedInstance(scope) or rc.changedInstance(activity)
                        var action = rc.rememberedValue()
                        if (changed || action === emptySlot) {
                            action = PermissionAction(context, launcher, scope, list, activity, settingsState, 2.toByte())
                            rc.updateRememberedValue(action)
                        }
                        ScreenWidgets.messageScreen(
                            title, text, R.drawable.ic_block, 0, messageModifier, false,
                            action as Function0<Any?>, rc, 27648, 32
                        )
                        rc.end(false)
                    }
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Kind 2 builds a screen-switching panel for the PalViewModel: a top bar sits
                // above a weighted content box whose body is chosen by the screen string in first.
                val screen = first as String
                val resources = second as Resources
                val onBack = third as Function0<Any?>
                val model = fourth as PalViewModel
                val primaryCallback = fifth as Function1<Any?, Any?>
                val navigateCallback = sixth as Function1<Any?, Any?>
                val historyCallback = seventh as Function1<Any?, Any?>
                val constraintsScope = p1 as ConstraintsScope
                val composer = p2 as ComposeContext
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposeContextImpl).changed(constraintsScope)) 4 else 2
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val rc = composer as ComposeContextImpl
                if (rc.shouldExecute(changedFlags and 1, shouldRun)) {
                    // the panel is at most 240 and at most a third of the available height
                    var panelHeight = DpValue(240.0f)
                    // Worked example: a max height of 600 gives a limit of 204, which is below
                    // 240, so the panel is 204. A max height of 900 gives 306, so the panel stays
                    // 240. Only the totems screen receives this value.
                    val heightLimit = constraintsScope.maxHeight() * 0.34f
                    val limit = DpValue(heightLimit)
                    if (panelHeight.compareTo(limit) > 0) {
                        panelHeight = limit
                    }
                    val columnModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                    val columnPolicy = ColumnLayouts.measurePolicy(top, Alignments.start, rc, 0)
                    val columnKeyHash = rc.compoundKeyHash.hashCode()
                    val columnLocals = rc.currentLocals()
                    val columnMaterialized = ComposeUtils.materialize(rc, columnModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    Updaters.set(rc, setPolicy, columnPolicy)
                    val setLocals = NodeSetters.locals
                    NodeHelpers.setLocals(rc, columnLocals, setLocals, columnKeyHash, rc)
                    Updaters.prepareNode(rc)
                    val setModifier = NodeSetters.modifier
                    Updaters.set(rc, setModifier, columnMaterialized)
                    // The top bar uses zero fixed insets. Its title, navigation icon and actions
                    // are remembered composable lambdas built from the screen name, the resources,
                    // the back callback, the view model and the primary callback.
                    val insets = FixedInsets(0)
                    val barColors = BarColors.topBarColors(
                        ColorSchemes.tokenColor(NavigationUi.surfaceToken, rc), 0L, 0L, 0L, rc, 62
                    )
                    TopBars.topBar(
                        ComposableLambdas.remember(-703786253, PalTitle(screen, resources, 19.toByte()), rc), null,
                        ComposableLambdas.remember(-1351803019, PalNavigationIcon(onBack, model, resources), rc),
                        ComposableLambdas.remember(
                            -718128290, PalActions(screen, model, resources, primaryCallback, 12.toByte()), rc
                        ), 48.0f, insets,
                        barColors, null, rc, 28038, 130
                    )
                    // The content box fills the width and takes all height left in the column
                    // under the top bar through weight 1.
                    val contentModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f).then(WeightModifier(1.0f, true))
                    val topStart = Alignments.topStart
                    val contentPolicy = BoxLayouts.measurePolicy(topStart, false)
                    val contentKeyHash = rc.compoundKeyHash.hashCode()
                    val contentLocals = rc.currentLocals()
                    val contentMaterialized = ComposeUtils.materialize(rc, contentModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, setPolicy, contentPolicy)
                    NodeHelpers.setLocals(rc, contentLocals, setLocals, contentKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, setModifier, contentMaterialized)
                    // photoPreview is read once and used twice: first to blur and wrap the screen
                    // box, then to draw the preview after that box is closed. Both decisions
                    // therefore see the same value within one pass.
                    val photoPreview = model.photoPreview
                    val previewModifier: UiModifier
                    if (photoPreview != null) {
                        rc.startReplaceGroup(-1663802528)
                        val blurred = EffectModifiers.blur(
                            SizeModifiers.fillMaxSize(modifier, 1.0f), 12.0f, 12.0f, CommonUi.rectangle
                        )
                        // The input handler has no keys, so one instance is created the first time
                        // this group is reached and reused on every later pass.
                        var handler = rc.rememberedValue()
                        if (handler === emptySlot) {
                            handler = InputHandler(17.toByte())
                            rc.updateRememberedValue(handler)
                        }
                        previewModifier = InputModifiers.onInput(blurred, handler as Function1<Any?, Any?>)
                        rc.end(false)
                    } else {
                        rc.startReplaceGroup(-1663801322)
                        rc.end(false)
                        // Without a preview, the screen box gets a plain full-size modifier and no
                        // input handler.
                        previewModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                    }
                    val screenPolicy = BoxLayouts.measurePolicy(topStart, false)
                    val screenKeyHash = rc.compoundKeyHash.hashCode()
                    val screenLocals = rc.currentLocals()
                    val screenMaterialized = ComposeUtils.materialize(rc, previewModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, setPolicy, screenPolicy)
                    NodeHelpers.setLocals(rc, screenLocals, setLocals, screenKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, setModifier, screenMaterialized)
                    // Each known screen name gets its own replace group. history and rewards share
                    // one call and differ only in the Boolean, which is true for history. An
                    // unknown name renders nothing inside the box.
                    when (screen) {
                        "totems" -> {
                            rc.startReplaceGroup(538349580)
                            val stable = PalViewModel.`$stable`
                            PalScreens.totems(model, panelHeight.value, primaryCallback, rc, stable)
                            rc.end(false)
                        }
                        "create-drive" -> {
                            rc.startReplaceGroup(538356037)
                            PalScreens.createDrive(model, onBack, navigateCallback, rc, PalViewModel.`$stable`)
                            rc.end(false)
                        }
                        "history", "rewards" -> {
                            rc.startReplaceGroup(538352488)
                            PalScreens.history(
                                model, screen == "history", primaryCallback, navigateCallback, historyCallback, rc,
                                PalViewModel.`$stable`
                            )
                            rc.end(false)
                        }
                        "customize" -> {
                            rc.startReplaceGroup(538347239)
                            PalScreens.customize(model, onBack, navigateCallback, rc, PalViewModel.`$stable`)
                            rc.end(false)
                        }
                        else -> {
                            rc.startReplaceGroup(-490777537)
                            rc.end(false)
                        }
                    }
                    // Closes the screen box, so the preview emitted next becomes a sibling inside
                    // the content box rather than a child of the blurred box.
                    rc.end(true)
                    if (photoPreview != null) {
                        rc.startReplaceGroup(-37754726)
                        // photoPreview is a pair whose first element is cast to Uri and whose
                        // second is cast to PreviewInfo. The casts throw if the view model holds
                        // other types there.
                        CommonUi.photoPreview(photoPreview.first as Uri, photoPreview.second as PreviewInfo, rc, 64)
                        rc.end(false)
                    } else {
                        rc.startReplaceGroup(-37663431)
                        rc.end(false)
                    }
                    // These two closes end the content box and then the column, matching the two
                    // remaining nodes started in this branch.
                    rc.end(true)
                    rc.end(true)
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Kind 3 builds a publish list screen. It starts a loader effect on composition,
                // then shows a spinner, the list, or an empty-state text.
                val activity = first as PublishActivity
                val loadingState = second as MutableLiveData2<*>
                val list = sixth as SnapshotStateList<*>
                val context = seventh as Context
                val thirdState = third as MutableLiveData2<*>
                val fourthState = fourth as MutableLiveData2<*>
                val fifthState = fifth as MutableLiveData2<*>
                val contentPadding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                var changedFlags = p3 as Int
                val center = Alignments.center
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposeContextImpl).changed(contentPadding)) 4 else 2
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val rc = composer as ComposeContextImpl
                if (rc.shouldExecute(changedFlags and 1, shouldRun)) {
                    // The loader is remembered per activity instance and receives the loading
                    // state, the list and null. It is handed to launchedEffect with Unit as the
                    // key.
                    val changedActivity = rc.changedInstance(activity)
                    var loader = rc.rememberedValue()
                    if (changedActivity || loader === emptySlot) {
                        loader = PublishLoader(activity, loadingState, list, null)
                        rc.updateRememberedValue(loader)
                    }
                    ComposeUtils.launchedEffect(rc, loader as Function2<Any?, Any?, Any?>, Unit)
                    val boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                    val colorsKey = ColorSchemes.local
                    // The box background is the surface colour at elevation 2 in the current
                    // colour scheme.
                    val backgroundModifier = ComposeUtils.background(
                        boxModifier, ColorSchemes.atElevation(rc.consume(colorsKey) as AppColors, 2.0f), CommonUi.rectangle
                    )
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = rc.compoundKeyHash.hashCode()
                    val boxLocals = rc.currentLocals()
                    val boxMaterialized = ComposeUtils.materialize(rc, backgroundModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, NodeSetters.measurePolicy, boxPolicy)
                    NodeHelpers.setLocals(rc, boxLocals, NodeSetters.locals, boxKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, NodeSetters.modifier, boxMaterialized)
                    // Loading takes precedence: while loadingState is true, the spinner shows even
                    // if the list already has items. The cast throws if the live value is null.
                    val loading = loadingState.value as Boolean
                    val boxScope = BoxScopeImpl.instance
                    if (loading) {
                        rc.startReplaceGroup(524219132)
                        ProgressIndicators.circular(
                            Paddings.paddingAll(boxScope.align(modifier, center), 8.0f), 0L, 0.0f, 0L, 0, 0.0f, rc, 0, 62
                        )
                        rc.end(false)
                    } else if (!list.isEmpty()) {
                        rc.startReplaceGroup(524739901)
                        val listModifier = Paddings.padding(modifier, contentPadding)
                        // The list content is keyed on activity and context only. The list and the
                        // three states are captured when the content is built and reused until one
                        // of those two keys changes.
                        val changed = rc.changedInstance(activity) or rc.changedInstance(context)
                        var content = rc.rememberedValue()
                        if (changed || content === emptySlot) {
                            val listContent = PublishListContent(
                                list, activity, context, thirdState, fourthState, fifthState, 5.toByte()
                            )
                            rc.updateRememberedValue(listContent)
                            content = listContent
                        }
                        LazyLists.lazyColumn(
                            listModifier, null, null, null, null, null, false, null,
                            content as Function1<Any?, Any?>, rc, 0, 510
                        )
                        rc.end(false)
                    } else {
                        rc.startReplaceGroup(531076983)
                        // With no loading and an empty list, a centred hint is shown at half the
                        // alpha of onSurface, padded by 16.
                        Texts.text(
                            ComposeUtils.stringResource(rc, R.string.publish_empty),
                            Paddings.paddingAll(boxScope.align(modifier, center), 16.0f),
                            Colors.withAlpha(0.5f, (rc.consume(colorsKey) as AppColors).onSurface), 0L, null, null, 0L,
                            null, TextAlignment(3), 0L, 0, false,
                            0, 0, null, rc, 0, 0, 261112
                        )
                        rc.end(false)
                    }
                    rc.end(true)
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Kind 4 is built by kind 5 as its scaffold body. It lays out a column padded by
                // the given content padding and hosts the navigation graph.
                val navController = first as NavigationController
                val preferences = second as PreferencesViewModel
                val model = third as LinkedAccountViewModel
                val userManager = fourth as FirebaseUserManager
                val onResult = fifth as Function1<Any?, Any?>
                val onSelect = sixth as Function0<Any?>
                val onAction = seventh as Function2<Any?, Any?, Any?>
                val contentPadding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposeContextImpl).changed(contentPadding)) 4 else 2
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val skipFlag = changedFlags and 1
                val rc = composer as ComposeContextImpl
                if (rc.shouldExecute(skipFlag, shouldRun)) {
                    // The padding is split into sides so that start and end follow the current
                    // layout direction. In a right-to-left layout, for example, the start padding
                    // lands on the right edge.
                    val topPadding = contentPadding.top()
                    val bottomPadding = contentPadding.bottom()
                    val directionKey = UiLocals.layoutDirection
                    val columnModifier = SizeModifiers.fillMaxSize(
                        Paddings.paddingSides(
                            modifier,
                            Paddings.startPadding(contentPadding, rc.consume(directionKey) as Direction),
                            topPadding,
                            Paddings.endPadding(contentPadding, rc.consume(directionKey) as Direction),
                            bottomPadding
                        ), 1.0f
                    )
                    val columnPolicy = ColumnLayouts.measurePolicy(top, Alignments.start, rc, 0)
                    val columnKeyHash = rc.compoundKeyHash.hashCode()
                    val columnLocals = rc.currentLocals()
                    val columnMaterialized = ComposeUtils.materialize(rc, columnModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, NodeSetters.measurePolicy, columnPolicy)
                    NodeHelpers.setLocals(rc, columnLocals, NodeSetters.locals, columnKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, NodeSetters.modifier, columnMaterialized)
                    val weight = WeightModifier(1.0f, true)
                    // A change in any of the seven captured values rebuilds the graph builder. The
                    // three callbacks are compared with changed and the four objects with
                    // changedInstance.
                    val changed = rc.changedInstance(preferences) or rc.changedInstance(model) or
                        rc.changedInstance(userManager) or rc.changedInstance(navController) or
                        rc.changed(onResult) or rc.changed(onSelect) or rc.changed(onAction)
                    var graph = rc.rememberedValue()
                    if (changed || graph === emptySlot) {
                        val optionsGraph = OptionsGraph(
                            preferences, model, userManager, navController, onResult, onSelect, onAction
                        )
                        rc.updateRememberedValue(optionsGraph)
                        graph = optionsGraph
                    }
                    // The host starts at the options route and fills the remaining column height
                    // through the weight modifier.
                    NavigationUi.navHost(
                        navController, "options", weight, null, null, null, null, null, null, null,
                        graph as Function1<Any?, Any?>, rc, 48, 4088
                    )
                    rc.end(true)
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Kind 5 builds a box holding a scaffold that is 0.8 of the available height and
                // full width, with a scrolling top bar and a kind-4 instance of this class as its
                // body, followed by an overlay indicator at the top centre.
                val totem = first as PalTotem
                val selectedState = second as MutableLiveData2<*>
                val preferences = third as PreferencesViewModel
                val model = fourth as LinkedAccountViewModel
                val userManager = fifth as FirebaseUserManager
                val onResult = sixth as Function1<Any?, Any?>
                val onAction = seventh as Function2<Any?, Any?, Any?>
                p1 as LayoutScope
                val composer = p2 as ComposeContext
                val changedFlags = p3 as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val skipFlag = changedFlags and 1
                val rc = composer as ComposeContextImpl
                if (rc.shouldExecute(skipFlag, shouldRun)) {
                    // The scroll behaviour is keyed on the top bar state and the scroll predicate.
                    // The predicate has no keys and is created once, so the behaviour is rebuilt
                    // only when the bar state changes.
                    val barState = TopBars.rememberTopBarState(rc)
                    var canScroll = rc.rememberedValue()
                    if (canScroll === emptySlot) {
                        canScroll = ScrollPredicate(8.toByte())
                        rc.updateRememberedValue(canScroll)
                    }
                    val scrollCheck = canScroll as Function0<Any?>
                    val changedBehavior = rc.changed(barState) or rc.changed(scrollCheck)
                    var behavior = rc.rememberedValue()
                    if (changedBehavior || behavior === emptySlot) {
                        behavior = ScrollBehavior(barState, scrollCheck)
                        rc.updateRememberedValue(behavior)
                    }
                    val scrollBehavior = behavior as ScrollBehavior
                    // The navigation controller is created here rather than passed in. Its back
                    // stack flow is converted to LiveData, observed as state, and passed to the
                    // top bar content.
                    val navController = NavigationRemember.rememberController(arrayOf<NavigatorEntry>(), rc)
                    val backStack = ScreenWidgets.observeAsState(navController.backStackFlow().asLiveData(), rc, 0)
                    var scopeSlot = rc.rememberedValue()
                    if (scopeSlot === emptySlot) {
                        // The task scope is created once for this group and then reused. Because
                        // it keys the select action, keeping it stable keeps that action stable
                        // too.
                        scopeSlot = ComposeUtils.createScope(rc)
                        rc.updateRememberedValue(scopeSlot)
                    }
                    val scope = scopeSlot as TaskScope
                    // The select action is rebuilt when the scope, the totem or the selected state
                    // changes. Both the top bar content and the kind-4 body receive it as
                    // onSelect.
                    val changedSelect = rc.changedInstance(scope) or rc.changed(totem) or rc.changed(selectedState)
                    var select = rc.rememberedValue()
                    if (changedSelect || select === emptySlot) {
                        select = SelectAction(scope, totem, selectedState, 2.toByte())
                        rc.updateRememberedValue(select)
                    }
                    val onSelect = select as Function0<Any?>
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = rc.compoundKeyHash.hashCode()
                    val boxLocals = rc.currentLocals()
                    val boxMaterialized = ComposeUtils.materialize(rc, modifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, NodeSetters.measurePolicy, boxPolicy)
                    NodeHelpers.setLocals(rc, boxLocals, NodeSetters.locals, boxKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, NodeSetters.modifier, boxMaterialized)
                    // The nested-scroll connection links content scrolling to the top bar
                    // behaviour. The body lambda moves preferences, model, user manager, result
                    // and action callbacks from this instance's slots into the kind-4 layout, with
                    // the local controller in first and onSelect in sixth.
                    Scaffolds.scaffold(
                        ScrollModifiers.nestedScroll(
                            SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifier, 0.8f), 1.0f),
                            scrollBehavior.connection, null
                        ),
                        ComposableLambdas.remember(
                            -178509601, TopBarContent(scrollBehavior, backStack, navController, onSelect, 20.toByte()), rc
                        ), null, null, null, 0, 0L, 0L,
                        null,
                        ComposableLambdas.remember(
                            -301163222,
                            ScreenContentLambda3(
                                navController, preferences, model, userManager, onResult, onSelect, onAction, 4.toByte()
                            ), rc
                        ), rc,
                        805306416, 508
                    )
                    // The overlay indicator is emitted after the scaffold inside the same box and
                    // is aligned to its top centre.
                    val overlay = OverlayIndicator.instance
                    val topCenter = Alignments.topCenter
                    overlay.show(BoxScopeImpl.instance.align(modifier, topCenter), 0.0f, 0.0f, null, 0L, rc, 196608, 30)
                    rc.end(true)
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The final branch serves kind 6 and every kind outside 0 to 5. It lays out a
                // horizontally centred, full-width column holding one button that runs the sync
                // action.
                val scope = first as TaskScope
                val userManager = fourth as FirebaseUserManager
                val service = fifth as SyncApiService
                val value = sixth as String
                val items = seventh as List<*>
                val busyState = second as MutableLiveData2<*>
                val secondaryState = third as MutableLiveData2<*>
                p1 as SectionScope
                val composer = p2 as ComposeContext
                val changedFlags = p3 as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val skipFlag = changedFlags and 1
                val rc = composer as ComposeContextImpl
                if (rc.shouldExecute(skipFlag, shouldRun)) {
                    val centered = Alignments.centerHorizontally
                    val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val columnPolicy = ColumnLayouts.measurePolicy(top, centered, rc, 48)
                    val columnKeyHash = rc.compoundKeyHash.hashCode()
                    val columnLocals = rc.currentLocals()
                    val columnMaterialized = ComposeUtils.materialize(rc, columnModifier)
                    rc.startReusableNode()
                    if (rc.inserting) {
                        rc.createNode(nodeFactory)
                    } else {
                        rc.useNode()
                    }
                    Updaters.set(rc, NodeSetters.measurePolicy, columnPolicy)
                    NodeHelpers.setLocals(rc, columnLocals, NodeSetters.locals, columnKeyHash, rc)
                    Updaters.prepareNode(rc)
                    Updaters.set(rc, NodeSetters.modifier, columnMaterialized)
                    val padding = ButtonStyles.contentPadding
                    // The button is disabled while busyState holds true, and the label lambda
                    // receives the same state. A null value makes this cast throw.
                    val enabled = !(busyState.value as Boolean)
                    // The action is keyed on the scope, user manager, service, string and item
                    // list. The busy and secondary states are captured but are not keys.
                    val changed = rc.changedInstance(scope) or rc.changedInstance(userManager) or
                        rc.changedInstance(service) or rc.changed(value) or rc.changedInstance(items)
                    var action = rc.rememberedValue()
                    if (changed || action === emptySlot) {
                        action = SyncAction(scope, userManager, busyState, secondaryState, service, value, items)
                        rc.updateRememberedValue(action)
                    }
                    AndroidViews.button(
                        action as Function0<Any?>, null, enabled, null, null, null, null, padding,
                        ComposableLambdas.remember(-1519178998, ButtonLabel(busyState, 28.toByte()), rc), rc,
                        805306368, 378
                    )
                    rc.end(true)
                } else {
                    rc.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
