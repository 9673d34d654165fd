package unnamed

import android.content.DialogInterface
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The "sign-in" dialog's body (LinkedAccountContent): the program's LinkedAccountScreen; its sync drive row (5) opens
 * the new drive's name form (AccountCreationFlow), its shared drive row (6) the invitation code form
 * (ShareAcceptCoroutine). The other rows (sign-in, self-hosted, Google Drive) go to the dialog's listener, which
 * closes it.
 */
object LinkedAccountForms {
    @JvmStatic
    @Composable
    fun themed(content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            Surface(color = MaterialTheme.colorScheme.surfaceContainerHigh, content = content)
        }
    }

    @JvmStatic
    @Composable
    fun dialogBody(dialog: LinkedAccountDialog, showClouds: Boolean) {
        val activity = dialog.requireActivity()
        var option by remember { mutableIntStateOf(-1) }
        val listener = remember {
            DialogInterface.OnClickListener { _, which ->
                if (which == 5 || which == 6) {
                    option = which
                } else {
                    dialog.dismiss()
                    dialog.settings?.onClick(dialog.dialog, which)
                }
            }
        }
        if (option == 5 || option == 6) {
            LinkForm(dialog, option == 5) { option = -1 }
        } else {
            val viewModel = dialog.`linkedAccountViewModel$delegate`.value as LinkedAccountViewModel
            LinkedAccountScreens.LinkedAccountScreen(
                dialog.firebaseHelper, activity, viewModel, dialog.apiService, showClouds, listener, { dialog.dismiss() },
                currentComposer, 0,
            )
        }
    }

    @Composable
    private fun LinkForm(dialog: LinkedAccountDialog, syncDrive: Boolean, onBack: () -> Unit) {
        val activity = dialog.requireActivity()
        val scope = rememberCoroutineScope()
        val linking = remember { mutableStateOf(false) }
        val value = remember { mutableStateOf(TextFieldValue()) }
        val onDone = { dialog.dismiss() }
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LinkField(value, stringResource(if (syncDrive) R.string.sync_drive_name else R.string.add_invitation_code))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                TextButton(onClick = onBack) { Text(stringResource(android.R.string.cancel)) }
                Button(enabled = !linking.value, onClick = {
                    scope.launch {
                        if (syncDrive) {
                            // Sharing the keys online asks the key page for a key pair; this form makes an unencrypted drive.
                            AccountCreationFlow(dialog.firebaseHelper, activity.applicationContext, activity, onDone, linking,
                                mutableStateOf(TextFieldValue()), mutableStateOf(false), mutableStateOf<WebView?>(null),
                                mutableStateOf<Continuation<String?>?>(null), dialog.syncApiService, value).invoke(this)
                        } else {
                            ShareAcceptCoroutine(dialog.firebaseHelper, activity.applicationContext, activity, onDone, linking,
                                dialog.syncApiService, value).invokeSuspend()
                        }
                    }
                }) { Text(stringResource(if (syncDrive) R.string.pal_create else R.string.join)) }
            }
        }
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
}
