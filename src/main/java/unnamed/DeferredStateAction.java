/*
 * A deferred action that either reports a selection and then records it, or measures the vertical
 * room around an anchor inside the window. Types 0 and 1 run the same steps. They call the
 * callback with whether selectedState already held initialValue and with that value, store a fresh
 * random seed, and then select initialValue. Type 2 reads the anchor view's visible window frame
 * and the coordinates held in selectedState. It writes the larger free space above or below them,
 * less a margin, into seedState.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.bridaren.app.MainActivity;

import java.util.Random;

public final class DeferredStateAction implements Invokable {

    public final byte type;
    public final Object callback;
    /**
     * An index for types 0 and 1; for type 2, a margin in pixels taken off both frame edges.
     */
    public final int initialValue;
    public final MutableLiveData2 selectedState;
    public final MutableLiveData2 seedState;

    public DeferredStateAction(ViewBox viewBox, int initialValue, MutableLiveData2 selectedState, IntStateHolder seedState) {
        type = 2;
        this.callback = viewBox;
        this.initialValue = initialValue;
        this.selectedState = selectedState;
        this.seedState = seedState;
    }

    public DeferredStateAction(BinaryFunction callback, MutableLiveData2 selectedState, int initialValue, MutableLiveData2 seedState, byte type) {
        this.type = type;
        this.callback = callback;
        this.selectedState = selectedState;
        this.initialValue = initialValue;
        this.seedState = seedState;
    }

    @Override
    public final Object invoke() {
        VoidResult done = VoidResult.INSTANCE;
        if (type == 0) {
            BinaryFunction action = (BinaryFunction) callback;
            int flag = MainActivity.defaultFlag;
            // The equality test runs before selectedState is updated, so the callback sees the
            // previous selection.
            action.invoke(((Number) selectedState.getValue()).intValue() == initialValue, initialValue);
            seedState.setValue(new Random().nextInt());
            selectedState.setValue(initialValue);
            return done;
        } else if (type == 1) {
            BinaryFunction action = (BinaryFunction) callback;
            int flag = MainActivity.defaultFlag;
            action.invoke(((Number) selectedState.getValue()).intValue() == initialValue, initialValue);
            seedState.setValue(new Random().nextInt());
            selectedState.setValue(initialValue);
            return done;
        } else {
            ViewBox box = (ViewBox) this.callback;
            IntStateHolder heightState = (IntStateHolder) this.seedState;
            View anchorView = box.view;
            Rect frame = new Rect();
            anchorView.getWindowVisibleDisplayFrame(frame);
            int top = frame.top;
            int bottom = frame.bottom;
            SizeHolder coordinates = (SizeHolder) this.selectedState.getValue();
            Token bounds;
            // Null or detached coordinates give zero bounds.
            if (coordinates != null && coordinates.isAttached()) {
                bounds = LayoutMath.rectOf(coordinates.toWindowOffset(0L), ComposeDivider.toFloatSize(coordinates.getSize()));
            } else {
                bounds = Token.ZERO;
            }

            int upperLimit = top + this.initialValue;
            int lowerLimit = bottom - this.initialValue;
            float boundsTop = bounds.top;
            float boundsBottom;
            int available;
            // Space left above or below the bounds when they are inside the visible frame
            if (!(boundsTop > bottom) && !((boundsBottom = bounds.bottom) < top)) {
                // With a frame from 0 to 1000, a margin of 16 and bounds from 300 to 400, this
                // gives max(300 - 16, 984 - 400) = 584.
                available = CoroutineUtils.roundToInt(Math.max(boundsTop - upperLimit, lowerLimit - boundsBottom));
            } else {
                // Bounds entirely outside the frame leave the whole frame minus both margins, 968
                // in the same example.
                available = lowerLimit - upperLimit;
            }

            // Clamped so that margins larger than the room never store a negative height.
            heightState.setCurrentValue(Math.max(available, 0));
            return done;
        }
    }
}
