/*
 * Saves a remote file through the system DownloadManager and loads local image or video thumbnails
 * through Glide. downloadFile queues a Wi-Fi-only download into the public Downloads folder,
 * clears the loading flag, and then reports a saved message through the callback. loadThumbnail
 * resolves a file on the IO dispatcher and checks its MIME type. If the file is usable, it
 * registers a callback on the host and starts a centered bitmap request.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.AtlasViewModel
import java.io.File

class FileDownloader(
    private val url: String,
    private val fileIndex: Int,
    private val context: Context,
    private val loadingFlag: MutableStateHolder<Boolean>,
    private val callback: (String) -> Unit,
) {

    suspend fun downloadFile(
        dirType: Byte,
    ) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri).apply {
            // Only Wi-Fi is allowed, so on mobile data the download waits in the queue.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                uri.lastPathSegment ?: when (dirType.toInt()) {
                    0 -> ResourceStrings.concat(fileIndex, "backup-", ".zip")
                    else -> ResourceStrings.concat(fileIndex, "journal-", ".pdf")
                },
            )
        }
        (context.getSystemService("download") as? DownloadManager)?.enqueue(request)
        loadingFlag.value = false
        CoroutineBuilders.runWithContext(
            CoroutineDispatchers.dispatcher,
            StringInvokeContinuation(
                callback,
                context.getString(R.string.file_saved_downloads_folder),
                null,
                dirType,
            ),
        )
    }

    suspend fun loadThumbnail(
        item: ItemSource,
        host: ThumbnailHost,
        model: AtlasViewModel,
        sink: ThumbnailSink,
        index: Int,
    ): Boolean {

        if (!item.enabled) return false

        val file = CoroutineBuilders.runWithContext(
            IoDispatcher.instance,
            RemoteThumbnailLoader(
                item,
                host,
                model,
                null,
            ),
        ) as File? ?: return false
        val mimeType = ErrorReporter.mimeTypeOf(file.absolutePath)
        // Files whose MIME type is unknown, or starts with neither image nor video, are rejected.
        if (mimeType == null ||
            (!StringCompareUtil.startsWith(mimeType, "image", false) &&
                    !StringCompareUtil.startsWith(mimeType, "video", false))
        ) return false

        val callback = ThumbnailCallback(sink, index, host)
        host.callbacks.add(callback)

        val requestManager = com.bumptech.glide.a.c(host.context)
        val request = ImageRequestBuilder(
            requestManager.glide,
            requestManager,
            Bitmap::class.java,
            requestManager.context,
        )
            .apply(ImageRequestManager.bitmapOptions)
            .load(file)
            .transform(ScaleStrategy.centered, CenteredTransformation()) as ImageRequestBuilder
        request.into(callback, request)

        // true only means the Glide request was started, not that the thumbnail has arrived; false
        // means no request was made.
        return true
    }
}
