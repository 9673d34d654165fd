/*
 * Wraps an inner text field in DECORATOR.decorationBox, using settings fixed at construction, each
 * time it is invoked. Only the inner field arrives per call, and the text is read from
 * config.state.text at that moment.
 */
package unnamed;

public final class TextFieldWrapper implements ComposeFunction3 {
   public final TextFieldValueWrapper config;
   public final boolean enabled;
   public final OutlineShape shape;
   public final EventSender colors;
   public final BinaryFunction leadingIcon;
   public final BinaryFunction trailingIcon;
   public final BinaryFunction content;
   public final TimedRequestFactory textStyle;
   public final InteractionTracker interaction;

   public TextFieldWrapper(
      TextFieldValueWrapper config,
      boolean enabled,
      OutlineShape shape,
      EventSender colors,
      BinaryFunction leadingIcon,
      BinaryFunction trailingIcon,
      BinaryFunction content,
      TimedRequestFactory textStyle,
      InteractionTracker interaction
   ) {
      this.config = config;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.content = content;
      this.textStyle = textStyle;
      this.interaction = interaction;
   }

   @Override
   public final Object invoke(Object content, Object composer, Object changed) {
      BinaryFunction innerTextField = (BinaryFunction)content;
      Composer composerArg = (Composer)composer;
      int flags = ((Number)changed).intValue();
      // When bits 1 and 2 are both clear, the composer is asked about innerTextField: a different
      // instance sets 4, the same instance sets 2.
      if ((flags & 6) == 0) {
         flags |= ((ComposerImpl)composerArg).changedInstance(innerTextField) ? 4 : 2;
      }

      // For incoming flags 16 with an unchanged field, 16 | 2 = 18 and 18 & 0x13 = 18, so the body
      // may be skipped. With a changed field, 16 | 4 = 20 and 20 & 0x13 = 16, so it runs.
      boolean paramsChanged = (flags & 0x13) != 18;
      int skipBit = flags & 1;
      ComposerImpl rc = (ComposerImpl)composerArg;
      if (rc.shouldExecute(skipBit, paramsChanged)) {
         // flags << 3 & 0x70 moves the bits describing innerTextField from 1–3 into 4–6, matching
         // its second place in this call; for example, 4 becomes 32 and 2 becomes 16.
         ShapeTokens.DECORATOR
            .decorationBox(
               this.config.state.text,
               innerTextField,
               this.enabled,
               false,
               this.shape,
               this.colors,
               null,
               this.leadingIcon,
               this.trailingIcon,
               this.content,
               this.textStyle,
               this.interaction,
               null,
               null,
               rc,
               flags << 3 & 0x70,
               100663296,
               196608
            );
      } else {
         rc.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
