/*
 * Hosts the app's home screen. onCreate handles launch extras, a pending app link and notification
 * entry codes, starts billing and the shared preference/auth watcher, then sets the Compose
 * content. The composables run from AdaptiveLayout, which maps a layout mode onto
 * MainLayoutContent. That picks a bottom bar or a rail and one or two panes and hosts the main
 * NavHost, and HomeScaffold lays out a single tab screen. Lifecycle code and composition share
 * state through MutableState fields: promoMessage carries port messages into HomeScaffold, and
 * passcodeRequired, set in onResume, shows the passcode overlay and holds back startup dialogs.
 * onPause and onResume together keep PerformanceTracker.lastActive, which decides whether the
 * passcode is asked for after a return.
 */
package com.bridaren.app

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.MediaRepository
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.viewModel.AtlasViewModel
import com.bridaren.app.mvvm.viewModel.CalendarViewModel
import com.bridaren.app.mvvm.viewModel.TimelineViewModel
import com.bridaren.app.promo.gson.FestivePromo
import com.bridaren.app.util.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.AccountSwitcherSheet
import unnamed.ActivityRootContent
import unnamed.BarItems
import unnamed.LinkedAccountActivity
import unnamed.BillingConnectionTask
import unnamed.BillingListener
import unnamed.GiftPurchase
import com.android.billingclient.api.ProductDetails
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.ConcurrentHashMap
import unnamed.BottomBarSlot
import unnamed.ScreenOpener
import unnamed.ActivityComponentImpl
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import unnamed.DeepLinkHolder
import unnamed.ConfirmCancelDialog
import unnamed.ConfirmDialog
import unnamed.DecryptAccountDialog
import unnamed.FestivePromoDialog
import unnamed.NodeSyncContext
import unnamed.HomeContent
import unnamed.HomeFab
import unnamed.HomeTopBar
import unnamed.JourneyUtils
import unnamed.NavigationItem
import unnamed.NavigationLayout
import unnamed.PalAvatar
import unnamed.PasscodeOverlay
import unnamed.PerformanceTracker
import com.bridaren.app.helper.SharedPreferencesViewModel
import unnamed.RailHeader
import unnamed.RailItems
import unnamed.RailNavigationSlot
import unnamed.RatingPromptDialog
import unnamed.SignInPromptDialog
import unnamed.SnackbarSlot
import androidx.work.WorkManager
import unnamed.TopBarSlot
import unnamed.checkSignedInUser
import unnamed.checkStartupPrompts
import unnamed.closeSearch
import unnamed.deleteSelectedEntries
import unnamed.handleBack
import unnamed.handleMismatchedAccount
import unnamed.handlePortMessage
import unnamed.handleRatingPrompt
import unnamed.initReminders
import unnamed.initShortcuts
import unnamed.isSyncFailure
import unnamed.onAccountDecrypted
import unnamed.onAccountSheetResult
import unnamed.openExternalLink
import unnamed.openFestivePromo
import unnamed.promptDecryption
import unnamed.recoverJournal
import unnamed.registerEmptyRoute
import unnamed.AtlasScreenState
import unnamed.ScreenStateHost
import unnamed.onSettingsPermissionsResult
import unnamed.settingsDialogState
import unnamed.showSettingsDialog
import unnamed.registerMainRoutes
import unnamed.rememberExpandState
import unnamed.resetSecondaryPane
import unnamed.selectLinkedAccount
import unnamed.syncStatusBarColor

/**
 * linkedAccountViewModel, firebaseHelper, startLogin and showSameAccountError's contract are
 * inherited members used throughout this class, not declared here.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@AndroidEntryPoint
class MainActivity : LinkedAccountActivity(), ScreenStateHost {
    /**
     * Tag for this activity's own log lines; the deep-link details below log under the separate
     * DeepLinkHelper tag.
     */
    val logTag = "MainActivity"

    /**
     * These three lateinit fields are filled by inject() from the singleton component when the
     * context becomes available, before onCreate; reading one before that throws
     * UninitializedPropertyAccessException, as lateinit does.
     */
    @Inject
    lateinit var journalRepository: JournalRepository

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var apiService: ApiService

    /**
     * Created lazily by viewModels() on first access and scoped to this activity, so they outlive
     * configuration changes while the composables come and go.
     */
    val timelineViewModel: TimelineViewModel by viewModels()

    val calendarViewModel: CalendarViewModel by viewModels()

    val atlasViewModel: AtlasViewModel by viewModels()

    val settingsViewModel: SharedPreferencesViewModel by viewModels()

    /**
     * Created in onCreate; the later callers reach it through the safe-call operator, so a null
     * value turns their calls into no-ops.
     */
    private var billingManager: BillingConnectionTask? = null

    /**
     * Holds the process-wide NodeSyncContext once onCreate has found or created it.
     */
    var preferenceWatcher: NodeSyncContext? = null

    /**
     * Port message channel from activity code into HomeScaffold: a snackbar message is the
     * snackbar key, a '|' and the text; a bare key such as palPortKey carries no text.
     */
    val promoMessage = mutableStateOf("")

    /** Whether the account switcher sheet is open. */
    val showAccountSwitcher = mutableStateOf(false)

    /**
     * Once true, MainLayoutContent stops showing the recover, festive and rating dialogs, so none
     * appears over the addon screen; only openAddonPromo sets it.
     */
    val addonLaunched = mutableStateOf(false)

    /**
     * True after onCreate sees a first run; the festive promo dialog is held back while it is set.
     */
    private val firstRun = mutableStateOf(false)

    /**
     * Set in onResume; while true, the passcode overlay is shown, startup dialogs are suppressed
     * and onPause does not stamp lastActive.
     */
    val passcodeRequired = mutableStateOf(false)

    var isInitialized: Boolean = false

    /**
     * Bound to the main looper; every pending callback and message is dropped in onPause.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Keys that name the kind of port message written to promoMessage; showSameAccountError and
     * the deep-link code use the snackbar and pal keys here.
     */
    val firstEntryPortKey = "ACTIVITY_COMPOSE_PORT_FIRST_ENTRY"

    val throwbackTimelinePortKey = "ACTIVITY_COMPOSE_PORT_THROWBACK_TIMELINE"

    val queryTimelinePortKey = "ACTIVITY_COMPOSE_PORT_QUERY_TIMELINE"

    val snackbarPortKey = "ACTIVITY_COMPOSE_PORT_SNACKBAR"

    val palPortKey = "ACTIVITY_COMPOSE_PORT_PAL"

    val rateAdsPortKey = "ACTIVITY_COMPOSE_PORT_RATE_ADS"

    /**
     * Guards inject() so the graph is read into the fields only once per activity instance.
     */
    private var injected = false

    init {
        // As Hilt's generated base does: the fields are set once the context is available, before
        // onCreate.
        addOnContextAvailableListener { inject() }
    }

    /** Sets this class's injected fields from the graph; LinkedAccountActivity sets its own. */
    fun inject() {
        // Both the context-available listener and any direct caller may reach this; only the first
        // call assigns the fields.
        if (injected) return
        injected = true
        // The cast requires the generated component to be ActivityComponentImpl; any other type
        // throws ClassCastException here.
        val component = (generatedComponent() as ActivityComponentImpl).singletonComponent
        journalRepository = component.journalRepository()
        mediaRepository = component.mediaRepository()
        // The service is taken from a provider, so get() may create it; the returned object is
        // cast to ApiService.
        apiService = component.apiServiceProvider.get() as ApiService
    }

    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why all
     * three are field initializers; their callbacks ignore the returned result.
     */
    private val editorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val addonLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val storiesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // Window layout updates, collected while the activity is at least started
    private val layoutState = run {
        // The extension backend is preferred; without it WindowInfoTracker falls back to the
        // sidecar backend, shared once per process.
        val layoutEvents = WindowInfoTracker.getOrCreate(this).windowLayoutInfo(this@MainActivity)
        // Layout events are collected only while the lifecycle is at least STARTED, so updates
        // stop when the activity goes to the background.
        val lifecycleFlow = layoutEvents.flowWithLifecycle(lifecycle)
        // Consumers read an empty layout until the first real layout event arrives.
        lifecycleFlow.stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
    }

    /**
     * Places BarItems in a Material NavigationBar; selectedTab and scrollRequest are passed
     * through so the items can read and change them.
     */
    @Composable
    fun BottomNavigation(
        items: List<NavigationItem>,
        selectedTab: MutableState<Int>,
        scrollRequest: MutableState<Int>,
        onItemSelected: (Int, NavigationItem) -> Unit,
    ) {
        NavigationBar {
            BarItems(items, selectedTab, onItemSelected, scrollRequest)
        }
    }

    /**
     * Mode 0 gives bottom navigation, 1 a single-pane rail and 2 a double-pane rail; any other
     * value keeps the bottom navigation default. Example: mode 2 becomes
     * NAVIGATION_RAIL_DOUBLE_PANE, so MainLayoutContent shows the rail and the secondary NavHost.
     */
    @Composable
    fun AdaptiveLayout(layoutMode: Int, layoutState: WindowLayoutInfo) {
        var layout = NavigationLayout.BOTTOM_NAVIGATION
        if (layoutMode != 0) {
            if (layoutMode == 1) {
                layout = NavigationLayout.NAVIGATION_RAIL_SINGLE_PANE
            } else if (layoutMode == 2) {
                layout = NavigationLayout.NAVIGATION_RAIL_DOUBLE_PANE
            }
        }
        MainLayout(layout)
    }

    /**
     * Same items as the bottom bar, laid out in a rail 72dp below the top and tinted as surface at
     * 2dp elevation; observing selectedLinkedAccount recomposes RailHeader when the chosen account
     * changes.
     */
    @Composable
    fun RailNavigation(
        items: List<NavigationItem>,
        selectedTab: MutableState<Int>,
        scrollRequest: MutableState<Int>,
        onItemSelected: (Int, NavigationItem) -> Unit,
    ) {
        val selectedAccount = linkedAccountViewModel.selectedLinkedAccount.observeAsState().value
        NavigationRail(
            modifier = Modifier.padding(top = 72.dp),
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp),
            header = { RailHeader(this@MainActivity, selectedAccount) },
        ) {
            RailItems(items, selectedTab, onItemSelected, scrollRequest)
        }
    }

    @Composable
    fun MainLayout(layout: NavigationLayout) {
        MainLayoutContent(layout)
    }

    /**
     * Builds one tab screen: a column holding a Scaffold (top bar, snackbar host, FAB, content)
     * and the animated bottom bar, plus the dialogs drawn over it. The flags are remembered here
     * and passed into the helper composables, which read and write them, while observing the view
     * models' LiveData recomposes the screen on user, account or sync changes.
     */
    @Composable
    fun HomeScaffold(
        bottomNavigation: Boolean,
        selectedTab: MutableState<Int>,
        scrollRequest: MutableState<Int>,
        showRatingPrompt: MutableState<Boolean>,
        snackbarState: SnackbarHostState,
        items: List<NavigationItem>,
        onNavigate: (String) -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val expandState = rememberExpandState()
        val searchMode = remember { mutableStateOf(false) }
        val fabExpanded = remember { mutableStateOf(true) }
        // A non-null value both shows the external-link dialog, through showExternalLinkDialog,
        // and is handed to openExternalLink; setting it back to null hides the dialog.
        val pendingExternalLink = remember { mutableStateOf<String?>(null) }
        val showDeleteDialog = remember { mutableStateOf(false) }
        val showDecryptDialog = remember { mutableStateOf(false) }
        val showExternalLinkDialog = remember { derivedStateOf { pendingExternalLink.value != null } }
        val showSignInDialog = remember { mutableStateOf(false) }
        // A plain list, not snapshot state: changing it does not recompose anything; the top bar
        // and the delete dialog share it by reference.
        val selectedEntries = remember { ArrayList<String>() }
        val menuExpanded = remember { mutableStateOf(false) }
        // With enterAlways the top bar collapses as content scrolls up and reappears on any scroll
        // down; it is attached to the scaffold only off the pal tab.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        // A second snackbar host separate from snackbarState; SnackbarSlot draws it, and while it
        // shows a snackbar the back handler stays enabled.
        val backAction = remember { SnackbarHostState() }
        val user = firebaseHelper.currentUser.observeAsState().value
        val allAccounts = linkedAccountViewModel.getAllLinkedAccounts().observeAsState().value
        val selectedAccount = linkedAccountViewModel.selectedLinkedAccount.observeAsState().value
        val accountRequiringDecryption =
            linkedAccountViewModel.linkedAccountRequiresDecryption.observeAsState().value
        // Watches WorkManager's unique work named syncCompressChain; the list of work infos feeds
        // isSyncFailure below.
        val syncStatus = WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData("syncCompressChain").observeAsState()
        // Derived so readers recompose only when the failure result changes, not on every
        // work-info update.
        val syncFailed = remember { derivedStateOf { isSyncFailure(syncStatus.value) } }
        // True when any linked account has reported a sync status
        val hasSyncStatus = allAccounts != null && allAccounts.any { !it.lastSyncStatus.isNullOrBlank() }
        // The FAB flag holds only on the first tab; HomeFab gets the derived state and can read it
        // itself.
        val showFab = remember { derivedStateOf { selectedTab.value == 0 } }
        val snackbarVisible = remember { derivedStateOf { snackbarState.currentSnackbarData != null } }

        // Setting heightOffset to 0 expands a collapsed top bar again whenever scrollRequest's
        // value or the selected tab changes.
        LaunchedEffect(scrollRequest.value, selectedTab.value) {
            scrollBehavior.state.heightOffset = 0f
        }
        // Switching tabs leaves search mode, so search never carries over to another tab.
        LaunchedEffect(selectedTab.value) {
            closeSearch(searchMode, snackbarState, backAction)
        }
        // Keyed on promoMessage, so each new value written by activity code (a promo loading
        // notice, the pal key, a same-account error) is handed to handlePortMessage once; writing
        // the same string again leaves the key unchanged and does not rerun it.
        LaunchedEffect(Unit, promoMessage.value) {
            handlePortMessage(this@MainActivity, selectedTab, onNavigate, scope, showRatingPrompt, backAction)
        }
        // Reruns whenever the account needing decryption changes; promptDecryption decides whether
        // to raise the decrypt dialog flag.
        LaunchedEffect(accountRequiringDecryption) {
            promptDecryption(selectedAccount, accountRequiringDecryption, showDecryptDialog)
        }
        // Reruns on every change of the signed-in user, including sign-out to null.
        LaunchedEffect(user) {
            checkSignedInUser(user, showSignInDialog)
        }

        // Back is intercepted only off the first tab, in search mode, or while backAction shows a
        // snackbar; on the first tab with nothing open the system back proceeds normally.
        val backEnabled = selectedTab.value.toInt() != 0 || searchMode.value || backAction.currentSnackbarData != null
        BackHandler(enabled = backEnabled) {
            handleBack(backAction, selectedTab, searchMode, snackbarState)
        }

        // Tab 3 is the atlas and tab 4 the pal, matching the item order built in
        // MainLayoutContent; both are drawn edge to edge and get no inset padding here.
        val onAtlas = selectedTab.value.toInt() == 3
        val onPal = selectedTab.value.toInt() == 4
        val fullScreenTab = onAtlas || onPal
        val surfaceColor = MaterialTheme.colorScheme.surface

        val topBar: @Composable () -> Unit = {
            HomeTopBar(
                searchMode, onAtlas, onPal, scrollBehavior, allAccounts, menuExpanded, selectedAccount,
                this@MainActivity, context, onNavigate, hasSyncStatus, syncFailed, expandState, snackbarState,
                selectedEntries, showDeleteDialog,
            )
        }

        // Other tabs pad the column by the top and side system bars only; the bottom inset is left
        // to the scaffold insets or the bottom bar.
        val columnPadding = if (fullScreenTab) {
            Modifier
        } else {
            Modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
        }
        Column(
            modifier = Modifier.fillMaxHeight(1.0f).then(columnPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The scaffold takes the height the bottom bar leaves.
            val scaffoldModifier = Modifier.weight(1.0f, true).imePadding()
                .then(if (!onPal) Modifier.nestedScroll(scrollBehavior.nestedScrollConnection, null) else Modifier)
            // Full-screen tabs take no scaffold insets; with a bottom bar only top and sides are
            // kept because the bar below the scaffold covers the bottom; with a rail the full
            // defaults keep content clear of the navigation bar.
            val contentInsets = if (fullScreenTab) {
                WindowInsets(0, 0, 0, 0)
            } else if (bottomNavigation) {
                ScaffoldDefaults.contentWindowInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
            } else {
                ScaffoldDefaults.contentWindowInsets
            }
            Scaffold(
                modifier = scaffoldModifier,
                topBar = { TopBarSlot(topBar, onPal) },
                snackbarHost = { SnackbarSlot(backAction, context, selectedTab) },
                floatingActionButton = {
                    HomeFab(
                        fullScreenTab, bottomNavigation, showFab, snackbarVisible, snackbarState, fabExpanded,
                        this@MainActivity, selectedAccount,
                    )
                },
                contentWindowInsets = contentInsets,
            ) { padding ->
                HomeContent(
                    padding, selectedTab, this@MainActivity, allAccounts, selectedAccount, searchMode, fabExpanded,
                    snackbarState, onNavigate, scrollBehavior, surfaceColor, bottomNavigation, topBar, expandState,
                    backAction,
                )
            }

            // The bottom bar hides while the keyboard is open on the pal tab
            val showBottomBar = if (bottomNavigation) {
                // Example: bottom navigation on the pal tab with the keyboard up gives
                // keyboardVisible true and so no bottom bar; on any other tab the keyboard is
                // ignored. In rail layouts the bar is never shown.
                val keyboardVisible = if (onPal) {
                    WindowInsets.isImeVisible
                } else {
                    false
                }
                !keyboardVisible
            } else {
                false
            }
            // The bottom bar appears and disappears with AnimatedVisibility's default
            // expand-and-fade animation rather than jumping.
            AnimatedVisibility(visible = showBottomBar) {
                BottomBarSlot(this@MainActivity, items, selectedTab, scrollRequest, snackbarState)
            }
        }

        // Delete confirmation for selectedEntries; deleteSelectedEntries receives the dialog
        // result along with the flag, which it can clear to close the dialog.
        if (showDeleteDialog.value) {
            ConfirmDialog(
                stringResource(R.string.title_delete),
                stringResource(R.string.text_delete_msg),
                stringResource(R.string.title_delete),
                painterResource(R.drawable.ic_trash_outline),
            ) { deleteSelectedEntries(this@MainActivity, selectedAccount, selectedEntries, showDeleteDialog, it) }
        }

        // Observed inline: whenever firebaseHelper's mismatchedAccount is true the login/cancel
        // dialog is composed, and the chosen button goes to handleMismatchedAccount.
        if (firebaseHelper.mismatchedAccount.observeAsState().value == true) {
            ConfirmCancelDialog(
                stringResource(R.string.mismatched_account),
                stringResource(R.string.mismatched_account_desc),
                stringResource(R.string.login),
                stringResource(android.R.string.cancel),
                painterResource(R.drawable.ms_rounded_account_circle_24),
            ) { result -> handleMismatchedAccount(this@MainActivity, result) }
        }

        // Needs both the flag and a non-null account; the account read in this composition is the
        // one passed to onAccountDecrypted.
        if (showDecryptDialog.value && accountRequiringDecryption != null) {
            DecryptAccountDialog(linkedAccountViewModel, accountRequiringDecryption) { result ->
                onAccountDecrypted(accountRequiringDecryption, this@MainActivity, showDecryptDialog, result)
            }
        }

        // Shown for as long as pendingExternalLink is non-null; the OK or dismiss result goes to
        // openExternalLink together with the pending link state.
        if (showExternalLinkDialog.value) {
            ConfirmDialog(
                stringResource(R.string.external_link),
                stringResource(R.string.external_link_disclaimer2),
                stringResource(android.R.string.ok),
                painterResource(R.drawable.ic_open_outline),
            ) { openExternalLink(pendingExternalLink, this@MainActivity, it) }
        }

        // The sign-in button calls startLogin(false); the trailing callback only clears the flag.
        if (showSignInDialog.value) {
            SignInPromptDialog(onSignIn = { startLogin(false) }) { showSignInDialog.value = false }
        }

        // The sheet receives showAccountSwitcher itself, so it can close itself by writing false;
        // choosing an account and other sheet results run through the two callbacks.
        val accountSwitcher = showAccountSwitcher
        if (accountSwitcher.value) {
            AccountSwitcherSheet(
                linkedAccountViewModel,
                settingsViewModel,
                firebaseHelper,
                accountSwitcher,
                { selectLinkedAccount(this@MainActivity, context, showDecryptDialog) },
                { result -> onAccountSheetResult(this@MainActivity, pendingExternalLink, showSignInDialog, result) },
            )
        }
    }

    /**
     * Screens at least 600dp wide open settings as an in-activity dialog; narrower ones start
     * SettingsActivity with screenName, possibly null, as INIT_ROUTE. Example: a 411dp-wide phone
     * starts the activity, an 800dp-wide tablet shows the dialog.
     */
    fun openSettings(screenName: String?) {
        if (resources.configuration.screenWidthDp >= 600) {
            showSettingsDialog(screenName)
        } else {
            Intent(this, SettingsActivity::class.java).apply {
                putExtra("INIT_ROUTE", screenName)
                startActivity(this)
            }
        }

        // Called on both paths, including when only the dialog opens.
        PerformanceTracker.instance().markInternalLaunch()
    }

    /**
     * linkedAccountId may be null; it is sent under LINKED_ACCOUNT_ID_KEY_BUNDLE, and
     * editorLauncher discards the result.
     */
    fun openEditor(linkedAccountId: String?) {
        val intent: Intent = Intent(this, EditorActivity::class.java)
        intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", linkedAccountId)
        editorLauncher.launch(intent)

        PerformanceTracker.instance().markInternalLaunch()
    }

    /**
     * item is sent under STORY_ITEM_INDEX as a String, possibly null, through storiesLauncher,
     * whose result is discarded.
     */
    fun openStories(item: String?) {
        Intent(this, StoriesActivity::class.java).apply {
            putExtra("STORY_ITEM_INDEX", item)
            storiesLauncher.launch(this)
        }

        PerformanceTracker.instance().markInternalLaunch()
    }

    /**
     * Opens only when cloud sync has not been bought; addonLaunched is set first, so
     * MainLayoutContent stops showing startup dialogs over the addon screen. Unlike the other open
     * methods it does not call markInternalLaunch.
     */
    fun openAddonPromo() {
        if (!PurchaseUtils.hasCloudSync(this)) {
            addonLaunched.value = true
            Intent(this, AddonActivity::class.java).apply {
                putExtra("PROMOTIONAL_TYPE", 3)
                addonLauncher.launch(this)
            }
        }
    }

    /**
     * Runs every one-time setup step before setContent: first-run flag, launch extras, app link,
     * billing, the shared watcher, reminders, notifications and the notification entry intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is drawn behind the system bars; the inset padding chosen in the composables
        // below assumes this.
        enableEdgeToEdge()

        // commit() writes the preference synchronously, so the value is stored before onCreate
        // continues.
        if (JourneyUtils.isFirstRun(this)) {
            firstRun.value = true
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("firstrun", 140).commit()

            this@MainActivity.lifecycleScope.launch {
                val thousandPhoto = async {}
                val throwback = async {}
                awaitAll(thousandPhoto, throwback)
            }
        }

        FirebaseMessaging.getInstance().token.addOnSuccessListener {}

        // Each extra whose key equals "screen", ignoring case, and has a non-empty value is passed
        // to ScreenOpener; the weak reference keeps the opener from holding a finished activity
        // alive.
        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                if (key.equals("screen", ignoreCase = true)) {
                    val screen = extras.getString(key)
                    if (screen != null && screen.isNotEmpty()) {
                        ScreenOpener.openScreen(
                            WeakReference(this@MainActivity),
                            screen,
                            60000L
                        )

                        PerformanceTracker.instance().markInternalLaunch()
                    }
                }
            }
        }

        // The property is the string "true" when premium or cloud sync is owned, otherwise
        // "false".
        val analytics = FirebaseAnalytics.getInstance(this)

        analytics.setUserProperty(
            "premium_users",
            if (PurchaseUtils.hasPremium(this) || PurchaseUtils.hasCloudSync(this)) "true" else "false"
        )

        // The pending link is read and cleared at once, so a recreated activity does not handle
        // the same link again.
        val dynamicLinkUrl = DeepLinkHolder.uri
        DeepLinkHolder.uri = null

        if (dynamicLinkUrl != null) {
            Log.d(logTag, "Launched App Link URL: $dynamicLinkUrl")
            // Path segments joined behind a leading slash: the single segment membership gives
            // "/membership"; a link with no path gives "/".
            val axis = "/" + dynamicLinkUrl.pathSegments.joinToString("/")
            Log.d(
                "DeepLinkHelper",
                "Deep link host: ${dynamicLinkUrl.host} || path: ${dynamicLinkUrl.path} :: $axis"
            )
            // Only the membership path on the go.app.example host can yield a code; the id
            // parameter wins and coupon is the fallback. Example: id missing and coupon "X" give
            // "X"; both empty give null.
            val couponCode = if (
                dynamicLinkUrl.host.equals("go.app.example", ignoreCase = true) && axis == "/membership"
            ) {
                var promoId = dynamicLinkUrl.getQueryParameter("id")
                if (promoId.isNullOrEmpty()) {
                    promoId = dynamicLinkUrl.getQueryParameter("coupon")
                }
                Log.d("DeepLinkHelper", "Getting deep link promo id: $promoId")
                if (promoId.isNullOrEmpty()) null else promoId
            } else {
                null
            }

            // A usable code posts a loading snackbar through promoMessage in key|text form.
            if (couponCode != null && !couponCode.isBlank()) {
                Log.i(logTag, "Dynamic Link: onSuccess - $dynamicLinkUrl")

                promoMessage.value = "$snackbarPortKey|${getString(R.string.promo_loading)}"

                this@MainActivity.lifecycleScope.launch {
                    val iap = async {}
                    val productDetails = async {}
                    awaitAll(iap, productDetails)
                }
            }

            val deepLinkAxis = "/" + dynamicLinkUrl.pathSegments.joinToString("/")
            Log.d(
                "DeepLinkHelper",
                "Deep link host: ${dynamicLinkUrl.host} || path: ${dynamicLinkUrl.path} :: $deepLinkAxis"
            )

            // Only the three coach paths on that host map to a destination; any other host or path
            // gives null, so the when below does nothing.
            val domainDestination = if (dynamicLinkUrl.host.equals("go.app.example", ignoreCase = true)) {
                when (deepLinkAxis) {
                    "/app/coach" -> "coach"
                    "/app/coach/programs" -> "coach/programs"
                    "/app/coach/templates" -> "coach/templates"
                    else -> null
                }
            } else {
                null
            }

            // A coach destination writes the bare pal key, with no text, to promoMessage for
            // HomeScaffold to handle.
            when (domainDestination) {
                "odyssey", "coach/templates", "pal", "coach", "coach/programs" -> {
                    Log.d(logTag, "Go to coach via deep link")
                    promoMessage.value = palPortKey
                }
            }
        }

        // The home screen only keeps the purchases current; it reports nothing back.
        val billing = BillingConnectionTask(this, lifecycleScope, object : BillingListener {
            override suspend fun onBillingReady() {}

            override suspend fun onBillingFailed() {}

            override suspend fun onProductsLoaded(products: ConcurrentHashMap<String, ProductDetails>) {}

            override suspend fun onPurchaseUpdated(purchase: GiftPurchase) {}

            override fun onPurchaseCompleted(purchase: GiftPurchase) {}

            override fun onBillingDisconnected() {}

            // Hands billing the current Firebase user from firebaseHelper's LiveData, which is
            // null when nobody is signed in.
            override fun getUser_2(): FirebaseUser? = firebaseHelper.currentUser.value
        })
        // Stored before the connection starts so onResume, onDestroy and the signed-in query below
        // can reach the client.
        billingManager = billing
        billing.startBillingConnection(this)

        val appContext = applicationContext
        // Reading the injected repositories fails fast when injection has not happened
        journalRepository
        mediaRepository
        // Double-checked creation of the process-wide NodeSyncContext: the lock is taken only
        // while no instance exists, and the inner check keeps two threads from both creating one.
        // It holds the application context, not this activity.
        if (NodeSyncContext.instance == null) {
            synchronized(NodeSyncContext::class.java) {
                if (NodeSyncContext.instance == null) {
                    NodeSyncContext.instance = NodeSyncContext(appContext.applicationContext)
                }
            }
        }
        val watcher = NodeSyncContext.instance
        preferenceWatcher = watcher
        // started is set before the listeners are added, so a recreated activity reusing the same
        // instance does not add the preference and auth listeners a second time.
        if (watcher != null && !watcher.started) {
            watcher.started = true
            PreferenceManager.getDefaultSharedPreferences(watcher.context)
                .registerOnSharedPreferenceChangeListener(watcher.preferenceListener)
            FirebaseAuth.getInstance().addAuthStateListener { watcher.onAuthStateChanged(it) }
        }

        // Reminders and shortcuts are set up on every onCreate, including after recreation.
        initReminders(this)
        initShortcuts(this)

        // String resource ids serve as notification ids here, so these calls clear any
        // notifications posted under those ids when the home screen opens.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(R.string.inactive_body)

        val throwbackNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        throwbackNotificationManager?.cancel(R.string.throwback)

        // Only for a signed-in user with a non-empty stored auth token; the work runs in
        // lifecycleScope on the main dispatcher, so it is cancelled if the activity is destroyed.
        if (firebaseHelper.currentUser.value != null) {
            val authToken = JourneyUtils.getAuthToken(this@MainActivity)
            if (authToken != null && authToken.length != 0) {
                this@MainActivity.lifecycleScope.launch(Dispatchers.Main) {
                    billingManager?.queryExistingPurchases()
                    firebaseHelper.syncProfile()
                }
            }
        }

        // KEY_VIA_NOTIFICATION 11023 opens stories with the throwback argument and 11024 with the
        // coach argument; the default 0 and any other value open nothing.
        val entryIntent: Intent? =
            when (intent.getIntExtra("KEY_VIA_NOTIFICATION", 0)) {
                11023 ->
                    Intent(this, StoriesActivity::class.java).apply {
                        putExtra("FROM_NOTIFICATION", "FROM_THROWBACK_NOTIFICATION_ARGS")
                    }

                11024 -> {
                    Intent(this, StoriesActivity::class.java).apply {
                        putExtra("FROM_NOTIFICATION", "FROM_COACH_NOTIFICATION_ARGS")
                    }
                }

                else -> null
            }

        if (entryIntent != null) {
            storiesLauncher.launch(entryIntent)

            PerformanceTracker.instance().markInternalLaunch()
        }

        // Set just before the content is composed, once all launch handling above has run.
        ScreenOpener.mainReady.value = true
        setContent {
            ActivityRootContent(this@MainActivity, layoutState)
        }
    }

    /**
     * Ends the billing connection before the base teardown; if either the manager or its client is
     * null, nothing is ended.
     */
    override fun onDestroy() {
        billingManager?.billingClient?.endConnection()
        super.onDestroy()
    }

    /**
     * N opens the editor for the stored linked account, and other keys are only logged; the event
     * still goes to the base, whose result is returned, so N is not reported as handled here.
     */
    override fun onKeyShortcut(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        Log.d(logTag, "Shortcut key: $keyCode $event")

        when (keyCode) {
            KeyEvent.KEYCODE_N -> {
                val linkedAccountId: String = JourneyUtils.getLinkedAccountId(this)
                openEditor(linkedAccountId)
            }
        }

        return super.onKeyShortcut(keyCode, event)
    }

    /**
     * lastActive is stamped on leaving only when no passcode is pending; while the lock is up the
     * old time stays, so the next onResume still finds the elapsed time over the limit.
     */
    override fun onPause() {
        if (!passcodeRequired.value) {
            PerformanceTracker.instance().lastActive = Date()
        }
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * After the base handling, results are forwarded so a settings dialog that asked for
     * permissions can react to them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        onSettingsPermissionsResult(requestCode, grantResults)
    }

    /**
     * Exposes the settings dialog's state to ScreenStateHost users; it may be null.
     */
    override fun getScreenState(): AtlasScreenState? = settingsDialogState()

    /**
     * Decides on each resume whether the passcode overlay must show, then refreshes purchases.
     */
    override fun onResume() {
        super.onResume()

        var passcodeTriggered = false

        // Returning from onboarding skips the check entirely, leaving passcodeTriggered false and
        // lastActive untouched.
        if (!intent.hasExtra("FROM_ONBOARD_INTENT_KEY")) {
            val passcodeTracker = PerformanceTracker.instance()
            // passcode_timeout is stored as a string of seconds with "30" as default; a null or
            // non-numeric value makes parseInt throw, and the catch falls back to 30.
            val timeout = try {
                Integer.parseInt(
                    PreferenceManager
                        .getDefaultSharedPreferences(this)
                        .getString("passcode_timeout", "30")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                30
            }
            val currentEpoch = System.currentTimeMillis()
            // When passcodeTracker.lastActive is null the subtraction uses 0, so elapsed is the
            // whole epoch time and every grace check below fails.
            val elapsed = currentEpoch - (passcodeTracker.lastActive?.time ?: 0L)
            Log.d(
                "PasscodeLifecycle",
                "Passcode Lifecycle onResume: $timeout $elapsed ${passcodeTracker.lastActive} ${passcodeTracker.launchedInternally}"
            )
            // Example: timeout 30 and elapsed 45000 ms with no internal launch: 45000 > 30000, so
            // the passcode is required if one is stored. After an internal launch anything up to
            // 120000 ms passes; an empty stored passcode never triggers.
            passcodeTriggered =
                when {
                    passcodeTracker.launchedInternally && elapsed <= 120000L -> false

                    elapsed <= timeout * 1000 -> false

                    else -> JourneyUtils.getPasscode(this).isNotEmpty()
                }

            // The internal-launch grace covers a single resume only.
            passcodeTracker.launchedInternally = false

            // lastActive moves forward only when unlocked, so a locked state keeps its old
            // timestamp.
            if (!passcodeTriggered) {
                passcodeTracker.lastActive = Date()
            }
        }

        // While true, MainLayoutContent shows PasscodeOverlay and holds back its startup dialogs.
        passcodeRequired.value = passcodeTriggered

        // Purchases are re-queried on every resume.
        billingManager?.queryExistingPurchases()
    }

    /**
     * A failure while saving state is printed and swallowed, so super.onStop is always reached.
     */
    override fun onStop() {
        try {
            JourneyUtils.saveState(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Reported as a snackbar port message, which HomeScaffold's promoMessage effect picks up.
     */
    override fun showSameAccountError() {
        promoMessage.value =
            "$snackbarPortKey|${getString(R.string.login_to_same_account)}"
    }

    /**
     * Lays out the whole window: a background box with a status-bar color strip, a row holding the
     * optional rail, the main NavHost and, in double-pane mode, a secondary NavHost, then the
     * startup dialogs and the passcode overlay on top. Tab, controller and dialog state are
     * remembered here and passed down to the routes.
     */
    @Composable
    fun MainLayoutContent(layout: NavigationLayout) {
        val railVisible = layout == NavigationLayout.NAVIGATION_RAIL_SINGLE_PANE ||
            layout == NavigationLayout.NAVIGATION_RAIL_DOUBLE_PANE
        val doublePane = layout == NavigationLayout.NAVIGATION_RAIL_DOUBLE_PANE
        val bottomNavigation = layout == NavigationLayout.BOTTOM_NAVIGATION
        val context = LocalContext.current
        val snackbarState = remember { SnackbarHostState() }
        // Tab index into items below: 0 journal, 1 calendar, 2 media, 3 atlas, 4 pal;
        // HomeScaffold's tab checks rely on this order.
        val selectedTab = remember { mutableIntStateOf(0) }
        val previousTab = remember { mutableIntStateOf(0) }
        // The second pane is not shown next to the pal tab
        val showSecondPane = doublePane && selectedTab.intValue != 4
        // Named color picked by syncStatusBarColor from the current route: "surface",
        // "surface@2dp" or anything else for surfaceContainer.
        val statusBarColor = remember { mutableStateOf("surfaceContainer") }
        val mainController = rememberNavController()
        val secondaryController = rememberNavController()
        // The main controller's current back-stack entry as observed state; its route picks the
        // status-bar color and the row padding.
        val currentEntryState = mainController.currentBackStackEntryFlow.asLiveData().observeAsState()
        val showRatingPrompt = remember { mutableStateOf(false) }
        val showFestivePromo = remember { mutableStateOf(false) }
        val festivePromo = remember { mutableStateOf<FestivePromo?>(null) }
        val showRecover = remember { mutableStateOf(false) }
        val selectedAccount = linkedAccountViewModel.selectedLinkedAccount.observeAsState().value
        // The order here fixes the tab indexes; the pal item uses PalAvatar's painter instead of a
        // drawable.
        val items = listOf(
            NavigationItem(stringResource(R.string.app_name), painterResource(R.drawable.ic_journey_outline)),
            NavigationItem(stringResource(R.string.item_calendar), painterResource(R.drawable.ic_calendar_outline)),
            NavigationItem(stringResource(R.string.item_media), painterResource(R.drawable.ic_media_outline)),
            NavigationItem(stringResource(R.string.item_atlas), painterResource(R.drawable.ic_atlas_outline)),
            NavigationItem(stringResource(R.string.pal_name), PalAvatar.painter),
        )

        // Reruns on every navigation in the main controller, updating the status-bar strip color
        // for the new destination.
        LaunchedEffect(currentEntryState.value) {
            syncStatusBarColor(statusBarColor, currentEntryState, bottomNavigation)
        }
        // A tab change resets the secondary pane, so it does not keep showing something from the
        // previous tab.
        LaunchedEffect(selectedTab.intValue) {
            resetSecondaryPane(secondaryController)
        }

        val parentRoute = currentEntryState.value?.destination?.let { it.route }
        val backgroundColor = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)
        Box(
            modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxSize(1.0f),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            // Unknown names fall back to surfaceContainer, the initial value.
            val barColor = when (statusBarColor.value) {
                "surface" -> MaterialTheme.colorScheme.surface
                "surface@2dp" -> MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)
                else -> MaterialTheme.colorScheme.surfaceContainer
            }
            // A full-width strip exactly as tall as the status bar, painted behind it so the bar
            // color can differ from the background.
            Box(
                Modifier.align(Alignment.TopCenter).background(barColor, RectangleShape).fillMaxWidth(1.0f)
                    .windowInsetsTopHeight(WindowInsets.statusBars)
            )

            // On the root route, atlas and pal draw under the status bar with no padding, and tabs
            // 0 to 2 pad by the status bar top and sides; any deeper route pads by all system
            // bars.
            val rowPadding = if (parentRoute == "root" && listOf(3, 4).contains(selectedTab.intValue)) {
                Modifier
            } else if (parentRoute == "root" && selectedTab.intValue in 0..2) {
                Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
            } else {
                Modifier.systemBarsPadding()
            }
            Row(
                modifier = Modifier.fillMaxSize(1.0f).then(rowPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Shown only for the two rail layouts; in bottom navigation the bar lives inside
                // HomeScaffold instead.
                AnimatedVisibility(visible = railVisible) {
                    RailNavigationSlot(
                        this@MainActivity, items, selectedTab, previousTab, mainController, snackbarState,
                    )
                }

                // widthIn caps the incoming width at 1200dp before fillMaxWidth takes half.
                // Example: 2000dp left after the rail gives 600dp; 1000dp gives 500dp, and the
                // second pane fills the rest.
                val paneModifier = Modifier.fillMaxHeight(1.0f).then(
                    if (showSecondPane) Modifier.widthIn(0.dp, 1200.dp).fillMaxWidth(0.5f) else Modifier
                )
                Column(
                    modifier = paneModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The main graph starts at "root"; the column's weight lets the NavHost take
                    // the full pane height.
                    NavHost(mainController, "root", Modifier.weight(1.0f, true)) {
                        registerMainRoutes(
                            this@MainActivity, bottomNavigation, selectedTab, previousTab, showRatingPrompt,
                            snackbarState, items, showSecondPane, secondaryController, mainController,
                            selectedAccount,
                        )
                    }
                }

                // Composed only in double-pane mode off the pal tab, starting at the "empty" route
                // until something is opened in it.
                if (showSecondPane) {
                    NavHost(secondaryController, "empty", Modifier.fillMaxSize(1.0f)) {
                        registerEmptyRoute(this@MainActivity, secondaryController)
                    }
                }
            }

            // Runs once per composition of this content to decide which startup prompts are
            // pending.
            LaunchedEffect(Unit) {
                checkStartupPrompts(
                    context, showRecover, this@MainActivity, showRatingPrompt, festivePromo, showFestivePromo,
                )
            }

            // At most one startup dialog shows, in priority recover, then festive promo (never on
            // first run or without a loaded promo), then rating, and none while the addon screen
            // was launched or the passcode is pending.
            if (!addonLaunched.value && !passcodeRequired.value) {
                if (showRecover.value) {
                    ConfirmDialog(
                        stringResource(R.string.title_recover),
                        stringResource(R.string.text_recover),
                        stringResource(android.R.string.ok),
                        painterResource(R.drawable.ic_recover),
                    ) { recoverJournal(this@MainActivity, selectedAccount, showRecover, it) }
                } else if (showFestivePromo.value && !firstRun.value && festivePromo.value != null) {
                    FestivePromoDialog(festivePromo.value) { result ->
                        openFestivePromo(festivePromo, this@MainActivity, context, showFestivePromo, result)
                    }
                } else if (showRatingPrompt.value) {
                    RatingPromptDialog { result ->
                        handleRatingPrompt(showRatingPrompt, this@MainActivity, context, result)
                    }
                }
            }

            // Drawn last so it covers everything; it slides in from the bottom by its full height
            // and back out the same way.
            AnimatedVisibility(
                visible = passcodeRequired.value,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                PasscodeOverlay(this@MainActivity, context)
            }
        }
    }
}
