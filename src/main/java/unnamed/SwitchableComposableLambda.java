/*
 * Implements five composable item lambdas behind one four-argument function, chosen by the mode
 * byte; the meaning of items, owner and extra changes with the mode. Mode 0 builds a pager page
 * box and renders the caller's slot content inside it. Modes 1 to 3 and the default each render
 * the element of the items list at the given index: a row, a selectable gallery cell, a removable
 * image cell or a category filter chip. Each arm remembers its callbacks and helper objects in the
 * composer's slots, emits a box node where needed and closes every group it opens.
 */
package unnamed;

import com.bridaren.app.GalleryActivity;
import com.bridaren.app.R;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.io.File;
import java.security.PrivateKey;
import java.util.List;

import org.json.JSONObject;

public final class SwitchableComposableLambda implements ParamFunction4 {
    public final byte mode;
    public final Object items;
    public final Object owner;
    public final Object extra;

    public SwitchableComposableLambda(Object items, Object owner, Object extra, byte mode) {
        this.mode = mode;
        this.items = items;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invokeWith(Object var1, Object var2, Object var3, Object var4) {
        // Shared singletons are read once up front, and each arm casts the four arguments to its
        // own scope, index, composer and changed mask.
        byte mode = this.mode;
        GalleryScopeInstance boxScope = GalleryScopeInstance.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        NodeConstructor nodeConstructor = UiNodeHelper.CONSTRUCTOR;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object items = this.items;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                PageScope pageScope = (PageScope) var1;
                int page = ((Number) var2).intValue();
                UiComposer composer = (UiComposer) var3;
                int changed = ((Number) var4).intValue();
                // In mode 0, owner is the pager state, items is the pager config and extra is the
                // page content.
                PageListState state = (PageListState) owner;
                UiComposerImpl impl = (UiComposerImpl) composer;
                // rememberedValue reads the composer's slots in call order, so the holder, scope
                // and policy must be remembered in this order. Each is created only when its slot
                // still holds the EMPTY marker.
                Object holderValue = impl.rememberedValue();
                if (holderValue == empty) {
                    holderValue = new PageStateHolder();
                    impl.updateRememberedValue(holderValue);
                }
                PageStateHolder holder = (PageStateHolder) holderValue;
                Object scopeValue = impl.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = new PageContentScope(holder);
                    impl.updateRememberedValue(scopeValue);
                }
                PageContentScope contentScope = (PageContentScope) scopeValue;
                Object policyValue = impl.rememberedValue();
                if (policyValue == empty) {
                    policyValue = new PageLayoutPolicy(holder);
                    impl.updateRememberedValue(policyValue);
                }
                PageLayoutPolicy layoutPolicy = (PageLayoutPolicy) policyValue;
                PagerConfig config = (PagerConfig) items;
                boolean stateChanged = impl.changed(state);
                Object stateLambdaValue = impl.rememberedValue();
                // The state lambda is rebuilt whenever changed(state) reports a new pager state.
                if (stateChanged || stateLambdaValue == empty) {
                    stateLambdaValue = new StateLambda(state, (byte) 12);
                    impl.updateRememberedValue(stateLambdaValue);
                }
                Invokable stateLambda = (Invokable) stateLambdaValue;
                Modifier3 pageModifier = ModifierChain.chain(modifier,
                        new PageModifier(stateLambda, config, page, holder, layoutPolicy));
                SlotContent content = (SlotContent) extra;
                // The box layout policy aligns children to the top start.
                LayoutPolicy policy = BoxMeasure.rememberPolicy(Alignments.TOP_START, false);
                int keyHash = ModifierChain.currentKeyHash(impl);
                LocalsMap locals = impl.currentLocals();
                Modifier3 materialized = NodeUtils.materialize(impl, pageModifier);
                NodeDefaults.COMPANION.getClass();
                // Starts a reusable node group: a new node is created while inserting, otherwise
                // the existing node is reused, and the setters below update it.
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, NodeSetters.SET_POLICY, policy);
                NodeUpdater.set(impl, NodeSetters.SET_LOCALS, locals);
                NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash.
                if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, keyHashSetter);
                }
                NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                // Only the 0x70 bits of the incoming mask are forwarded to the content.
                content.render(contentScope, page, impl, changed & 0x70);
                // Closes the node group opened by startReusableNode.
                impl.endGroup(true);
                return unit;
            }
            case 1: {
                TabState scope = (TabState) var1;
                int index = ((Number) var2).intValue();
                UiComposer composer = (UiComposer) var3;
                int changed = ((Number) var4).intValue();
                Invokable onSelect = (Invokable) extra;
                ParamFunction1 onClick = (ParamFunction1) owner;
                int n;
                // When the caller left bits 0x6 unset, the composer is asked about the scope: 4 if
                // it changed, 2 if not. Bits 0x30 are filled the same way for the index, with 32
                // or 16.
                if ((changed & 6) == 0) {
                    n = changed | (((UiComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    n = changed;
                }
                if ((changed & 0x30) == 0) {
                    n |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                // 0x93 covers the force bit and the 2, 16 and 128 bits, and the item is dirty
                // unless exactly 2, 16 and 128 are set among them. Example: scope unchanged (2),
                // index unchanged (16) and caller bit 128 set give 146, so dirty is false, and
                // without the force bit the group can be skipped.
                boolean dirty = (n & 0x93) != 146;
                int forceBit = n & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(forceBit, dirty)) {
                    // items must hold more than index entries, or get throws.
                    ListEntry entry = (ListEntry) ((List) items).get(index);
                    impl.startReplaceGroup(-145224962);
                    // The non-short-circuit | makes both changed calls run on every pass.
                    boolean callbacksChanged = impl.changed(onClick) | impl.changed(onSelect);
                    Object clickValue = impl.rememberedValue();
                    if (callbacksChanged || clickValue == empty) {
                        clickValue = new ItemClickLambda(onClick, onSelect, (byte) 0);
                        impl.updateRememberedValue(clickValue);
                    }
                    EntryViews.entryRow(entry, (ParamFunction1) clickValue, impl, 0);
                    impl.endGroup(false);
                } else {
                    // Nothing changed and nothing was forced, so the previous output of this group
                    // is kept.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                GridItemScope scope = (GridItemScope) var1;
                int intValue = ((Number) var2).intValue();
                UiComposer composer = (UiComposer) var3;
                int intValue2 = ((Number) var4).intValue();
                // In mode 2, items is a list of external gallery images, owner is the map of
                // selected keys and extra is a value state holding a count.
                StateMap selected = (StateMap) owner;

                int n;
                if ((intValue2 & 6) == 0) {
                    n = intValue2 | (((UiComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    n = intValue2;
                }

                if ((intValue2 & 48) == 0) {
                    n |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }

                boolean dirty = (n & 147) != 146;
                int forceBit = n & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(forceBit, dirty)) {
                    ScopedImage.External linkedMember = (ScopedImage.External) ((List) items).get(intValue);
                    impl.startReplaceGroup(-1912539521);
                    // A loading flag that starts at FALSE is remembered once and passed to the
                    // image's loading effect.
                    Object loadingValue = impl.rememberedValue();
                    if (loadingValue == empty) {
                        loadingValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                        impl.updateRememberedValue(loadingValue);
                    }

                    ValueState loading = (MutableValueState) loadingValue;
                    ValueState selectionCount = (ValueState) extra;
                    int selectionMode = GalleryActivity.selectionMode;
                    boolean enabled;
                    // The cell is disabled only when the count is 0 or less and this image's key
                    // is not in the map. For example, count 0 with an unselected image gives
                    // enabled false and alpha 0.45, while a count of 1 enables every cell.
                    if (((Number) selectionCount.getValue()).intValue() <= 0 && !selected.containsKey(linkedMember.getKey())) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }

                    // The toggle lambda is rebuilt only when the image instance changes; the map
                    // is captured, not compared.
                    boolean memberChanged = impl.changedInstance(linkedMember);
                    Object toggleValue = impl.rememberedValue();
                    if (memberChanged || toggleValue == empty) {
                        toggleValue = new SelectToggleLambda(selected, linkedMember);
                        impl.updateRememberedValue(toggleValue);
                    }
                    Invokable onToggle = (Invokable) toggleValue;
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    Modifier3 cellModifier = DrawModifiers.alpha(
                            Clickables.clickable(root, enabled, null, null, onToggle, 14), enabled ? 1.0F : 0.45F);
                    LayoutPolicy policy = BoxMeasure.rememberPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    LocalsMap locals = impl.currentLocals();
                    Modifier3 materialized = NodeUtils.materialize(impl, cellModifier);
                    NodeDefaults.COMPANION.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, NodeSetters.SET_POLICY, policy);
                    NodeHelpers.applyLocals(impl, locals, NodeSetters.SET_LOCALS, hashCode, impl);
                    NodeUpdater.finishUpdate(impl);
                    NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    // The image is loaded from the file at the member's path, drawn full width at
                    // ratio 1 over a rounded, surface-colored background.
                    UiToolkit.asyncImage(linkedMember.id, UriHelper.fromFile(new File(linkedMember.path)), null,
                            ModifierExt.loadingEffect(SizeModifiers.fillWidth(NodeUtils.background(
                                    ModifierChain.withRatio(root, 1.0F),
                                    ((ColorPalette) impl.consume(ColorLocals.LOCAL_PALETTE)).surface,
                                    CornerStyles.ROUNDED), 1.0F),
                            (Boolean) loading.getValue(), null, UiToolkit.imageLoader(impl), 54), impl, 384);
                    // Selected images get a check mark in the corner
                    if (selected.containsKey(linkedMember.getKey())) {
                        impl.startReplaceGroup(-2145440876);
                        ImageViews.image(ResourceLoader.painter(R.drawable.ic_check_circle_colored, 0, impl), null,
                                boxScope.align(SizeModifiers.size(ModifierExt.padding(root, 4.0F), 24.0F),
                                        Alignments.TOP_END), null, null, 0.0F, null, impl, 56, 120);
                        impl.endGroup(false);
                    } else {
                        // An empty replace group in the unselected case keeps the same group
                        // structure in both branches.
                        impl.startReplaceGroup(-2144826797);
                        impl.endGroup(false);
                    }
                    // Closes the node group first, then the replace group opened at the start of
                    // the arm.
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                GridItemScope var9 = (GridItemScope) var1;
                int var13 = ((Number) var2).intValue();
                UiComposer var14 = (UiComposer) var3;
                int var16 = ((Number) var4).intValue();
                // In mode 3, items is a list of ScopedImage, owner is a GenericViewModel and extra
                // is the one-argument remove callback.
                ParamFunction1 onRemove = (ParamFunction1) extra;
                int var15;
                if ((var16 & 6) == 0) {
                    var15 = var16 | (((UiComposerImpl) var14).changed(var9) ? 4 : 2);
                } else {
                    var15 = var16;
                }

                if ((var16 & 48) == 0) {
                    var15 |= ((UiComposerImpl) var14).changedInt(var13) ? 32 : 16;
                }

                boolean dirty = (var15 & 147) != 146;
                int forceBit = var15 & 1;
                UiComposerImpl impl = (UiComposerImpl) var14;
                if (impl.shouldExecute(forceBit, dirty)) {
                    ScopedImage image = (ScopedImage) ((List) items).get(var13);
                    impl.startReplaceGroup(-1846604620);
                    // The cell is a square that fills the available size, with a surface
                    // background, and 16-unit rounded corners are used for both the background and
                    // the clip.
                    Modifier3 cellModifier = ClipModifiers.clip(ModifierChain.withRatio(SizeModifiers.fillSize(
                            NodeUtils.background(modifier,
                                    ((ColorPalette) impl.consume(ColorLocals.LOCAL_PALETTE)).surface,
                                    CornerShapes.rounded(16.0F)), 1.0F), 1.0F),
                            CornerShapes.rounded(16.0F));
                    LayoutPolicy policy = BoxMeasure.rememberPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    LocalsMap locals = impl.currentLocals();
                    Modifier3 materialized = NodeUtils.materialize(impl, cellModifier);
                    NodeDefaults.COMPANION.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }

                    NodeUpdater.set(impl, NodeSetters.SET_POLICY, policy);
                    NodeHelpers.applyLocals(impl, locals, NodeSetters.SET_LOCALS, hashCode, impl);
                    NodeUpdater.finishUpdate(impl);
                    NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    // The linked account private key is collected from the view model as state and
                    // handed to the image renderer.
                    PrivateKey privateKey = (PrivateKey) Checks.collectState(
                            ((GenericViewModel) owner).getLinkedAccountPrivateKey(), impl, 0).getValue();
                    UiToolkit.scopedImage((GenericViewModel) owner, image, privateKey, false, null,
                            ModifierChain.withRatio(SizeModifiers.fillSize(modifier, 1.0F), 1.0F), null, impl,
                            1572864, 184);
                    // The remove lambda is rebuilt when either the callback or the image changes.
                    boolean inputsChanged = impl.changed(onRemove) | impl.changed(image);
                    Object var19 = impl.rememberedValue();
                    if (inputsChanged || var19 == empty) {
                        var19 = new RemoveImageLambda(onRemove, image, (byte) 1);
                        impl.updateRememberedValue(var19);
                    }

                    // The remove button sits at the top-end corner, offset by 4 and -4.
                    UiToolkit.removeButton((Invokable) var19,
                            UiExtensions.offset(boxScope.align(modifier, Alignments.TOP_END), 4.0F, -4.0F), false,
                            null, null, LambdaSingletons.REMOVE_ICON, impl, 1572864, 60);
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            // Any mode other than 0 to 3 lands here: items holds JSON categories, owner is a
            // PalViewModel and extra is a MutableIntHolder.
            default: {
                TabState scope = (TabState) var1;

                int index = ((Number) var2).intValue();
                UiComposer composer = (UiComposer) var3;
                int changed = ((Number) var4).intValue();
                PalViewModel model = (PalViewModel) owner;

                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((UiComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
                }

                boolean dirty = (flags & 147) != 146;
                int forceBit = flags & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(forceBit, dirty)) {
                    JSONObject category = (JSONObject) ((List) items).get(index);
                    impl.startReplaceGroup(-499690923);
                    // The chip is selected when the model's current category equals the category's
                    // id string.
                    boolean isSelected = Checks.areEqual(model.getCatalogCategory(),
                            JsonHelper.optString(category, "id", ""));
                    // The load task is rebuilt when the view model or category instance changes;
                    // the holder in extra is captured, not compared.
                    boolean inputsChanged = impl.changedInstance(model) | impl.changedInstance(category);
                    Object var13 = impl.rememberedValue();
                    if (inputsChanged || var13 == empty) {
                        var13 = new LoadCategoryTask(model, category, (MutableIntHolder) extra);
                        impl.updateRememberedValue(var13);
                    }

                    // The chip label is a composable lambda built from the category.
                    Chips.filterChip(isSelected, (Invokable) var13,
                            ComposableLambdaFactory.composableLambda(321005130,
                                    new CategoryLabelLambda(category, (byte) 2), impl),
                            null, false, null, null, null, null, null, impl, 384, 4088);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

}
