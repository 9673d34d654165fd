/*
 * Holds a gallery item list, its activity and a boolean state holder, and hands all three to
 * GalleryActivity.loadItems on each update.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.GalleryActivity

class GalleryListUpdater2(
    private val items: SnapshotStateList<Any>,
    private val activity: GalleryActivity,
    private val mutex: MutableStateHolder<Boolean>
) {
    suspend fun update(){
        GalleryActivity.loadItems(items, activity, mutex)
    }
}
