/*
 * Item-content callback for a GalleryScope list with two layouts chosen by $$caseIndex: case 0
 * shows a FileResponseGson from items as a clickable column holding its medium-variant image, and
 * any other value shows a LoadedStories entry through StoryRow.render. Both cases first merge the
 * scope and index change bits into dirty, and the composer skips the whole body when neither
 * changed. Each body runs inside a replace group opened with its own fixed key.
 */
package unnamed;

import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;

import java.util.HashMap;
import java.util.List;

public final class MediaItemContent implements ParamFunction4 {
    public final byte $$caseIndex;
    public final List items;
    public final MediaViewModel viewModel;
    public final ComposeFunction3 onItemClick;

    public MediaItemContent(List items, MediaViewModel viewModel, ComposeFunction3 onItemClick, byte caseIndex) {
        this.$$caseIndex = caseIndex;
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invokeWith(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte caseIndex = this.$$caseIndex;
        Unit unit = Unit.INSTANCE;
        ByteConfig empty = ComposerConstants.EMPTY;
        MediaViewModel viewModel = this.viewModel;
        List items = this.items;
        int unchangedFlag = 2;
        ComposeFunction3 onItemClick = this.onItemClick;
        switch (caseIndex) {
            case 0:
                {
                    GalleryScope scope = (GalleryScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Collect which of the scope and index arguments changed since the last composition.
                    int dirty;
                    // Bits 1-2 of changed describe the scope: if the caller left them 0, the
                    // composer is asked and 4 (changed) or 2 (same) is recorded. Bits 4-5 do the
                    // same for index, using 32 or 16.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : unchangedFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    // 0x93 selects bits 0, 1, 4 and 7; mustRun is false only when exactly 2, 16
                    // and 128 are set among them, as in dirty 0x92, while a changed index (32
                    // instead of 16) gives 0x82 and forces a run.
                    boolean mustRun = (dirty & 0x93) != 146;
                    int applied = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(applied, mustRun)) {
                        // index must lie within items or List.get throws; the element is cast to
                        // FileResponseGson, so this case needs a list of those.
                        SyncApiGson.FileResponseGson file = (SyncApiGson.FileResponseGson) items.get(index);
                        composerImpl.startReplaceGroup(466315781);
                        BorderStrokeSpec spacing = new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18));
                        // Non-short-circuit | makes all three changed checks run on every pass;
                        // the click action is rebuilt when any input changed or the slot still
                        // holds the EMPTY marker.
                        boolean invalid = composerImpl.changedInstance(file) | composerImpl.changedInstance(viewModel)
                                | composerImpl.changed(onItemClick);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new MediaItemAction(file, viewModel, onItemClick);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Invokable onClick = (Invokable) remembered;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, onClick, 15);
                        MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(spacing, Alignments.START,
                                composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext2 localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposedModifiers.materializeModifier(composerImpl, modifier);
                        // Emits the layout node, creating a fresh one while inserting and reusing
                        // the existing one otherwise, then applies the measure policy, the locals
                        // with key hash, and the materialized modifier in that order.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.set(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                        ComposeNodeUpdater.setLocalsAndKeyHash(composerImpl, localMap, UtilityAdapter.SECOND_GC, keyHash,
                                composerImpl);
                        ComposeNodeOps.updateNode(composerImpl);
                        ComposeNodeOps.set(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                        HashMap<String, SyncApiGson.FileVariantResponseGson> variants = file.getVariants();
                        SyncApiGson.FileVariantResponseGson mediumVariant;
                        String path;
                        // Falls back to an empty path when there are no variants, no "medium"
                        // entry, or that entry has no path; the assignments inside the condition
                        // run left to right.
                        if (variants == null || (mediumVariant = variants.get("medium")) == null
                                || (path = mediumVariant.getPath()) == null) {
                            path = "";
                        }
                        BuildersKt.asyncImage(path, true, null, Effects.fillMaxWidth(modifierCompanion, 1.0F), null,
                                composerImpl, 24624, 44);
                        // end(true) closes the reusable node and end(false) the replace group,
                        // mirroring the starts in reverse order.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        // Nothing relevant changed, so the composer keeps the previous output for
                        // this group.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    GalleryScope scope = (GalleryScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Collect which of the scope and index arguments changed since the last composition.
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : unchangedFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean mustRun = (dirty & 0x93) != 146;
                    int applied = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(applied, mustRun)) {
                        LoadedStories item = (LoadedStories) items.get(index);
                        composerImpl.startReplaceGroup(-1765562159);
                        boolean clickChanged = composerImpl.changed(onItemClick);
                        Object remembered = composerImpl.rememberedValue();
                        // The click action depends only on onItemClick, so a different item at
                        // this index keeps the remembered action.
                        if (clickChanged || remembered == empty) {
                            remembered = new ItemClickAction(onItemClick, (byte) 3);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        StoryRow.render(viewModel, item, (Function1) remembered, composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
