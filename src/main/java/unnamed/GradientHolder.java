/*
 * Single shared instance owning a GradientStops built from the one value 0.0 and itself.
 */
package unnamed;

public final class GradientHolder extends AbstractNamedItem {
   public static final GradientHolder INSTANCE = new GradientHolder();
   public final GradientStops stopsHolder = new GradientStops(new float[]{0.0F}, this);
}
