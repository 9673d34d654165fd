package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.ImporterViewModel
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * DocumentUriTask's import case in source form: copies the picked file into the app's files
 * (under the last segment of its name) and tells its kind from its name and contents.
 */
fun importFileOf(context: Context, uri: Uri): Pair<File?, ImportKinds?> {
    val name = File(CommonUtils.fileName(context, uri) ?: uri.lastPathSegment ?: "import").name
    val file = File(context.filesDir, name)
    if (!file.canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)) throw IOException("Invalid file name: $name")
    try {
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    } catch (e: Exception) {
        e.printStackTrace()
        file.delete()
        return null to null
    }
    val lowerName = name.lowercase()
    var kind: ImportKinds? = null
    if (lowerName.endsWith(".zip")) {
        if (lowerName.contains("journey")) {
            kind = ImportKinds.journey1_frog
        } else if (lowerName.contains("diaro")) {
            kind = ImportKinds.diaro_husky
        } else {
            try {
                ZipFile(file).use { zip ->
                    // The first ".doentry" or ".json" file decides; later entries are not read.
                    for (entry in zip.entries()) {
                        val entryName = entry.name.lowercase()
                        if (entry.isDirectory) continue
                        if (entryName.endsWith(".doentry")) {
                            kind = ImportKinds.dayone1_ape
                            break
                        }
                        if (entryName.endsWith(".json")) {
                            val json = JSONObject(ImportFiles.readText(zip.getInputStream(entry)))
                            if (json.has("entries")) {
                                kind = if (json.optJSONObject("metadata")?.optString("version") == "1.0") ImportKinds.dayone2_bee_yellow else ImportKinds.dayone2_bee_black
                            } else if (json.has("schemaVersion") && json.optInt("schemaVersion") == 2) {
                                kind = if (json.optBoolean("encrypted", false)) ImportKinds.journey2_guppy_red else ImportKinds.journey2_guppy_blue
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else if (lowerName.endsWith(".enex")) {
        kind = ImportKinds.evernote_dog
    } else if (lowerName.endsWith(".csv") && lowerName.contains("daylio")) {
        kind = ImportKinds.daylio2_cat
    }
    return file to kind
}

/**
 * Imports the copied file with the importer of its kind for the user: true when it was read,
 * null when the kind has no importer.
 */
suspend fun SecondaryIllustrationEffect(uri: File?, viewModel: ImporterViewModel, context: Context, filename: String, type: ImportKinds?, pwd: String): Boolean? {
    val importer = viewModel.generate(context, filename, type) ?: return null
    val file = uri ?: return null
    return try {
        importer.importFile(file, pwd) as? Boolean
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * The restore dialog of a picked file (RestoreOptionsComposable in source form): its name, a
 * password field for an encrypted backup, and restore, which runs RestoreTask for the user.
 */
@Composable
fun RestoreDialog(viewModel: ImporterViewModel, userId: String, uri: Uri, onMessage: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val fileName = remember { mutableStateOf("") }
    val file = remember { mutableStateOf<File?>(null) }
    val kind = remember { mutableStateOf<ImportKinds?>(null) }
    val encrypted = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf<TextFieldValue?>(TextFieldValue("")) }
    val passwordPrompt = remember { mutableStateOf(false) }
    val restoring = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(uri) {
        fileName.value = CommonUtils.fileName(context, uri) ?: uri.toString()
        val (copied, found) = withContext(Dispatchers.IO) { importFileOf(context, uri) }
        // A file that could not be copied is not offered: the dialog closes with the restore error.
        if (copied == null) { onMessage(context.getString(R.string.toast_restore_error)); onDismiss(); return@LaunchedEffect }
        file.value = copied
        kind.value = found
        encrypted.value = found == ImportKinds.journey2_guppy_red
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.pref_restore_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.pref_restore_summary), color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (!restoring.value && file.value != null) {
                    if (encrypted.value && passwordPrompt.value) {
                        OutlinedTextField(
                            password.value ?: TextFieldValue(""), { password.value = it },
                            Modifier.fillMaxWidth().padding(top = 8.dp), singleLine = true,
                        )
                    } else {
                        Text(
                            String.format(stringResource(R.string.text_file_restore), fileName.value),
                            Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.bodySmall,
                        )
                    }
                } else {
                    CircularProgressIndicator(Modifier.padding(16.dp))
                }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        confirmButton = {
            Row {
                Button(
                    enabled = !restoring.value && file.value != null,
                    onClick = {
                        scope.launch {
                            RestoreTask(viewModel, context, userId, onMessage, onDismiss, encrypted, passwordPrompt, restoring, file, kind, password).run()
                        }
                    },
                ) { Text(stringResource(R.string.pref_restore_button)) }
            }
        },
    )
}
