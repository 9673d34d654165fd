/*
 * Acts as one two-argument callback for the cloud services screen, where id picks the job: theming
 * the screen, storing a picked account and service and routing to the detail page, opening one of
 * three fragments for the picked service, applying a picked time, or drawing the whole screen
 * body. The screen body is the else case, reached through id 0, which wraps id 7 in the theme.
 * That branch remembers its helpers across recompositions, starts keyed effects, lays out the
 * scaffold and then shows the dialogs driven by snapshot flags on the state. State is shared
 * through AtlasScreenState: selectedDetail, written by id 1, is read by ids 2, 4 and 6 and by the
 * link dialog. Id 2 keeps a weak reference to the detail fragment that id 3 later notifies.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.service.ApiGson
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Composable content and callbacks of the cloud services screen; [id] selects which one runs.
 */
class CloudServiceScreenLambda : TwoArgFunction {

    /**
     * Selects the branch of invoke: 0 to 6 have their own cases, and every other value, such as 7,
     * runs the screen body.
     */
    @JvmField
    val id: Byte

    /**
     * Shared screen state that every branch reads or writes.
     */
    @JvmField
    val state: AtlasScreenState

    // Always builds the screen content entry (id 5).
    constructor(state: AtlasScreenState, unused: Int) {
        id = 5
        this.state = state
    }

    /**
     * Used for every other branch; the body, for example, builds the time-picker callback with id
     * 3.
     */
    constructor(state: AtlasScreenState, id: Byte) {
        this.id = id
        this.state = state
    }

    /**
     * The arguments depend on the id. Ids 0, 5 and the body get a composer and changed flags, id 1
     * an account and service, ids 2, 4 and 6 a fragment switcher and container id, and id 3 an
     * hour and minute.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val id = this.id
        val state = this.state
        val unit = UnitValue.INSTANCE
        when (id.toInt()) {
            0 -> {
                val composer = o as Composer
                val changed = o1 as Int
                // Work is done unless the two lowest flag bits equal 2. For example, changed = 6
                // gives 6 and 3 = 2, so shouldRun is false, while changed = 1 gives shouldRun
                // true; the lowest bit is also handed to shouldExecute.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // Wraps the screen body (id 7, which falls to the else branch) in the app
                    // theme; the lambda is remembered under a fixed key, so the same instance is
                    // reused.
                    AppTheme.themed(
                        ComposableLambdas.rememberLambda(-1796962985, CloudServiceScreenLambda(state, 7.toByte()), composerImpl),
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val account = o as LinkedAccount?
                val service = o1 as ApiGson.CloudService?
                val selectedDetail = state.selectedDetail
                // The pair is stored before the route changes, so the detail page finds it already
                // set; either element may be null.
                val detail = ValuePair(account, service)
                (selectedDetail as SnapshotValue).setValue(detail)
                (state.currentRoute as SnapshotValue).setValue("menu_cloud_services/detail")
                return unit
            }
            2 -> {
                val switcher = o as FragmentSwitcher
                val containerId = o1 as Int
                // Nothing is shown when there is no selection or the selected pair has no service;
                // the account half is not needed here.
                val value = (state.selectedDetail as SnapshotValue).getValue() as ValuePair?
                if (value != null) {
                    val service = value.second as ApiGson.CloudService?
                    if (service != null) {
                        val fragment: Fragment = CloudServiceDetailFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("cloudService", service)
                        fragment.setArguments(bundle)
                        // Only the detail fragment is remembered, weakly, so the time callback in
                        // id 3 can reach it without keeping it alive. The options and accounts
                        // fragments of ids 4 and 6 do not replace this reference.
                        state.currentFragment = WeakReference(fragment)
                        switcher.show(containerId, fragment, null)
                    }
                }
                return unit
            }
            3 -> {
                val hour = o as Int?
                val minute = o1 as Int?
                if (hour != null && minute != null) {
                    val value = (state.selectedTime as SnapshotValue).getValue() as Calendar
                    // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so
                    // picking 14 and 5 gives 14:05:00.000 on the selected day. The Calendar held
                    // in selectedTime is changed in place, not replaced.
                    value.set(11, hour)
                    value.set(12, minute)
                    value.set(13, 0)
                    value.set(14, 0)
                    // Reaches the listener through the weak reference set by id 2; if the fragment
                    // has been collected, get returns null and no one is notified.
                    val n: Reference<*>? = state.currentFragment
                    if (n != null) {
                        val listener = n.get() as TimePickListener?
                        if (listener != null) {
                            // The time request key is passed along as stored, possibly null,
                            // together with the updated Calendar.
                            listener.onTimePicked((state.timeRequestKey as SnapshotValue).getValue() as String?, value)
                        }
                    }
                }
                // Runs on every call, so the time dialog closes whether or not a time was applied.
                val showTimeDialog = state.showTimeDialog
                (showTimeDialog as SnapshotValue).setValue(false)
                return unit
            }
            4 -> {
                val switcher = o as FragmentSwitcher
                val containerId = o1 as Int
                val value = (state.selectedDetail as SnapshotValue).getValue() as ValuePair?
                if (value != null) {
                    val service = value.second as ApiGson.CloudService?
                    if (service != null) {
                        // Same steps as the detail case, but for the options fragment and without
                        // storing a weak reference.
                        val fragment: Fragment = CloudServiceOptionsFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("cloudService", service)
                        fragment.setArguments(bundle)
                        switcher.show(containerId, fragment, null)
                    }
                }
                return unit
            }
            5 -> {
                val composer = o as Composer
                state.Content(composer, ChangedFlags.update(1))
                return unit
            }
            6 -> {
                val switcher = o as FragmentSwitcher
                val containerId = o1 as Int
                val value = (state.selectedDetail as SnapshotValue).getValue() as ValuePair?
                if (value != null) {
                    val service = value.second as ApiGson.CloudService?
                    if (service != null) {
                        // Same steps again for the accounts fragment, also without touching
                        // currentFragment.
                        val fragment: Fragment = CloudServiceAccountsFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("cloudService", service)
                        fragment.setArguments(bundle)
                        switcher.show(containerId, fragment, null)
                    }
                }
                return unit
            }
            else -> {
                // Screen body: each helper object below is created once and kept in the composer's
                // slot table, or rebuilt when the keys compared just before it change, so
                // recomposition reuses the same instances.
                val screenState = this.state
                val activity = screenState.activity
                val selectedTime = screenState.selectedTime
                val composer = o as Composer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    val context = composerImpl.consume(CompositionLocals.localContext) as Context
                    var o2: Any? = composerImpl.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    // EMPTY marks a slot that has never been filled. The first composition creates
                    // a mutable value starting at TRUE, which the entry effect, the back action
                    // and the top bar share.
                    if (o2 === empty) {
                        o2 = androidx.compose.runtime.e.g(java.lang.Boolean.TRUE)
                        composerImpl.updateRememberedValue(o2)
                    }
                    val visibleState = o2 as MutableValue
                    var o3: Any? = composerImpl.rememberedValue()
                    if (o3 === empty) {
                        // A single message host serves the scaffold's message slot, the message
                        // effect and the dismiss back handler.
                        o3 = MessageHostState()
                        composerImpl.updateRememberedValue(o3)
                    }
                    val messageHost = o3 as MessageHostState
                    val navController = NavigationRemember.rememberNavController(arrayOf<ScreenNavigator>(), composerImpl)
                    var o4: Any? = composerImpl.rememberedValue()
                    if (o4 === empty) {
                        o4 = FocusTarget()
                        composerImpl.updateRememberedValue(o4)
                    }
                    val focusTarget = o4 as FocusTarget
                    val appBarState = AppBarStates.remember(composerImpl)
                    var o5: Any? = composerImpl.rememberedValue()
                    if (o5 === empty) {
                        // SimpleLambda with id 8 is remembered once and given to the scroll
                        // behaviour as its scroll predicate.
                        o5 = SimpleLambda(8.toByte())
                        composerImpl.updateRememberedValue(o5)
                    }
                    val canScroll = o5 as NoArgFunction
                    val motionSpec = KotlinHelpers.motionSpec(MotionTokens.DefaultEffects, composerImpl)
                    val decaySpec = DecaySpecs.remember(composerImpl)
                    // Uses non-short-circuit or, so each changed call runs on every composition
                    // and the number of compared slots stays the same.
                    val specsChanged = composerImpl.changed(appBarState) or composerImpl.changed(canScroll) or
                        composerImpl.changed(motionSpec) or composerImpl.changed(decaySpec)
                    var o6: Any? = composerImpl.rememberedValue()
                    if (specsChanged || o6 === empty) {
                        o6 = ScrollBehavior(appBarState, motionSpec, decaySpec, canScroll)
                        composerImpl.updateRememberedValue(o6)
                    }
                    val scrollBehavior = o6 as ScrollBehavior
                    // Back stack changes reach composition as state through LiveData; this value
                    // feeds the top bar, the back action and the keys of the entry effect.
                    val backStackEntry = StateUtils.observeAsState(navController.backStackFlow().asLiveData(), composerImpl, 0)
                    var o7: Any? = composerImpl.rememberedValue()
                    if (o7 === empty) {
                        // The external-link flag is derived from the state by AtlasStateAction
                        // with id 4, so it is recomputed only when the state it reads changes.
                        o7 = DerivedStates.derivedStateOf(AtlasStateAction(screenState, 4.toByte()))
                        composerImpl.updateRememberedValue(o7)
                    }
                    val showExternalLink = o7 as ReadableValue
                    val currentUser = StateUtils.observeAsState(activity.userManager().currentUser(), composerImpl, 0)
                    val user = currentUser.getValue() as FirebaseUser?
                    val uid = user?.uid
                    val userKeyChanged = composerImpl.changedInstance(screenState)
                    var o8: Any? = composerImpl.rememberedValue()
                    if (userKeyChanged || o8 === empty) {
                        o8 = SuspendStateLambda(screenState, null, 26.toByte())
                        composerImpl.updateRememberedValue(o8)
                    }
                    ComposeEffects.launchedEffect(composerImpl, o8 as TwoArgFunction, uid)
                    var o9: Any? = composerImpl.rememberedValue()
                    if (o9 === empty) {
                        // The coroutine scope survives recomposition and is handed to the body
                        // content and the reset action.
                        o9 = ComposeEffects.rememberCoroutineScope(composerImpl)
                        composerImpl.updateRememberedValue(o9)
                    }
                    val scope = o9 as TaskScope
                    val keys = arrayOf<Any>()
                    var o10: Any? = composerImpl.rememberedValue()
                    if (o10 === empty) {
                        o10 = InitialValueLambda(10.toByte())
                        composerImpl.updateRememberedValue(o10)
                    }
                    // The saved value has no keys, so it is created once from InitialValueLambda
                    // with id 10 and then restored rather than recreated.
                    val savedState = Saveables.rememberSaveable(keys, o10 as NoArgFunction, composerImpl, 48) as MutableValue
                    val route = (screenState.currentRoute as SnapshotValue).getValue()
                    val routeKeysChanged = composerImpl.changedInstance(screenState) or composerImpl.changedInstance(navController)
                    var o11: Any? = composerImpl.rememberedValue()
                    if (routeKeysChanged || o11 === empty) {
                        o11 = SuspendPairLambda(screenState, navController, null, 20.toByte())
                        composerImpl.updateRememberedValue(o11)
                    }
                    // Each change of currentRoute, such as the detail route written by id 1,
                    // restarts the effect that holds both the state and the nav controller.
                    ComposeEffects.launchedEffect(composerImpl, o11 as TwoArgFunction, route)
                    val startRoute = screenState.startRoute
                    val startKeysChanged = composerImpl.changed(savedState) or composerImpl.changedInstance(screenState) or
                        composerImpl.changedInstance(navController)
                    val o12: Any? = composerImpl.rememberedValue()
                    val o13: Any?
                    if (!startKeysChanged && o12 !== empty) {
                        o13 = o12
                    } else {
                        o13 = SuspendTripleLambda(screenState, savedState, navController, null, 10.toByte())
                        composerImpl.updateRememberedValue(o13)
                    }
                    // Keyed on startRoute, so this effect, which also gets the saved value and the
                    // controller, reruns when the start route changes.
                    ComposeEffects.launchedEffect(composerImpl, o13 as TwoArgFunction, startRoute)
                    val message = (screenState.snackbarMessage as SnapshotValue).getValue()
                    val messageKeyChanged = composerImpl.changedInstance(screenState)
                    var o14: Any? = composerImpl.rememberedValue()
                    if (messageKeyChanged || o14 === empty) {
                        o14 = SuspendEffectLambda(screenState, messageHost, null, 29.toByte())
                        composerImpl.updateRememberedValue(o14)
                    }
                    // Keyed on the snackbar message, so each new message restarts the effect
                    // holding the message host.
                    ComposeEffects.launchedEffect(composerImpl, o14 as TwoArgFunction, message)
                    val entry = backStackEntry.getValue() as BackStackEntry?
                    val entryKeysChanged = composerImpl.changed(appBarState) or composerImpl.changed(backStackEntry)
                    var o15: Any? = composerImpl.rememberedValue()
                    if (entryKeysChanged || o15 === empty) {
                        o15 = SuspendTripleLambda(appBarState, backStackEntry, visibleState, null, 11.toByte())
                        composerImpl.updateRememberedValue(o15)
                    }
                    // Keyed on the current back stack entry; the effect gets the app bar state,
                    // the entry state and the visibility value.
                    ComposeEffects.launchedEffect(composerImpl, o15 as TwoArgFunction, entry)
                    val backKeysChanged = composerImpl.changedInstance(screenState) or composerImpl.changed(backStackEntry) or
                        composerImpl.changedInstance(focusTarget) or composerImpl.changedInstance(navController)
                    var o16: Any? = composerImpl.rememberedValue()
                    if (backKeysChanged || o16 === empty) {
                        // Rebuilt whenever the state, the entry, the focus target or the
                        // controller changes, so the back action never works with stale ones.
                        o16 = BackAction(visibleState, screenState, focusTarget, navController, backStackEntry, 1.toByte())
                        composerImpl.updateRememberedValue(o16)
                    }
                    BackHandlers.backHandler(0, 1, composerImpl, o16 as NoArgFunction, false)
                    val hasMessage = messageHost.currentMessage() != null
                    var o17: Any? = composerImpl.rememberedValue()
                    if (o17 === empty) {
                        o17 = MessageDismissAction(messageHost, 1.toByte())
                        composerImpl.updateRememberedValue(o17)
                    }
                    // Enabled only while the message host holds a message, so a back press then
                    // runs MessageDismissAction.
                    BackHandlers.backHandler(48, 0, composerImpl, o17 as NoArgFunction, hasMessage)
                    // The nested scroll connection ties scrolling in the scaffold content to the
                    // top bar's scroll behaviour.
                    ScreenScaffold.scaffold(
                        ModifierNestedScroll.nestedScroll(
                            SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0f),
                            scrollBehavior.nestedScrollConnection,
                            null
                        ),
                        ComposableLambdas.rememberLambda(
                            1114122003,
                            TopBarContent(scrollBehavior, backStackEntry, navController, screenState, focusTarget, visibleState),
                            composerImpl
                        ),
                        null,
                        ComposableLambdas.rememberLambda(259582545, MessageHostContent(messageHost, 0.toByte()), composerImpl),
                        ScaffoldValues.insets, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(
                            -1670607832,
                            BodyContent(navController, screenState, focusTarget, appBarState, scope, context),
                            composerImpl
                        ),
                        composerImpl, 805334064, 484
                    )
                    // The date and time dialogs are exclusive: when both flags are set, only the
                    // date picker shows. Each branch opens its own replace group, with an empty
                    // group otherwise, so the slot layout matches whichever branch runs.
                    if ((screenState.showDateDialog as SnapshotValue).getValue() as Boolean) {
                        composerImpl.startReplaceGroup(-804078207)
                        val timeInMillis = ((selectedTime as SnapshotValue).getValue() as Calendar).timeInMillis
                        val stateChanged = composerImpl.changedInstance(screenState)
                        var o18: Any? = composerImpl.rememberedValue()
                        if (stateChanged || o18 === empty) {
                            o18 = AtlasStateCallback(screenState, 2.toByte())
                            composerImpl.updateRememberedValue(o18)
                        }
                        Dialogs.datePicker(timeInMillis, o18 as OneArgFunction, composerImpl, 0)
                        composerImpl.end(false)
                    } else if ((screenState.showTimeDialog as SnapshotValue).getValue() as Boolean) {
                        composerImpl.startReplaceGroup(-803214299)
                        var o18: Any? = composerImpl.rememberedValue()
                        if (o18 === empty) {
                            // The app setting overrides the system clock format
                            val timeFormat = AppSettings.timeFormat(context)
                            // Computed only on the first show and then remembered. Any setting
                            // other than "12" or "24" keeps the system choice, so "12" on a
                            // 24-hour device still yields false.
                            var is24HourFormat = DateFormat.is24HourFormat(context)
                            if (StateUtils.areEqual(timeFormat, "12")) {
                                is24HourFormat = false
                            } else if (StateUtils.areEqual(timeFormat, "24")) {
                                is24HourFormat = true
                            }
                            o18 = is24HourFormat
                            composerImpl.updateRememberedValue(o18)
                        }
                        val use24Hour = o18 as Boolean
                        // Hour of day and minute come from the same Calendar that id 3 later
                        // updates in place.
                        val hour = ((selectedTime as SnapshotValue).getValue() as Calendar).get(11)
                        val minute = ((selectedTime as SnapshotValue).getValue() as Calendar).get(12)
                        val stateChanged = composerImpl.changedInstance(screenState)
                        var o19: Any? = composerImpl.rememberedValue()
                        if (stateChanged || o19 === empty) {
                            // The picker's result goes to this class with id 3, which applies the
                            // time and closes the dialog.
                            o19 = CloudServiceScreenLambda(screenState, 3.toByte())
                            composerImpl.updateRememberedValue(o19)
                        }
                        Dialogs.timePicker(hour, minute, use24Hour, o19 as TwoArgFunction, composerImpl, 384)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-802316725)
                        composerImpl.end(false)
                    }
                    // The notification permission prompt appears only when the flag is set and
                    // AppSettings.isTiramisuOrLater returns true.
                    if ((screenState.requestNotificationPermission as SnapshotValue).getValue() as Boolean && AppSettings.isTiramisuOrLater()) {
                        composerImpl.startReplaceGroup(-802226391)
                        val stateChanged = composerImpl.changedInstance(screenState)
                        var o18: Any? = composerImpl.rememberedValue()
                        if (stateChanged || o18 === empty) {
                            o18 = AtlasStateAction(screenState, 2.toByte())
                            composerImpl.updateRememberedValue(o18)
                        }
                        Dialogs.permissionRequest(activity, "android.permission.POST_NOTIFICATIONS", o18 as NoArgFunction, composerImpl, 48)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-801947701)
                        composerImpl.end(false)
                    }
                    if (showExternalLink.getValue() as Boolean) {
                        composerImpl.startReplaceGroup(-801873797)
                        val title = ComposeEffects.stringResource(composerImpl, R.string.external_link)
                        val text = ComposeEffects.stringResource(composerImpl, R.string.external_link_disclaimer2)
                        val confirm = ComposeEffects.stringResource(composerImpl, android.R.string.ok)
                        val icon = Painters.vectorResource(R.drawable.ic_open_outline, 6, composerImpl)
                        val stateChanged = composerImpl.changedInstance(screenState)
                        var o18: Any? = composerImpl.rememberedValue()
                        if (stateChanged || o18 === empty) {
                            o18 = AtlasStateCallback(screenState, 9.toByte())
                            composerImpl.updateRememberedValue(o18)
                        }
                        Dialogs.confirmDialog(title, text, confirm, icon, o18 as OneArgFunction, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-800935861)
                        composerImpl.end(false)
                    }
                    if ((screenState.showLinkDialog as SnapshotValue).getValue() as Boolean) {
                        composerImpl.startReplaceGroup(-302928438)
                        val linkUri = (screenState.linkUri as SnapshotValue).getValue() as Uri?
                        if (linkUri == null) {
                            composerImpl.startReplaceGroup(-800846985)
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-800846984)
                            val detail = (screenState.selectedDetail as SnapshotValue).getValue() as ValuePair?
                            val linkedAccountId = (detail?.first as LinkedAccount?)?.linkedAccountId ?: ""
                            val stateChanged = composerImpl.changedInstance(screenState)
                            var o18: Any? = composerImpl.rememberedValue()
                            if (stateChanged || o18 === empty) {
                                o18 = AtlasStateCallback(screenState, 10.toByte())
                                composerImpl.updateRememberedValue(o18)
                            }
                            val onResult = o18 as OneArgFunction
                            val stateChangedAgain = composerImpl.changedInstance(screenState)
                            var o19: Any? = composerImpl.rememberedValue()
                            if (stateChangedAgain || o19 === empty) {
                                o19 = AtlasStateAction(screenState, 5.toByte())
                                composerImpl.updateRememberedValue(o19)
                            }
                            LinkDialog.show(null, linkedAccountId, linkUri, onResult, o19 as NoArgFunction, composerImpl, 0)
                            composerImpl.end(false)
                        }
                        // Closes the outer group in both inner cases, keeping the group nesting
                        // balanced.
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-800349589)
                        composerImpl.end(false)
                    }
                    if ((screenState.showResetDialog as SnapshotValue).getValue() as Boolean) {
                        composerImpl.startReplaceGroup(-800280738)
                        val title = ComposeEffects.stringResource(
                            composerImpl,
                            if (currentUser.getValue() != null) R.string.reset_sign_out else R.string.reset
                        )
                        val text = ComposeEffects.stringResource(composerImpl, R.string.logout_warning2)
                        val confirm = ComposeEffects.stringResource(composerImpl, android.R.string.ok)
                        val icon = Painters.vectorResource(R.drawable.ic_logout, 6, composerImpl)
                        val resetKeysChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(screenState) or
                            composerImpl.changedInstance(context)
                        var o18: Any? = composerImpl.rememberedValue()
                        if (resetKeysChanged || o18 === empty) {
                            // ResetAction gets the scope, the state and the context, and is
                            // rebuilt when any of them changes.
                            o18 = ResetAction(scope, screenState, context, 1.toByte())
                            composerImpl.updateRememberedValue(o18)
                        }
                        Dialogs.confirmDialog(title, text, confirm, icon, o18 as OneArgFunction, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-799560949)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
