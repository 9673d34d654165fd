/*
 * Turns its argument into an int and sets it on the target, with the kind choosing how the int is
 * taken; every branch returns ie9.a.
 */
package unnamed;

import com.bridaren.app.OnboardActivity;

import java.util.List;

public final class LambdaInvoker implements qa3 {
    public final sa8 target;
    public final byte kind;

    public LambdaInvoker(sa8 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ie9 unit = ie9.a;
        sa8 target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 takes the high 32 bits of the packed value, e.g. 0x0000000500000003 gives
                // 5.
                target.setCurrentValue((int) (((PackedIntPair) obj).packedValue >> 32));
                return unit;
            case 1: {
                List pages = OnboardActivity.pages;
                // Kind 1 ignores the argument and always sets 7.
                target.setCurrentValue(7);
                return unit;
            }
            case 2:
                // Kinds 2 to 4 keep the low 32 bits, e.g. 0x0000000500000003 gives 3, and a low
                // half of 0xFFFFFFFF becomes -1 after the int cast.
                target.setCurrentValue((int) (((PackedIntPair) obj).packedValue & 4294967295L));
                return unit;
            case 3:
                target.setCurrentValue((int) (((PackedIntPair) obj).packedValue & 4294967295L));
                return unit;
            case 4:
                target.setCurrentValue((int) (((PackedIntPair) obj).packedValue & 4294967295L));
                return unit;
            default: {
                // Other kinds expect a boxed Integer.
                target.setCurrentValue(((Integer) obj).intValue());
                return unit;
            }
        }
    }
}
