/*
 * Abstract drawable with a per-instance matrix; scratchMatrix is static, so every instance shares
 * that single matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {
    public static final Matrix scratchMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix canvasToBitmap, DrawParams paint, int targetListenerRef, Canvas nativeCanvas);
}
