/*
 * Adds each external image in the picked list to the editor, loading its photo metadata on the IO
 * dispatcher first, and then publishes a single metadata value to the editor's state. Non-external
 * images and URIs the editor refuses are skipped. The first metadata that has a location is
 * preferred; otherwise PublicEndpoints.elementOrNull picks from all collected results.
 */
package unnamed

import android.util.Log
import com.bridaren.app.EditorActivity
import com.bridaren.app.custom.ScopedImage

suspend fun loadGalleryPhotosCoroutine(
    imageList: List<ScopedImage>,
    editorActivity: EditorActivity,
    replaceExisting: Boolean,
) {
    val processedImages = mutableListOf<ScopedImage.External>()
    val photoResults = mutableListOf<PhotoMetadata>()

    imageList.forEach { image ->
        Log.d("EditorActivity", "Gallery photos: $image")
        val externalImage = image as? ScopedImage.External
        if (externalImage != null) {
            val uri = externalImage.uri
            if (editorActivity.canLoadImage(uri)) {
                val photoMetadata = CoroutineBuilders.switchContext(
                    CoroutineDispatchers.io,
                    PdfExportTask(editorActivity, uri, null, 6.toByte()),
                )
                val result = editorActivity.addImage(
                    uri,
                    photoMetadata,
                    replaceExisting,
                )
                // Negative codes -1 to -4 mean the image was not added
                if (result != -1 && result != -2 && result != -3 && result != -4) {
                    processedImages += externalImage
                    // Metadata is kept only for images the editor accepted, and null metadata is
                    // dropped.
                    photoMetadata?.let(photoResults::add)
                }
            }
        }
    }

    val preferredMetadata = photoResults.firstOrNull { metadata ->
        metadata.location != null
    } ?: PublicEndpoints.elementOrNull(photoResults)

    editorActivity.photoMetadataState.value = preferredMetadata
}
