package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.bridaren.app.R

/** The editor's one-field dialogs: the link address and the place name. */
object AppCoroutines {
    /**
     * Edits a link address starting from [url]; [onResult] gets [isNew] and the address on OK, two
     * nulls when dismissed.
     */
    @JvmStatic
    @Composable
    fun imageUrlDialog(isNew: Boolean, url: String, onResult: (Boolean?, String?) -> Unit) {
        var text by remember { mutableStateOf(url) }
        AlertDialog(
            onDismissRequest = { onResult(null, null) },
            confirmButton = { TextButton(onClick = { onResult(isNew, text) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onResult(null, null) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.link)) },
            text = { OutlinedTextField(text, { text = it }, singleLine = true, label = { Text(stringResource(R.string.editor_url)) }) },
        )
    }

    /** Renames the place, starting from [value]; [onResult] gets the new name, or null when dismissed. */
    @JvmStatic
    @Composable
    fun renameDialog(value: String, onResult: (String?) -> Unit) {
        var text by remember { mutableStateOf(value) }
        AlertDialog(
            onDismissRequest = { onResult(null) },
            confirmButton = { TextButton(onClick = { onResult(text) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onResult(null) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.text_place_rename)) },
            text = { OutlinedTextField(text, { text = it }, singleLine = true) },
        )
    }
}
