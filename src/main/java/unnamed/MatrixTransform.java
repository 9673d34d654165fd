/*
 * Callback interface for code that modifies an android.graphics.Matrix passed to it.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransform {
    void transform(Matrix matrix);
}
