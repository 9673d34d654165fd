package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bridaren.app.R
import kotlinx.coroutines.launch

/**
 * The cloud services page ("menu_cloud_services", CloudServiceScreenLambda): the signed-in account and, in the
 * destructive colour, signing out, which asks first (the reset dialog) and then clears the account's local data.
 */
@Composable
fun CloudServicesSettings(userManager: FirebaseUserManager, onBack: () -> Unit) {
    val user = userManager.currentUser.observeAsState().value
    val scope = rememberCoroutineScope()
    var showResetDialog by remember { mutableStateOf(false) }
    SettingsPage(stringResource(R.string.menu_side_cloud_services), onBack) {
        item {
            SettingsItem(user?.email ?: stringResource(R.string.account_not_signed_in), null) {}
        }
        if (user != null) {
            item {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.sign_out), color = MaterialTheme.colorScheme.error) },
                    modifier = Modifier.fillMaxWidth().clickable { showResetDialog = true },
                )
            }
        }
    }
    if (showResetDialog) {
        AlertDialog(
            onDismissRequest = { showResetDialog = false },
            title = { Text(stringResource(if (user != null) R.string.reset_sign_out else R.string.reset)) },
            text = { Text(stringResource(R.string.logout_warning2)) },
            confirmButton = {
                TextButton(onClick = {
                    showResetDialog = false
                    scope.launch { userManager.signOut() }
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { showResetDialog = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
