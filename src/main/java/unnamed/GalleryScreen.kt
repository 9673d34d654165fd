package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bridaren.app.GalleryActivity
import com.bridaren.app.R
import com.bridaren.app.custom.ScopedImage
import kotlinx.coroutines.launch

/**
 * The gallery: the device's photos and videos in a grid; tapping one selects it or lets it go.
 * The title counts the entry's media with the selection; the top bar's button hands the
 * selection back to the editor as "SCOPED_IMAGES", or closes the gallery when nothing is
 * selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryScreen(activity: GalleryActivity) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mediaItems = remember { mutableStateListOf<ScopedImage.External?>() }
    val isMediaLoading = remember { mutableStateOf(false) }
    val permissionDenied = remember { mutableStateOf(false) }
    // The selection keeps the order of the taps.
    val selection = remember { mutableStateListOf<ScopedImage.External>() }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.all { it }) {
            permissionDenied.value = false
            scope.launch { GalleryActivity.loadMediaItems(mediaItems, activity, isMediaLoading) }
        } else {
            permissionDenied.value = true
        }
    }
    LaunchedEffect(Unit) {
        GalleryActivity.requestMediaAccess(context, launcher, scope, mediaItems, activity, isMediaLoading)
    }

    MaterialTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(ScopedImagesResult(activity, selection).invoke().toString()) },
                    actions = {
                        IconButton(onClick = { ScopedImagesResult(selection, activity).invoke() }) {
                            Icon(
                                painterResource(if (selection.size > 0) R.drawable.ic_check else R.drawable.ic_close),
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                when {
                    permissionDenied.value -> Column(
                        Modifier.fillMaxWidth().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(painterResource(R.drawable.ic_block), contentDescription = null)
                        Text(stringResource(R.string.title_nopermission2), style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(R.string.text_nopermission4))
                        TextButton(onClick = {
                            GalleryActivity.requestMediaAccess(context, launcher, scope, mediaItems, activity, isMediaLoading)
                        }) { Text(stringResource(R.string.gallery_allow)) }
                    }
                    isMediaLoading.value -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    else -> LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
                        itemsIndexed(mediaItems.filterNotNull()) { _, image ->
                            val selected = selection.any { it.uri == image.uri }
                            AsyncImage(
                                model = image.uri,
                                contentDescription = image.name,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .aspectRatio(1f)
                                    .padding(2.dp)
                                    .alpha(if (selected) 0.6f else 1f)
                                    .then(if (selected) Modifier.border(3.dp, MaterialTheme.colorScheme.primary) else Modifier.border(0.dp, Color.Transparent))
                                    .clickable {
                                        if (selected) selection.removeAll { it.uri == image.uri } else selection.add(image)
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}
