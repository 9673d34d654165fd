/*
 * Composable decoration row for a text field. An outer layout node with a minimum height and
 * padding hosts three children tagged leadingIcon, label and trailingIcon. The leading and
 * trailing children appear and disappear with expand-and-fade animations built from four spring
 * specs. The label child is a vertically centered row with horizontal padding that renders
 * textContent. Node emission follows a fixed order: start or reuse a node, then set its measure
 * policy, locals, key hash and modifier before emitting children. The outer node is closed only
 * after the trailing child.
 */
package unnamed;

public final class TextFieldDecorationContent implements Function2 {
   public final float minHeight;
   public final ValueBounds paddingValues;
   public final Function2 leadingIconContent;
   public final Function2 secondaryLeadingContent;
   public final Function2 trailingIconContent;
   public final long contentColor;
   public final ComposableLambda textContent;
   public final long trailingColor;

   public TextFieldDecorationContent(float minHeight, ValueBounds paddingValues, Function2 leadingIconContent, Function2 secondaryLeadingContent, Function2 trailingIconContent, long contentColor, ComposableLambda textContent, long trailingColor) {
      this.minHeight = minHeight;
      this.paddingValues = paddingValues;
      this.leadingIconContent = leadingIconContent;
      this.secondaryLeadingContent = secondaryLeadingContent;
      this.trailingIconContent = trailingIconContent;
      this.contentColor = contentColor;
      this.textContent = textContent;
      this.trailingColor = trailingColor;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // The low two bits of changed carry the change state; the value 2 lets shouldExecute skip
      // this pass.
      boolean dirty = (changed & 3) != 2;
      int force = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(force, dirty)) {
         // Four spring specs are resolved from feature flags and shared by both animated children.
         // Fast spatial drives expansion, default effects drive shrinking, and slow and fast
         // effects drive the fade in and fade out.
         FeatureSpec slowEffects = SpringKt.spring(FeatureFlag.SlowEffects, composerImpl);
         FeatureSpec fastEffects = SpringKt.spring(FeatureFlag.FastEffects, composerImpl);
         FeatureSpec fastSpatial = SpringKt.spring(FeatureFlag.FastSpatial, composerImpl);
         FeatureSpec defaultEffects = SpringKt.spring(FeatureFlag.DefaultEffects, composerImpl);
         float minHeight = this.minHeight;
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         // Only a minimum height is enforced, with width left at 0. The padding values are applied
         // after the minimum size in the modifier chain.
         Modifier2 rowModifier = PaddingKt.padding(ModifierFactory.defaultMinSize(modifierCompanion, 0.0F, minHeight, 1), this.paddingValues);
         Object policyValue = composerImpl.rememberedValue();
         // The measure policy object is created once and reused on every later pass; it is not
         // keyed on any input.
         if (policyValue == ComposeRetention.EMPTY) {
            policyValue = new MeasureHolder();
            composerImpl.updateRememberedValue(policyValue);
         }

         MeasureHolder measurePolicy = (MeasureHolder) policyValue;
         int keyHash = CompositionKeys.currentHash(composerImpl);
         CompositionLocalMap localMap = composerImpl.getCompositionContext();
         Modifier2 materialized = ComposeHelpers.materialize(composerImpl, rowModifier);
         ComposeUiNodes.COMPANION.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory constructor = ComposeUiNodeFactories.CONSTRUCTOR;
         // The first composition creates the node and later passes reuse it; the setters below run
         // in both cases.
         if (inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
         ComposeSemantics.setValue(composerImpl, setMeasurePolicy, measurePolicy);
         NodeSetter setLocals = UiNodeSetters.SetResolvedCompositionLocals;
         ComposeSemantics.setValue(composerImpl, setLocals, localMap);
         NodeSetter setKeyHash = UiNodeSetters.SetCompositeKeyHash;
         // The key hash is written only when the node is new or the stored hash differs, which
         // avoids redundant node updates.
         if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposeSkipper.updateNode(keyHash, composerImpl, keyHash, setKeyHash);
         }

         NodeSetter setModifier = UiNodeSetters.SetModifier;
         ComposeSemantics.setValue(composerImpl, setModifier, materialized);
         // These layout ids are the names under which the three children are identified, so they
         // must stay in step with wherever those ids are looked up.
         Modifier2 leadingModifier = LayoutIds.layoutId(modifierCompanion, "leadingIcon");
         Function2 leadingIcon = this.leadingIconContent;
         Function2 secondaryLeading = this.secondaryLeadingContent;
         // The leading slot is shown when either leading content is present. It hides only when
         // both are null.
         boolean leadingVisible = leadingIcon != null || secondaryLeading != null;
         HorizontalAlignment start = AlignmentConstants.START;
         // The leading child expands from the start edge while fading in, and shrinks toward the
         // start while fading out.
         VisibilityAnimations.animatedVisibility(leadingVisible, leadingModifier,
                 Transitions.expandHorizontally(fastSpatial, start, 12).plus(Transitions.fadeIn(slowEffects, 2)),
                 Transitions.shrinkHorizontally(defaultEffects, start, 12).plus(Transitions.fadeOut(fastEffects, 2)), null,
                 ComposableLambdaFactory.remember(687705959, new LeadingContent(leadingIcon, secondaryLeading, this.contentColor), composerImpl), composerImpl, 196656, 16);
         Modifier2 labelModifier = LayoutIds.layoutId(modifierCompanion, "label");
         TextStyleHolder defaultStyle = DecorationStyles.DEFAULT;
         // Horizontal padding of 8 is applied on each side of the label, with no vertical padding.
         Modifier2 labelPadding = PaddingKt.paddingSymmetric(labelModifier, 8.0F, 0.0F, 2);
         // Children of the label row are laid out with horizontal arrangement and centered
         // vertically.
         RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL, AlignmentConstants.CENTER_VERTICALLY, composerImpl, 54);
         int labelKeyHash = CompositionKeys.currentHash(composerImpl);
         CompositionLocalMap labelLocalMap = composerImpl.getCompositionContext();
         Modifier2 labelMaterialized = ComposeHelpers.materialize(composerImpl, labelPadding);
         // A second node is opened inside the outer one for the label row, with its own locals,
         // key hash and modifier.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeSemantics.setValue(composerImpl, setMeasurePolicy, rowPolicy);
         ComposeSemantics.setValue(composerImpl, setLocals, labelLocalMap);
         if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), labelKeyHash)) {
            ComposeSkipper.updateNode(labelKeyHash, composerImpl, labelKeyHash, setKeyHash);
         }

         ComposeSemantics.setValue(composerImpl, setModifier, labelMaterialized);
         // The text content is emitted inside the label row.
         ComposableCalls.invokeContent(0, this.textContent, composerImpl, true);
         Modifier2 trailingModifier = LayoutIds.layoutId(modifierCompanion, "trailingIcon");
         Function2 trailingIcon = this.trailingIconContent;
         // The trailing slot depends only on trailingIconContent being non-null.
         boolean trailingVisible = trailingIcon != null;
         HorizontalAlignment end = AlignmentConstants.END;
         // Mirrors the leading animation, anchored to the end edge.
         VisibilityAnimations.animatedVisibility(trailingVisible, trailingModifier,
                 Transitions.expandHorizontally(fastSpatial, end, 12).plus(Transitions.fadeIn(slowEffects, 2)),
                 Transitions.shrinkHorizontally(defaultEffects, end, 12).plus(Transitions.fadeOut(fastEffects, 2)), null,
                 ComposableLambdaFactory.remember(1905252304, new TrailingContent(trailingIcon, this.trailingColor), composerImpl), composerImpl, 196656, 16);
         // Closes the outer decoration node opened at the start of this pass.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
