package unnamed

import android.text.Html
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.PalViewModel
import java.text.DateFormat

/**
 * The Pal tab (PalComposables.PalHomeScreen in source form): Pal's state, and once ready the chat
 * with Pal (its messages, the entries an answer cites, the message field), with the report and
 * reset dialog, the care feedback dialog and the error and notice messages.
 */
@Composable
fun PalHomeScreen(
    visible: Boolean,
    modifier: Modifier,
    contentWindowInsets: PaddingValues?,
    imeHandled: Boolean,
    palViewModel: PalViewModel,
    footer: (@Composable () -> Unit)?,
    showMessage: (suspend (String, String?) -> SnackbarResult)?,
    openUrl: ((String) -> Unit)?,
) {
    val context = LocalContext.current
    val resources = context.resources
    val owner = LocalLifecycleOwner.current
    // Session initialization is read with an initial value of false, so state below stays
    // Loading until the LiveData first emits true.
    val initialized = palViewModel.sessionInitialized.observeAsState(false).value
    val user = palViewModel.firebaseHelper.currentUser.observeAsState().value
    val selectedAccount = palViewModel.selectedAccount.observeAsState().value
    val snackbar = remember { SnackbarHostState() }
    val show = showMessage ?: { message, action -> snackbar.showSnackbar(message, action) }
    val error = palViewModel.error
    val notice = palViewModel.notice
    // The message effect is keyed on error and notice text (SuspendTaskBundle.retryPending's rule).
    LaunchedEffect(error, notice) {
        val message = error ?: notice ?: return@LaunchedEffect
        // A retry action is offered only for an error while ready, with preferences not loaded and
        // not busy.
        val canRetry = error != null && palViewModel.state == PalState.Ready && !palViewModel.preferencesLoaded && !palViewModel.busy
        val result = show(message, if (canRetry) resources.getString(R.string.pal_retry) else null)
        // Cleared only if unchanged while the snackbar was showing, so a newer message is kept.
        if (error != null && palViewModel.error == error) palViewModel.error = null
        if (error == null && palViewModel.notice == notice) palViewModel.notice = null
        if (result == SnackbarResult.ActionPerformed && canRetry) palViewModel.reloadRoom()
    }
    // The session restarts when initialization, user, selected account or visibility changes.
    LaunchedEffect(initialized, user?.uid, selectedAccount, visible) {
        if (visible) palViewModel.start(Connectivity.isOnline(context))
    }
    DisposableEffect(palViewModel, owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> palViewModel.onForeground(true)
                Lifecycle.Event.ON_PAUSE -> palViewModel.onForeground(false)
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    var reportDialogVisible by remember { mutableStateOf(false) }
    val reportedState = remember { mutableStateOf<PalMessage?>(null) }
    var reportedMessage by reportedState
    // Until the session reports initialized, the screen is forced to Loading regardless of the
    // view model's state.
    val state = if (initialized) palViewModel.state else PalState.Loading
    Scaffold(
        modifier = modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(snackbar) },
        contentWindowInsets = androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(contentWindowInsets ?: PaddingValues())) {
            footer?.invoke()
            when (state) {
                PalState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                PalState.Ready -> PalChat(palViewModel, selectedAccount?.linkedAccountId ?: "") { message ->
                    reportedMessage = message
                    reportDialogVisible = true
                }
                PalState.UnsupportedDrive -> PalCreateDrive(palViewModel)
                else -> PalStateMessage(
                    stringResource(
                        when (state) {
                            PalState.Offline -> R.string.pal_connect_to_internet
                            PalState.SignedOut -> R.string.pal_auth_required
                            else -> R.string.odyssey_err_drive_encrypted
                        }
                    ),
                    if (state == PalState.Offline) ({ palViewModel.retry(Connectivity.isOnline(context)) }) else null,
                )
            }
        }
    }
    val careFeedback = palViewModel.careFeedback
    if (careFeedback != null) {
        AlertDialog(
            onDismissRequest = { palViewModel.careFeedback = null },
            confirmButton = { PalComposables2(resources, palViewModel, 2).invoke(currentComposer, 0) },
            title = { Text(careFeedback.title) },
            text = careFeedback.message?.let { { Text(it) } },
        )
    }
    // The report dialog stays while either the visible flag is set or a reported message is held;
    // with no message it resets the conversation.
    if (reportDialogVisible || reportedMessage != null) {
        val close = { reportDialogVisible = false; reportedMessage = null }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = {
                TextButton(onClick = { palViewModel.reset(reportedMessage); close() }) {
                    Text(stringResource(if (reportedMessage == null) R.string.pal_reset else R.string.pal_report_and_reset))
                }
            },
            dismissButton = { TextButton(onClick = close) { PalDialogActionContent(resources, 2).invoke(this, currentComposer, 0) } },
            title = { ReportDialogContent(reportedState, resources, 1).invoke(currentComposer, 0) },
            text = { ReportDialogContent(reportedState, resources, 2).invoke(currentComposer, 0) },
        )
    }
}

/** A state in which Pal cannot talk: why, and a retry where one helps. */
@Composable
private fun PalStateMessage(text: String, retry: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, style = MaterialTheme.typography.bodyLarge)
        if (retry != null) {
            Button(onClick = retry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.pal_retry)) }
        }
    }
}

/** Pal talks about a sync drive's entries: the offer to make one (the "create-drive" sheet). */
@Composable
private fun PalCreateDrive(pal: PalViewModel) {
    val defaultName = stringResource(R.string.pal_my_journal)
    var name by rememberSaveable { mutableStateOf(defaultName) }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.pal_create_sync_drive), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = name,
            onValueChange = { name = it.take(128) },
            label = { Text(stringResource(R.string.pal_create_drive_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
        Button(onClick = { pal.createDrive(name) {} }, enabled = !pal.busy && name.isNotBlank()) {
            PalDialogActionContent(LocalContext.current.resources, 0).invoke(this, currentComposer, 0)
        }
    }
}

/** The chat: Pal's header and menu, the messages, and the message field. */
@Composable
private fun PalChat(pal: PalViewModel, accountId: String, onReport: (PalMessage?) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        PalHeader(pal, onReport)
        PalMessageList(pal, accountId, Modifier.weight(1f), onReport)
        PalInput(pal)
    }
}

@Composable
private fun PalHeader(pal: PalViewModel, onReport: (PalMessage?) -> Unit) {
    var menuExpanded by remember { mutableStateOf(false) }
    val resources = LocalContext.current.resources
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(pal.activityEmoji, style = MaterialTheme.typography.titleLarge)
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            ProvideTextStyle(MaterialTheme.typography.titleLarge) { PalComposables2(resources, pal, 1).invoke(currentComposer, 0) }
            if (pal.activity.isNotEmpty()) {
                Text(pal.activity, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        Box {
            IconButton(onClick = { menuExpanded = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.pal_choose_other_options)) }
            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                val latestReply = pal.messages.lastOrNull { it.role == "assistant" && it.status != "error" }
                if (latestReply != null) {
                    DropdownMenuItem(
                        text = { PalItemComposable(resources, 13).invoke(currentComposer, 0) },
                        onClick = { menuExpanded = false; onReport(latestReply) },
                    )
                }
                DropdownMenuItem(
                    text = { PalItemComposable(resources, 14).invoke(currentComposer, 0) },
                    enabled = pal.messages.isNotEmpty() && !pal.sending,
                    onClick = { menuExpanded = false; onReport(null) },
                )
                DropdownMenuItem(
                    text = { PalComposables2(resources, pal, 3).invoke(currentComposer, 0) },
                    onClick = { menuExpanded = false; PalViewModelAction(pal, 4).invoke() },
                )
            }
        }
    }
}

@Composable
private fun PalMessageList(pal: PalViewModel, accountId: String, modifier: Modifier, onReport: (PalMessage?) -> Unit) {
    // Reaction messages and regular messages are merged and sorted.
    val messages = (pal.reactionMessages + pal.messages).sortedWith(compareBy<PalMessage> { it.sequence }.thenBy { it.id })
    val listState = rememberLazyListState()
    // Scroll-to-latest reruns on message count, last message id, activity, waiting and sending.
    LaunchedEffect(messages.size, messages.lastOrNull()?.id, pal.activity, pal.waiting, pal.sendingMessage) {
        val count = messages.size + (if (pal.waiting || pal.sendingMessage) 1 else 0)
        if (count > 0) listState.scrollToItem(count - 1)
    }
    LaunchedEffect(messages.size) { pal.markChatMessagesRead() }
    LazyColumn(modifier.fillMaxWidth(), state = listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val now = System.currentTimeMillis()
        items(messages, key = { it.id }) { message -> PalMessageBubble(pal, accountId, message, now, onReport) }
        if (pal.waiting || pal.sendingMessage) {
            item(key = "activity") {
                Text(
                    if (pal.sendingMessage) stringResource(R.string.pal_sending)
                    else pal.activity.ifEmpty { stringResource(R.string.pal_activity_thinking, pal.mascot?.name ?: stringResource(R.string.pal_name)) },
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
private fun PalMessageBubble(pal: PalViewModel, accountId: String, message: PalMessage, now: Long, onReport: (PalMessage?) -> Unit) {
    val mine = message.role == "user"
    Column(Modifier.fillMaxWidth(), horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
        // Above the message, the program's PalFooterContent: the sender and the time ("sending" while the
        // user's message is on its way), and on Pal's messages Read aloud (one with a voice) and Report.
        val status = if (mine && message.status in listOf("sending", "pending")) stringResource(R.string.pal_sending)
        else DateUtils.formatSameDayTime(message.createdAt, now, DateFormat.MEDIUM, DateFormat.SHORT).toString()
        val sender = if (mine) stringResource(R.string.pal_you) else pal.mascot?.name ?: stringResource(R.string.pal_name)
        val footer = PalFooterContent(onReport, message, LocalContext.current.resources, pal, status, sender, mine, message.voice != null, message.status != "error")
        ProvideTextStyle(MaterialTheme.typography.labelSmall) { Row { footer.invoke(this, currentComposer, 0) } }
        Box(
            Modifier.widthIn(max = 320.dp)
                .background(
                    if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            Text(message.visibleText.ifEmpty { message.error }, style = MaterialTheme.typography.bodyMedium)
        }
        for (entryId in message.entries) {
            PalEntryCard(pal, accountId, entryId)
        }
    }
}

/** An entry an answer cites, read from the phone or fetched from the drive; a retry when it cannot be had. */
@Composable
private fun PalEntryCard(pal: PalViewModel, accountId: String, entryId: String) {
    var retryCount by remember(accountId, entryId) { mutableIntStateOf(0) }
    var entry by remember(accountId, entryId) { mutableStateOf<JournalWrapper?>(null) }
    var failed by remember(accountId, entryId) { mutableStateOf(false) }
    LaunchedEffect(accountId, entryId, retryCount) {
        failed = false
        entry = runCatching { pal.resolveEntry(accountId, entryId) }.getOrNull()
        failed = entry == null
    }
    Card(Modifier.widthIn(max = 320.dp).padding(top = 4.dp)) {
        val loaded = entry
        when {
            loaded != null -> Column(Modifier.padding(12.dp)) {
                Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(loaded.date), style = MaterialTheme.typography.labelMedium)
                Text(
                    Html.fromHtml(loaded.text.orEmpty(), Html.FROM_HTML_MODE_COMPACT).toString().trim(),
                    style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis,
                )
            }
            failed -> TextButton(onClick = { retryCount++ }) { PalDialogActionContent(LocalContext.current.resources, 13).invoke(this, currentComposer, 0) }
            else -> LinearProgressIndicator(Modifier.fillMaxWidth().padding(12.dp))
        }
    }
}

/** The message field and its send button, with the accuracy note below. */
@Composable
private fun PalInput(pal: PalViewModel) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
        if (pal.preparing) LinearProgressIndicator(Modifier.fillMaxWidth())
        OutlinedTextField(
            value = pal.draft,
            // The draft is capped at 4000 characters (PalComposables.updateDraftText).
            onValueChange = { pal.draft = it.take(4000) },
            enabled = !pal.sending,
            placeholder = { PalComposables2(LocalContext.current.resources, pal, 5).invoke(currentComposer, 0) },
            trailingIcon = {
                IconButton(onClick = PalRetryAction(pal, pal.chatInForeground, 0), enabled = pal.canSend) {
                    PalItemComposable(LocalContext.current.resources, 0).invoke(currentComposer, 0)
                }
            },
            shape = RoundedCornerShape(28.dp),
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            stringResource(R.string.pal_accuracy_disclaimer),
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
