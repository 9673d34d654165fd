package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Resolves the path of the picked photo, falling back to the URI string, then loads its
 * file and import kind in the background.
 */
suspend fun loadPhotoPath(
    context: Context,
    uri: Uri,
    photoPath: MutableLiveData2<String?>,
    photoFile: MutableLiveData2<File?>,
    importKind: MutableLiveData2<unnamed.ImportKinds?>,
    encrypted: MutableLiveData2<Boolean>
) {
    // An empty or null resolved path is replaced by the URI string, so photoPath is never left
    // empty after this step.
    photoPath.value = unnamed.ErrorReporter.getPathFromUri(context, uri)
    if (photoPath.value.isNullOrEmpty()) {
        photoPath.value = uri.toString()
    }

    // The document task runs on the IO dispatcher; the LiveData values below are set only after it
    // returns.
    val result = withContext(unnamed.IoDispatcher.instance) {
        DocumentUriTask(context, uri)
    }
    photoFile.value = result.first
    importKind.value = result.second
    // Only the journey2_guppy_red import kind marks the photo as encrypted; any other kind,
    // including null, sets false.
    encrypted.value = result.second == ImportKinds.journey2_guppy_red
}

/**
 * Loads the bitmap of the photo in the background, showing the loading state meanwhile and an
 * error message when the photo cannot be opened.
 */
suspend fun loadBitmap(
    context: Context,
    uri: Uri,
    isLoading: MutableLiveData2<Boolean>,
    loadError: MutableLiveData2<String?>,
    bitmapState: MutableLiveData2<Bitmap?>
) {
    unnamed.CancellationHelper.setLoading(isLoading, true)
    loadError.value = null
    try {
        bitmapState.value = withContext(unnamed.IoDispatcher.instance) {
            BitmapUriTask(context, uri)
        }
    } catch (canceled: CancellationException) {
        throw canceled
    } catch (_: Exception) {
        loadError.value = "Unable to open this photo. Please choose another image."
    } finally {
        // The loading flag is cleared on success, failure and cancellation alike.
        unnamed.CancellationHelper.setLoading(isLoading, false)
    }
}
