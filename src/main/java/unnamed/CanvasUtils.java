/*
 * Holds a shared default Canvas and unwraps the Android Canvas stored inside a canvas holder.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {

    public static final Canvas DEFAULT_CANVAS = new Canvas();

    public static final Canvas canvasOf(CanvasHolder holder) {
        // getClass() fails fast on a null holder, and a holder of any other type fails the cast.
        holder.getClass();
        return ((AndroidCanvasHolder) holder).canvas;
    }
}
