package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.bridaren.app.PublishActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import java.security.PrivateKey
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The compiled entry page's top bar (its Scaffold's topBar): back, the selected entry's date, its
 * Edit, Share and Delete, and the menu of DetailedTimelineComposable kind 1's items. [navigate] is
 * the route's callback ("back", null); [entry] holds the page's entry as the pager shows it;
 * [webLink] opens the web link dialog, [delete] the delete confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TimelineContentLambda(
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val showBack: Boolean,
    private val navigate: (Any?, Any?) -> Any?,
    private val partialJournals: List<*>?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val viewModel: DetailedTimelineViewModel,
    private val accountId: String?,
    private val selectedId: MutableState<String?>,
    private val delete: MutableState<Boolean>,
    private val entry: MutableState<Any?>,
    private val template: MutableState<Boolean>,
    private val privateKey: PrivateKey?,
    private val snackbar: SnackbarHostState,
    private val webLink: MutableState<Boolean>,
    private val sections: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val journal = partialJournals?.firstOrNull() as JournalWrapper?
        TopAppBar(
            title = {
                Text(journal?.let { DateFormat.getDateInstance(DateFormat.FULL).format(it.date) } ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
            },
            navigationIcon = {
                if (showBack) {
                    val back = stringResource(R.string.back)
                    IconButton(onClick = { navigate("back", null) }, modifier = Modifier.semantics { contentDescription = back }) { actionIcon(1) }
                }
            },
            actions = {
                val jId = selectedId.value
                // Edit (TimelineAction 1): the editor with the entry's ids.
                val edit = stringResource(R.string.edit)
                IconButton(onClick = {
                    if (jId != null) scope.launch {
                        TimelineAction(1, accountId ?: "", viewModel, jId, context).run()
                        PerformanceTracker.instance().markInternalLaunch()
                    }
                }, enabled = jId != null, modifier = Modifier.semantics { contentDescription = edit }) { actionIcon(9) }
                // Share (ContentLambda4's option 0): an html entry is shared as plain text, or as it is if the conversion throws.
                val share = stringResource(R.string.action_share)
                IconButton(onClick = {
                    val shown = entry.value as JournalWrapper?
                    if (shown == null) {
                        android.widget.Toast.makeText(context, R.string.toast_no_journal, 0).show()
                    } else {
                        var text = shown.text ?: ""
                        if (shown.type == "html") {
                            try {
                                text = android.text.Html.fromHtml(text).toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        ShareHelper.shareText(context as android.app.Activity, text, false)
                    }
                }, modifier = Modifier.semantics { contentDescription = share }) { actionIcon(8) }
                val deleteLabel = stringResource(R.string.title_delete)
                IconButton(onClick = { delete.value = true }, enabled = jId != null, modifier = Modifier.semantics { contentDescription = deleteLabel }) {
                    Icon(painterResource(R.drawable.ic_trash_outline), null)
                }
                val menu = remember { mutableStateOf(false) }
                val more = stringResource(R.string.more)
                IconButton(onClick = { menu.value = true }, modifier = Modifier.semantics { contentDescription = more }) { actionIcon(10) }
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    TimelineMenuItems(menu, jId)
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }

    /**
     * DetailedTimelineComposable kind 1: Copy URI (with a note in the snackbar), Duplicate, Publish
     * and Web link (an unencrypted synced account's), each enabled by the selected entry, the others
     * than Copy URI by its text being there. Save as a template, whose job no file holds, is not offered.
     */
    @Composable
    private fun ColumnScope.TimelineMenuItems(menu: MutableState<Boolean>, jId: String?) {
        val account = accountId
        val loaded = jId != null && (entry.value as JournalWrapper?)?.text != null
        DropdownMenuItem(text = { actionIcon(11) }, leadingIcon = { actionIcon(12) }, enabled = jId != null && !account.isNullOrEmpty(), onClick = {
            menu.value = false
            val copied = context.getString(R.string.lbl_copied)
            scope.launch { if (TimelineAction(3, account, viewModel, jId ?: "", context).run() == true) snackbar.showSnackbar(copied) }
        })
        DropdownMenuItem(text = { actionIcon(13) }, leadingIcon = { actionIcon(14) }, enabled = loaded, onClick = {
            menu.value = false
            scope.launch {
                TimelineAction(2, account ?: "", viewModel, jId ?: "", context).run()
                PerformanceTracker.instance().markInternalLaunch()
            }
        })
        DropdownMenuItem(text = { actionIcon(18) }, leadingIcon = { actionIcon(19) }, enabled = loaded, onClick = {
            menu.value = false
            context.startActivity(Intent(context, PublishActivity::class.java).putExtra("isPublish", true).putExtra("JId", jId))
        })
        DropdownMenuItem(text = { actionIcon(20) }, leadingIcon = { actionIcon(21) },
            enabled = loaded && account != null && account.startsWith("sync-") && privateKey == null, onClick = {
                menu.value = false
                webLink.value = true
            })
    }
}

/** The compiled entry page's snackbar host (kind 1): the page's [host]. */
class TimelineActionLambda(private val host: SnackbarHostState, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        SnackbarHost(host)
    }
}

/** The entry page's flag setters: 24 the entry's tags hidden (EntryTags), 25 the web link dialog shown (its dismiss). */
class ToggleCallbackLambda(private val state: MutableState<Boolean>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(flag: Any?) {
        state.value = flag as Boolean
    }
}

/** One of the compiled entry page's action contents (ActionIconContent: their icons and labels). */
@Composable
private fun actionIcon(kind: Int) {
    rememberComposableLambda(kind, true, ActionIconContent(kind.toByte())).invoke(currentComposer, 0)
}
