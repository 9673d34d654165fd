/*
 * Writes an incoming value into the first float state and then hands all four float states and the
 * bitmap to a shared processing step. The kind decides how the input is decoded and the order in
 * which the first two states are passed on.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDrawer implements Function1 {
    public final byte kind;
    public final MutableFloatState first;
    public final Bitmap bitmap;
    public final MutableFloatState second;
    public final MutableFloatState third;
    public final MutableFloatState fourth;

    public BitmapDrawer(MutableFloatState first, Bitmap bitmap, MutableFloatState second, MutableFloatState third, MutableFloatState fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.bitmap = bitmap;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableFloatState fourth = this.fourth;
        MutableFloatState third = this.third;
        MutableFloatState second = this.second;
        Bitmap bitmap = this.bitmap;
        MutableFloatState first = this.first;
        switch (kind) {
            // Kind 0 expects a PackedSize; its high 32 bits become an int that is widened to
            // float, so a packed value of 0x0000000A00000014 sets 10.0.
            case 0: {
                // the upper 32 bits of the packed size
                first.setFloatValue((int) (((PackedSize) p0).packed >> 32));
                // For kind 0 the updated state is passed first, followed by second.
                CancellationHelper.process(first, second, third, fourth, bitmap);
                break;
            }
            default: {
                // Any other kind expects a boxed Float, and in the call below the first and second
                // states are swapped, so the updated state goes in second.
                first.setFloatValue((Float) p0);
                CancellationHelper.process(second, first, third, fourth, bitmap);
            }
        }
        return unit;
    }
}
