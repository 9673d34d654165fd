/*
 * Function that ignores the value of its Integer argument and returns a fixed scroll delta of
 * -1000 or 1000, chosen by variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollDeltaSelector implements Function1 {
    public final byte variant;

    public ScrollDeltaSelector(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object it) {
        ((Integer) it).intValue();
        // Variants 0, 3-5, 7, 10, 11, 15-18, 21-23 and 25-28 give -1000. Variants 1, 2, 6, 8, 9,
        // 12-14, 19, 20 and 24, along with any byte above 28 or below 0, give 1000. Results are
        // boxed Integers.
        switch (this.variant) {
            case 0:
                return -1000;
            case 1:
                return 1000;
            case 2:
                return 1000;
            case 3:
                return -1000;
            case 4:
                return -1000;
            case 5:
                return -1000;
            case 6:
                return 1000;
            case 7:
                return -1000;
            case 8:
                return 1000;
            case 9:
                return 1000;
            case 10:
                return -1000;
            case 11:
                return -1000;
            case 12:
                return 1000;
            case 13:
                return 1000;
            case 14:
                return 1000;
            case 15:
                return -1000;
            case 16:
                return -1000;
            case 17:
                return -1000;
            case 18:
                return -1000;
            case 19:
                return 1000;
            case 20:
                return 1000;
            case 21:
                return -1000;
            case 22:
                return -1000;
            case 23:
                return -1000;
            case 24:
                return 1000;
            case 25:
                return -1000;
            case 26:
                return -1000;
            case 27:
                return -1000;
            case 28:
                return -1000;
            default:
                return 1000;
        }
    }
}
