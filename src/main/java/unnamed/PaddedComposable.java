/*
 * Composable body that draws an empty box sized to the stored width and height, or skips to the
 * group end when the composer says execution is not needed.
 */
package unnamed;

public final class PaddedComposable implements BinaryFunction {
   public final float width;
   public final float height;

   public PaddedComposable(float width, float height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeContext context = (ComposeContext) composer;
      int flags = ((Number) changed).intValue();
      // shouldRun is false only when the low two bits are exactly 2, so flags 2 give false while 0
      // or 3 give true. Bit 0 is passed on separately as forced.
      boolean shouldRun = (flags & 3) != 2;
      int forced = flags & 1;
      ComposeContextImpl impl = (ComposeContextImpl) context;
      if (impl.shouldExecute(forced, shouldRun)) {
         float width = this.width;
         float height = this.height;
         EmptyBox.render(Effects.size(Colors.EMPTY, width, height), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
