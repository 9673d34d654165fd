package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Html
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.helper.SharedPreferencesViewModel
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.launch

/*
 * The compiled entry page's dialogs (DetailedTimelineScreenKt shows them) that no file holds, written from their
 * callers: the menu's Save as a template (TimelineDialogs), the top bar's Share choices (ChannelHelper.ConfirmDialog
 * with RepositoryActionLambda 17), the dialog of Share's choice 3 (DeviceTileKt) and the menu's Web link
 * (TimelineSections).
 */

/** One of the page's composable constants (ActionIconContent: a label or an icon). */
@Composable
private fun actionContent(kind: Int) {
    rememberComposableLambda(kind, true, ActionIconContent(kind.toByte())).invoke(currentComposer, 0)
}

object TimelineDialogs {
    /**
     * Save as a template: the entry, under the name given (ActionIconContent 22, 23), among the user's custom
     * templates (TemplateUploadTask). [onDismiss] gets the name once it is saved, null when the dialog is left.
     */
    @JvmStatic
    @Composable
    fun showDialog(model: DetailedTimelineViewModel, accountId: String, journalId: String, onDismiss: (String?) -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val saving = remember { mutableStateOf(false) }
        val name = remember { mutableStateOf(TextFieldValue()) }
        AlertDialog(
            onDismissRequest = { if (!saving.value) onDismiss(null) },
            title = { Text(stringResource(R.string.save_as_a_template)) },
            text = {
                OutlinedTextField(
                    name.value, { name.value = it }, enabled = !saving.value, singleLine = true,
                    label = { actionContent(22) }, placeholder = { actionContent(23) },
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    saving.value = true
                    scope.launch { TemplateUploadTask(model, accountId, journalId, scope, context, saving, name, onDismiss).run() }
                }, enabled = !saving.value && name.value.text.isNotBlank()) { Text(stringResource(R.string.template_save)) }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss(null) }, enabled = !saving.value) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/** The activity a context stands for, through its wrappers; null when there is none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

object ChannelHelper {
    /**
     * The top bar's Share: its choices, each handed to [onChoice] by its number once the dialog closes. Only 0, the
     * text, is offered: 2 Word, 4 HTML and 5 print open dialogs that are out of the build or in no file, and 3 one
     * whose content cannot be told. What it does with the account cannot be told from its callers either.
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(showState: MutableState<Boolean>, accountId: String?, onChoice: (Int) -> Unit) {
        AlertDialog(
            onDismissRequest = { showState.value = false },
            title = { Text(stringResource(R.string.action_share)) },
            text = {
                Column {
                    Text(
                        stringResource(R.string.share_as_text),
                        Modifier.fillMaxWidth().clickable {
                            showState.value = false
                            onChoice(0)
                        }.padding(vertical = 12.dp),
                    )
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { showState.value = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/**
 * ContentLambda4's case 17 (the merged class stays out), the page's Share choices for the selected entry: 0 shares
 * its text (an html entry as plain text), 3 opens [dialogState]'s dialog; 2, 4 and 5 open the Word, HTML and print
 * dialogs, which are out of the build (ShareDocxDialogFragment, PrintDriveDialogFragment) or in no file, and do
 * nothing here.
 */
class RepositoryActionLambda(
    private val selectedJournalId: MutableState<String?>,
    private val dialogState: MutableState<Boolean>,
    private val repository: JournalRepository,
    private val context: Context,
    private val kind: Byte,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val jId = selectedJournalId.value ?: return
        // Option 3 only opens the dialog; other options need a hosting activity.
        if (option == 3) {
            dialogState.value = true
            return
        }
        val activity = context as? BaseActivity ?: return
        if (option == 0) {
            val journal = repository.getJournalObjectByJId(jId)
            if (journal != null) {
                var text = journal.text
                // Html entries are shared as plain text; if conversion throws, the raw text is shared.
                if (journal.type == "html") {
                    try {
                        text = Html.fromHtml(text).toString()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                ShareHelper.shareText(activity, text, false)
            } else {
                Toast.makeText(activity, R.string.toast_no_journal, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

object DeviceTileKt {
    /**
     * The dialog of Share's choice 3 (RepositoryActionLambda 17 opens it) for the entry: what it shows and does
     * cannot be told from its callers, and Share does not offer the choice; it shows nothing.
     */
    @JvmStatic
    @Composable
    fun DeviceTile(model: DetailedTimelineViewModel, showState: MutableState<Boolean>, accountId: String, journalId: String) {
    }
}

object TimelineSections {
    /**
     * The menu's Web link for the entry (SwitchLambda2's last case and WebLinkScreenContent, out with their other
     * cases): the account is loaded, then a new link's form (title, description, a passphrase typed twice when
     * asked for), made by CreateWebLinkCoroutine; then its address to copy, or why it could not be made. The page of
     * the entry's existing links (WebLinkLoadLambda) is in no file and not shown.
     */
    @JvmStatic
    @Composable
    fun EntrySheet(model: DetailedTimelineViewModel, preferences: SharedPreferencesViewModel, showState: MutableState<Boolean>, journalId: String) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(true) }
        val busy = remember { mutableStateOf(false) }
        val account = remember { mutableStateOf<SyncApiGson.AccountResponseGson?>(null) }
        val link = remember { mutableStateOf<SyncApiGson.UpdatedWebLinkResponseGson?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        val step = remember { mutableIntStateOf(1) }
        val title = remember { mutableStateOf(TextFieldValue()) }
        val description = remember { mutableStateOf(TextFieldValue()) }
        val protect = remember { mutableStateOf(false) }
        val passphrase = remember { mutableStateOf(TextFieldValue()) }
        val confirm = remember { mutableStateOf(TextFieldValue()) }
        // Whether the signed-in user owns the journal (SwitchLambda2's derived state).
        val owner = remember { derivedStateOf(OwnerMatchCheck(model.firebaseHelper, account, 2.toByte()) as () -> Boolean) }
        val member by preferences.cloud.collectAsState()
        LaunchedEffect(Unit) {
            account.value = model.fetchAccount()
            loading.value = false
        }
        AlertDialog(
            onDismissRequest = { showState.value = false },
            icon = { Icon(painterResource(R.drawable.ic_weblink), null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary) },
            title = { Text(stringResource(R.string.new_weblink)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(R.string.weblink_desc2),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    if (loading.value || busy.value) {
                        CircularProgressIndicator()
                    } else if (step.intValue == 1) {
                        OutlinedTextField(title.value, { title.value = it }, singleLine = true, label = { actionContent(28) })
                        OutlinedTextField(description.value, { description.value = it }, singleLine = true, label = { actionContent(29) })
                        if (protect.value) {
                            val mismatch = passphrase.value.text != confirm.value.text
                            OutlinedTextField(
                                passphrase.value, { passphrase.value = it }, singleLine = true, label = { actionContent(25) },
                                isError = passphrase.value.text.isBlank(),
                                visualTransformation = PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            )
                            OutlinedTextField(
                                confirm.value, { confirm.value = it }, singleLine = true, label = { actionContent(26) },
                                trailingIcon = if (mismatch) ({ actionContent(27) }) else null, isError = mismatch,
                                visualTransformation = PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Switch(protect.value, { protect.value = it }, Modifier.padding(end = 8.dp))
                            Text(stringResource(R.string.passphrase), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.secondary)
                        }
                    } else if (step.intValue == 3) {
                        val url = link.value?.url
                        if (url != null) {
                            SettingsUiKt.InfoDialog(context, stringResource(R.string.URL), url, Modifier, currentComposer, 0)
                        } else {
                            Icon(painterResource(R.drawable.ic_error_outline), null, Modifier.padding(8.dp).size(56.dp), tint = MaterialTheme.colorScheme.error)
                            val limit = error.value == "webLinks_count_limit_exceeded" || error.value == "webLink_entries_count_limit_exceeded"
                            val message = when {
                                !limit -> R.string.web_link_error
                                !owner.value -> R.string.web_link_error_limit_guest
                                member != true -> R.string.web_link_error_limit
                                else -> R.string.web_link_error
                            }
                            Text(stringResource(message), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.error)
                        }
                    }
                }
            },
            confirmButton = {
                if (step.intValue == 1 && !loading.value) {
                    val ready = !busy.value && title.value.text.isNotBlank() && description.value.text.isNotBlank() &&
                        (!protect.value || passphrase.value.text.isNotBlank() && passphrase.value.text == confirm.value.text)
                    TextButton(onClick = {
                        busy.value = true
                        scope.launch {
                            CreateWebLinkCoroutine(
                                model, title.value.text, description.value.text, protect.value, passphrase.value.text, journalId,
                                account, link, error, step,
                            ).invoke(this)
                            busy.value = false
                        }
                    }, enabled = ready) { Text(stringResource(R.string.weblink_create)) }
                }
            },
            dismissButton = {
                TextButton(onClick = { showState.value = false }) {
                    Text(stringResource(if (step.intValue == 3) R.string.close else android.R.string.cancel))
                }
            },
        )
    }
}
