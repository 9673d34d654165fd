package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * The settings screens, by route: the main menu ("menu_main") opens the cloud services, general,
 * notification, security and data pages. Each setting is read from and written to the app's settings, where the
 * screens that use it read it.
 */
object SettingsRoutes {
    const val MAIN = "menu_main"
    const val GENERAL = "menu_general"
    const val NOTIFICATIONS = "menu_notifications"
    const val SECURITY = "menu_security"
    const val DATA = "menu_data"
    const val CLOUD = "menu_cloud_services"
}

@Composable
fun SettingsNavigation(
    state: AtlasScreenState,
    initRoute: String?,
    onClose: () -> Unit,
    cloudPage: @Composable (onBack: () -> Unit) -> Unit,
    dataPage: @Composable (onBack: () -> Unit) -> Unit,
) {
    var route by rememberSaveable { mutableStateOf(initRoute ?: SettingsRoutes.MAIN) }
    val back = { if (route == SettingsRoutes.MAIN) onClose() else route = SettingsRoutes.MAIN }
    BackHandler(onBack = back)
    when (route) {
        SettingsRoutes.GENERAL -> GeneralSettings(back)
        SettingsRoutes.NOTIFICATIONS -> NotificationSettings(back)
        SettingsRoutes.SECURITY -> SecuritySettings(back)
        SettingsRoutes.DATA -> dataPage(back)
        SettingsRoutes.CLOUD -> cloudPage(back)
        else -> SettingsMenu(state, onOpen = { route = it }, onClose = onClose)
    }
}

@Composable
fun SettingsMenu(state: AtlasScreenState, onOpen: (String) -> Unit, onClose: () -> Unit) {
    val action = remember(state) { SettingsMenuAction(state, 3.toByte()) }
    SettingsPage(stringResource(R.string.settings), onClose) {
        item { SettingsUiKt.SettingsItem(stringResource(R.string.menu_side_cloud_services), null, null, false, true, true, false, false, Modifier, null, null, { onOpen(SettingsRoutes.CLOUD) }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.pref_category_general), null, null, false, true, true, false, false, Modifier, null, null, { onOpen(SettingsRoutes.GENERAL) }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.notification_and_reminder), null, null, false, true, true, false, false, Modifier, null, null, { onOpen(SettingsRoutes.NOTIFICATIONS) }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.pref_category_security), null, null, false, true, true, false, false, Modifier, null, null, { onOpen(SettingsRoutes.SECURITY) }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.pref_category_data), null, null, false, true, true, false, false, Modifier, null, null, { onOpen(SettingsRoutes.DATA) }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.title_publish), null, null, false, true, true, false, false, Modifier, null, null, { action.invoke("menu_publish") }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.menu_side_addons), null, null, false, true, true, false, false, Modifier, null, null, { action.invoke("menu_addons") }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.title_send_a_gift_card), null, null, false, true, true, false, false, Modifier, null, null, { action.invoke("menu_send_a_gift") }, currentComposer, 0, 0, 0) }
        item { SettingsUiKt.SettingsItem(stringResource(R.string.menu_web), null, null, false, true, true, false, false, Modifier, null, null, { action.invoke("menu_web") }, currentComposer, 0, 0, 0) }
    }
    // "menu_web" holds its link in the state until the disclaimer is answered (the action's case 9).
    if (state.dialogState.value != null) {
        ConfirmDialog(stringResource(R.string.external_link), stringResource(R.string.external_link_disclaimer2),
            stringResource(android.R.string.ok), painterResource(R.drawable.ic_open_outline)) { open ->
            SettingsMenuAction(state, 9.toByte()).invoke(open)
        }
    }
}

/** The first day of the calendar's week: "-1" follows the locale, "1" is Sunday and "7" Saturday. */
@Composable
fun GeneralSettings(onBack: () -> Unit) {
    val context = LocalContext.current
    val preferences = remember { settings(context) }
    val firstDay by remember { preferences.stringPreferenceFlow("first_day_of_week") }.collectAsState(null)
    var picking by remember { mutableStateOf(false) }
    val values = listOf("-1", "${Calendar.SUNDAY}", "${Calendar.SATURDAY}")
    val weekdays = DateFormatSymbols.getInstance(Locale.getDefault()).weekdays
    val options = listOf(stringResource(R.string.pref_default), weekdays[Calendar.SUNDAY], weekdays[Calendar.SATURDAY])
    val current = firstDay ?: "-1"
    SettingsPage(stringResource(R.string.pref_category_general), onBack) {
        item {
            SettingsUiKt.SettingsItem(stringResource(R.string.theme), null, null, false, true, true, false, false, Modifier, null, null, {
                context.startActivity(Intent().setClassName(context, "com.bridaren.app.ThemeActivity"))
            }, currentComposer, 0, 0, 0)
        }
        item {
            SettingsUiKt.SettingsItem(stringResource(R.string.pref_first_day_of_week), options.getOrNull(values.indexOf(current)), null, false, true, true, false, false, Modifier, null, null, { picking = true }, currentComposer, 0, 0, 0)
        }
    }
    if (picking) {
        ChoiceDialog(stringResource(R.string.pref_first_day_of_week), options, values.indexOf(current), onDismiss = { picking = false }) { which ->
            preferences.edit().putString("first_day_of_week", values[which]).commit()
            picking = false
        }
    }
}

/**
 * The daily writing reminder: on or off, and its time. Turning it on first asks for the
 * notification permission where the platform has one; a refusal leaves it off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettings(onBack: () -> Unit) {
    val context = LocalContext.current
    val preferences = remember { settings(context) }
    val enabled by remember { preferences.booleanPreferenceFlow("reminder_2", false) }.collectAsState(false)
    val hour by remember { preferences.intPreferenceFlow("reminder_hour_2", 20) }.collectAsState(20)
    val minute by remember { preferences.intPreferenceFlow("reminder_min_2", 0) }.collectAsState(0)
    var refused by remember { mutableStateOf(false) }
    var pickingTime by remember { mutableStateOf(false) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            preferences.edit().putBoolean("reminder_2", true).apply()
            ReminderScheduler.setReminderEnabled(context, true)
        } else {
            refused = true
        }
    }
    SettingsPage(stringResource(R.string.notification_and_reminder), onBack) {
        item {
            SettingsUiKt.SettingsItem(stringResource(R.string.title_reminder), null, null, false, true, true, false, false, Modifier, null, switchOf(enabled), {
                val on = !enabled
                if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    preferences.edit().putBoolean("reminder_2", on).apply()
                    ReminderScheduler.setReminderEnabled(context, on)
                }
            }, currentComposer, 0, 0, 0)
        }
        item {
            SettingsUiKt.SettingsItem(stringResource(R.string.reminder_time), String.format(Locale.getDefault(), "%02d:%02d", hour, minute), null, false, true, true, false, false, Modifier, null, null, {
                pickingTime = true
            }, currentComposer, 0, 0, 0)
        }
        if (refused) {
            item { Text(stringResource(R.string.reminder_permission_refused), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        }
    }
    if (pickingTime) {
        val state = rememberTimePickerState(hour, minute, true)
        AlertDialog(
            onDismissRequest = { pickingTime = false },
            confirmButton = {
                TextButton(onClick = {
                    // commit, so the reminder scheduled next reads the new time
                    preferences.edit().putInt("reminder_hour_2", state.hour).putInt("reminder_min_2", state.minute).commit()
                    ReminderScheduler.scheduleReminder(context, preferences.getBoolean("reminder_2", false))
                    pickingTime = false
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { pickingTime = false }) { Text(stringResource(android.R.string.cancel)) } },
            text = { TimePicker(state) },
        )
    }
}

/**
 * The passcode ("pin") that locks the journal, and how long the app may stay in the background
 * before it asks again ("passcode_timeout", in seconds). A new passcode is typed twice; turning
 * the lock off removes it.
 */
@Composable
fun SecuritySettings(onBack: () -> Unit) {
    val context = LocalContext.current
    val preferences = remember { settings(context) }
    val pin by remember { preferences.stringPreferenceFlow("pin") }.collectAsState(null)
    val timeout by remember { preferences.stringPreferenceFlow("passcode_timeout") }.collectAsState(null)
    var setting by remember { mutableStateOf(false) }
    var pickingTimeout by remember { mutableStateOf(false) }
    val timeoutValues = stringArrayResource(R.array.passcode_timeout_values)
    val timeoutLabels = stringArrayResource(R.array.passcode_timeout_labels)
    val currentTimeout = timeout ?: "30"
    SettingsPage(stringResource(R.string.pref_category_security), onBack) {
        item {
            SettingsUiKt.SettingsItem(stringResource(R.string.passcode), null, null, false, true, true, false, false, Modifier, null, switchOf(!pin.isNullOrEmpty()), {
                val on = pin.isNullOrEmpty()
                if (on) setting = true else preferences.edit().remove("pin").commit()
            }, currentComposer, 0, 0, 0)
        }
        item {
            SettingsUiKt.SettingsItem(stringResource(R.string.passcode_timeout), timeoutLabels.getOrNull(timeoutValues.indexOf(currentTimeout)), null, false, true, true, false, false, Modifier, null, null, {
                pickingTimeout = true
            }, currentComposer, 0, 0, 0)
        }
    }
    if (setting) {
        PasscodeDialog(onDismiss = { setting = false }) { code ->
            preferences.edit().putString("pin", code).commit()
            setting = false
        }
    }
    if (pickingTimeout) {
        ChoiceDialog(stringResource(R.string.passcode_timeout), timeoutLabels.toList(), timeoutValues.indexOf(currentTimeout),
            onDismiss = { pickingTimeout = false }) { which ->
            preferences.edit().putString("passcode_timeout", timeoutValues[which]).commit()
            pickingTimeout = false
        }
    }
}

@Composable
private fun PasscodeDialog(onDismiss: () -> Unit, onSet: (String) -> Unit) {
    var first by remember { mutableStateOf("") }
    var second by remember { mutableStateOf("") }
    var mismatch by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.passcode)) },
        text = {
            Column {
                OutlinedTextField(first, { first = it.filter(Char::isDigit).take(4); mismatch = false },
                    label = { Text(stringResource(R.string.passcode_enter)) }, singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
                OutlinedTextField(second, { second = it.filter(Char::isDigit).take(4); mismatch = false },
                    label = { Text(stringResource(R.string.passcode_repeat)) }, singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
                if (mismatch) {
                    Text(stringResource(R.string.passcode_mismatch), color = MaterialTheme.colorScheme.error)
                }
            }
        },
        confirmButton = {
            TextButton(enabled = first.length == 4, onClick = {
                if (first == second) onSet(first) else mismatch = true
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

@Composable
fun ChoiceDialog(title: String, options: List<String>, selected: Int, onDismiss: () -> Unit, onChoose: (Int) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                options.forEachIndexed { index, option ->
                    ListItem(
                        headlineContent = { Text(option) },
                        leadingContent = { RadioButton(selected = index == selected, onClick = null) },
                        modifier = Modifier.selectable(index == selected, role = Role.RadioButton) { onChoose(index) },
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(title: String, onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    Scaffold(topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
        })
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), content = content)
    }
}

/** A switch showing [checked], as the trailing content of SettingsUiKt.SettingsItem (the row toggles it). */
private fun switchOf(checked: Boolean): ComposableLambda {
    val trailing: @Composable BoxScope.() -> Unit = { Switch(checked = checked, onCheckedChange = null) }
    // a class cast: Kotlin's cast to a function type checks the arity, which a composable lambda reports as 2
    return trailing as ComposableLambda
}

private fun settings(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
