/*
 * Supplies one of two objects from a GalleryActivity, read from the activity each time invoke
 * runs. Kind 0 yields its ViewModelStore, and any other kind yields its default view-model
 * creation extras.
 */
package unnamed;

import com.bridaren.app.GalleryActivity;

public final class ViewModelStoreProvider implements Invokable {
    public final byte kind;
    public final GalleryActivity activity;

    public ViewModelStoreProvider(GalleryActivity galleryActivity, byte kind) {
        this.kind = kind;
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
