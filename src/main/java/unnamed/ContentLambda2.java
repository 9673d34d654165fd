/*
 * Composable body that runs only when the composer decides it must. When it runs, it renders
 * ContentHost with the panel state's modifier and a ContentBody built from the navigation
 * resolver, the slot and the enabled flag. Otherwise it skips.
 */
package unnamed;

public final class ContentLambda2 implements BinaryFunction {
   public final PanelState state;
   public final ContentSlot content;
   public final FontResolver navController;
   public final boolean enabled;

   public ContentLambda2(PanelState state, FontResolver navController, ContentSlot content, boolean enabled) {
      this.state = state;
      this.navController = navController;
      this.content = content;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Dirty unless the low two bits of changed equal 2. For example, changed 2 gives not dirty
      // and force 0, while changed 3 gives dirty and force 1.
      boolean dirty = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposeRecorder recorder = (ComposeRecorder) composer;
      if (recorder.shouldRun(forceFlag, dirty)) {
         LayoutElement element = ModifierDefaults.EMPTY;
         Modifier modifier = ModifierChains.append(this.state.modifier, element);
         ContentSlot content = this.content;
         boolean enabled = this.enabled;
         FontResolver navController = this.navController;
         ContentHost.render(modifier, ComposableLambdaFactory.create(-596940007, new ContentBody(navController, content, enabled), recorder), recorder, 56);
      } else {
         recorder.skip();
      }

      return Unit.INSTANCE;
   }
}
