/*
 * Wraps a gallery selection and its GalleryActivity as a Function0, with the constructor choosing
 * the behaviour. In mode 0, invoke ends the activity: it returns the selected items under
 * SCOPED_IMAGES, or cancels when nothing is selected. In mode 1 it returns the activity's current
 * media count plus the number of items selected.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScopedImagesResult implements Function0 {
    public final SnapshotStateList selection;
    public final byte mode;
    public final GalleryActivity activity;

    /**
     * Argument order chooses the mode: (list, activity) gives 0, while the constructor at the end,
     * taking (activity, list), gives 1.
     */
    public ScopedImagesResult(SnapshotStateList observableMap, GalleryActivity galleryActivity) {
        this.mode = 0;
        this.selection = observableMap;
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList observableMap = this.selection;
        GalleryActivity galleryActivity = this.activity;
        switch (this.mode) {
            case 0:
                int flags = GalleryActivity.$stable;
                if (observableMap.size() == 0) {
                    // An empty selection finishes as cancelled, with no intent.
                    galleryActivity.setResult(Activity.RESULT_CANCELED);
                } else {
                    List selectedItems = CollectionsKt.toList(observableMap);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("SCOPED_IMAGES", new ArrayList<>(selectedItems));
                    // The selected items are copied into an ArrayList for the parcelable extra.
                    galleryActivity.setResult(Activity.RESULT_OK, intent);
                }
                // This runs on both paths after setResult, so the result is already set when the
                // activity finishes.
                galleryActivity.finishAfterTransition();
                break;
            default:
                // Returns an Integer instead of Unit: 4 current items with 2 selected give 6.
                return Integer.valueOf(galleryActivity.getCurrentMediaCount() + observableMap.size());
        }
        return Unit.INSTANCE;
    }

    public ScopedImagesResult(GalleryActivity galleryActivity, SnapshotStateList observableMap) {
        this.mode = 1;
        this.activity = galleryActivity;
        this.selection = observableMap;
    }
}
