/*
 * Composable content for a settings form, run once its changed-flag check passes. It builds a
 * clickable modifier from a SheetStateActions instance. It then adds semantics from a
 * SettingsSemanticsLambda that carries the sender, name, e-mail, message, scope and isEnabled.
 * Next it sets up a node with a ShapeTokens.b measure policy, the local map, the key hash and the
 * final modifier. Last it runs onDismiss through ValueUtils.invokeAndToggle. Each action object is
 * rebuilt only when one of its inputs changed or when impl.P() yields the ComposerConstants.a
 * marker.
 */
package unnamed;

public final class SettingsFormContent implements Function2 {
   public final DataHolder3 sender;
   public final CoroutineScope state;
   public final boolean isEnabled;
   public final String name;
   public final String email;
   public final String message;
   public final ContentLambda onDismiss;

   public SettingsFormContent(DataHolder3 sender, CoroutineScope state, boolean isEnabled, String name, String email, String message, ContentLambda onDismiss) {
      this.sender = sender;
      this.state = state;
      this.isEnabled = isEnabled;
      this.name = name;
      this.email = email;
      this.message = message;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      boolean shouldCompose;
      // Example: changed = 6 gives 6 & 3 = 2, so this pass calls impl.V; changed = 7 gives 3 and
      // builds the content.
      if ((changed & 3) != 2) {
         shouldCompose = true;
      } else {
         shouldCompose = false;
      }

      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.S(changed & 1, shouldCompose)) {
         DataHolder3 sender = this.sender;
         boolean inputsChanged = impl.g(sender);
         CoroutineScope scope = this.state;
         inputsChanged |= impl.i(scope);
         Object clickAction = impl.P();
         EmptyMarker empty = ComposerConstants.a;
         // The click action depends only on sender and scope, so only those two checks decide
         // whether a new SheetStateActions is built.
         if (inputsChanged || clickAction == empty) {
            clickAction = new SheetStateActions(sender, scope, (byte)0);
            impl.l0(clickAction);
         }

         Modifier clickable = DelayUtils.x((Invokable)clickAction);
         // Every value the semantics lambda captures is checked, and |= makes all six checks run
         // even after one has reported a change.
         boolean semanticsChanged = impl.g(sender);
         semanticsChanged |= impl.h(this.isEnabled);
         semanticsChanged |= impl.g(this.name);
         semanticsChanged |= impl.i(scope);
         semanticsChanged |= impl.g(this.email);
         semanticsChanged |= impl.g(this.message);
         Object semanticsAction = impl.P();
         if (semanticsChanged || semanticsAction == empty) {
            SettingsSemanticsLambda lambda = new SettingsSemanticsLambda(
               (byte)0, this.sender, this.name, this.email, this.message, this.state, this.isEnabled
            );
            impl.l0(lambda);
            semanticsAction = lambda;
         }

         Modifier withSemantics = SemanticsModifiers.b(clickable, true, (Function1)semanticsAction);
         MeasurePolicy measurePolicy = Painter.c(ShapeTokens.b, false);
         int keyHash = RegistryFactory.B(impl);
         CompositionContext2 localMap = impl.m();
         Modifier modifier = ComposeHelper2.Q(impl, withSemantics);
         ComposeUiNode.p.getClass();
         impl.f0();
         if (impl.S) {
            impl.l(NodeFactories.t0);
         } else {
            impl.o0();
         }

         ComposeNodeOps.O(impl, UtilityAdapter.THIRD_GC, measurePolicy);
         ComposeNodeOps.O(impl, UtilityAdapter.SECOND_GC, localMap);
         LayoutNodeSetter keyHashSetter = UtilityAdapter.FOURTH_GC;
         // The key-hash setter runs only when impl.S is set or the value from impl.P() differs
         // from keyHash, so an unchanged hash is not applied again.
         if (impl.S || !Intrinsics.t(impl.P(), keyHash)) {
            ComposeNodeUpdater.v(keyHash, impl, keyHash, keyHashSetter);
         }

         ComposeNodeOps.O(impl, UtilityAdapter.DEFAULT_ZERO_GC, modifier);
         ValueUtils.invokeAndToggle(0, this.onDismiss, impl, true);
      } else {
         impl.V();
      }

      return Unit.a;
   }
}
