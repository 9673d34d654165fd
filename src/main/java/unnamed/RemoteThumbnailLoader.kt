/*
 * Returns a small thumbnail file for a remote media item: the cached copy if present, otherwise a
 * download through the view model.
 */
package unnamed

import com.bridaren.app.mvvm.viewModel.AtlasViewModel
import java.io.File

class RemoteThumbnailLoader(
    private val source: MediaSource,
    private val item: MediaItem,
    private val model: AtlasViewModel
) {
    suspend fun load(): File? {
        val ref = source.remoteRef ?: return null
        val context = item.context
        val cachedFile = ref.localThumbnail(context, "small")

        val fileId = ref.fileId()
        if (cachedFile != null && cachedFile.exists()) return cachedFile
        // A cached path that no longer exists on disk yields null, because downloading requires
        // cachedFile to be null.
        if (cachedFile == null && fileId != null) {
            return model.remoteThumbnailFile(
                item.context,
                ref.baseUrl(),
                ref.userId(),
                fileId,
                "small",
                item.privateKey
            )
        }
        return null
    }
}
