package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.WorkInfo
import com.bridaren.app.MainActivity
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.promo.RemoteConfigHelper
import com.bridaren.app.promo.gson.FestivePromo
import com.google.firebase.auth.FirebaseUser
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The status bar takes the tabs' tinted surface on the root screen and the plain one elsewhere. */
fun syncStatusBarColor(
    statusBarColor: MutableState<String>,
    currentEntry: State<NavBackStackEntry?>,
    bottomNavigation: Boolean,
) {
    val route = currentEntry.value?.destination?.route
    statusBarColor.value = when {
        route == "root" && bottomNavigation -> "surface@2dp"
        route == "root" -> "surfaceContainer"
        else -> "surface"
    }
}

/** The second pane goes back to its empty screen. */
fun resetSecondaryPane(secondaryController: NavHostController) {
    secondaryController.popBackStack("empty", false)
}

/** Leaves search mode and drops the snackbars that belonged to it. */
fun closeSearch(searchMode: MutableState<Boolean>, snackbarState: SnackbarHostState, backAction: SnackbarHostState) {
    searchMode.value = false
    snackbarState.currentSnackbarData?.dismiss()
    backAction.currentSnackbarData?.dismiss()
}

/**
 * Back on the home screen: a snackbar is dismissed first, then search is left, then the first tab
 * is shown again.
 */
fun handleBack(
    backAction: SnackbarHostState,
    selectedTab: MutableState<Int>,
    searchMode: MutableState<Boolean>,
    snackbarState: SnackbarHostState,
) {
    val snackbar = backAction.currentSnackbarData
    when {
        snackbar != null -> snackbar.dismiss()
        searchMode.value -> closeSearch(searchMode, snackbarState, backAction)
        selectedTab.value != 0 -> selectedTab.value = 0
    }
}

/**
 * Handles a port message ("<port key>|<text>") left in promoMessage. The first-entry key opens
 * nothing; in every case the message is cleared, so each one is handled once.
 */
fun handlePortMessage(
    activity: MainActivity,
    selectedTab: MutableState<Int>,
    navigate: (String) -> Unit,
    scope: CoroutineScope,
    showRatingPrompt: MutableState<Boolean>,
    snackbarHost: SnackbarHostState,
) {
    val message = activity.promoMessage.value
    if (message != activity.firstEntryPortKey) {
        if (message == activity.palPortKey) {
            selectedTab.value = 4
        } else if (message.startsWith(activity.throwbackTimelinePortKey)) {
            // After the key the fields are jId, minDate and maxDate; a date of -1 in either
            // opens the entry on the plain timeline.
            val parts = message.replace(activity.throwbackTimelinePortKey + "|", "").split("|")
            if (parts[1] == "-1" || parts[2] == "-1") {
                navigate("timeline?jId=" + parts[0])
            } else {
                navigate("timeline?jId=" + parts[0] + "&minDate=" + parts[1] + "&maxDate=" + parts[2] + "&screen=throwback")
            }
        } else if (message.startsWith(activity.queryTimelinePortKey)) {
            // The fields are minDate, maxDate, sentiment and an optional filter; any -1 among the
            // first three opens the plain timeline.
            val parts = message.replace(activity.queryTimelinePortKey + "|", "").split("|")
            if (parts[0] == "-1" || parts[1] == "-1" || parts[2] == "-1") {
                navigate("timeline")
            } else {
                var route = "timeline?minDate=" + parts[0] + "&maxDate=" + parts[1] + "&sentiment=" + parts[2]
                if (parts.size > 3 && parts[3].isNotBlank()) {
                    route = "$route&filter=" + parts[3]
                }
                navigate(route)
            }
        } else if (message.startsWith(activity.snackbarPortKey)) {
            val text = message.replace(activity.snackbarPortKey + "|", "")
            scope.launch { snackbarHost.showSnackbar(text) }
        } else if (message == activity.rateAdsPortKey) {
            showRatingPrompt.value = true
        }
    }
    activity.promoMessage.value = ""
}

/** The decryption dialog opens for the selected account while its private key is still locked. */
fun promptDecryption(
    selectedAccount: LinkedAccount?,
    accountRequiringDecryption: LinkedAccount?,
    showDecryptDialog: MutableState<Boolean>,
) {
    showDecryptDialog.value = selectedAccount != null && accountRequiringDecryption != null &&
        selectedAccount.linkedAccountId == accountRequiringDecryption.linkedAccountId
}

/** A signed-in user closes the sign-in prompt. */
fun checkSignedInUser(user: FirebaseUser?, showSignInDialog: MutableState<Boolean>) {
    if (user != null) {
        showSignInDialog.value = false
    }
}

/**
 * Startup prompts: recovery is offered while the old journal folder exists; the festive promo is
 * fetched from remote config and shown once per promo id.
 */
fun checkStartupPrompts(
    context: Context,
    showRecover: MutableState<Boolean>,
    activity: MainActivity,
    showRatingPrompt: MutableState<Boolean>,
    festivePromo: MutableState<FestivePromo?>,
    showFestivePromo: MutableState<Boolean>,
) {
    // The existence check runs before the remote config fetch, so the flag is set even if the
    // fetch fails.
    showRecover.value = File(JourneyUtils.filesPath(context)).exists()
    context.applicationContext
    RemoteConfigHelper.fetchFestivePromo(activity, { promo ->
        val shown = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("shown-festive-promo-" + promo.id, false)
        if (!shown) {
            festivePromo.value = promo
            showFestivePromo.value = true
        }
    }, RemoteConfigHelper.FLAG_PROMO_FESTIVE)
}

/** Opens the screen the promo names and marks the promo as shown; the dialog closes either way. */
fun openFestivePromo(
    festivePromo: MutableState<FestivePromo?>,
    activity: MainActivity,
    context: Context,
    showFestivePromo: MutableState<Boolean>,
    yes: Boolean,
) {
    if (yes) {
        val promo = festivePromo.value
        if (promo != null) {
            // The activity is held weakly so the delayed screen opening does not keep it alive.
            ScreenOpener.openScreen(WeakReference(activity), promo.screen, 60000L)
            // commit writes synchronously.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("shown-festive-promo-" + promo.id, true).commit()
        }
    }
    showFestivePromo.value = false
}

/** A yes opens the store page to rate the app; the prompt closes either way. */
fun handleRatingPrompt(showRatingPrompt: MutableState<Boolean>, activity: MainActivity, context: Context, yes: Boolean) {
    if (yes) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    showRatingPrompt.value = false
}

/** The old journal folder is kept; recovery is declined by closing the prompt. */
fun recoverJournal(activity: MainActivity, account: LinkedAccount?, showRecover: MutableState<Boolean>, yes: Boolean) {
    if (yes) {
        activity.openEditor(account?.linkedAccountId ?: "")
    }
    showRecover.value = false
}

/** Moves the chosen entries to the trash, then closes the dialog and clears the choice. */
fun deleteSelectedEntries(
    activity: MainActivity,
    account: LinkedAccount?,
    selectedEntries: ArrayList<String>,
    showDeleteDialog: MutableState<Boolean>,
    yes: Boolean,
) {
    if (yes) {
        val entries = ArrayList(selectedEntries)
        activity.lifecycleScope.launch {
            JournalEntryDeleter.deleteEntries(entries, activity, account?.linkedAccountId ?: "")
        }
    }
    selectedEntries.clear()
    showDeleteDialog.value = false
}

/** Signing in again with the account the journal belongs to. */
fun handleMismatchedAccount(activity: MainActivity, yes: Boolean) {
    activity.firebaseHelper.mismatchedAccount.value = false
    if (yes) {
        activity.startLogin(false)
    }
}

/** A decrypted account closes the decryption dialog. */
fun onAccountDecrypted(account: LinkedAccount, activity: MainActivity, showDecryptDialog: MutableState<Boolean>, result: String) {
    if (result == "success") {
        showDecryptDialog.value = false
    }
}

/** Opens the link the user confirmed, then forgets it. */
fun openExternalLink(pendingExternalLink: MutableState<String?>, activity: MainActivity, yes: Boolean) {
    val link = pendingExternalLink.value
    if (yes && link != null) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    pendingExternalLink.value = null
}

/** After switching accounts the new account's key may still need its passphrase. */
fun selectLinkedAccount(activity: MainActivity, context: Context, showDecryptDialog: MutableState<Boolean>) {
    activity.showAccountSwitcher.value = false
    showDecryptDialog.value = activity.linkedAccountViewModel.linkedAccountRequiresDecryption.value != null
}

/**
 * The account sheet's result: "login" asks to sign in, a URL is opened after the disclaimer,
 * "settings" opens the settings and "settings_cloud" the cloud services, "addons" the add-ons and
 * "gift" the gift card's introduction.
 */
fun onAccountSheetResult(
    activity: MainActivity,
    pendingExternalLink: MutableState<String?>,
    showSignInDialog: MutableState<Boolean>,
    result: String,
) {
    when {
        result == "login" -> showSignInDialog.value = true
        result.startsWith("http") -> pendingExternalLink.value = result
        result == "settings" -> activity.openSettings(null)
        result == "settings_cloud" -> activity.openSettings("menu_cloud_services")
        result == "addons" -> AddonsLauncher.open(activity)
        result == "gift" -> GiftIntroDialog().show(activity.supportFragmentManager, "GiftIntroDialogFragment")
    }
    activity.showAccountSwitcher.value = false
}

/** A sync fails when the last run of the sync work ended failed. */
fun isSyncFailure(status: List<WorkInfo>?): Boolean =
    status != null && status.any { it.state == WorkInfo.State.FAILED }
