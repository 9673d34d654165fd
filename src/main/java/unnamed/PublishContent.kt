package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.bridaren.app.PublishActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.ApiGson
import java.util.Date
import kotlinx.coroutines.launch

/**
 * PublishActivity's screen: the user's publish services (blogs), loaded by PublishListLoader, each
 * row the program's PublishServiceItem. When publishing an entry (isPublish) a tap on a service
 * opens its publish dialog (PublishFragmentLauncher); otherwise each service has a button that,
 * once confirmed, removes it (PublishRefreshTask). The top bar's add action opens the chooser of
 * blog services (PublishMenuAction).
 */
class PublishContent(
    private val activity: PublishActivity,
    private val kind: Byte,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { PublishScreen(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishScreen(activity: PublishActivity) {
    val context = LocalContext.current
    val loading = remember { mutableStateOf(true) }
    val services = remember { mutableStateListOf<Any?>() }
    // The blog being removed, the one the remove button picked, and whether its confirmation shows.
    val removing = remember { mutableStateOf<Any?>(null) }
    val picked = remember { mutableStateOf<Any?>(null) }
    val confirming = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { PublishListLoader(activity, loading, services).invoke() }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.title_publish)) },
            navigationIcon = {
                IconButton(onClick = { PublishMenuAction(activity, 1).invoke() }) { Icon(Icons.Filled.ArrowBack, null) }
            },
            actions = {
                // PublishMenuAction 0 offers the blog services to add (ScreenContentLambda2 case 21).
                IconButton(onClick = { PublishMenuAction(activity, 0).invoke() }) {
                    Icon(Icons.Filled.Add, stringResource(R.string.publish_add))
                }
            },
        )
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (loading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (services.isEmpty()) {
                Text(stringResource(R.string.publish_empty), Modifier.align(Alignment.Center))
            }
            val row = PublishServiceItem(services, activity, context, removing, picked, confirming)
            LazyColumn(Modifier.fillMaxSize()) {
                items(services.size, key = { index ->
                    val service = services[index] as ApiGson.PublishService
                    (service.id ?: Date().toString()) + (service.url ?: "")
                }) { index -> row(this, index, currentComposer, 0) }
            }
        }
    }
    if (confirming.value) {
        // The answer: yes removes the picked blog; either answer closes the dialog.
        val answer = { yes: Boolean ->
            if (yes) {
                removing.value = picked.value
                @Suppress("UNCHECKED_CAST")
                scope.launch { PublishRefreshTask(activity, removing, services as SnapshotStateList<Any>).refresh() }
            }
            confirming.value = false
            picked.value = null
        }
        AlertDialog(
            onDismissRequest = { answer(false) },
            confirmButton = { TextButton(onClick = { answer(true) }) { Text(stringResource(R.string.editor_remove)) } },
            dismissButton = { TextButton(onClick = { answer(false) }) { Text(stringResource(android.R.string.cancel)) } },
            text = { Text(stringResource(R.string.publish_remove_confirm, (picked.value as ApiGson.PublishService?)?.url ?: "")) },
        )
    }
}
