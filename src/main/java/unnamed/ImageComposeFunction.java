/*
 * Holds every argument for a FabKt.FilledIconToggleButton call and makes that call when invoked
 * with a composer, returning Unit. The same stored values are reused on each invocation, so the
 * call always receives what the constructor was given.
 */
package unnamed;

public final class ImageComposeFunction implements BinaryFunction {
   public final String contentDescription;
   public final Callback1 modifier;
   public final Modifier3 focusedIndicatorLineThickness;
   public final boolean enabled;
   public final boolean error;
   public final BoxLayoutScope start1;
   public final BinaryFunction start2;
   public final BinaryFunction end;
   public final BinaryFunction leadingIcon;
   public final TrailingIconSpec trailingIcon;
   public final KeyboardSettings unfocusedIndicatorLineThickness;
   public final VisualTransformSpec visualTransformation;
   public final boolean interactionSource;
   public final int shape;
   /**
    * Stored as a boolean, so any nonzero rtlFlag becomes true and is passed back as 1; for
    * example, rtlFlag 4 reaches the call as 1.
    */
   public final boolean isRtl;
   public final TimedRequestFactory containerColor;
   public final FieldColors colors;
   /**
    * Stored change bits; invoke forces bit 0 on and passes them through
    * RecomposeFlags.interleaveBits before the call.
    */
   public final int changed;
   /**
    * Passed to the call unchanged as its last argument.
    */
   public final int defaultFlags;

   public ImageComposeFunction(String contentDescription, Callback1 modifier, Modifier3 focusedIndicatorLineThickness, boolean enabled, boolean error, BoxLayoutScope start1, BinaryFunction start2, BinaryFunction end, BinaryFunction leadingIcon, TrailingIconSpec trailingIcon, KeyboardSettings unfocusedIndicatorLineThickness, VisualTransformSpec visualTransformation, boolean interactionSource, int shape, int rtlFlag, TimedRequestFactory containerColor, FieldColors colors, int changed, int defaultFlags) {
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.focusedIndicatorLineThickness = focusedIndicatorLineThickness;
      this.enabled = enabled;
      this.error = error;
      this.start1 = start1;
      this.start2 = start2;
      this.end = end;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.unfocusedIndicatorLineThickness = unfocusedIndicatorLineThickness;
      this.visualTransformation = visualTransformation;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.isRtl = rtlFlag != 0;
      this.containerColor = containerColor;
      this.colors = colors;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposeContext context = (ComposeContext) composer;
      // changedArg is ignored; for example, changed 0x10 becomes 0x11 before interleaving.
      int flags = RecomposeFlags.interleaveBits(this.changed | 1);
      // Arguments keep the constructor's order, with the composer context and the computed flags
      // inserted just before defaultFlags.
      FabKt.FilledIconToggleButton(this.contentDescription, this.modifier, this.focusedIndicatorLineThickness, this.enabled, this.error, this.start1, this.start2, this.end, this.leadingIcon, this.trailingIcon, this.unfocusedIndicatorLineThickness, this.visualTransformation, this.interactionSource, this.shape, this.isRtl ? 1 : 0, this.containerColor, this.colors, context, flags, this.defaultFlags);
      return UnitValue.INSTANCE;
   }
}
