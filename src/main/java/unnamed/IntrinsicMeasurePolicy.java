/*
 * Derives all four intrinsic sizes from the single measure method. Each one wraps the measurable
 * in an mz1 tagged Min or Max and Width or Height, builds constraints with mh1.b from the given
 * size, and reads the width or height of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends y32 {
    k95 measure(l95 scope, f95 measurable, long constraints);

    /**
     * Width queries pass the given height as mh1.b's fourth argument; height queries pass the
     * given width as its second.
     */
    default int minIntrinsicWidth(vx4 scope, f95 measurable, int height) {
        return measure(new a74(scope, scope.getLayoutDirection()), new mz1(measurable, cv5.Min, dv5.Width, (byte) 2), mh1.b(0, 0, 0, height, 7)).getWidth();
    }

    default int minIntrinsicHeight(vx4 scope, f95 measurable, int width) {
        return measure(new a74(scope, scope.getLayoutDirection()), new mz1(measurable, cv5.Min, dv5.Height, (byte) 2), mh1.b(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(vx4 scope, f95 measurable, int height) {
        return measure(new a74(scope, scope.getLayoutDirection()), new mz1(measurable, cv5.Max, dv5.Width, (byte) 2), mh1.b(0, 0, 0, height, 7)).getWidth();
    }

    default int maxIntrinsicHeight(vx4 scope, f95 measurable, int width) {
        return measure(new a74(scope, scope.getLayoutDirection()), new mz1(measurable, cv5.Max, dv5.Height, (byte) 2), mh1.b(0, width, 0, 0, 13)).getHeight();
    }
}
