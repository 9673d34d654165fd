package unnamed;

import android.content.Intent;

import com.bridaren.app.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Invokable for the gallery: mode 0 finishes with the selection, mode 1 returns the total image
 * count.
 */
public final class ScopedImagesResult implements Invokable {
    public final ObservableMap selection;
    public final byte mode;
    public final GalleryActivity activity;

    public ScopedImagesResult(ObservableMap observableMap, GalleryActivity galleryActivity) {
        this.mode = 0;
        this.selection = observableMap;
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke() {
        ObservableMap observableMap = this.selection;
        GalleryActivity galleryActivity = this.activity;
        switch (this.mode) {
            case 0:
                int flags = GalleryActivity.staticFlags;
                if (observableMap.size() == 0) {
                    // An empty selection finishes with result code 0 and no intent.
                    galleryActivity.setResult(0);
                } else {
                    List selectedItems = CollectionUtils.toList(observableMap.items);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("SCOPED_IMAGES", new ArrayList<>(selectedItems));
                    // Result -1 with the selected items copied into an ArrayList for the
                    // parcelable extra.
                    galleryActivity.setResult(-1, intent);
                }
                galleryActivity.finishAfterTransition();
                break;
            default:
                // Count includes images already present plus the current selection.
                return Integer.valueOf(galleryActivity.existingCount + observableMap.size());
        }
        return Unit.INSTANCE;
    }

    public ScopedImagesResult(GalleryActivity galleryActivity, ObservableMap observableMap) {
        this.mode = 1;
        this.activity = galleryActivity;
        this.selection = observableMap;
    }
}
