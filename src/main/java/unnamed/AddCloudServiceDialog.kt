package unnamed

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The cloud services a signed-in user can add (LinkedAccountScreen's signed-in branch, in the
 * "sign-in" dialog): the user's services are loaded first (CloudBackupLoader); a sync drive is
 * offered while the user has none (AccountCreationFlow), a shared drive is joined with its
 * invitation code (ShareAcceptCoroutine). [onDone] runs once one was added.
 */
@Composable
fun AddCloudServiceDialog(
    activity: FragmentActivity,
    userManager: FirebaseUserManager,
    syncApiService: SyncApiService,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val accounts = remember { mutableStateListOf<ApiGson.CloudService>() }
    val loading = remember { mutableStateOf(false) }
    val loaded = remember { mutableStateOf(false) }
    var retryKey by remember { mutableIntStateOf(-1) }
    // The user may hold one sync drive.
    val syncDriveBlocked by remember { derivedStateOf { accounts.any { it.src == "sync" } } }
    LaunchedEffect(retryKey) {
        CloudBackupLoader(userManager, loading, accounts, userManager.apiService, true, {}, loaded).load()
    }
    // 0: the list; 5: a new sync drive; 6: a shared drive.
    var option by remember { mutableIntStateOf(0) }
    val linking = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf(TextFieldValue()) }
    val code = remember { mutableStateOf(TextFieldValue()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.add_cloud_service)) },
        text = {
            Column {
                when {
                    option == 5 -> LinkField(name, stringResource(R.string.sync_drive_name))
                    option == 6 -> LinkField(code, stringResource(R.string.add_invitation_code))
                    loading.value -> CircularProgressIndicator(Modifier.padding(16.dp))
                    loaded.value -> {
                        Text(stringResource(R.string.select_cloud_service))
                        val syncEnabled = !linking.value && !syncDriveBlocked
                        ListItem(
                            headlineContent = { Text(stringResource(R.string.sync_drive)) },
                            supportingContent = {
                                Text(stringResource(if (syncDriveBlocked) R.string.multiple_drives_not_allowed else R.string.sync_drive_desc))
                            },
                            modifier = Modifier.fillMaxWidth().clickable(enabled = syncEnabled) { option = 5 }
                                .alpha(if (syncEnabled) 1.0f else 0.5f),
                        )
                        ListItem(
                            headlineContent = { Text(stringResource(R.string.add_invitation_code)) },
                            supportingContent = { Text(stringResource(R.string.join_shared_drive)) },
                            modifier = Modifier.fillMaxWidth().clickable(enabled = !linking.value) { option = 6 },
                        )
                    }
                    else -> {
                        Text(stringResource(R.string.snack_sync_unsuccessful_internet))
                        TextButton(onClick = { retryKey++ }) { Text(stringResource(R.string.pal_retry)) }
                    }
                }
            }
        },
        confirmButton = {
            if (option != 0) {
                Button(enabled = !linking.value, onClick = {
                    scope.launch {
                        if (option == 5) {
                            // Sharing the keys online asks the key page for a key pair; this form makes an unencrypted drive.
                            AccountCreationFlow(userManager, activity.applicationContext, activity, onDone, linking, mutableStateOf(TextFieldValue()),
                                mutableStateOf(false), mutableStateOf<WebView?>(null), mutableStateOf<Continuation<String?>?>(null),
                                syncApiService, name).invoke(this)
                        } else {
                            ShareAcceptCoroutine(userManager, activity.applicationContext, activity, onDone, linking, syncApiService, code)
                                .invokeSuspend()
                        }
                    }
                }) { Text(stringResource(if (option == 5) R.string.pal_create else R.string.join)) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

@Composable
private fun LinkField(value: MutableState<TextFieldValue>, label: String) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
