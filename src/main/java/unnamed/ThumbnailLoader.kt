/*
 * Resolves a large thumbnail file for the media, stores it in imageFile, and builds an image load
 * request for it. When no file is found, loading is marked finished here. Otherwise the loading
 * and done flags are left unchanged.
 */
package unnamed

import android.content.Context
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import java.io.File
import java.security.PrivateKey

internal suspend fun loadThumbnail(
    context: Context,
    viewModel: GenericViewModel,
    privateKey: PrivateKey,
    imageFile: MutableStateHolder<File?>,
    setBitmap: MutableStateHolder<ImageLoadRequest?>,
    isDone: MutableStateHolder<Boolean>,
    isLoading: MutableStateHolder<Boolean>,
    media: MediaLink?,
) {
    val localFile = media?.thumbnailFile(context, "large")
    val tempFile = media?.remoteFileName()
    val returnFile =
        when {
            localFile?.exists() == true -> localFile
            // The remote fetch only happens when no local file object could be built. A local file
            // that exists as an object but not on disk gives null.
            media != null && localFile == null && tempFile != null ->
                viewModel.remoteThumbnailFile(
                    context,
                    media.ownerId(),
                    media.entryId(),
                    tempFile,
                    "large",
                    privateKey,
                )
            else -> null
        }

    imageFile.value = returnFile
    // The request is built only when a file was found, so setBitmap keeps its previous value
    // otherwise.
    imageFile.value?.let { file ->
        setBitmap.value = ImageLoadRequest(context).apply {
            source = file.absolutePath
            build()
        }
    }

    if (imageFile.value == null) {
        isLoading.value = false
        isDone.value = true
    }
}
