package unnamed

import androidx.compose.foundation.layout.Column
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

/** The editor's image dialog: the picture's address and its description. */
object LinkDialogs {
    /** [onResult] gets [isNew], the address and the description on OK, three nulls when dismissed. */
    @JvmStatic
    @Composable
    fun show(isNew: Boolean, src: String, alt: String, onResult: (Boolean?, String?, String?) -> Unit) {
        var address by remember { mutableStateOf(src) }
        var description by remember { mutableStateOf(alt) }
        AlertDialog(
            onDismissRequest = { onResult(null, null, null) },
            confirmButton = { TextButton(onClick = { onResult(isNew, address, description) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onResult(null, null, null) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.image_from_url)) },
            text = {
                Column {
                    OutlinedTextField(address, { address = it }, singleLine = true, label = { Text(stringResource(R.string.editor_url)) })
                    OutlinedTextField(description, { description = it }, singleLine = true, label = { Text(stringResource(R.string.editor_description)) })
                }
            },
        )
    }
}
