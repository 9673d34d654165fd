package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bridaren.app.PreviewActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import com.bridaren.app.mvvm.viewModel.PreviewViewModel
import com.bridaren.app.mvvm.viewModel.saveGoogleDrive
import com.bridaren.app.mvvm.viewModel.saveJourneySelf
import java.io.File
import java.io.InputStream
import java.security.PrivateKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PreviewActivity's content (kind 0): an entry's media in a pager, each page a photo (pinch to
 * zoom), a video or audio, or the error text; a tap shows the top bar and the page dots, which
 * hide two seconds later. `mId`, when not negative, is the media the pager opens on. With a linked
 * account, the top bar's button saves the shown media's original into a folder the user picks.
 */
class PreviewScreen(
    private val activity: PreviewActivity,
    private val jId: String,
    private val mId: Long,
    private val kind: Byte,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { PreviewContent(activity, jId, mId) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewContent(activity: PreviewActivity, jId: String, mId: Long) {
    val viewModel = activity.previewViewModel.value as PreviewViewModel
    val accountId = viewModel.selectedLinkedAccountId.observeAsState().value
    val account = (activity.linkedAccountViewModelLazy.value as LinkedAccountViewModel).selectedLinkedAccount.observeAsState().value
    val key = viewModel.linkedAccountPrivateKey.observeAsState().value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val saving = remember { mutableStateOf(false) }
    var items by remember { mutableStateOf<List<MediaWrapper>?>(null) }
    LaunchedEffect(accountId, jId) {
        if (accountId != null) {
            items = withContext(Dispatchers.IO) {
                viewModel.getFullJournalWithMediasAndTagWordBags(accountId, jId)?.medias ?: emptyList()
            }
        }
    }
    val pages = items ?: emptyList()
    val pagerState = rememberPagerState { pages.size }
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) scope.launch { SavePreviewMediaJob(pages, context, activity, saving, pagerState, account, uri, key).run() }
    }
    LaunchedEffect(items) {
        val start = pages.indexOfFirst { mediaId(it) == mId }
        if (mId >= 0 && start >= 0) pagerState.scrollToPage(start)
    }
    @Suppress("UNCHECKED_CAST")
    val splash = activity.isSplashVisible as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val loading = activity.isLoading as MutableState<Boolean>
    val barsVisible = splash.value || loading.value
    // While the bars show, they hide two seconds after the last tap; the system bars follow them.
    LaunchedEffect(barsVisible) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (barsVisible) {
            controller.show(WindowInsetsCompat.Type.systemBars())
            activity.handler.removeCallbacks(activity)
            activity.handler.postDelayed(activity, 2000L)
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
    Scaffold(
        containerColor = Color.Black,
        topBar = {
            AnimatedVisibility(barsVisible, enter = fadeIn(), exit = fadeOut()) {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { activity.finishAfterTransition() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = Color.White)
                        }
                    },
                    actions = {
                        if (account != null) {
                            IconButton(onClick = { folderPicker.launch(null) }, enabled = !saving.value) {
                                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.save_original), tint = Color.White)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black.copy(alpha = 0.65f)),
                )
            }
        },
    ) { _ ->
        Box(Modifier.fillMaxWidth()) {
            HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page ->
                PreviewPage(activity, viewModel, accountId ?: "", key, pages[page], pagerState.currentPage == page) {
                    splash.value = true
                    loading.value = true
                    activity.handler.removeCallbacks(activity)
                    activity.handler.postDelayed(activity, 2000L)
                }
            }
            AnimatedVisibility(barsVisible, Modifier.align(Alignment.Center), enter = fadeIn(), exit = fadeOut()) {
                Row(Modifier.fillMaxWidth().height(48.dp), Arrangement.Center, Alignment.CenterVertically) {
                    for (page in pages.indices) {
                        val color = if (pagerState.currentPage == page) MaterialTheme.colorScheme.primary else Color.White
                        Box(Modifier.padding(4.dp).clip(CircleShape).background(color).size(6.dp))
                    }
                }
            }
        }
    }
}

/** One page: the photo, video or audio of one media, or the error text when it is neither. */
@Composable
private fun PreviewPage(activity: PreviewActivity, viewModel: PreviewViewModel, accountId: String, key: PrivateKey?, item: MediaWrapper, isCurrent: Boolean, onTap: () -> Unit) {
    val loading = remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize().background(Color.Black).pointerInput(Unit) { detectTapGestures { onTap() } }) {
        val mimeType = item.mimeType() ?: ""
        val file = mediaFile(activity, accountId, item)
        when {
            mimeType.startsWith("image/") -> ImagePage(file, item.getFileName(), loading) { original(activity, viewModel, item, accountId, key) }
            mimeType.startsWith("video/") || mimeType.startsWith("audio/") -> MediaPage(file, loading, isCurrent)
            else -> {
                loading.value = false
                Text(stringResource(R.string.error_error), Modifier.align(Alignment.Center), color = Color.White)
            }
        }
        if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/**
 * A photo decoded off the main thread, from the device's copy or else from the original where its
 * account keeps it; two fingers zoom it from 1 to 5 times and move it.
 */
@Composable
private fun ImagePage(file: File?, name: String?, loading: MutableState<Boolean>, original: suspend () -> InputStream?) {
    var bitmap by remember(file) { mutableStateOf<Bitmap?>(null) }
    var failed by remember(file) { mutableStateOf(false) }
    LaunchedEffect(file) {
        bitmap = withContext(Dispatchers.IO) {
            file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) } ?: original()?.use { BitmapFactory.decodeStream(it) }
        }
        failed = bitmap == null
        loading.value = false
    }
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val shown = bitmap
    if (shown != null) {
        Image(
            shown.asImageBitmap(),
            contentDescription = name,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize()
                .pointerInput(Unit) {
                    // One finger at 1x is left to the pager's swipe; a pinch, or any drag while
                    // zoomed, moves the photo.
                    awaitEachGesture {
                        awaitFirstDown(requireUnconsumed = false)
                        do {
                            val event = awaitPointerEvent()
                            if (event.changes.size > 1 || scale > 1f) {
                                scale = (scale * event.calculateZoom()).coerceIn(1f, 5f)
                                offset = if (scale > 1f) offset + event.calculatePan() else Offset.Zero
                                event.changes.forEach { if (it.positionChanged()) it.consume() }
                            }
                        } while (event.changes.any { it.pressed })
                    }
                }
                .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y),
        )
    } else if (failed) {
        Box(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.error_error), Modifier.align(Alignment.Center), color = Color.White)
        }
    }
}

/** A video or audio on Media3's player, playing while its page is the current one. */
@Composable
private fun MediaPage(file: File?, loading: MutableState<Boolean>, isCurrent: Boolean) {
    val context = LocalContext.current
    val failed = remember(file) { mutableStateOf(false) }
    val player = remember(file) {
        ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY || state == Player.STATE_ENDED) loading.value = false
                }

                override fun onPlayerError(error: PlaybackException) {
                    loading.value = false
                    failed.value = true
                }
            })
            if (file != null) setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(isCurrent) { player.playWhenReady = isCurrent }
    AndroidView({ PlayerView(it).apply { this.player = player } }, Modifier.fillMaxSize())
    if (failed.value) {
        Box(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.error_error), Modifier.align(Alignment.Center), color = Color.White)
        }
    }
}

/** The original of a media that the device has no copy of, from its account's server or Drive. */
private suspend fun original(activity: PreviewActivity, viewModel: PreviewViewModel, item: MediaWrapper, accountId: String, key: PrivateKey?): InputStream? =
    when (item.source()) {
        "sync" -> viewModel.saveJourneySync(activity, item, accountId, key)
        "self" -> viewModel.saveJourneySelf(item, activity, accountId, key)
        "drive" -> viewModel.saveGoogleDrive(activity, accountId, item)
        else -> null
    }

private fun mediaId(item: MediaWrapper): Long = item.media?.mId?.toLong() ?: item.mediaFileV2?.mId ?: -1L

/** A media's file on this device; media of synced accounts are kept under their id. */
private fun mediaFile(activity: PreviewActivity, accountId: String, item: MediaWrapper): File? {
    item.media?.fileName?.let { return MediaStorage.mediaFile(activity, accountId, it) }
    return item.mediaFileV2?.let { MediaStorage.mediaFileById(activity, accountId, it.mId, it.ext) }
}
