/*
 * Works as a three-argument function reference that measures a view. It takes the display density
 * and font scale from the bound view's resources, combines them with a packed offset and a
 * callback into a MeasureRequest, and passes that to ViewSizer.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class ViewDensityMeasure extends FunctionReferenceBase implements ComposeFunction3 {

    protected ViewDensityMeasure() {
        super(0, null, null, null, 0);
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be null; anything else ends in the class-cast helper, and the
        // null after it is returned only if that helper returns.
        if (obj == null) {
            long packed = ((PackedOffset) obj2).packedValue;
            Function1 onMeasured = (Function1) obj3;
            // The receiver, stored by the base class, is read as a Listener3 and used as a View.
            View receiver = (Listener3) this.receiver;
            Resources resources = receiver.getContext().getResources();
            float density = resources.getDisplayMetrics().density;
            float fontScale = resources.getConfiguration().fontScale;
            return ViewSizer.INSTANCE.measure(receiver, null, new MeasureRequest(new SizeSpec(density, fontScale), packed, onMeasured));
        }
        ExceptionHelpers.throwClassCast();
        return null;
    }
}
