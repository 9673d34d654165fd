package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bridaren.app.MainActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount

/** The scaffold's top bar; the Pal tab draws its own. */
@Composable
fun TopBarSlot(topBar: @Composable () -> Unit, onPal: Boolean) {
    if (!onPal) {
        topBar()
    }
}

/**
 * The home top bar: the selected account's name opening the account menu, search, sync and
 * settings. While entries are selected it shows their count and the delete action instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(
    searchMode: MutableState<Boolean>,
    onAtlas: Boolean,
    onPal: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    allAccounts: List<LinkedAccount>?,
    menuExpanded: MutableState<Boolean>,
    selectedAccount: LinkedAccount?,
    activity: MainActivity,
    context: Context,
    onNavigate: (String) -> Unit,
    hasSyncStatus: Boolean,
    syncFailed: State<Boolean>,
    expandState: ExpandState,
    snackbarState: SnackbarHostState,
    selectedEntries: ArrayList<String>,
    showDeleteDialog: MutableState<Boolean>,
) {
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp),
        scrolledContainerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp),
    )
    if (expandState.selected.isNotEmpty()) {
        TopAppBar(
            title = { Text(stringResource(R.string.x_selected, expandState.selected.size)) },
            navigationIcon = {
                IconButton(onClick = { expandState.selected.clear() }) {
                    Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(android.R.string.cancel))
                }
            },
            actions = {
                IconButton(onClick = {
                    selectedEntries.clear()
                    selectedEntries.addAll(expandState.selected)
                    expandState.selected.clear()
                    showDeleteDialog.value = true
                }) {
                    Icon(painterResource(R.drawable.ic_trash_outline), contentDescription = stringResource(R.string.title_delete))
                }
            },
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
        return
    }
    TopAppBar(
        title = { AccountTitle(activity, context, allAccounts, selectedAccount, menuExpanded) },
        actions = {
            if (!onAtlas && !onPal) {
                IconButton(onClick = {
                    searchMode.value = true
                    onNavigate("search")
                }) {
                    Icon(painterResource(R.drawable.ic_search), contentDescription = stringResource(R.string.search))
                }
            }
            // The sync action shows only once an account has reported a sync status; it turns to
            // the error icon when the last sync failed.
            if (hasSyncStatus) {
                IconButton(onClick = { activity.openSettings("menu_cloud_services") }) {
                    Icon(
                        painterResource(if (syncFailed.value) R.drawable.ic_sync_problem else R.drawable.ic_sync),
                        contentDescription = stringResource(R.string.sync),
                    )
                }
            }
            IconButton(onClick = { activity.openSettings(null) }) {
                Icon(painterResource(R.drawable.ic_settings_outline), contentDescription = stringResource(R.string.settings))
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The title: the selected account's name, or the app's when none is selected. A click opens the
 * menu of accounts, which lists the local journal first and then each linked account, the
 * selected one checked.
 */
@Composable
private fun AccountTitle(
    activity: MainActivity,
    context: Context,
    accounts: List<LinkedAccount>?,
    account: LinkedAccount?,
    menuExpanded: MutableState<Boolean>,
) {
    val displayName = account?.displayName
    Row(
        modifier = Modifier.padding(vertical = 8.dp).clip(RoundedCornerShape(8.dp))
            .clickable { menuExpanded.value = !menuExpanded.value },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            if (displayName.isNullOrBlank()) stringResource(R.string.app_name) else displayName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1.0f, false),
        )
        if (!displayName.isNullOrBlank()) {
            Icon(
                painterResource(R.drawable.ic_keyboard_arrow_down),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).size(16.dp),
            )
        }
    }
    // A null list renders no menu.
    if (accounts != null) {
        val selectedId = activity.linkedAccountViewModel.selectedLinkedAccountId.observeAsState().value
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false },
            modifier = Modifier.widthIn(min = 156.dp),
        ) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.local_journal)) },
                onClick = {
                    JourneyUtils.openLinkedAccount(context, "")
                    menuExpanded.value = false
                },
                trailingIcon = { if (selectedId.isNullOrEmpty()) CheckIcon() },
            )
            for (linkedAccount in accounts) {
                DropdownMenuItem(
                    text = { Text(linkedAccount.displayName ?: linkedAccount.emailLower ?: "") },
                    onClick = {
                        JourneyUtils.openLinkedAccount(context, linkedAccount.linkedAccountId ?: "")
                        menuExpanded.value = false
                    },
                    trailingIcon = { if (selectedId == (linkedAccount.linkedAccountId ?: "")) CheckIcon() },
                )
            }
            DropdownMenuItem(
                text = { Text(stringResource(R.string.manage_accounts)) },
                onClick = {
                    menuExpanded.value = false
                    activity.showAccountSwitcher.value = true
                },
            )
        }
    }
}

@Composable
private fun CheckIcon() {
    Icon(painterResource(R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(16.dp))
}
