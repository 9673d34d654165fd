/*
 * Holds ten layout arguments and, when invoked as a two-argument function with a composer and a
 * boxed change mask, forwards all of them with that composer to SurfaceLayout.render. The generic
 * invoke unboxes its arguments, runs the typed invoke and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class BackupListLambda implements BinaryFunction {
   public final SlotContent arrangement;
   public final ShapeSpec shape;
   public final long color;
   public final BinaryFunction content;
   public final BinaryFunction leadingIcon;
   public final BinaryFunction trailingIcon;
   public final long backgroundColor;
   public final long contentColor;
   public final float elevation;
   public final ValueBounds border;

   /**
    * The trailing changed argument is accepted but not stored.
    */
   public BackupListLambda(SlotContent arrangement, ShapeSpec shape, long color, BinaryFunction content, BinaryFunction leadingIcon, BinaryFunction trailingIcon, long backgroundColor, long contentColor, float elevation, ValueBounds border, int changed) {
      this.arrangement = arrangement;
      this.shape = shape;
      this.color = color;
      this.content = content;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.border = border;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((ComposerHandle) composer, ((Integer) changed).intValue());
      return UnitValue.INSTANCE;
   }

   public final void invoke(ComposerHandle composer, int changed) {
      // Flags come from IntUtils.updateChangedFlags(1), not from the caller's changed mask, so
      // render receives the same flags on every call.
      int flags = IntUtils.updateChangedFlags(1);
      SurfaceLayout.render(this.arrangement, this.shape, this.color, this.content, this.leadingIcon, this.trailingIcon, this.backgroundColor, this.contentColor, this.elevation, this.border, composer, flags);
   }
}
