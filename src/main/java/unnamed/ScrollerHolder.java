/*
 * Builds a scroll modifier element for the held scroller during composition and attaches it to the
 * given modifier. The remembered element is reused until the scroller or the screen density
 * changes.
 */
package unnamed;

public final class ScrollerHolder {
   public final ScrollerHandle scroller;

   public ScrollerHolder(ScrollerHandle scroller) {
      this.scroller = scroller;
   }

   public final Modifier3 applyModifier(Modifier3 modifier, ScrollSpec spec, UiComposer composer) {
      composer.startReplaceGroup(440683050);
      composer.startReplaceGroup(152582312);
      ScreenDensity density = (ScreenDensity)composer.consume(UiLocals.localDensity);
      // The non-short-circuit | makes both changed calls run, so the composer records each value.
      boolean changed = composer.changed(this.scroller) | composer.changed(density);
      Object remembered = composer.rememberedValue();
      // EMPTY means nothing is remembered yet. spec is not part of the key, so a new spec alone
      // keeps the old element.
      if (changed || remembered == ComposerConstants.EMPTY) {
         remembered = new ScrollModifierElement(new AppComposableLambda(this, spec, density, (byte)1));
         composer.updateRememberedValue(remembered);
      }

      ScrollModifierElement element = (ScrollModifierElement)remembered;
      // Groups are ended in reverse order of starting, the inner one first.
      composer.endGroup(false);
      Modifier3 result = CancellationHelper.attach(modifier, element);
      composer.endGroup(false);
      return result;
   }
}
