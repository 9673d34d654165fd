package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel

/**
 * The account switcher of the home screen: who is signed in, the linked accounts' journals with
 * their entry counts (the selected one ticked), and the ways on: choosing a journal selects it and
 * runs [onSelect]; [onResult] hears "login" (sign in), the side menu's "settings", "settings_cloud"
 * (the cloud services), "addons" and "gift", or a web address to open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSwitcherSheet(
    viewModel: LinkedAccountViewModel,
    settingsViewModel: ViewModel,
    firebaseHelper: FirebaseUserManager,
    show: MutableState<Boolean>,
    onSelect: () -> Unit,
    onResult: (String) -> Unit,
) {
    val context = LocalContext.current
    val user = firebaseHelper.currentUser.observeAsState().value
    val accounts = viewModel.getAllLinkedAccounts().observeAsState().value.orEmpty()
    val selectedId = viewModel.selectedLinkedAccountId.observeAsState().value.orEmpty()

    ModalBottomSheet(onDismissRequest = { show.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            if (user != null) {
                Text(firebaseHelper.getDisplayNameOrDefault(user.email ?: ""), style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold)
                Text(user.email.orEmpty(), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                Text(stringResource(R.string.account_not_signed_in), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                OutlinedButton(onClick = { onResult("login") }) { Text(stringResource(R.string.login)) }
            }
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.account_journals), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            accounts.forEach { account ->
                AccountRow(viewModel, account, account.linkedAccountId == selectedId) {
                    JourneyUtils.openLinkedAccount(context, account.linkedAccountId.orEmpty())
                    onSelect()
                }
            }
            if (accounts.isEmpty()) {
                Text(stringResource(R.string.account_no_linked_accounts), modifier = Modifier.padding(vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            // The side menu (SideMenuContent): each entry closes the sheet and names where to go.
            SettingsUiKt.SettingsItem(stringResource(R.string.settings), null, null, false, true, true, false, false, Modifier, null, null, { onResult("settings") }, currentComposer, 0, 0, 0)
            SettingsUiKt.SettingsItem(stringResource(R.string.menu_side_cloud_services), null, null, false, true, true, false, false, Modifier, null, null, { onResult("settings_cloud") }, currentComposer, 0, 0, 0)
            SettingsUiKt.SettingsItem(stringResource(R.string.menu_side_addons), null, null, false, true, true, false, false, Modifier, null, null, { onResult("addons") }, currentComposer, 0, 0, 0)
            SettingsUiKt.SettingsItem(stringResource(R.string.title_send_a_gift_card), null, null, false, true, true, false, false, Modifier, null, null, { onResult("gift") }, currentComposer, 0, 0, 0)
        }
    }
}

@Composable
private fun AccountRow(viewModel: LinkedAccountViewModel, account: LinkedAccount, selected: Boolean, onClick: () -> Unit) {
    val count = viewModel.getJournalCountAsFlow(account.linkedAccountId.orEmpty()).observeAsState().value ?: 0
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(account.displayName ?: account.emailLower ?: account.linkedAccountId.orEmpty(), style = MaterialTheme.typography.bodyLarge)
            Text(listOfNotNull(account.emailLower, pluralStringResource(R.plurals.account_entries, count, count)).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // An encrypted journal whose key is still locked.
        if (!account.encryptedPrivateKey.isNullOrBlank() && account.passphrase.isNullOrBlank()) {
            Icon(Icons.Filled.Lock, contentDescription = stringResource(R.string.account_locked))
            Spacer(Modifier.width(8.dp))
        }
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.account_selected), tint = MaterialTheme.colorScheme.primary)
        }
    }
}
