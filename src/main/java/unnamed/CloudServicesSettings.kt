package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.launch

/**
 * The cloud services page ("menu_cloud_services", CloudServiceScreenLambda): the signed-in account and, in the
 * destructive colour, signing out, which asks first (the reset dialog) and then clears the account's local data; a
 * signed-in user adds a cloud service (another journal) with the "Add cloud service" button, which opens the "sign-in"
 * dialog (LinkedAccountDialog) with its cloud services, as SignInController.showSignInDialog(true) does.
 */
@Composable
fun CloudServicesSettings(userManager: FirebaseUserManager, syncApiService: SyncApiService, onBack: () -> Unit) {
    val activity = LocalContext.current as FragmentActivity
    val user = userManager.currentUser.observeAsState().value
    val scope = rememberCoroutineScope()
    var showResetDialog by remember { mutableStateOf(false) }
    SettingsPage(stringResource(R.string.menu_side_cloud_services), onBack) {
        item {
            SettingsUiKt.SettingsItem(user?.email ?: stringResource(R.string.account_not_signed_in), null, null, false, true, true, false, false, Modifier, null, null, {}, currentComposer, 0, 0, 0)
        }
        if (user != null) {
            item {
                OutlinedButton(onClick = { showLinkedAccountDialog(activity) }, modifier = Modifier.padding(16.dp)) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.add_cloud_service))
                }
            }
            item {
                SettingsUiKt.SettingsItem(stringResource(R.string.sign_out), null, null, true, true, true, false, false, Modifier, null, null, { showResetDialog = true }, currentComposer, 0, 0, 0)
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

private fun showLinkedAccountDialog(activity: FragmentActivity) {
    val dialog = LinkedAccountDialog()
    dialog.arguments = android.os.Bundle().apply { putBoolean("showClouds", true) }
    dialog.show(activity.supportFragmentManager, "sign-in")
}
