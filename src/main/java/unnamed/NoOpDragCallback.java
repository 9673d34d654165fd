/*
 * A smooth scroller that computes no movement: both distance methods return 0, and no scroll
 * vector (null) is given for any target position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class NoOpDragCallback extends SmoothScrollerBase {

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    public NoOpDragCallback(Context context) {
        super(context);
    }
}
