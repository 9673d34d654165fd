/*
 * Declares two callbacks: w receives a BitmapLoadInfo and Bitmap, s takes nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void w(BitmapLoadInfo th, Bitmap bitmap);

    void s();
}
