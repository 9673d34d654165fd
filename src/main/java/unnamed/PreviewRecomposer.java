/*
 * Restart lambda that re-renders a preview with its captured content, parameters and changed
 * flags; kind 0 renders PrimaryPreview and every other kind SecondaryPreview.
 */
package unnamed;

public final class PreviewRecomposer extends ComposableLambdaBase implements BinaryFunction {
   public final byte kind;
   public final CompositionContext content;
   public final SlotContent parameters;
   public final int changed;

   public PreviewRecomposer(CompositionContext content, SlotContent parameters, int changed, byte kind) {
      // Arity 2: a composer and an Integer changed value.
      super(2);
      this.kind = kind;
      this.content = content;
      this.parameters = parameters;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      SlotContent parameters = this.parameters;
      CompositionContext content = this.content;
      ComposerHandle composer = (ComposerHandle)composerValue;
      ((Number)changedValue).intValue();
      // The changed value passed in is only unboxed; the captured flags, with the low bit set, are
      // what reach updateChangedFlags.
      switch (kind) {
         case 0:
            PrimaryPreview.render(content, parameters, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return unit;
         default:
            SecondaryPreview.render(content, parameters, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return unit;
      }
   }
}
