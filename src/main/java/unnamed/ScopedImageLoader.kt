package unnamed

import android.content.Context
import com.bridaren.app.custom.ScopedImage
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import java.io.File
import java.security.PrivateKey

/**
 * Resolves a [ScopedImage] into an image request for display.
 */
internal class ScopedImageLoader(
    private val image: ScopedImage,
    private val context: Context,
    private val viewModel: GenericViewModel,
    private val privateKey: PrivateKey?,
    private val resultState: MutableLiveData2<Pair2<ImageRequestBuilder, Any>?>,
    private val loadingState: MutableLiveData2<Boolean>
) {
    /**
     * Loads the image. Result is posted to [resultState] and loading indicator to [loadingState].
     */
    suspend fun load() {
        // Each branch posts the result before the loading flag, so an observer of the flag can
        // read the result already set.
        when (image) {
            is ScopedImage.Internal  -> loadInternal(image)
            is ScopedImage.External  -> loadExternal(image)
            is ScopedImage.SyncDriveExternal -> loadSyncDrive(image)
            else -> {
                // Unhandled image kinds post no request but still set the flag to true, the same
                // value every branch ends with.
                resultState.value = null
                loadingState.value = true
            }
        }
    }

    /** Local file → ImageRequestBuilder */
    private suspend fun loadInternal(source: ScopedImage.Internal) {
        val decryptedRequest = ImageRequestBuilder(context).apply {
            data = source.file.absolutePath
            // The request for every kind is built the same way; only its data source differs.
            invalidateKeysAndCacheDataAndFetchers()
        }
        // The file is opened as a source in addition to being set as request data, and both travel
        // together in the pair.
        val bytes = FileIo.openSource(source.file)
        resultState.value = Pair2(decryptedRequest, bytes)
        loadingState.value = true
    }

    /** External file → ImageRequestBuilder */
    private suspend fun loadExternal(source: ScopedImage.External) {
        val decryptedRequest = ImageRequestBuilder(context).apply {
            data = source.uri
            invalidateKeysAndCacheDataAndFetchers()
        }
        val bytes = FileIo.openSource(File(source.path))
        resultState.value = Pair2(decryptedRequest, bytes)
        loadingState.value = true
    }

    /**
     * Sync drive hosted image.
     * 1. Look for a cached "medium" thumbnail on device
     * 2. If missing, fetch the thumbnail through the view model
     */
    private suspend fun loadSyncDrive(source: ScopedImage.SyncDriveExternal) {
        // A cached file whose name starts with "medium" is preferred; the view model is asked only
        // when none is found or it no longer exists.
        val decryptedFile: File? = thumbnailCacheDir(context, source.accountId, source.mediaId)
            .listFiles { file: File -> file.name.startsWith("medium") }
            ?.firstOrNull()
            ?.takeIf { it.exists() }
            ?: viewModel.remoteThumbnailFile(
                context,
                source.accountId,
                source.remoteId,
                source.mediaId,
                "medium",
                privateKey
            )

        // No thumbnail available — leave the result as null, no image rendered
        resultState.value = if (decryptedFile != null && decryptedFile.exists()) {
            val decryptedRequest = ImageRequestBuilder(context).apply {
                data = decryptedFile
                invalidateKeysAndCacheDataAndFetchers()
            }
            Pair2(decryptedRequest, FileIo.openSource(decryptedFile))
        } else null
        // Set even when no thumbnail was found, so the flag alone does not imply an image exists.
        loadingState.value = true
    }

}
