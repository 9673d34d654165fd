package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.bridaren.app.R

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
/** The app's dialogs: date and time pickers, confirmations, messages and permission rationales. */
object Dialogs {
    /** Opens on [time]; [onResult] gets the picked day (UTC midnight millis), or null when dismissed. */
    @JvmStatic
    @Composable
    fun datePicker(time: Long, onResult: (Long?) -> Unit) {
        val state = rememberDatePickerState(initialSelectedDateMillis = time)
        DatePickerDialog(
            onDismissRequest = { onResult(null) },
            confirmButton = {
                TextButton(onClick = { onResult(state.selectedDateMillis) }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { onResult(null) }) { Text(stringResource(android.R.string.cancel)) }
            },
        ) {
            DatePicker(state)
        }
    }

    /** [onResult] gets the picked hour and minute, or two nulls when dismissed. */
    @JvmStatic
    @Composable
    fun timePicker(hour: Int, minute: Int, is24Hour: Boolean, onResult: (Int?, Int?) -> Unit) {
        val state = rememberTimePickerState(hour, minute, is24Hour)
        AlertDialog(
            onDismissRequest = { onResult(null, null) },
            confirmButton = {
                TextButton(onClick = { onResult(state.hour, state.minute) }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { onResult(null, null) }) { Text(stringResource(android.R.string.cancel)) }
            },
            text = { TimePicker(state) },
        )
    }

    @JvmStatic
    @Composable
    fun messageDialog(title: String, text: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(title) },
            text = { Text(text) },
        )
    }

    /** [onResult] gets true for the confirm button, false for cancel or dismiss. */
    @JvmStatic
    @Composable
    fun confirmDialog(title: String, text: String, confirm: String, icon: Painter, onResult: (Boolean) -> Unit) {
        alertDialog(title, text, confirm, stringResource(android.R.string.cancel), icon, onResult)
    }

    /** Without a [dismiss] label only the confirm button shows. */
    @JvmStatic
    @Composable
    fun alertDialog(title: String, text: String, confirm: String, dismiss: String?, icon: Painter, onResult: (Boolean) -> Unit) {
        AlertDialog(
            onDismissRequest = { onResult(false) },
            confirmButton = { TextButton(onClick = { onResult(true) }) { Text(confirm) } },
            dismissButton = dismiss?.let { { TextButton(onClick = { onResult(false) }) { Text(it) } } },
            icon = { Icon(icon, null) },
            title = { Text(title) },
            text = { Text(text) },
        )
    }

    /** Tells that [permission] is needed and offers the app's system settings, where it can be granted. */
    @JvmStatic
    @Composable
    fun permissionRationale(activity: Activity, permission: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }) { Text(stringResource(R.string.permission_settings)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.permission_title)) },
            text = { Text(stringResource(R.string.permission_needed, permission.substringAfterLast('.'))) },
        )
    }
}
