/*
 * Shared constants: standard, decelerate and accelerate cubic easing curves, plus a KindedFactory
 * built with kind 23.
 */
package unnamed;

public abstract class GiftColors {
    public static final CubicCurve EASING_STANDARD = new CubicCurve(0.4F, 0.0F, 0.2F, 1.0F);
    public static final CubicCurve EASING_DECELERATE = new CubicCurve(0.0F, 0.0F, 0.2F, 1.0F);
    public static final CubicCurve EASING_ACCELERATE = new CubicCurve(0.4F, 0.0F, 1.0F, 1.0F);
    public static final KindedFactory FACTORY = new KindedFactory((byte) 23);
}
