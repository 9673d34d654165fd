/*
 * Item content lambda shared by several lazy lists; the kind byte picks one of three renderings,
 * and content and payload carry that list's state. Kind 0 draws a rounded, 48-high button per tab
 * label that writes its index into the selected-index holder. Kind 1 draws a bordered, 128-high
 * card for a file at the given index, or nothing past the list end. Every other kind draws a
 * full-width row with a checkbox and a label, toggled by the index's 1-based number string in a
 * selection set. Each branch uses the Compose change flags and remembered values, so unchanged
 * items skip or reuse their click handlers.
 */
package unnamed;

import com.bridaren.app.mvvm.service.SyncApiGson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Item content for several lazy lists; kind selects which one is drawn.
public final class ListItemContent implements ParamFunction4 {
    public final byte kind;
    public final Object content;
    public final Object payload;

    public ListItemContent(Object content, Object payload, byte kind) {
        this.kind = kind;
        this.content = content;
        this.payload = payload;
    }

    @Override
    public final Object invokeWith(Object param1, Object param2, Object param3, Object param4) {
        byte kind = this.kind;
        int i = 16;
        int intV = 1;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object payload = this.payload;
        Object content = this.content;
        boolean z = false;
        switch (kind) {
            case 0: {
                MutableStateHolder selectedIndex = (MutableStateHolder) content;
                String[] labels = (String[]) payload;
                TabState itemScope = (TabState) param1;
                int index = (Integer) param2;
                Composer composer = (Composer) param3;
                int flags = (Integer) param4;
                // When the caller has not reported the index state in the 48 bits, it is probed: a
                // changed index adds 32, an unchanged one adds 16.
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : i;
                }
                // Skipping needs the 144 bits present and bit 1 clear. For example, flags 0 with
                // an unchanged index become 16, and 16 & 145 = 16, so the item runs.
                boolean shouldRun = (flags & 145) != 144;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    Modifier modifier = Effects.height(emptyModifier, 48.0f);
                    CornerShape shape = CenterAlignment.rounded(0.0f);
                    ShapeSpec colors = ComposeHelpers.colorSpec(ItemKey.TRANSPARENT, impl, 6);
                    // The 112 bits equal 32 only when the index was flagged as changed, which
                    // forces a new click action.
                    int indexChanged = (flags & 112) != 32 ? 0 : intV;
                    Object onClick = impl.rememberedValue();
                    // The remembered action is rebuilt on an index change or on first composition
                    // (EMPTY). Otherwise the same object is reused, so the button sees a stable
                    // callback.
                    if (indexChanged != 0 || onClick == empty) {
                        onClick = new SelectIndexAction(selectedIndex, index, (byte) 0);
                        impl.updateRememberedValue(onClick);
                    }
                    // The label lambda receives the labels, the index and the selected-index
                    // holder, so it can style the selected tab.
                    ComposeNodeOps.button((ComposeFunction0) onClick, modifier, false, shape, colors, null, null,
                            ComposableLambdas.composableLambda(979216719, new OptionLabelContent(labels, index, selectedIndex, (byte) 0), impl),
                            impl, 100663344, 228);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) content;
                ComposeFunction3 onFileClick = (ComposeFunction3) payload;
                ScrollerHolder itemScope = (ScrollerHolder) param1;
                int index = (Integer) param2;
                Composer composer = (Composer) param3;
                ((Integer) param4).intValue();
                SyncApiGson.CountedFileGson file;
                // An index at or past the list end yields null, and an empty group is drawn.
                if (index < list.size()) {
                    file = (SyncApiGson.CountedFileGson) list.get(index);
                } else {
                    file = null;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                if (file == null) {
                    // The two branches use different replace-group keys, so switching between
                    // empty and filled replaces the group instead of reusing mismatched slots.
                    impl.startReplaceGroup(1394695231);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(1394695232);
                    StateRecordFactory colorsLocal = ColorResolver.colors;
                    ShapeSpec colors = ComposeHelpers.colorSpec(((ThemeColors) impl.consume(colorsLocal)).surfaceVariant, impl, 0);
                    // The border is 1 wide and uses onSurface at 0.1 alpha; the fill uses the
                    // theme's surfaceVariant.
                    BorderStrokeSpec border = BorderFactory.border(1.0f, ItemKey.withAlpha(0.1f, ((ThemeColors) impl.consume(colorsLocal)).onSurface));
                    Modifier modifier = itemScope.itemModifier(Effects.height(emptyModifier, 128.0f), CenterAlignment.rounded(8.0f), impl);
                    // Bitwise | evaluates both checks, so each records its value in the composer
                    // even when the first is already true.
                    boolean changed = impl.changedInstance(file) | impl.changed(onFileClick);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new FileClickAction(file, onFileClick, (byte) 19);
                        impl.updateRememberedValue(onClick);
                    }
                    ComposeNodeOps.button((ComposeFunction0) onClick, modifier, false, null, colors, null, border,
                            ComposableLambdas.composableLambda(682278923, new FileCardContent(file, itemScope, (byte) 11), impl),
                            impl, 100663296, 172);
                    impl.endGroup(false);
                }
                return unit;
            }
            default: {
                ReadableState selection = (MutableStateHolder) content;
                ArrayList labels = (ArrayList) payload;
                TabState itemScope = (TabState) param1;
                int index = (Integer) param2;
                Composer composer = (Composer) param3;
                int flags = (Integer) param4;
                // Same probe of the index flags as kind 0, written as one expression.
                int dirty = (flags & 48) == 0 ? flags | (((ComposerImpl) composer).changed(index) ? 32 : i) : flags;
                boolean shouldRun = (dirty & 145) != 144 ? true : z;
                int force = dirty & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    // The selection set stores 1-based strings, so index 0 is matched as "1".
                    String number = String.valueOf(index + 1);
                    Modifier modifier = Effects.fillMaxWidth(emptyModifier, 1.0f);
                    boolean contains = ((Set) selection.getValue()).contains(number);
                    SelectionRole role = new SelectionRole(1);
                    // The toggle action is keyed only on the number string. A new selection holder
                    // with the same number keeps the old action.
                    boolean changed = impl.changed(number);
                    Object onToggle = impl.rememberedValue();
                    if (changed || onToggle == empty) {
                        onToggle = new ToggleSelectionAction(number, selection, (byte) 28);
                        impl.updateRememberedValue(onToggle);
                    }
                    // Toggling is attached to the whole row with a role, and the row gets 8 of
                    // vertical padding.
                    Modifier rowModifier = PaddingFactory.padding(SelectionModifiers.toggleable(modifier, contains, role, (ComposeFunction1) onToggle), 0.0f, 8.0f, 1);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    // Children are spaced 16 apart and centred vertically.
                    RowPolicy measurePolicy = RowLayouts.measurePolicy(new SpacedArrangement(16.0f, true, new ArrangementLambdas((byte) 18)), alignment, impl, 54);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    LocalMap localMap = impl.currentLocalMap();
                    Modifier materialized = ComposeHelpers.materialize(impl, rowModifier);
                    // Emit the row node and apply its policy, locals and modifier.
                    impl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated.
                    if (impl.inserting) {
                        impl.createNode(LayoutNodeFactory.CREATE);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeOps.update(impl, UtilityAdapter.setMeasurePolicy, measurePolicy);
                    NodeKeyHelper.setCompositeKeyHash(impl, localMap, UtilityAdapter.setLocalMap, hashCode, impl);
                    ComposeNodeOps.applyUpdates(impl);
                    ComposeNodeOps.update(impl, UtilityAdapter.setModifier, materialized);
                    // The checkbox reads the set again, so it shows the same state as the row's
                    // toggleable value; it has no click handler of its own.
                    ComposableLambdas.checkbox(((Set) selection.getValue()).contains(number), null, null, false, null, impl, 48, 60);
                    // labels must hold an entry for every index the list draws, or ArrayList.get
                    // throws IndexOutOfBoundsException.
                    String label = (String) labels.get(index);
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) impl.consume(TypographyLocal.current)).body, impl, 0, 0, 131070);
                    // true closes the node group opened by startReusableNode.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
