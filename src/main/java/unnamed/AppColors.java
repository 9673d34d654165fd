/*
 * Holds one color pair, built once from a fixed ARGB value and ItemKey.withAlpha(0.4F) of it.
 */
package unnamed;

public abstract class AppColors {
   public static final ColorHolder BRAND_COLOR;

   static {
      long color = ColorFactory.fromArgb(4282550004L);
      BRAND_COLOR = new ColorHolder(color, ItemKey.withAlpha(0.4F, color));
   }
}
