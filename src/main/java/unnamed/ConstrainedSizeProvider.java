/*
 * Computes a size modifier for an image from its painter's intrinsic size, scaled down to fit the
 * maximum width of the given constraints and converted to dp. When there is no painter, or its
 * size is unspecified or infinite in either axis, a 64-by-64 square size is used instead.
 */
package unnamed;

public final class ConstrainedSizeProvider extends ComposableLambdaBase implements Invokable {
   public final ImageLoaderState parentState;
   public final ColumnLayoutScope maxSize;
   public final DensityScope density;

   public ConstrainedSizeProvider(ImageLoaderState parentState, ColumnLayoutScope maxSize, DensityScope density) {
      super(0);
      this.parentState = parentState;
      this.maxSize = maxSize;
      this.density = density;
   }

   @Override
   public final Object invoke() {

      ColumnLayoutScope scope = this.maxSize;
      ImageLoaderState state = this.parentState;
      DensityScope density = this.density;
      long constraints = scope.constraints;
      PainterSource painter = ((PainterHolder)((StateHolder)state.painterState).getValue()).getPainter();
      PackedOffset size;
      if (painter != null) {
         long packed = painter.intrinsicSize();
         size = new PackedOffset(packed);

      } else {
         size = null;
      }

      ModifierChain modifier = ModifierChain.EMPTY;
      if (size != null) {
         long value = size.packed;
         // 9205357640488583168L marks an unspecified size
         if (value != 9205357640488583168L && PackedOffset.x(value) != Float.POSITIVE_INFINITY && PackedOffset.y(value) != Float.POSITIVE_INFINITY) {
            float width = PackedOffset.x(value);
            float height = PackedOffset.y(value);
            float scale;
            // Only width is checked, and height takes the same factor so the aspect ratio holds.
            // For example, 800x400 against a max width of 400 gives scale 0.5 and 400x200 before
            // dp conversion. An image narrower than the max keeps its size.
            if (width > ConstraintMath.maxWidth(constraints)) {
               scale = ConstraintMath.maxWidth(constraints) / width;

            } else {
               scale = 1.0F;
            }

            width *= scale;
            return Effects.sizeOf(modifier, density.toDp(width), density.toDp(height * scale));
         }
      }

      return Effects.squareSize(modifier, 64.0F);
   }
}
