/*
 * Resolves a media link to a file: an existing local copy is used, otherwise the view model
 * fetches a remote thumbnail or stream, and the result is published to Compose state. The
 * thumbnail loader always raises its loaded flag afterwards, while the stream loader also hands
 * the file to the player and clears its loading flag.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import java.io.File
import java.security.PrivateKey

private suspend fun loadMediaThumbnail(context: Context, state: MutableState<File?>, link: MediaLink?, loaded: MutableState<Boolean>, viewModel: GenericViewModel, uid: String, privateKey: PrivateKey) {
    if (link == null) {
        state.value = null
        loaded.value = true
        return
    }
    var localFile: File? = link.getLocalFile(context, uid)
    val thumbPath = link.getThumbnailPath()
    if (localFile == null || !localFile.exists()) {
        // A remote fetch happens only when no local path exists; a path pointing to a missing file
        // yields null.
        if (localFile == null && thumbPath != null) {
            localFile = viewModel.remoteThumbnailFile(context, link.getFileId(), link.getFileName(), thumbPath, uid, privateKey)
        } else {
            localFile = null
        }
    }
    state.value = localFile
    loaded.value = true
}

private suspend fun loadMediaStream(context: Context, state: MutableState<File?>, link: MediaLink?, loaded: MutableState<Boolean>, loading: MutableState<Boolean>, player: ExoPlayer, viewModel: GenericViewModel, privateKey: PrivateKey) {
    var resolved: File? = null
    if (link != null) {
        val candidate = link.getLocalFile(context, "stream")
        resolved = if (candidate != null && candidate.exists()) {
            candidate
        } else if (candidate == null) {
            viewModel.remoteStreamFile(context, link.getFileId(), link.getFileName(), link.getFileSize(), privateKey)
        } else null
    }
    state.value = resolved
    resolved?.let { file ->
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
    }
    // Only a null result marks the stream as loaded here.
    if (resolved == null) {
        loaded.value = true
    }
    loading.value = false
}
