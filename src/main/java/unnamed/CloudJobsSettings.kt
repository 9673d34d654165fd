package unnamed

import android.graphics.PointF
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The data page: print a book of the journal, or export it as a document. */
@Composable
fun DataSettings(
    onBack: () -> Unit,
    restore: @Composable (uri: Uri, onDismiss: () -> Unit) -> Unit,
    jobs: @Composable (print: Boolean, onBack: () -> Unit) -> Unit,
) {
    var open by remember { mutableStateOf<Boolean?>(null) }
    var picked by remember { mutableStateOf<Uri?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { picked = it }
    when (open) {
        null -> SettingsPage(stringResource(R.string.pref_category_data), onBack) {
            item { SettingsUiKt.SettingsItem(stringResource(R.string.pref_restore_title), stringResource(R.string.pref_restore_summary), null, false, true, true, false, false, Modifier, null, null, { picker.launch(arrayOf("*/*")) }, currentComposer, 0, 0, 0) }
            item { SettingsUiKt.SettingsItem(stringResource(R.string.cloud_job_print), null, null, false, true, true, false, false, Modifier, null, null, { open = true }, currentComposer, 0, 0, 0) }
            item { SettingsUiKt.SettingsItem(stringResource(R.string.cloud_job_export), null, null, false, true, true, false, false, Modifier, null, null, { open = false }, currentComposer, 0, 0, 0) }
        }
        else -> jobs(open!!) { open = null }
    }
    picked?.let { uri -> restore(uri) { picked = null } }
}

/**
 * Print or document-export jobs of the cloud sync's drive: a form that starts one for the entries
 * of a date range (PrintJobSubmitter, DocExportWorker), and the drive's jobs (PrintJobLoader,
 * DocExportJobsCoroutine), polled while the screen shows (PrintJobPoller, DocExportPoller).
 */
@Composable
fun CloudJobsPage(
    print: Boolean,
    userManager: FirebaseUserManager,
    syncApiService: SyncApiService,
    linkedAccounts: LinkedAccountRepository,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val drive by produceState<LinkedAccount?>(null) {
        value = withContext(Dispatchers.IO) { linkedAccounts.getAllLinkedAccounts().firstOrNull { it.src == "sync" } }
    }
    val loading = remember { mutableStateOf(false) }
    val canRun = remember { mutableStateOf(false) }
    val showing = remember { mutableStateOf(true) }
    val title = remember { mutableStateOf(TextFieldValue("")) }
    val confirm = remember { mutableStateOf(TextFieldValue("")) }
    val mismatch = remember { mutableStateOf(false) }
    val from = remember { mutableStateOf(LocalDate.now()) }
    val to = remember { mutableStateOf(LocalDate.now()) }
    val formats = listOf("epub" to "EPub", "docx" to "Docx")
    val format = remember { mutableStateOf<Pair<*, *>>(formats[0]) }
    val paper = remember { mutableStateOf<Pair<PointF, *>>(PointF(210.0f, 297.0f) to "A4") }
    val orientation = remember { mutableStateOf<Pair<*, *>>("portrait" to R.string.portrait) }
    val theme = remember { mutableStateOf("default") }
    val printJobs = remember { mutableStateListOf<SyncApiGson.PrintResponseGson>() }
    val exports = remember { mutableStateListOf<SyncApiGson.DocExportResponseGson>() }
    var result by remember { mutableStateOf<Int?>(null) }
    var picking by remember { mutableStateOf<MutableState<LocalDate>?>(null) }

    suspend fun load(driveId: String) {
        if (print) {
            printJobs.clear()
            PrintJobLoader(userManager, loading, syncApiService, driveId, printJobs, canRun).load()
        } else {
            exports.clear()
            DocExportJobsCoroutine(userManager, loading, syncApiService, driveId, exports, canRun).run()
        }
    }
    LaunchedEffect(drive) {
        val driveId = drive?.id ?: return@LaunchedEffect
        load(driveId)
        if (print) {
            PrintJobPoller(showing, userManager, syncApiService, driveId, printJobs, canRun).poll()
        } else {
            DocExportPoller(showing, userManager, syncApiService, driveId, exports, canRun).poll()
        }
    }

    SettingsPage(stringResource(if (print) R.string.cloud_job_print else R.string.cloud_job_export), { showing.value = false; onBack() }) {
        val driveId = drive?.id
        if (driveId == null) {
            item { Text(stringResource(R.string.cloud_job_no_account), Modifier.padding(16.dp)) }
            return@SettingsPage
        }
        item {
            OutlinedTextField(title.value, { title.value = it }, Modifier.padding(16.dp),
                label = { Text(stringResource(R.string.cloud_job_title)) }, singleLine = true)
        }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.cloud_job_from), from.value.toString(), null, false, true, true, false, false, Modifier, null, null, { picking = from }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.cloud_job_to), to.value.toString(), null, false, true, true, false, false, Modifier, null, null, { picking = to }, currentComposer, 0, 0, 0) }
        if (print) {
            item { SettingsUiKt.SettingsItem(stringResource(R.string.cloud_job_paper), "${paper.value.second}, ${stringResource(orientation.value.second as Int)}", null, false, true, true, false, false, Modifier, null, null, {}, currentComposer, 0, 0, 0) }
        } else {
            item {
                SettingsUiKt.SettingsItem(stringResource(R.string.cloud_job_format), format.value.second as String, null, false, true, true, false, false, Modifier, null, null, {
                    format.value = formats[(formats.indexOf(format.value) + 1) % formats.size]
                }, currentComposer, 0, 0, 0)
            }
        }
        item {
            Button(enabled = !loading.value && canRun.value, modifier = Modifier.padding(16.dp), onClick = {
                scope.launch {
                    val response = if (print) {
                        PrintJobSubmitter(null, userManager, loading, canRun, confirm, mismatch, from, to, syncApiService, driveId,
                            emptyMap(), title, theme, paper, orientation)()
                    } else {
                        DocExportWorker(null, userManager, loading, canRun, confirm, mismatch, from, to, syncApiService, driveId,
                            Ref.ObjectRef<Map<String, TagWordBagWrapper>>().apply { element = emptyMap() }, format,
                            title, mutableStateOf(TextFieldValue(userManager.getDisplayNameOrDefault(""))), mutableStateOf(null)).run()
                    }
                    result = if (response?.status == "ok") R.string.cloud_job_started else R.string.cloud_job_failed
                    load(driveId)
                }
            }) { Text(stringResource(R.string.cloud_job_start)) }
        }
        result?.let { item { Text(stringResource(it), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.primary) } }
        item { SettingsUiKt.CaptionText(stringResource(R.string.cloud_job_list), currentComposer, 0) }
        if (print) {
            items(printJobs) { job -> SettingsUiKt.SettingsItem(job.title ?: "", "${job.status ?: ""} · ${job.createdAt ?: ""}", null, false, true, true, false, false, Modifier, null, null, {}, currentComposer, 0, 0, 0) }
        } else {
            items(exports) { job -> SettingsUiKt.SettingsItem(job.title ?: "", "${job.type ?: ""} · ${job.status ?: ""} · ${job.createdAt ?: ""}", null, false, true, true, false, false, Modifier, null, null, {}, currentComposer, 0, 0, 0) }
        }
        if ((if (print) printJobs.size else exports.size) == 0 && !loading.value) {
            item { Text(stringResource(R.string.cloud_job_none), Modifier.padding(16.dp)) }
        }
    }
    picking?.let { date ->
        DatePick(date.value, onDismiss = { picking = null }) { date.value = it; picking = null }
    }
}

/** A day picked in a calendar, in the device's zone. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePick(day: LocalDate, onDismiss: () -> Unit, onPick: (LocalDate) -> Unit) {
    val state = rememberDatePickerState(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                state.selectedDateMillis?.let { onPick(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) } ?: onDismiss()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    ) { DatePicker(state) }
}
