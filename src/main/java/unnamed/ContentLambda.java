/*
 * A composable content lambda that either animates a content color chosen from the expanded and
 * enabled flags and shows icon-with-text content in it, or hands off to a shared toggle renderer.
 * Both constructors store their arguments in the same untyped fields. The id set at construction
 * tells invoke which types to cast the owner, animation spec and content back to. The first
 * constructor always sets id 2, which reaches the default branch.
 */
package unnamed;

public final class ContentLambda implements BinaryFunction {
   public final byte $id;
   public final boolean $expanded;
   public final boolean $enabled;
   public final Object this$0;
   public final Object $this_AppVariantContent;
   public final Object $content;

   /**
    * The id is fixed at 2, so invoke takes the default branch and casts the stored colors, state
    * and content back to ToggleColors, ToggleState and TimedRequestFactory.
    */
   public ContentLambda(boolean expanded, boolean enabled, ToggleColors colors, ToggleState state, TimedRequestFactory content) {
      this.$id = (byte)2;
      this.$expanded = expanded;
      this.$enabled = enabled;
      this.this$0 = colors;
      this.$this_AppVariantContent = state;
      this.$content = content;
   }

   /**
    * Id 0 expects a ContentColors palette and id 1 a MetricsSnapshot. Any other id casts the owner
    * to ToggleColors in the default branch.
    */
   public ContentLambda(Object palette, boolean expanded, boolean enabled, SpringConfig animationSpec, BinaryFunction content, byte id) {
      this.$id = id;
      this.this$0 = palette;
      this.$expanded = expanded;
      this.$enabled = enabled;
      this.$this_AppVariantContent = animationSpec;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.$id;
      boolean enabled = this.$enabled;
      boolean expanded = this.$expanded;
      UnitValue unit = UnitValue.INSTANCE;
      Object content = this.$content;
      Object animationSpec = this.$this_AppVariantContent;
      Object owner = this.this$0;
      ComposerHandle handle = (ComposerHandle)composerArg;
      boolean shouldRender = false;
      int changed;
      UiComposer composer;
      switch(id) {
      case 0:
         changed = ((Number)changedArg).intValue();
         composer = (UiComposer)handle;
         shouldRender = true;
         // The low two bits of changed carry the caller's change state, and the value 2 lets
         // rendering be skipped if the composer agrees. E.g. changed 6 gives 6 & 3 = 2, so it may
         // skip; changed 3 gives 3, so it renders.
         if ((changed & 3) == 2) {
            shouldRender = false;
         }

         if (composer.shouldExecute(changed & 1, shouldRender)) {
            TextStyleSpec style = ColorPalette3.colorFor(AnalyticsLogger.textToken, composer);
            ContentColors colors = (ContentColors)owner;
            // Disabled takes precedence: disabledColor is used whatever expanded is. Otherwise
            // expanded selects expandedColor and collapsed selects collapsedColor. The chosen
            // color is animated with the stored spring, so a flag change fades instead of jumping.
            ComposeUiHelpers.showIconWithText(((ColorValue)ColorAnimations.animate(!enabled ? colors.disabledColor : expanded ? colors.expandedColor : colors.collapsedColor, (SpringConfig)animationSpec, composer).getValue()).value, style, (BinaryFunction)content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 1:
         changed = ((Number)changedArg).intValue();
         composer = (UiComposer)handle;
         shouldRender = true;
         if ((changed & 3) == 2) {
            shouldRender = false;
         }

         if (composer.shouldExecute(changed & 1, shouldRender)) {
            TextStyleSpec style = ColorPalette3.colorFor(ErrorReporter.textToken, composer);
            MetricsSnapshot snapshot = (MetricsSnapshot)owner;
            // Same choice as branch 0, read from snapshot fields: seventh when disabled, second
            // when expanded, fifth otherwise.
            ComposeUiHelpers.showIconWithText(((ColorValue)ColorAnimations.animate(!enabled ? snapshot.seventh : expanded ? snapshot.second : snapshot.fifth, (SpringConfig)animationSpec, composer).getValue()).value, style, (BinaryFunction)content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      default:
         changed = ((Number)changedArg).intValue();
         composer = (UiComposer)handle;
         shouldRender = true;
         if ((changed & 3) == 2) {
            shouldRender = false;
         }

         if (composer.shouldExecute(changed & 1, shouldRender)) {
            ShapeTokens shared = ShapeTokens.INSTANCE;
            // The flags are read straight from the fields and a fixed changed mask is passed to
            // the shared renderer.
            shared.render(this.$expanded, this.$enabled, (ToggleColors)owner, (ToggleState)animationSpec, (TimedRequestFactory)content, composer, 114822144);
         } else {
            composer.skipToGroupEnd();
         }
      }

      // Every branch returns the unit value. The lambda's effect is the UI it composes.
      return unit;
   }
}
