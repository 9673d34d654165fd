package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.bridaren.app.R

/** The editor's place picker. */
object MapDialogs {
    /**
     * Picks a place by its coordinates and name, starting from [latitude], [longitude] and
     * [label]; [onPick] gets them when they are valid coordinates; the dialog closes ([open]).
     */
    @JvmStatic
    @Composable
    fun show(open: MutableState<Boolean>, latitude: Double, longitude: Double, label: String?, onPick: (Double, Double, String?) -> Unit) {
        var lat by remember { mutableStateOf(latitude.toString()) }
        var lng by remember { mutableStateOf(longitude.toString()) }
        var name by remember { mutableStateOf(label ?: "") }
        AlertDialog(
            onDismissRequest = { open.value = false },
            confirmButton = {
                TextButton(onClick = {
                    val a = lat.toDoubleOrNull()
                    val b = lng.toDoubleOrNull()
                    if (a != null && b != null && a in -90.0..90.0 && b in -180.0..180.0) {
                        open.value = false
                        onPick(a, b, name.ifBlank { null })
                    }
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.text_place_pick)) },
            text = {
                Column {
                    OutlinedTextField(lat, { lat = it }, singleLine = true, label = { Text(stringResource(R.string.editor_latitude)) })
                    OutlinedTextField(lng, { lng = it }, singleLine = true, label = { Text(stringResource(R.string.editor_longitude)) })
                    OutlinedTextField(name, { name = it }, singleLine = true, label = { Text(stringResource(R.string.editor_place_name)) })
                }
            },
        )
    }
}
