/*
 * Delegates refreshing the file list to GalleryActivity's static loader, passing the list, this
 * activity and the flag state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.GalleryActivity
import java.io.File

private suspend fun GalleryActivity.updateGalleryList(itemList: SnapshotStateList<File?>, state: MutableState<Boolean>) {
    GalleryActivity.loadGalleryItems(itemList, this, state)
}
