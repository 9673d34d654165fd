package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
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
 * Edit and Share, and the menu of DetailedTimelineComposable kind 1's items. [navigate] is the
 * route's callback ("back", null); [entry] holds the page's entry as the pager shows it; [share]
 * opens Share's choices, [template] Save as a template, [webLink] the web link form.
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
    private val share: MutableState<Boolean>,
    private val entry: MutableState<Any?>,
    private val loadingPreview: MutableState<Boolean>,
    private val privateKey: PrivateKey?,
    private val snackbar: SnackbarHostState,
    private val template: MutableState<Boolean>,
    private val webLink: MutableState<Boolean>,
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
                // Share: its choices (ContentLambda4's).
                val shareLabel = stringResource(R.string.action_share)
                IconButton(onClick = { share.value = true }, enabled = jId != null, modifier = Modifier.semantics { contentDescription = shareLabel }) {
                    actionIcon(8)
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
     * DetailedTimelineComposable kind 1: Copy URI (with a note in the snackbar), Duplicate, Save as a
     * template, Publish and Web link (an unencrypted synced account's), each enabled by the selected
     * entry, the others than Copy URI by its having loaded.
     */
    @Composable
    private fun ColumnScope.TimelineMenuItems(menu: MutableState<Boolean>, jId: String?) {
        val account = accountId
        val loaded = jId != null && entry.value != null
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
        DropdownMenuItem(text = { actionIcon(16) }, leadingIcon = { actionIcon(17) }, enabled = loaded, onClick = {
            menu.value = false
            template.value = true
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

/** The entry page's flag setters: 24 the entry's tags hidden (EntryTags' flag), 25 Save as a template closed (given the name saved, or null). */
class ToggleCallbackLambda(private val state: MutableState<Boolean>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (kind.toInt() == 24) value as Boolean else false
    }
}

/** One of the compiled entry page's action contents (ActionIconContent: their icons and labels). */
@Composable
private fun actionIcon(kind: Int) {
    rememberComposableLambda(kind, true, ActionIconContent(kind.toByte())).invoke(currentComposer, 0)
}
