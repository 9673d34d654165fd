/*
 * Resource with two modes, chosen by the type byte. Mode 0 owns a Bitmap and returns it to a
 * BitmapPool on recycle. Mode 1 wraps Resources plus another Resource and produces a new
 * BitmapDrawable from the inner resource's bitmap. Every method switches on type, so value and
 * pool must hold the objects that the matching constructor stored. Size, recycling and
 * initialization go to the inner resource in mode 1.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Initializable {

    /**
     * 0 is set by the Bitmap constructor and 1 by the Resources constructor; each switch treats
     * any value other than 0 as mode 1.
     */
    public final byte type;
    /**
     * Holds the Bitmap in mode 0 and the Resources in mode 1.
     */
    public final Object value;
    /**
     * Holds the BitmapPool in mode 0 and the wrapped Resource in mode 1; casts depend on type to
     * pick the right one.
     */
    public final Object pool;

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        this.type = 0;
        ArgumentChecks.checkNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        ArgumentChecks.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.pool = bitmapPool;
    }

    /**
     * A null bitmap yields null here, so it never reaches the constructor's not-null check.
     */
    public static BitmapResource create(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap);
    }

    @Override
    public final int getSize() {

        switch ((int) type) {
            case 0:
                return AnalyticsLogger.getBitmapByteSize((Bitmap) value);
            default:
                // In mode 1 the size is the wrapped resource's size; the drawable itself adds
                // nothing.
                return ((Resource) pool).getSize();
        }
    }

    @Override
    public final void recycle() {
        switch ((int) type) {
            case 0:
                ((BitmapPool) pool).put((Bitmap) value);
                return;
            default:
                ((Resource) pool).recycle();
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch ((int) type) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch ((int) type) {
            case 0:
                return (Bitmap) value;
            default:
                // Builds a new drawable on every call, each around whatever bitmap the inner
                // resource returns at that moment.
                return new BitmapDrawable((Resources) value, (Bitmap) ((Resource) pool).get());
        }
    }

    @Override
    public final void initialize() {
        switch ((int) type) {
            case 0:
                ((Bitmap) value).prepareToDraw();
                return;
            default:
                Resource wrapped = (Resource) pool;
                // Wrapped resources that do not implement Initializable need no preparation, so
                // nothing is done for them.
                if (wrapped instanceof Initializable) {
                    ((Initializable) wrapped).initialize();
                    return;
                }
                return;
        }
    }


    public BitmapResource(Resources resources, Resource wrapped) {
        this.type = 1;
        ArgumentChecks.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        ArgumentChecks.checkNotNull(wrapped, "Argument must not be null");
        this.pool = wrapped;
    }

}
