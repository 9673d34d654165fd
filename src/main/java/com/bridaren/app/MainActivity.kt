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
import unnamed.Alignments
import unnamed.ApiVersion
import unnamed.Arrangements
import unnamed.AtlasScreenState
import unnamed.BackPressHandler
import unnamed.BarItems
import unnamed.BaseActivity
import unnamed.BillingConnectionTask
import unnamed.BillingFactory
import unnamed.BottomBarSlot
import unnamed.ChannelHelper
import unnamed.ClassLoaderHolder
import unnamed.Clock
import unnamed.ColumnVisibleWhen
import unnamed.ConfigReader
import unnamed.ConfirmCancelDialog
import unnamed.ConfirmDialog
import unnamed.DecryptAccountDialog
import unnamed.EmptyBox
import unnamed.FestivePromoDialog
import unnamed.FirebaseUserManager
import unnamed.FixedInsets
import unnamed.HomeContent
import unnamed.HomeFab
import unnamed.HomeTopBar
import unnamed.HorizontalStack
import unnamed.InsetsSides
import unnamed.Invokable
import unnamed.JourneyUtils
import unnamed.LayeredBox
import unnamed.LayoutDecorator
import unnamed.LayoutStateFlow
import unnamed.LegacyExtensionVersion
import unnamed.LegacyWindowBackend
import unnamed.LegacyWindowExtension
import unnamed.LocalAppContext
import unnamed.LocalColors
import unnamed.NavigationBarContainer
import unnamed.NavigationHost
import unnamed.NavigationItem
import unnamed.NavigationLayout
import unnamed.NavigationRailContainer
import unnamed.PalAvatar
import unnamed.PasscodeOverlay
import unnamed.PendingBackAction
import unnamed.PerformanceTracker
import unnamed.PreferencesViewModel
import unnamed.RailHeader
import unnamed.RailItems
import unnamed.RailNavigationSlot
import unnamed.RatingPromptDialog
import unnamed.RectShape
import unnamed.RowVisibleWhen
import unnamed.RunEffect
import unnamed.RunEffectFor
import unnamed.ScreenScaffold
import unnamed.SettingsDialogViewModel
import unnamed.SharedHelpers
import unnamed.SignInPromptDialog
import unnamed.SnackbarSlot
import unnamed.SnackbarState
import unnamed.StartPolicy
import unnamed.SyncMonitor
import unnamed.SystemInsets
import unnamed.TextManager
import unnamed.TopBarSlot
import unnamed.Units
import unnamed.VerticalStack
import unnamed.ViewModifier
import unnamed.VisibleWhen
import unnamed.WeightModifier
import unnamed.WindowBackends
import unnamed.WindowFeatures
import unnamed.WindowLayoutState
import unnamed.WindowLayoutStates
import unnamed.WindowMetricsCalculator
import unnamed.WindowTracker
import unnamed.backgroundOf
import unnamed.channelEvents
import unnamed.checkSignedInUser
import unnamed.checkStartupPrompts
import unnamed.closeSearch
import unnamed.defaultContentInsets
import unnamed.deleteSelectedEntries
import unnamed.derivedValueOf
import unnamed.drawableIcon
import unnamed.fillHeight
import unnamed.fillSize
import unnamed.fillWidth
import unnamed.handleBack
import unnamed.handleMismatchedAccount
import unnamed.handlePortMessage
import unnamed.handleRatingPrompt
import unnamed.holdLatest
import unnamed.initReminders
import unnamed.initShortcuts
import unnamed.insetsPadding
import unnamed.isSyncFailure
import unnamed.keyboardAware
import unnamed.moveTo
import unnamed.nestedScrollWith
import unnamed.observeAsValue
import unnamed.observeLayoutChanges
import unnamed.onAccountDecrypted
import unnamed.onAccountSheetResult
import unnamed.openExternalLink
import unnamed.openFestivePromo
import unnamed.padded
import unnamed.promptDecryption
import unnamed.recoverJournal
import unnamed.registerEmptyRoute
import unnamed.registerMainRoutes
import unnamed.rememberExpandState
import unnamed.rememberRouteController
import unnamed.rememberScope
import unnamed.rememberTopBarScrollBehavior
import unnamed.resetSecondaryPane
import unnamed.selectLinkedAccount
import unnamed.statusBarHeight
import unnamed.syncStatusBarColor
import unnamed.systemBarsPadding
import unnamed.textResource
import unnamed.tonalColor
import unnamed.verticalSlideIn
import unnamed.verticalSlideOut
import unnamed.widthRange

@AndroidEntryPoint
class MainActivity : BaseActivity(), Invokable {
    private val logTag = "MainActivity"

    @Inject
    lateinit var journalRepository: JournalRepository

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var apiService: ApiService

    private val timelineViewModel: TimelineViewModel by viewModels()

    private val calendarViewModel: CalendarViewModel by viewModels()

    private val atlasViewModel: AtlasViewModel by viewModels()

    private val settingsViewModel: PreferencesViewModel by viewModels()

    private var billingManager: BillingConnectionTask? = null

    private var preferenceWatcher: FirebaseUserManager? = null

    val configFetchHandler = TextManager(3000L)

    private val promoMessage = mutableStateOf("")

    val addonLaunched = mutableStateOf(false)

    private val firstRun = mutableStateOf(false)

    private val passcodeRequired = mutableStateOf(false)

    var isInitialized: Boolean = false

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val firstEntryPortKey = "ACTIVITY_COMPOSE_PORT_FIRST_ENTRY"

    private val throwbackTimelinePortKey = "ACTIVITY_COMPOSE_PORT_THROWBACK_TIMELINE"

    private val queryTimelinePortKey = "ACTIVITY_COMPOSE_PORT_QUERY_TIMELINE"

    private val snackbarPortKey = "ACTIVITY_COMPOSE_PORT_SNACKBAR"

    private val palPortKey = "ACTIVITY_COMPOSE_PORT_PAL"

    private val rateAdsPortKey = "ACTIVITY_COMPOSE_PORT_RATE_ADS"

    /**
     * Launchers are registered as property initializers because registration is not allowed once
     * the activity is started. Their results are ignored.
     */
    private val editorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val addonLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val storiesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // Window layout updates, collected while the activity is at least started
    private val layoutState = run {
        // The extension backend is preferred. Only when it is absent is a shared legacy backend
        // created, once per process, behind double-checked locking on LegacyWindowBackend.lock.
        var backend = WindowBackends.extensionBackend.value
        if (backend == null) {
            if (LegacyWindowBackend.instance == null) {
                val lock = LegacyWindowBackend.lock
                lock.lock()
                try {
                    if (LegacyWindowBackend.instance == null) {
                        val extension: LegacyWindowExtension? = try {
                            val version = LegacyExtensionVersion.current()
                            // The legacy extension is used only when its version is at least
                            // ApiVersion.REQUIRED and it passes validate(). Otherwise the backend
                            // is built with a null extension.
                            if (version != null && version.bigInteger >= ApiVersion.REQUIRED.bigInteger) {
                                LegacyWindowExtension(this).takeIf { it.validate() }
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            null
                        }
                        LegacyWindowBackend.instance = LegacyWindowBackend(extension)
                    }
                } finally {
                    lock.unlock()
                }
            }
            // The !! is safe because the instance was assigned under the lock just above if it was
            // still null.
            backend = LegacyWindowBackend.instance!!
        }
        WindowMetricsCalculator()
        LayoutDecorator(27)
        WindowFeatures.init()
        val tracker = WindowTracker()
        tracker.backend = backend
        val layoutEvents = channelEvents { observeLayoutChanges(tracker, this@MainActivity, this) }
        // Layout events are moved to the main dispatcher and collected only while the lifecycle is
        // at least STARTED, so updates stop when the activity goes to the background.
        val lifecycleFlow = moveTo(layoutEvents, Dispatchers.Main).flowWithLifecycle(lifecycle)
        // Consumers read WindowLayoutStates.initial until the first real layout event arrives.
        holdLatest(LayoutStateFlow(lifecycleFlow), lifecycleScope, StartPolicy.DEFAULT, WindowLayoutStates.initial)
    }

    @Composable
    fun BottomNavigation(
        items: List<NavigationItem>,
        selectedTab: MutableState<Int>,
        scrollRequest: MutableState<Int>,
        onItemSelected: (Int, NavigationItem) -> Unit,
    ) {
        NavigationBarContainer(null, 0L, 0L, null) {
            BarItems(items, selectedTab, onItemSelected, scrollRequest)
        }
    }

    @Composable
    fun AdaptiveLayout(layoutMode: Int, layoutState: WindowLayoutState) {
        var layout = NavigationLayout.BOTTOM_NAVIGATION
        // 1 and 2 select the two rail layouts. 0 and any other value fall back to bottom
        // navigation.
        if (layoutMode != 0) {
            if (layoutMode == 1) {
                layout = NavigationLayout.NAVIGATION_RAIL_SINGLE_PANE
            } else if (layoutMode == 2) {
                layout = NavigationLayout.NAVIGATION_RAIL_DOUBLE_PANE
            }
        }
        MainLayout(layout)
    }

    @Composable
    fun RailNavigation(
        items: List<NavigationItem>,
        selectedTab: MutableState<Int>,
        scrollRequest: MutableState<Int>,
        onItemSelected: (Int, NavigationItem) -> Unit,
    ) {
        val selectedAccount = linkedAccountViewModel.getSelectedLinkedAccount().observeAsValue().value
        NavigationRailContainer(
            ViewModifier.padded(top = 72.0f),
            tonalColor(LocalColors.current, 2.0f),
            0L,
            { RailHeader(this@MainActivity, selectedAccount) },
            null,
        ) {
            RailItems(items, selectedTab, onItemSelected, scrollRequest)
        }
    }

    @Composable
    fun MainLayout(layout: NavigationLayout) {
        MainLayoutContent(layout)
    }

    @Composable
    fun HomeScaffold(
        bottomNavigation: Boolean,
        selectedTab: MutableState<Int>,
        scrollRequest: MutableState<Int>,
        pendingRoute: MutableState<String?>,
        snackbarState: SnackbarState,
        items: List<NavigationItem>,
        onNavigate: (String) -> Unit,
    ) {
        val context = LocalAppContext.current
        val scope = rememberScope()
        val expandState = rememberExpandState()
        val searchMode = remember { mutableStateOf(false) }
        val fabExpanded = remember { mutableStateOf(true) }
        val pendingExternalLink = remember { mutableStateOf<String?>(null) }
        val showDeleteDialog = remember { mutableStateOf(false) }
        val showDecryptDialog = remember { mutableStateOf(false) }
        val showExternalLinkDialog = remember { derivedValueOf { pendingExternalLink.value != null } }
        val showSignInDialog = remember { mutableStateOf(false) }
        // This is a plain list, not snapshot state, so adding or removing entries does not trigger
        // recomposition by itself.
        val selectedEntries = remember { ArrayList<String>() }
        val menuExpanded = remember { mutableStateOf(false) }
        val scrollBehavior = rememberTopBarScrollBehavior()
        val backAction = remember { PendingBackAction() }
        val user = authViewModel.currentUser.observeAsValue().value
        val allAccounts = linkedAccountViewModel.getAllLinkedAccounts().observeAsValue().value
        val selectedAccount = linkedAccountViewModel.getSelectedLinkedAccount().observeAsValue().value
        val accountRequiringDecryption =
            linkedAccountViewModel.getLinkedAccountRequiresDecryption().observeAsValue().value
        val syncStatus = SyncMonitor.get(context).status().observeAsValue()
        val syncFailed = remember { derivedValueOf { isSyncFailure(syncStatus.value) } }
        // True when any linked account has reported a sync status
        val hasSyncStatus = allAccounts != null && allAccounts.any { !it.lastSyncStatus.isNullOrBlank() }
        val showFab = remember { derivedValueOf { selectedTab.value == 0 } }
        val snackbarVisible = remember { derivedValueOf { snackbarState.isShowing() } }

        // Re-selecting a tab through scrollRequest or switching tabs resets the top bar collapse
        // offset.
        RunEffectFor(scrollRequest.value, selectedTab.value) {
            scrollBehavior.resetOffset()
        }
        // Switching tabs closes an open search.
        RunEffect(selectedTab.value) {
            closeSearch(searchMode, snackbarState, backAction)
        }
        // Port messages are handled again whenever promoMessage changes. Assigning an equal string
        // is not a state change, so an identical message is not handled twice in a row.
        RunEffectFor(Unit, promoMessage.value) {
            handlePortMessage(this@MainActivity, selectedTab, onNavigate, scope, pendingRoute, backAction)
        }
        RunEffect(accountRequiringDecryption) {
            promptDecryption(selectedAccount, accountRequiringDecryption, showDecryptDialog)
        }
        RunEffect(user) {
            checkSignedInUser(user, showSignInDialog)
        }

        // Back is intercepted only off the first tab, during search, or while a back action is
        // pending. Otherwise the system default applies.
        val backEnabled = selectedTab.value.toInt() != 0 || searchMode.value || backAction.peek() != null
        BackPressHandler(enabled = backEnabled) {
            handleBack(backAction, selectedTab, searchMode, snackbarState)
        }

        val onAtlas = selectedTab.value.toInt() == 3
        val onPal = selectedTab.value.toInt() == 4
        // The atlas (3) and pal (4) tabs draw edge to edge, with no bar insets applied to the
        // column or the scaffold.
        val fullScreenTab = onAtlas || onPal
        val surfaceColor = LocalColors.current.surface

        val topBar: @Composable () -> Unit = {
            HomeTopBar(
                searchMode, onAtlas, onPal, scrollBehavior, allAccounts, menuExpanded, selectedAccount,
                this@MainActivity, context, onNavigate, hasSyncStatus, syncFailed, expandState, snackbarState,
                selectedEntries, showDeleteDialog,
            )
        }

        val columnPadding = if (fullScreenTab) {
            ViewModifier
        } else {
            ViewModifier.insetsPadding(InsetsSides(SystemInsets.current().barsInsets, 0x10 or 0xf))
        }
        VerticalStack(
            modifier = ViewModifier.fillHeight(1.0f).then(columnPadding),
            verticalArrangement = Arrangements.top,
            horizontalAlignment = Alignments.start,
        ) {
            val scaffoldModifier = ViewModifier.keyboardAware()
                .then(if (!onPal) ViewModifier.nestedScrollWith(scrollBehavior.nestedScrollConnection, null) else ViewModifier)
            val contentInsets = if (fullScreenTab) {
                FixedInsets(0)
            } else if (bottomNavigation) {
                InsetsSides(defaultContentInsets(), 0x10 or 0xf)
            } else {
                defaultContentInsets()
            }
            ScreenScaffold(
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
                // The keyboard hides the bottom bar only on the pal tab. Rail layouts never show
                // it.
                val keyboardVisible = if (onPal) {
                    SystemInsets.current().ime.visible.value
                } else {
                    false
                }
                !keyboardVisible
            } else {
                false
            }
            ColumnVisibleWhen(visible = showBottomBar) {
                BottomBarSlot(this@MainActivity, items, selectedTab, scrollRequest, snackbarState)
            }
        }

        if (showDeleteDialog.value) {
            ConfirmDialog(
                textResource(R.string.title_delete),
                textResource(R.string.text_delete_msg),
                textResource(R.string.title_delete),
                drawableIcon(R.drawable.ic_trash_outline),
            ) { deleteSelectedEntries(this@MainActivity, selectedAccount, selectedEntries, showDeleteDialog) }
        }

        if (authViewModel.mismatchedAccount.observeAsValue().value == true) {
            ConfirmCancelDialog(
                textResource(R.string.mismatched_account),
                textResource(R.string.mismatched_account_desc),
                textResource(R.string.login),
                textResource(android.R.string.cancel),
                drawableIcon(R.drawable.ms_rounded_account_circle_24),
            ) { result -> handleMismatchedAccount(this@MainActivity, result) }
        }

        // The dialog needs both the flag and a non-null account, so it cannot open without an
        // account to decrypt.
        if (showDecryptDialog.value && accountRequiringDecryption != null) {
            DecryptAccountDialog(linkedAccountViewModel, accountRequiringDecryption) { result ->
                onAccountDecrypted(accountRequiringDecryption, this@MainActivity, showDecryptDialog, result)
            }
        }

        if (showExternalLinkDialog.value) {
            ConfirmDialog(
                textResource(R.string.external_link),
                textResource(R.string.external_link_disclaimer2),
                textResource(android.R.string.ok),
                drawableIcon(R.drawable.ic_open_outline),
            ) { openExternalLink(pendingExternalLink, this@MainActivity) }
        }

        if (showSignInDialog.value) {
            SignInPromptDialog(authViewModel) { showSignInDialog.value = false }
        }

        val accountSwitcher = showAccountSwitcher
        if (accountSwitcher.value) {
            AccountSwitcherSheet(
                linkedAccountViewModel,
                settingsViewModel,
                authViewModel,
                accountSwitcher,
                { selectLinkedAccount(this@MainActivity, context, showDecryptDialog) },
                { result -> onAccountSheetResult(this@MainActivity, pendingExternalLink, showSignInDialog, result) },
            )
        }
    }

    private fun openSettings(screenName: String?) {
        // At 600 dp and wider, settings open as a dialog fragment. Below that they open as a
        // separate activity.
        if (resources.configuration.screenWidthDp >= 600) {
            val fragmentManager = supportFragmentManager
            // Showing a fragment after state has been saved throws, so in that case nothing is
            // opened. The internal launch is still marked below.
            if (!fragmentManager.isStateSaved) {
                // The "settings_dialog" tag must match the one used in getSettingsDialogState.
                val existing = fragmentManager.findFragmentByTag("settings_dialog") as? AtlasScreenState
                // An already open dialog is reused, and its route changes only when a screen was
                // requested.
                if (existing != null) {
                    if (screenName != null) {
                        existing.viewModel.route.value = screenName
                    }
                } else {
                    val dialog = AtlasScreenState()
                    dialog.arguments = Bundle().apply {
                        putString("INIT_ROUTE", screenName)
                    }
                    dialog.show(fragmentManager, "settings_dialog")
                }
            }
        } else {
            // A null screenName is passed as a null "INIT_ROUTE" extra, the same key used for the
            // dialog arguments.
            Intent(this, SettingsActivity::class.java).apply {
                putExtra("INIT_ROUTE", screenName)
                startActivity(this)
            }
        }

        // Marking the launch lets the return to this activity skip the passcode within the
        // two-minute grace in onResume.
        PerformanceTracker.instance().markInternalLaunch()
    }

    private fun openEditor(linkedAccountId: String?) {
        val intent: Intent = Intent(this, EditorActivity::class.java)
        intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", linkedAccountId)
        editorLauncher.launch(intent)

        PerformanceTracker.instance().markInternalLaunch()
    }

    private fun openStories(item: String?) {
        Intent(this, StoriesActivity::class.java).apply {
            putExtra("STORY_ITEM_INDEX", item)
            storiesLauncher.launch(this)
        }

        PerformanceTracker.instance().markInternalLaunch()
    }

    fun openAddonPromo() {
        // Subscribers are not shown the addon promo, and addonLaunched is not set for them.
        if (!Units.isSubscriber(this)) {
            addonLaunched.value = true
            Intent(this, AddonActivity::class.java).apply {
                putExtra("PROMOTIONAL_TYPE", 3)
                addonLauncher.launch(this)
            }
        }
    }

    override fun getSettingsDialogState(): SettingsDialogViewModel? {
        val dialog = supportFragmentManager.findFragmentByTag("settings_dialog") as? AtlasScreenState
        return dialog?.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ClassLoaderHolder.attach(this@MainActivity)

        if (JourneyUtils.isFirstRun(this)) {
            firstRun.value = true
            // commit() writes synchronously, unlike apply(), so the value is on disk before
            // startup continues.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("firstrun", 140).commit()

            this@MainActivity.lifecycleScope.launch {
                val thousandPhoto = async {}
                val throwback = async {}
                awaitAll(thousandPhoto, throwback)
            }
        }

        FirebaseMessaging.getInstance().token.addOnSuccessListener {}

        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                // The "screen" extra key is matched case-insensitively, and an empty value is
                // ignored.
                if (key.equals("screen", ignoreCase = true)) {
                    val screen = extras.getString(key)
                    if (screen != null && screen.isNotEmpty()) {
                        // Only a weak reference is posted, so the pending screen request does not
                        // keep a destroyed activity alive.
                        ChannelHelper.postScreen(
                            WeakReference(this@MainActivity),
                            screen,
                            60000L
                        )

                        PerformanceTracker.instance().markInternalLaunch()
                    }
                }
            }
        }

        val analytics = FirebaseAnalytics.getInstance(this)

        analytics.setUserProperty(
            "premium_users",
            if (Units.isPremium(this)) "true" else "false"
        )

        val dynamicLinkUrl = ConfigReader.pendingDeepLink
        // The pending link is cleared as soon as it is read, so a recreated activity does not
        // handle the same link again.
        ConfigReader.pendingDeepLink = null

        if (dynamicLinkUrl != null) {
            Log.d(logTag, "Launched App Link URL: $dynamicLinkUrl")
            val axis = "/" + dynamicLinkUrl.pathSegments.joinToString("/")
            Log.d(
                "DeepLinkHelper",
                "Deep link host: ${dynamicLinkUrl.host} || path: ${dynamicLinkUrl.path} :: $axis"
            )
            // A coupon is read only for the go.app.example host, compared case-insensitively, and
            // only on exactly "/membership".
            val couponCode = if (
                dynamicLinkUrl.host.equals("go.app.example", ignoreCase = true) && axis == "/membership"
            ) {
                // The promo id comes from "id" and falls back to "coupon". If both are missing or
                // empty no coupon is applied.
                var promoId = dynamicLinkUrl.getQueryParameter("id")
                if (promoId.isNullOrEmpty()) {
                    promoId = dynamicLinkUrl.getQueryParameter("coupon")
                }
                Log.d("DeepLinkHelper", "Getting deep link promo id: $promoId")
                if (promoId.isNullOrEmpty()) null else promoId
            } else {
                null
            }

            // A coupon made only of whitespace is ignored like a missing one.
            if (couponCode != null && !couponCode.isBlank()) {
                Log.i(logTag, "Dynamic Link: onSuccess - $dynamicLinkUrl")

                // Snackbar port messages use the form "<port key>|<text>".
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

            // Every coach path maps to the pal port. The membership and coach paths never overlap,
            // so this cannot overwrite the coupon snackbar message set above.
            when (domainDestination) {
                "odyssey", "coach/templates", "pal", "coach", "coach/programs" -> {
                    Log.d(logTag, "Go to coach via deep link")
                    promoMessage.value = palPortKey
                }
            }
        }

        val billing = BillingFactory.create(this, lifecycleScope) {}
        billingManager = billing
        billing.startConnection(this)

        val appContext = applicationContext
        // Reading the injected repositories fails fast when injection has not happened
        journalRepository
        mediaRepository
        // The manager is a process-wide singleton holding the application context, so it does not
        // keep this activity alive.
        if (FirebaseUserManager.instance == null) {
            synchronized(FirebaseUserManager::class.java) {
                if (FirebaseUserManager.instance == null) {
                    FirebaseUserManager.instance = FirebaseUserManager(appContext.applicationContext)
                }
            }
        }
        val watcher = FirebaseUserManager.instance
        preferenceWatcher = watcher
        // The started flag makes the preference and auth listeners register once per process, even
        // though onCreate runs again on every recreation.
        if (watcher != null && !watcher.started) {
            watcher.started = true
            SharedHelpers.preferences(watcher.context)
                .registerOnSharedPreferenceChangeListener(watcher.preferenceListener)
            FirebaseAuth.getInstance().addAuthStateListener { watcher.onAuthStateChanged(it) }
        }

        initReminders(this)
        initShortcuts(this)

        // The resource ids are reused as notification ids, so they must match the ids used when
        // those notifications were posted.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(R.string.inactive_body)

        val throwbackNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        throwbackNotificationManager?.cancel(R.string.throwback)

        // The billing client and account status are loaded only for a signed-in user with a
        // non-empty auth token.
        if (authViewModel.currentUser.value != null) {
            val authToken = JourneyUtils.getAuthToken(this@MainActivity)
            if (authToken != null && authToken.length != 0) {
                this@MainActivity.lifecycleScope.launch(Dispatchers.Main) {
                    settingsViewModel.configureBillingClient()
                    settingsViewModel.getAccountStatus()
                }
            }
        }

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

        // mainReady is set before the content is composed.
        ConfigReader.mainReady.value = true
        showContent(this) {
            ActivityRootContent(this@MainActivity, layoutState)
        }
    }

    override fun onDestroy() {
        // The billing connection opened in onCreate is closed here, before the base class tears
        // down.
        billingManager?.billingClient?.endConnection()
        super.onDestroy()
    }

    override fun onKeyShortcut(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        Log.d(logTag, "Shortcut key: $keyCode $event")

        when (keyCode) {
            // onKeyShortcut receives keys pressed with a meta modifier, so this handles the N
            // shortcut. The event is still passed to super.
            KeyEvent.KEYCODE_N -> {
                val linkedAccountId: String = JourneyUtils.getLinkedAccountId(this)
                openEditor(linkedAccountId)
            }
        }

        return super.onKeyShortcut(keyCode, event)
    }

    override fun onPause() {
        PerformanceTracker.instance()
        // Everything posted to the main-thread handler is dropped on pause, so none of it runs
        // while the activity is not visible.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val dialogState = getSettingsDialogState()

        // Only request code 1245 is handled, and only while the settings dialog is open. An empty
        // grantResults, as on a cancelled request, leaves permissionDenied unchanged.
        if (dialogState != null && requestCode == 1245) {
            grantResults.forEach { result ->
                if (result != PackageManager.PERMISSION_GRANTED) {
                    dialogState.permissionDenied.value = true
                    // One denied permission is enough to set the flag. If all are granted, a flag
                    // set earlier is not cleared.
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        var passcodeTriggered = false

        // Resuming from onboarding skips the passcode check entirely and leaves lastActive
        // untouched.
        if (!intent.hasExtra("FROM_ONBOARD_INTENT_KEY")) {
            val passcodeTracker = PerformanceTracker.instance()
            // A missing preference falls back to "30", and a stored value that is not an integer
            // also ends up as 30 seconds.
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
            val currentEpoch = Clock.now()
            // When passcodeTracker.lastActive is null the subtraction uses 0, so elapsed is the
            // whole epoch time and every grace check below fails. Clock.now() has to be epoch
            // milliseconds, the same unit as Date.time.
            val elapsed = currentEpoch - (passcodeTracker.lastActive?.time ?: 0L)
            Log.d(
                "PasscodeLifecycle",
                "Passcode Lifecycle onResume: $timeout $elapsed ${passcodeTracker.lastActive} ${passcodeTracker.launchedInternally}"
            )
            passcodeTriggered =
                when {
                    // An activity started from inside the app through markInternalLaunch gets a
                    // fixed two-minute grace: returning 90 s later (90000 <= 120000) skips the
                    // passcode whatever the timeout setting is.
                    passcodeTracker.launchedInternally && elapsed <= 120000L -> false

                    // timeout is in seconds. With the default 30, a return after 45 s gives 45000
                    // > 30000, and the overlay shows only if a passcode is actually stored.
                    elapsed <= timeout * 1000 -> false

                    else -> JourneyUtils.getPasscode(this).isNotEmpty()
                }

            // The internal-launch grace is cleared on every resume, so it covers exactly one
            // return.
            passcodeTracker.launchedInternally = false

            // lastActive only moves forward when no passcode was asked for, so while the overlay
            // is up elapsed keeps growing and a second resume still locks.
            if (!passcodeTriggered) {
                passcodeTracker.lastActive = Date()
            }
        }

        passcodeRequired.value = passcodeTriggered

        billingManager?.queryPurchases()
    }

    override fun onStop() {
        try {
            // A failed save is logged and swallowed so super.onStop() always runs.
            JourneyUtils.saveState(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun showSameAccountError() {
        promoMessage.value =
            "$snackbarPortKey|${getString(R.string.login_to_same_account)}"
    }

    @Composable
    fun MainLayoutContent(layout: NavigationLayout) {
        val railVisible = layout == NavigationLayout.NAVIGATION_RAIL_SINGLE_PANE ||
            layout == NavigationLayout.NAVIGATION_RAIL_DOUBLE_PANE
        val doublePane = layout == NavigationLayout.NAVIGATION_RAIL_DOUBLE_PANE
        val bottomNavigation = layout == NavigationLayout.BOTTOM_NAVIGATION
        val context = LocalAppContext.current
        val snackbarState = remember { SnackbarState() }
        val selectedTab = remember { mutableIntStateOf(0) }
        val previousTab = remember { mutableIntStateOf(0) }
        // The second pane is not shown next to the pal tab
        val showSecondPane = doublePane && selectedTab.intValue != 4
        val statusBarColor = remember { mutableStateOf("surfaceContainer") }
        val mainController = rememberRouteController()
        val secondaryController = rememberRouteController()
        val currentEntryState = mainController.currentEntryFlow().asLiveData().observeAsValue()
        val showRatingPrompt = remember { mutableStateOf(false) }
        val showFestivePromo = remember { mutableStateOf(false) }
        val festivePromo = remember { mutableStateOf<FestivePromo?>(null) }
        val showRecover = remember { mutableStateOf(false) }
        val selectedAccount = linkedAccountViewModel.getSelectedLinkedAccount().observeAsValue().value
        // The order of this list fixes the tab indexes used everywhere: 0 journal, 1 calendar, 2
        // media, 3 atlas, 4 pal.
        val items = listOf(
            NavigationItem(textResource(R.string.app_name), drawableIcon(R.drawable.ic_journey_outline)),
            NavigationItem(textResource(R.string.item_calendar), drawableIcon(R.drawable.ic_calendar_outline)),
            NavigationItem(textResource(R.string.item_media), drawableIcon(R.drawable.ic_media_outline)),
            NavigationItem(textResource(R.string.item_atlas), drawableIcon(R.drawable.ic_atlas_outline)),
            NavigationItem(textResource(R.string.pal_name), PalAvatar.painter),
        )

        RunEffect(currentEntryState.value) {
            syncStatusBarColor(statusBarColor, currentEntryState, bottomNavigation)
        }
        // Changing tabs resets the secondary pane.
        RunEffect(selectedTab.intValue) {
            resetSecondaryPane(secondaryController)
        }

        val parentRoute = currentEntryState.value?.destination?.let { it.parent.route }
        val backgroundColor = tonalColor(LocalColors.current, 2.0f)
        LayeredBox(
            modifier = ViewModifier.backgroundOf(backgroundColor, RectShape).fillSize(1.0f),
            contentAlignment = Alignments.topStart,
            propagateMinConstraints = false,
        ) {
            // Unknown color names fall back to surfaceContainer.
            val barColor = when (statusBarColor.value) {
                "surface" -> LocalColors.current.surface
                "surface@2dp" -> tonalColor(LocalColors.current, 2.0f)
                else -> LocalColors.current.surfaceContainer
            }
            EmptyBox(
                ViewModifier.align(Alignments.topCenter).backgroundOf(barColor, RectShape).fillWidth(1.0f)
                    .statusBarHeight()
            )

            // On root screens the atlas and pal tabs get no padding, tabs 0 to 2 get top insets
            // only, and every other destination gets full system bar padding.
            val rowPadding = if (parentRoute == "root" && listOf(3, 4).contains(selectedTab.intValue)) {
                ViewModifier
            } else if (parentRoute == "root" && selectedTab.intValue in 0..2) {
                ViewModifier.insetsPadding(InsetsSides(SystemInsets.current().topInsets, 0x10 or 0xf))
            } else {
                ViewModifier.systemBarsPadding()
            }
            HorizontalStack(
                modifier = ViewModifier.fillSize(1.0f).then(rowPadding),
                horizontalArrangement = Arrangements.start,
                verticalAlignment = Alignments.top,
            ) {
                RowVisibleWhen(visible = railVisible) {
                    RailNavigationSlot(
                        this@MainActivity, items, selectedTab, previousTab, mainController, snackbarState,
                    )
                }

                val paneModifier = ViewModifier.fillHeight(1.0f).then(
                    if (showSecondPane) ViewModifier.widthRange(0.0f, 1200.0f).fillWidth(0.5f) else ViewModifier
                )
                VerticalStack(
                    modifier = paneModifier,
                    verticalArrangement = Arrangements.top,
                    horizontalAlignment = Alignments.start,
                ) {
                    NavigationHost(mainController, "root", WeightModifier(1.0f, true)) {
                        registerMainRoutes(
                            this@MainActivity, bottomNavigation, selectedTab, previousTab, showRatingPrompt,
                            snackbarState, items, showSecondPane, secondaryController, mainController,
                            selectedAccount,
                        )
                    }
                }

                // The second host exists only while the second pane is visible, so its back stack
                // does not survive hiding the pane.
                if (showSecondPane) {
                    NavigationHost(secondaryController, "empty", ViewModifier.fillSize(1.0f)) {
                        registerEmptyRoute(this@MainActivity, secondaryController)
                    }
                }
            }

            // Startup prompts are checked once per composition of this layout, not on every
            // recomposition.
            RunEffect(Unit) {
                checkStartupPrompts(
                    context, showRecover, this@MainActivity, showRatingPrompt, festivePromo, showFestivePromo,
                )
            }

            // No prompt is shown while the addon screen was launched or the passcode overlay is
            // up. Recover takes priority, then the festive promo (never on first run), then the
            // rating prompt.
            if (!addonLaunched.value && !passcodeRequired.value) {
                if (showRecover.value) {
                    ConfirmDialog(
                        textResource(R.string.title_recover),
                        textResource(R.string.text_recover),
                        textResource(android.R.string.ok),
                        drawableIcon(R.drawable.ic_recover),
                    ) { recoverJournal(this@MainActivity, selectedAccount, showRecover) }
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

            // The overlay slides in and out by its full height, from the bottom edge.
            VisibleWhen(
                visible = passcodeRequired.value,
                enter = verticalSlideIn(initialOffset = { it }),
                exit = verticalSlideOut(targetOffset = { it }),
            ) {
                PasscodeOverlay(this@MainActivity, context)
            }
        }
    }
}
