/*
 * Acts as a one-argument selector whose result depends only on variant. Variants 0 to 17 ignore
 * the argument and return a fixed offset of 1000 or -1000. The other variants require a
 * LayoutScope and return a slide-in or slide-out transition built around a new selector.
 */
package unnamed;

public final class OffsetTargetSelector implements Function1 {
    public final byte variant;

    public OffsetTargetSelector(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Six of variants 0 to 17 (0, 3, 7, 8, 13 and 16) give -1000 and the other twelve give
        // 1000, boxed as Integer.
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
                return 1000;
            case 5:
                return 1000;
            case 6:
                return 1000;
            case 7:
                return -1000;
            case 8:
                return -1000;
            case 9:
                return 1000;
            case 10:
                return 1000;
            case 11:
                return 1000;
            case 12:
                return 1000;
            case 13:
                return -1000;
            case 14:
                return 1000;
            case 15:
                return 1000;
            case 16:
                return -1000;
            case 17:
                return 1000;
            // In each transition case, the cast and getClass call throw before anything is built
            // if the argument is null or not a LayoutScope.
            case 18:
                ((LayoutScope) obj).getClass();
                // Variant 18 slides in with selector variant 10, which answers 1000 for any input.
                // A new selector and a new transition are made on every call.
                return SlideTransitions.slideFrom(new OffsetTargetSelector((byte) 10));
            case 19:
                ((LayoutScope) obj).getClass();
                // Variants 19, 23 and 27 likewise use OffsetTargetSelector variants 6, 12 and 1,
                // each of which also answers 1000.
                return SlideTransitions.slideFrom(new OffsetTargetSelector((byte) 6));
            case 20:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideTo(new ScrollDeltaSelector((byte) 11));
            case 21:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideFrom(new SlideOffsetSelector((byte) 12));
            case 22:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideTo(new ScrollDeltaSelector((byte) 12));
            case 23:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideFrom(new OffsetTargetSelector((byte) 12));
            case 24:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideTo(new ScrollDeltaSelector((byte) 26));
            case 25:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideFrom(new SlideOffsetSelector((byte) 7));
            case 26:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideTo(new SlideOffsetSelector((byte) 20));
            case 27:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideFrom(new OffsetTargetSelector((byte) 1));
            case 28:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideTo(new ScrollDeltaSelector((byte) 28));
            // Handles 29 and above and, because a byte is signed, every negative variant.
            default:
                ((LayoutScope) obj).getClass();
                return SlideTransitions.slideFrom(new ScrollDeltaSelector((byte) 0));
        }
    }
}
