/*
 * Builds the main signed-in screen in Jetpack Compose: a rounded surface holding a Scaffold whose
 * top bar, bottom bar and navigation host share one nav controller, scroll behavior and URL state.
 * LoginScreenContent is entered twice: with tip id 0 it hands off to ShowLoginHost, which wraps it
 * in AppTheme and calls it again with 1, so the screen's body composes inside the theme. The body
 * watches the auth plan state, the back stack and activity flags, and draws an exit prompt or a
 * permission rationale over the scaffold when those flags are set.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asLiveData
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.AddonActivity
import com.bridaren.app.R

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun LoginScreenContent(dailyTipId: Byte, act: AddonActivity, introTimeDelay: Long) {
    // Any nonzero id skips this branch and builds the screen directly; 0 only routes through the
    // themed host, which re-enters with 1.
    if (dailyTipId == 0.toByte())
        ShowLoginHost(act, introTimeDelay)
    else {
        // ── Plan gate ─────────────────────────────────────────────────────
        val planState by AuthClient.state.collectAsState()
        val shouldBeBlocked = planState == BlockedState.BLOCKED
        // Keyed on the boolean, so the activity is added to or removed from PremiumState only when
        // the blocked status flips, not on every recomposition.
        LaunchedEffect(shouldBeBlocked) {
            if (shouldBeBlocked) {
                PremiumState.add(act)
            } else {
                PremiumState.remove(act)
            }
        }
        val context: Context = LocalContext.current
        val windowSizeClass = calculateWindowSizeClass(act)

        // ── System bars follow the surface colour ─────────────────────────
        val systemUiController = rememberSystemUiController()
        val navController = rememberNavController()
        // Both bars take the same elevation-2 surface colour as the Box background below, and are
        // set again on each recomposition.
        systemUiController.setStatusBarColor(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), darkIcons = true)
        systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), darkIcons = true)

        // Read so that the screen recomposes on login and user changes
        act.loginHandler.isLoggedIn.value
        val user: FirebaseUser? = act.userViewModel.currentUser.observeAsState().value
        val isCompact = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact

        // ── Coroutine scope for async callbacks ───────────────────────────
        val scope = rememberCoroutineScope()

        // Shared with the top bar and nav host; cleared whenever the back stack entry changes.
        var webUrl = remember { mutableStateOf("") }

        // ── Secret prompt flag — lives here so whole screen can blur ──────
        val showSecret = remember { mutableStateOf(false) }

        // ── Intro time ────────────────────────────────────────────────────
        val isIntro = remember { mutableLongStateOf(introTimeDelay) }

        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
        val currentEntry by navController.currentBackStackEntryFlow.asLiveData().observeAsState()

        // Back first pops the nav stack; only when nothing is left to pop does it raise the exit
        // prompt instead of leaving at once.
        BackHandler {
            if (!navController.popBackStack()) showSecret.value = true
        }
        // On each new destination the top bar is fully expanded again (offset 0) and the stored
        // URL is dropped.
        LaunchedEffect(currentEntry) {
            scrollBehavior.state.heightOffset = 0f
            webUrl.value = ""
        }
        // Keyed on Unit, so the intro is scheduled once per entry into composition, given the long
        // state seeded from introTimeDelay.
        LaunchedEffect(Unit) {
            act.scheduleIntro(isIntro)
        }

        // Compact widths get square corners; wider windows get 16dp corners, used for both the
        // background and the clip.
        val shape = RoundedCornerShape(if (isCompact) 0.dp else 16.dp)
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), shape)
                .fillMaxSize()
                .clip(shape)
        ) {
            // The membership pages on large screens do not scroll the top bar
            val route = currentEntry?.destination?.route
            // Because && binds tighter than ||, the top bar scrolls away unless the width is not
            // compact and the route starts with one of the two membership prefixes; for example,
            // an expanded window on membership/stories/... gets a plain Modifier and a fixed bar.
            val scaffoldModifier =
                if (isCompact || route == null ||
                    !route.startsWith("membership/features") && !route.startsWith("membership/stories")
                )
                    Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                else
                    Modifier
            Scaffold(
                modifier = scaffoldModifier,
                topBar = {
                    AddonTopBar(scrollBehavior, webUrl, navController, currentEntry, shouldBeBlocked, act, showSecret)
                },
                bottomBar = {
                    AddonBottomBar(currentEntry, act, isIntro, navController, context, scope)
                }
            ) { padding ->
                AddonNavHost(padding, navController, isCompact, act, scope, webUrl)
            }
        }

        // ── Alert dialog for secret prompt ────────────────────────────────
        if (showSecret.value)
            ShowAlertContent(
                stringResource(id = R.string.secret_prompt_title),
                stringResource(id = R.string.secret_prompt_title_message),
                stringResource(id = R.string.secret_prompt_yes),
                stringResource(id = R.string.secret_prompt_no),
                painterResource(id = R.drawable.ic_warning),
                false
            ) { confirmed ->
                showSecret.value = false
                // Answering either way clears the flag; only a confirmed answer finishes the
                // activity.
                if (confirmed) act.finish()
            }

        if (act.showPermission.value)
            // Shown whenever the activity's flag is set; the callback passes this screen's
            // coroutine scope to the activity.
            ShowPermissionRationale { act.showRationale(scope) }
    }
}

@Composable
private fun ShowLoginHost(act: AddonActivity, time: Long) {
    AppTheme {
        // Re-enters with 1 so the content branch runs, now inside AppTheme.
        LoginScreenContent(1, act, time)
    }
}
