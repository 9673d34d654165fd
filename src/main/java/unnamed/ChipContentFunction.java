/*
 * Captures the arguments for a chip composable and replays them each time it is invoked with a
 * composer, returning Unit.
 */
package unnamed;

public final class ChipContentFunction implements BinaryFunction {
   public final Invokable backgroundColor;
   public final SlotContent elevation;
   public final Modifier3 shape;
   public final boolean contentColor;
   public final TimedRequestFactory trailingIcon;
   public final ColorSet tonalElevation;
   public final ChipIconSpec icon;
   public final ChipTextSpec text;
   /**
    * selected and border are narrowed to short in the constructor, so only the low 16 bits of the
    * passed ints are kept.
    */
   public final short selected;
   public final short border;

   public ChipContentFunction(Invokable backgroundColor, SlotContent elevation, Modifier3 shape, boolean contentColor, TimedRequestFactory trailingIcon, ColorSet tonalElevation, ChipIconSpec icon, ChipTextSpec text, int selected, int border) {
      this.backgroundColor = backgroundColor;
      this.elevation = elevation;
      this.shape = shape;
      this.contentColor = contentColor;
      this.trailingIcon = trailingIcon;
      this.tonalElevation = tonalElevation;
      this.icon = icon;
      this.text = text;
      this.selected = (short) selected;
      this.border = (short) border;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposeContext context = (ComposeContext) composer;
      // The second argument is ignored; the flags come from the stored selected value with bit 0
      // forced on, passed through RecomposeFlags.interleaveBits, while border is passed unchanged.
      int flags = RecomposeFlags.interleaveBits(this.selected | 1);
      ChipComposables.render(this.backgroundColor, this.elevation, this.shape, this.contentColor, this.trailingIcon, this.tonalElevation, this.icon, this.text, context, flags, this.border);
      return UnitValue.INSTANCE;
   }
}
