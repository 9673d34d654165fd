/*
 * Coroutine continuation for GalleryActivity.loadGalleryItems; each resume stores the result, sets
 * the top bit of label and re-enters that method with itself.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.GalleryActivity;

public final class GalleryContinuation extends ak1
{

    public co5 state;
    public SnapshotStateList items;
    public Object result;
    public int label;

    public GalleryContinuation(zj1 completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label = label | 0x80000000;
        return GalleryActivity.loadGalleryItems(null, null, null, this);
    }
}
