package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.PublishActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.ApiGson

/**
 * PublishActivity's screen: the user's publish services (blogs), loaded by PublishListLoader. When
 * publishing an entry (isPublish) a tap on a service opens its publish dialog
 * (PublishFragmentLauncher); otherwise each service has a button that removes it (PublishRefreshTask).
 * The top bar's add action opens the chooser of blog services (PublishMenuAction).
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
    val removing = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit) { PublishListLoader(activity, loading, services).invoke() }
    LaunchedEffect(removing.value) {
        if (removing.value != null) {
            @Suppress("UNCHECKED_CAST")
            PublishRefreshTask(activity, removing, services as androidx.compose.runtime.snapshots.SnapshotStateList<Any>).refresh()
        }
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.title_publish)) },
            navigationIcon = {
                IconButton(onClick = { activity.finish() }) { Icon(Icons.Filled.ArrowBack, null) }
            },
            actions = {
                // PublishMenuAction 0 offers the blog services to add.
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
            LazyColumn(Modifier.fillMaxSize()) {
                items(services.toList()) { item ->
                    val service = item as ApiGson.PublishService
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable(enabled = activity.isPublish) { PublishFragmentLauncher(context, service, activity).invoke() }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(service.src ?: "", style = MaterialTheme.typography.titleMedium, maxLines = 1)
                            Text(service.url ?: "", style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                        }
                        if (!activity.isPublish) {
                            if (removing.value == service) {
                                CircularProgressIndicator(Modifier.padding(end = 12.dp))
                            } else {
                                IconButton(onClick = { removing.value = service }) {
                                    Icon(Icons.Filled.Delete, stringResource(R.string.editor_remove))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
