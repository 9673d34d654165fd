/*
 * Draws a full-width row split into two columns, one for "from" and one for "to". Each column
 * holds a text label above an inner row, and that inner row holds one rounded, full-width button.
 * invoke is the composable body. It reads the five MutableLiveData2 handles from its fields and
 * builds nodes in a fixed order: the outer row, the "from" column and its inner row, then closes
 * those two. It then builds the "to" column and its inner row and closes all three nodes still
 * open. classId picks one of two branches. The branches differ only in the tags given to
 * ToggleAction and ScreenLambda, the helper that reads the first flag, and the composableLambda
 * keys.
 */
package unnamed;

import com.bridaren.app.R;

public final class FromToFields implements ComposeFunction3 {
   /**
    * Selects the branch in invoke. 0 runs the first layout, and every other value, including
    * negative bytes, runs the default one.
    */
   public final byte classId;
   public final MutableLiveData2 visibleState;
   public final MutableLiveData2 fromState;
   public final MutableLiveData2 toState;
   public final MutableLiveData2 toggleState;
   public final MutableLiveData2 bottomState;

   /**
    * The handles are kept only as references, and none is read here. Their values are taken fresh
    * from within invoke on each composition.
    */
   public FromToFields(
      MutableLiveData2 visibleState, MutableLiveData2 fromState, MutableLiveData2 toState, MutableLiveData2 toggleState, MutableLiveData2 bottomState, byte classId
   ) {
      this.classId = classId;
      this.visibleState = visibleState;
      this.fromState = fromState;
      this.toState = toState;
      this.toggleState = toggleState;
      this.bottomState = bottomState;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte classId = this.classId;
      EmptyMarker empty = ComposerConstants.EMPTY;
      BoxAlignment arrangement = BoxAlignments.DEFAULT;
      LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
      MutableLiveData2 bottomState = this.bottomState;
      MutableLiveData2 toggleState = this.toggleState;
      MutableLiveData2 toState = this.toState;
      MutableLiveData2 fromState = this.fromState;
      MutableLiveData2 visibleState = this.visibleState;
      switch (classId) {
         case 0: {
            TabState scope = (TabState)receiver;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            // getClass() makes a null scope fail with NullPointerException before any node is
            // started.
            scope.getClass();
            // changed is false only when bit 4 is set and bit 0 is clear. For flags 16, 16 & 0x11
            // = 16, so changed is false. For flags 17 or 0 the result is 17 or 0, so changed is
            // true.
            boolean changed = (flags & 0x11) != 16;
            ComposerImpl rc = (ComposerImpl)composer;
            // When the composer decides the body need not run, the else branch calls
            // skipToGroupEnd, and the nodes from the previous run are kept unchanged.
            if (rc.shouldExecute(flags & 1, changed)) {
               // A row holding the "from" and "to" columns, each with a label and a button.
               Colors base = Colors.INSTANCE;
               // Modifiers wrap from the inside out. First comes a symmetric padding of 16 and 0
               // on the base, then full width at fraction 1.0, then a padding whose only non-zero
               // value, 16, is its fourth.
               Modifier3 rowModifier = PaddingFactory.padding(Effects.fillMaxWidth(PaddingFactory.symmetricPadding(base, 16.0F, 0.0F, 2), 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
               // The outer row's measure policy is built from a spacing spec of 16 with TOP
               // alignment. It reaches the node through setPolicy once the node is started.
               TransitionState rowPolicy = TransitionFactory.rowPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte)18)), ShapeTokens.TOP, rc, 6);
               // The key hash, the current locals and the materialized modifier are all read
               // before startReusableNode, then written into the node by the steps after it.
               int rowHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap rowLocals = rc.currentLocals();
               Modifier3 rowMaterialized = ComposeHelper2.materializeModifier(rc, rowModifier);
               ThemeHolder2.defaultTheme.getClass();
               // On first composition (inserting) a new layout node is created with
               // nodeConstructor; otherwise the node already at this position is reused. Every
               // start here must be balanced by an end further down.
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               NodeSetter setPolicy = UtilityAdapter.THIRD_GC;
               // The four steps run in the same order for every node in this method: policy,
               // locals with hash, applyNode, then modifier. A node added here should follow that
               // order.
               ComposeNodeOps.set(rc, setPolicy, rowPolicy);
               NodeSetter setLocals = UtilityAdapter.SECOND_GC;
               ComposeNodeUpdater.setLocals(rc, rowLocals, setLocals, rowHash, rc);
               ComposeNodeOps.applyNode(rc);
               NodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
               ComposeNodeOps.set(rc, setModifier, rowMaterialized);
               // The "from" column uses a spacing spec of 4 with START alignment and
               // WeightSpec(1.0F, true). The "to" column rebuilds identical specs, so keep the two
               // in step if one changes.
               BorderStrokeSpec fromSpacing = new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte)18));
               WeightSpec fromWeight = new WeightSpec(1.0F, true);
               ColumnAlign columnAlign = ShapeTokens.START;
               ColumnPolicy fromColumnPolicy = BorderStrokeFactory.columnPolicy(fromSpacing, columnAlign, rc, 6);
               int fromColumnHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap fromColumnLocals = rc.currentLocals();
               Modifier3 fromColumnModifier = ComposeHelper2.materializeModifier(rc, fromWeight);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, fromColumnPolicy);
               ComposeNodeUpdater.setLocals(rc, fromColumnLocals, setLocals, fromColumnHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, fromColumnModifier);
               // The label text comes from the string resource. Its style is the label entry of
               // the typography local consumed from the composer, and the same local is reused for
               // the "to" label.
               String fromLabel = ComposeHelper2.stringResource(rc, R.string.from);
               StateRecordFactory typographyLocal = ColorPalette3.LOCAL;
               TextStyleSpec fromStyle = ((TextStyles)rc.consume(typographyLocal)).label;
               TextComposable.text(fromLabel, PaddingFactory.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, fromStyle, rc, 48, 0, 131068);
               Source centerVertically = ShapeTokens.CENTER_VERTICALLY;
               // The inner row centres its only child, the button, vertically and uses the DEFAULT
               // arrangement.
               TransitionState fromRowPolicy = TransitionFactory.rowPolicy(arrangement, centerVertically, rc, 48);
               int fromRowHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap fromRowLocals = rc.currentLocals();
               Modifier3 fromRowModifier = ComposeHelper2.materializeModifier(rc, base);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, fromRowPolicy);
               ComposeNodeUpdater.setLocals(rc, fromRowLocals, setLocals, fromRowHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, fromRowModifier);
               Spacing fromShape = BorderWidth.rounded(8.0F);
               // The "from" button's enabled flag is the negation of readFlag over visibleState.
               // The "to" button below unboxes the same state directly.
               boolean fromEnabled = !FieldValidator.readFlag(visibleState);
               Modifier3 fromButtonModifier = Effects.fillMaxWidth(base, 1.0F);
               // A new ToggleAction over fromState with tag 3 is built only while the slot holds
               // the EMPTY marker. Later runs reuse that first instance, and no changed check
               // renews it if a different fromState is passed.
               Object fromClick = rc.rememberedValue();
               if (fromClick == empty) {
                  fromClick = new ToggleAction(fromState, (byte)3);
                  rc.updateRememberedValue(fromClick);
               }

               // The click wraps fromState, while the content lambda is given toState. Key
               // 1150238925 identifies this lambda across recompositions, so it must stay fixed
               // and unique to this site.
               ComposableHelpers.button((Invokable)fromClick, fromButtonModifier, fromEnabled, fromShape, null, null, null,
                  ComposableLambdaFactory.composableLambda(1150238925, new ScreenLambda(toState, (byte)19), rc), rc, 805306422, 496);
               // These two ends close the inner "from" row and then the "from" column. The outer
               // row stays open, so the "to" column becomes its second child.
               rc.end(true);
               rc.end(true);
               BorderStrokeSpec toSpacing = new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte)18));
               WeightSpec toWeight = new WeightSpec(1.0F, true);
               ColumnPolicy toColumnPolicy = BorderStrokeFactory.columnPolicy(toSpacing, columnAlign, rc, 6);
               int toColumnHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap toColumnLocals = rc.currentLocals();
               Modifier3 toColumnModifier = ComposeHelper2.materializeModifier(rc, toWeight);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, toColumnPolicy);
               ComposeNodeUpdater.setLocals(rc, toColumnLocals, setLocals, toColumnHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, toColumnModifier);
               String toLabel = ComposeHelper2.stringResource(rc, R.string.to);
               TextStyleSpec toStyle = ((TextStyles)rc.consume(typographyLocal)).label;
               TextComposable.text(toLabel, PaddingFactory.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, toStyle, rc, 48, 0, 131068);
               TransitionState toRowPolicy = TransitionFactory.rowPolicy(arrangement, centerVertically, rc, 48);
               int toRowHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap toRowLocals = rc.currentLocals();
               Modifier3 toRowModifier = ComposeHelper2.materializeModifier(rc, base);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, toRowPolicy);
               ComposeNodeUpdater.setLocals(rc, toRowLocals, setLocals, toRowHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, toRowModifier);
               Spacing toShape = BorderWidth.rounded(8.0F);
               // The value is cast and unboxed, which throws if visibleState holds null or a
               // non-Boolean. A stored true disables the button.
               boolean toEnabled = !(Boolean)visibleState.getValue();
               Modifier3 toButtonModifier = Effects.fillMaxWidth(base, 1.0F);
               // Remembered the same way as the "from" click: built once over toggleState with tag
               // 4, then kept on every later run.
               Object toClick = rc.rememberedValue();
               if (toClick == empty) {
                  toClick = new ToggleAction(toggleState, (byte)4);
                  rc.updateRememberedValue(toClick);
               }

               // The content lambda captures bottomState under its own fixed key, -692345468.
               ComposableHelpers.button((Invokable)toClick, toButtonModifier, toEnabled, toShape, null, null, null,
                  ComposableLambdaFactory.composableLambda(-692345468, new ScreenLambda(bottomState, (byte)20), rc), rc, 805306422, 496);
               // Three nodes are still open here: the "to" inner row, the "to" column and the
               // outer row. This call closes all three, so the number of flags must follow any
               // change in nesting.
               NameBuilder.endNodes(rc, true, true, true);
            } else {
               // Nothing is rebuilt; the composer moves past this group and keeps what it drew
               // before.
               rc.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Handles every classId other than 0 with the same node tree. Only the ToggleAction tags
         // 9 and 10, the ScreenLambda tags 21 and 22, the lambda keys, and reading the first flag
         // through StateChecks differ.
         default: {
            TabState scope = (TabState)receiver;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            scope.getClass();
            // This is the same test as in case 0: for flags 16 it is false, and for 0 or 17 it is
            // true.
            boolean changed = (flags & 0x11) != 16;
            // The low bit of flags goes to shouldExecute together with changed.
            int skipBit = flags & 1;
            ComposerImpl rc = (ComposerImpl)composer;
            if (rc.shouldExecute(skipBit, changed)) {
               Colors base = Colors.INSTANCE;
               Modifier3 rowModifier = PaddingFactory.padding(Effects.fillMaxWidth(PaddingFactory.symmetricPadding(base, 16.0F, 0.0F, 2), 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
               TransitionState rowPolicy = TransitionFactory.rowPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte)18)), ShapeTokens.TOP, rc, 6);
               int rowHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap rowLocals = rc.currentLocals();
               Modifier3 rowMaterialized = ComposeHelper2.materializeModifier(rc, rowModifier);
               ThemeHolder2.defaultTheme.getClass();
               // Same create-or-reuse step as case 0. It opens the outer row, which stays open
               // until the final endNodes.
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               NodeSetter setPolicy = UtilityAdapter.THIRD_GC;
               ComposeNodeOps.set(rc, setPolicy, rowPolicy);
               NodeSetter setLocals = UtilityAdapter.SECOND_GC;
               ComposeNodeUpdater.setLocals(rc, rowLocals, setLocals, rowHash, rc);
               ComposeNodeOps.applyNode(rc);
               NodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
               ComposeNodeOps.set(rc, setModifier, rowMaterialized);
               BorderStrokeSpec fromSpacing = new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte)18));
               WeightSpec fromWeight = new WeightSpec(1.0F, true);
               ColumnAlign columnAlign = ShapeTokens.START;
               ColumnPolicy fromColumnPolicy = BorderStrokeFactory.columnPolicy(fromSpacing, columnAlign, rc, 6);
               int fromColumnHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap fromColumnLocals = rc.currentLocals();
               Modifier3 fromColumnModifier = ComposeHelper2.materializeModifier(rc, fromWeight);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, fromColumnPolicy);
               ComposeNodeUpdater.setLocals(rc, fromColumnLocals, setLocals, fromColumnHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, fromColumnModifier);
               String fromLabel = ComposeHelper2.stringResource(rc, R.string.from);
               StateRecordFactory typographyLocal = ColorPalette3.LOCAL;
               TextStyleSpec fromStyle = ((TextStyles)rc.consume(typographyLocal)).label;
               TextComposable.text(fromLabel, PaddingFactory.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, fromStyle, rc, 48, 0, 131068);
               Source centerVertically = ShapeTokens.CENTER_VERTICALLY;
               TransitionState fromRowPolicy = TransitionFactory.rowPolicy(arrangement, centerVertically, rc, 48);
               int fromRowHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap fromRowLocals = rc.currentLocals();
               Modifier3 fromRowModifier = ComposeHelper2.materializeModifier(rc, base);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, fromRowPolicy);
               ComposeNodeUpdater.setLocals(rc, fromRowLocals, setLocals, fromRowHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, fromRowModifier);
               Spacing fromShape = BorderWidth.rounded(8.0F);
               // The "from" button is enabled when StateChecks.readFlag over visibleState returns
               // false.
               boolean fromEnabled = !StateChecks.readFlag(visibleState);
               Modifier3 fromButtonModifier = Effects.fillMaxWidth(base, 1.0F);
               Object fromClick = rc.rememberedValue();
               if (fromClick == empty) {
                  // Built only when the slot is EMPTY, so tag 9 and the fromState captured here
                  // persist for as long as this group keeps its slot.
                  fromClick = new ToggleAction(fromState, (byte)9);
                  rc.updateRememberedValue(fromClick);
               }

               // Keys 568118316 here and 39376867 for the "to" button differ from case 0's keys,
               // so the lambdas of the two branches keep separate identities.
               ComposableHelpers.button((Invokable)fromClick, fromButtonModifier, fromEnabled, fromShape, null, null, null,
                  ComposableLambdaFactory.composableLambda(568118316, new ScreenLambda(toState, (byte)21), rc), rc, 805306422, 496);
               // As in case 0, the inner "from" row and the "from" column close here, while the
               // outer row stays open.
               rc.end(true);
               rc.end(true);
               BorderStrokeSpec toSpacing = new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte)18));
               WeightSpec toWeight = new WeightSpec(1.0F, true);
               ColumnPolicy toColumnPolicy = BorderStrokeFactory.columnPolicy(toSpacing, columnAlign, rc, 6);
               int toColumnHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap toColumnLocals = rc.currentLocals();
               Modifier3 toColumnModifier = ComposeHelper2.materializeModifier(rc, toWeight);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, toColumnPolicy);
               ComposeNodeUpdater.setLocals(rc, toColumnLocals, setLocals, toColumnHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, toColumnModifier);
               String toLabel = ComposeHelper2.stringResource(rc, R.string.to);
               TextStyleSpec toStyle = ((TextStyles)rc.consume(typographyLocal)).label;
               TextComposable.text(toLabel, PaddingFactory.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, toStyle, rc, 48, 0, 131068);
               TransitionState toRowPolicy = TransitionFactory.rowPolicy(arrangement, centerVertically, rc, 48);
               int toRowHash = Long.hashCode(rc.compoundKeyHash);
               LocalsMap toRowLocals = rc.currentLocals();
               Modifier3 toRowModifier = ComposeHelper2.materializeModifier(rc, base);
               rc.startReusableNode();
               if (rc.inserting) {
                  rc.createNode(nodeConstructor);
               } else {
                  rc.useNode();
               }

               ComposeNodeOps.set(rc, setPolicy, toRowPolicy);
               ComposeNodeUpdater.setLocals(rc, toRowLocals, setLocals, toRowHash, rc);
               ComposeNodeOps.applyNode(rc);
               ComposeNodeOps.set(rc, setModifier, toRowModifier);
               Spacing toShape = BorderWidth.rounded(8.0F);
               // A stored true disables the button, and a null or non-Boolean value throws during
               // the cast or unboxing.
               boolean toEnabled = !(Boolean)visibleState.getValue();
               Modifier3 toButtonModifier = Effects.fillMaxWidth(base, 1.0F);
               Object toClick = rc.rememberedValue();
               if (toClick == empty) {
                  // Remembered once with toggleState and tag 10, then reused on later runs.
                  toClick = new ToggleAction(toggleState, (byte)10);
                  rc.updateRememberedValue(toClick);
               }

               ComposableHelpers.button((Invokable)toClick, toButtonModifier, toEnabled, toShape, null, null, null,
                  ComposableLambdaFactory.composableLambda(39376867, new ScreenLambda(bottomState, (byte)22), rc), rc, 805306422, 496);
               // Closes the three nodes still open: the "to" row, the "to" column and the outer
               // row.
               NameBuilder.endNodes(rc, true, true, true);
            } else {
               // Skips the whole group and leaves the earlier output in place.
               rc.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
