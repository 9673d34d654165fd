/*
 * Composable three-argument lambda that either skips, when the composer allows it, or renders one
 * slot through ComposeHelper2.renderSlot. The content it renders is a SlotCallback built from the
 * stored index, content and arguments plus the first invoke argument.
 */
package unnamed;

import java.util.List;

public final class ComposableSlotLambda extends ComposableLambdaBase implements ComposeFunction3 {
   public final CompositionContext compositionContext;
   public final SlotContent slotContent;
   public final List slotArguments;
   public final ThemeSpec themeSpec;
   public final int slotIndex;

   public ComposableSlotLambda(CompositionContext compositionContext, ThemeSpec themeSpec, int slotIndex, SlotContent slotContent, List slotArguments) {
      super(3);
      this.compositionContext = compositionContext;
      this.themeSpec = themeSpec;
      this.slotIndex = slotIndex;
      this.slotContent = slotContent;
      this.slotArguments = slotArguments;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int p1Int = ((Number)p1).intValue();
      Composer p2Composer = (Composer)p2;
      int p3Int = ((Number)p3).intValue();
      // When none of the bits under mask 14 are set, the composer is asked whether p1Int changed
      // and bit 4 (changed) or bit 2 (unchanged) is added; for example, flags 16 with an unchanged
      // value become 18.
      if ((p3Int & 14) == 0) {
         p3Int |= ((ComposerImpl)p2Composer).changed(p1Int) ? 4 : 2;
      }

      // Skipping needs the bits under mask 91 to equal exactly 18 (unchanged p1Int plus bit 16)
      // and the composer to be in skipping mode.
      if ((p3Int & 91) == 18 && ((ComposerImpl)p2Composer).getSkipping()) {
         ((ComposerImpl)p2Composer).skipToGroupEnd();
      } else {
         SlotRenderArgs args = SlotRenderer.read(this.compositionContext, p2Composer);
         UnitValue widthFraction = this.themeSpec.cornerRadius;
         // 254 has bit 1 clear, so the width stays the theme's cornerRadius.
         if ((254 & 1) != 0) {
            widthFraction = args.width;
         }

         BinaryFunction glueWeight = args.glueWeight;
         ThemeSpec shapeFamily = args.toneSelector;
         TextStyleSpec contentLuminance = args.contentLuminance;
         ColorScheme colorScheme = args.distributedLocationData;
         ShapeSpec2 platformKind = args.platformKind;
         TypographySpec colorSolver = args.typographySpec;
         RichTextStringStyle richTextStyleWriter = null;
         // 254 includes bit 128, so the rich text style writer is taken from args.
         if ((254 & 128) != 0) {
            richTextStyleWriter = args.richTextStyleWriter;
         }

         SlotRenderArgs slotRenderArgs = new SlotRenderArgs(widthFraction, glueWeight, shapeFamily, contentLuminance, colorScheme, platformKind, colorSolver, richTextStyleWriter);
         ComposeHelper2.renderSlot(null, slotRenderArgs, ComposableLambdaFactory.composableLambda(p2Composer, 845771840, new SlotCallback(this.slotIndex, this.slotContent, this.slotArguments, p1Int)), p2Composer, 384, 1);
      }

      return Unit.INSTANCE;
   }
}
