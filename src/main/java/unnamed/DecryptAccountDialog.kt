package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks for the key (passphrase) of an account whose journal is end-to-end encrypted. The key is
 * right when it opens the account's encrypted private key; it is then kept with the account and
 * [onResult] hears "success". A wrong key is refused and the dialog stays; cancelling gives
 * "cancel".
 */
@Composable
fun DecryptAccountDialog(viewModel: LinkedAccountViewModel, account: LinkedAccount, onResult: (String) -> Unit) {
    var passphrase by remember { mutableStateOf("") }
    var wrong by remember { mutableStateOf(false) }
    var checking by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { onResult("cancel") },
        title = { Text(stringResource(R.string.decrypt_title)) },
        text = {
            Column {
                Text(stringResource(R.string.decrypt_message, account.emailLower ?: account.displayName.orEmpty()))
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = passphrase,
                    onValueChange = { passphrase = it; wrong = false },
                    label = { Text(stringResource(R.string.decrypt_key)) },
                    singleLine = true,
                    isError = wrong,
                    visualTransformation = PasswordVisualTransformation(),
                )
                if (wrong) {
                    Text(stringResource(R.string.decrypt_wrong_key), color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        confirmButton = {
            TextButton(enabled = passphrase.isNotEmpty() && !checking, onClick = {
                checking = true
                scope.launch {
                    val encrypted = account.encryptedPrivateKey.orEmpty()
                    val key = withContext(Dispatchers.Default) { EntryDecryptor.loadPrivateKey(encrypted, passphrase) }
                    checking = false
                    val id = account.linkedAccountId
                    if (key != null && id != null) {
                        withContext(Dispatchers.IO) { viewModel.linkedAccountRepository.setPassphrase(passphrase, id) }
                        onResult("success")
                    } else {
                        wrong = true
                    }
                }
            }) { Text(stringResource(R.string.decrypt_unlock)) }
        },
        dismissButton = { TextButton(onClick = { onResult("cancel") }) { Text(stringResource(android.R.string.cancel)) } },
    )
}
