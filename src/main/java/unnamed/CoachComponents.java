/*
 * Builds Compose UI pieces for coach content: author cards and rows, remote images with a loading
 * placeholder, a dialog, content cards, a horizontal carousel, an action button and small label
 * columns. Every function follows one protocol: it opens a restart group, folds each argument's
 * comparison result into a dirty bitmask, then either emits its nodes or skips to the group end,
 * and finally registers a restart block that re-invokes it with the same arguments. The image
 * helpers each remember a loading flag, initially TRUE, which drives a placeholder modifier and is
 * captured by the image's state callback. ProgramItemCard and TemplateItemCard map gson items onto
 * ItemCard. Remembered values are read by position, so the order of remember calls must not change
 * between compositions.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Declared abstract and given only static members, so it acts as a namespace; each function casts
 * the handle to ComposerCore and must run inside a composition that owns that composer.
 */
public abstract class CoachComponents {

    /**
     * Shows the author's avatar in a row beside a column holding the bold name and the
     * description. The description starts collapsed and the expanded flag lives in remembered
     * state.
     */
    public static final void AuthorCard(CoachGson.AuthorItem author, Callback onClick, ComposerHandle composer,
            int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1172866343);
        // Each argument owns a three-bit slot starting at bit 1; for author, changedInstance
        // writes 4 when it is a different instance than last time and 2 when it is the same.
        int dirty = changed | (comp.changedInstance(author) ? 4 : 2);
        // (dirty & 3) != 2 holds when the force bit 0 is set or author is not reported unchanged;
        // shouldExecute uses this together with the force bit to choose between running the body
        // and skipping.
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // rememberedValue returns the next slot in positional order, and EMPTY means the slot
            // was never written, which happens on the first composition; the value is then created
            // and stored with updateRemembered.
            Object rememberedLoading = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedLoading == empty) {
                // The loading flag starts TRUE; it is read below as the placeholder's visibility
                // flag and is also captured by the image state callback.
                rememberedLoading = androidx.compose.runtime.e.g(Boolean.TRUE);
                comp.updateRemembered(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedExpanded = comp.rememberedValue();
            if (rememberedExpanded == empty) {
                // The description starts collapsed (FALSE), so the first composition takes the
                // collapsed branch.
                rememberedExpanded = androidx.compose.runtime.e.g(Boolean.FALSE);
                comp.updateRemembered(rememberedExpanded);
            }
            MutableValue expandedState = (MutableValue) rememberedExpanded;
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier rowModifier = Effects.fillWidth(PaddingFactory.padding(base, 16.0F, 0.0F, 2), 1.0F);
            // Passed as the row's arrangement with spacing 8 between the avatar and the text
            // column.
            BorderStrokeSpec rowSpacing = new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18));
            VerticalAlignment rowAlignment = Alignments.ROW_ITEMS;
            RowPolicy rowPolicy = TransitionFactory.rowPolicy(rowSpacing, rowAlignment, comp, 6);
            // The compound key hash and the current locals are captured before the node opens so
            // updateCompositeKeyHash can write them onto it.
            int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues rowLocals = comp.getCurrentCompositeLocalMap();
            UiModifier rowMaterialized = ModifierSupport.materialize(comp, rowModifier);
            NodeFactories.INSTANCE.getClass();
            // Node protocol: startReusableNode opens the node group; while inserting a new
            // LAYOUT_NODE is created, otherwise the node already at this position is reused. The
            // measure policy, locals with key hash and materialized modifier are then written
            // through their setters, and a matching endGroup(true) must follow once the children
            // are emitted.
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.set(comp, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeHashes.updateCompositeKeyHash(comp, rowLocals, setLocals, rowKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelpers.set(comp, setModifier, rowMaterialized);
            // The image request is built from the Android Context consumed from the composition
            // locals, with the author's image as its data.
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                    (Context) comp.consume(LocalContextKey.CONTEXT));
            requestBuilder.data = author.getImage();
            ImageLoadRequest request = requestBuilder.build();
            // The avatar is 56 on each side and aligned with the row's item alignment.
            UiModifier avatarSize = Effects.sized(new SourceAdapter(rowAlignment), 56.0F);
            boolean loading = (Boolean) loadingState.getValue();
            PlaceholderColor placeholderColor = ColorSources.rememberColorSource(comp);
            RoundedShape circle = BorderWidth.DEFAULT;
            // The placeholder receives the loading flag and the circle shape, and the result is
            // wrapped again with the same circle, so placeholder and image share one round
            // outline.
            UiModifier avatar = CancellationHelper.border(
                    PaddingFactory.placeholder(avatarSize, loading, circle, placeholderColor, 50), circle);
            // Remembered once with no key, so the callback keeps referring to the loadingState
            // created on the first composition.
            Object onState = comp.rememberedValue();
            if (onState == empty) {
                onState = new StateLambda(loadingState, (byte) 15);
                comp.updateRemembered(onState);
            }
            ImageComposables.asyncImage(request, null, avatar, (Callback) onState, ContentScales.DEFAULT, comp,
                    1794096, 3976);
            // The text column fills the width left by the avatar and is aligned by the row
            // alignment, with spacing 8 between its children.
            UiModifier columnModifier = RowScopes.align(rowAlignment, Effects.fillWidth(base, 1.0F));
            ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(
                    new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), Alignments.COLUMN_ITEMS, comp, 6);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues columnLocals = comp.getCurrentCompositeLocalMap();
            UiModifier columnMaterialized = ModifierSupport.materialize(comp, columnModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(comp, setMeasurePolicy, columnPolicy);
            NodeHashes.updateCompositeKeyHash(comp, columnLocals, setLocals, columnKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            ComposeHelpers.set(comp, setModifier, columnMaterialized);
            String name = author.getName();
            // A missing name is shown as an empty title rather than failing.
            String title = name == null ? "" : name;
            LocalKey stylesKey = ColorPalette3.PALETTE;
            TextAppearance titleStyle = ((TextStyles) comp.consume(stylesKey)).titleStyle;
            TextWeight bold = TextWeight.BOLD;
            TextComposable.text(title, PaddingFactory.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, bold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, comp, 1572912, 0, 131004);
            // Reading expandedState here subscribes this scope, so changing the flag recomposes
            // the card into the other branch.
            if ((Boolean) expandedState.getValue()) {
                // Each branch opens a replaceable group under its own key, so the collapsed
                // branch's remembered click action and its two blocks are dropped when the
                // expanded text is shown instead of being misread by the other branch.
                comp.startReplaceableGroup(-143072838);
                String description = author.getDescription();
                // The expanded text has no click handler, so once expanded the description stays
                // expanded for as long as this call site keeps its state.
                String fullDescription = description == null ? "" : description;
                TextAppearance bodyStyle = ((TextStyles) comp.consume(stylesKey)).bodyStyle;
                TextComposable.text(fullDescription, PaddingFactory.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L,
                        0L, null, null, 0L, null, null, 0L, 1, false, 0, 3, bodyStyle, comp, 48, 196992, 94204);
                comp.endGroup(false);
            } else {
                comp.startReplaceableGroup(-142702202);
                String description = author.getDescription();
                if (description == null) {
                    description = "";
                }
                TextAppearance bodyStyle = ((TextStyles) comp.consume(stylesKey)).bodyStyle;
                UiModifier descriptionPadding = PaddingFactory.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                // The action wraps expandedState and is remembered without a key; it is created
                // once per entry into the collapsed branch.
                Object expandAction = comp.rememberedValue();
                if (expandAction == empty) {
                    expandAction = new StateUpdateAction(expandedState, (byte) 13);
                    comp.updateRemembered(expandAction);
                }
                // Tapping the collapsed description expands it
                UiModifier clickableDescription = DelayUtils.clickable(descriptionPadding, false, null, null,
                        (Invokable) expandAction, 15);
                // The semantics and modify blocks are each remembered once, so the same instances
                // reach the modifiers on every recomposition.
                Object semanticsBlock = comp.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new StageLambda((byte) 3);
                    comp.updateRemembered(semanticsBlock);
                }
                UiModifier withSemantics = ModifierExtras.semantics(clickableDescription, (Callback) semanticsBlock);
                Object modifyBlock = comp.rememberedValue();
                if (modifyBlock == empty) {
                    modifyBlock = new StageLambda((byte) 4);
                    comp.updateRemembered(modifyBlock);
                }
                TextComposable.text(description, ModifierChains.modifyWith(withSemantics, (Callback) modifyBlock), 0L,
                        0L, null, null, 0L, null, null, 0L, 1, false, 6, 3, bodyStyle, comp, 0, 221568, 77820);
                comp.endGroup(false);
            }
            // Closes the column node and then the row node, in reverse order of opening.
            comp.endGroup(true);
            comp.endGroup(true);
        } else {
            // Skipping leaves the earlier output and every remembered slot untouched.
            comp.skipToGroupEnd();
        }
        // endRestartGroup returns non-null when this scope can be recomposed on its own; the
        // stored block calls AuthorCard again with the captured arguments and the caller's
        // original changed mask.
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda4((byte) 8, changed, author, onClick);
        }
    }

    /**
     * Shows url as an async image whose modifier carries a placeholder while the remembered
     * loading flag is TRUE and is outlined by resolvedShape. In defaults, bit value 2 marks
     * contentScale as omitted and bit value 4 marks shape as omitted.
     */
    public static final void RemoteImage(String url, ContentScaleMode contentScale, ShapeBase shape,
            UiModifier modifier, ComposerHandle composer, int changed, int defaults) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1863362186);
        int dirty = (comp.changed(url) ? 4 : 2) | changed;
        int scaleDefault = defaults & 2;
        // An omitted scale slot is filled with 0x30 without a comparison; masked with 0x493 only
        // 0x10 survives, which matches the unchanged pattern, so an omitted scale never forces the
        // body to run.
        if (scaleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changed(contentScale) ? 32 : 16;
        }
        int shapeBits;
        ShapeBase resolvedShape;
        // Shape is compared only when the caller supplied it; an omitted shape is recorded as
        // unchanged (128) because its default is computed inside the body.
        if ((defaults & 4) == 0) {
            resolvedShape = shape;
            if (comp.changed(shape)) {
                shapeBits = 256;
            } else {
                shapeBits = 128;
            }
        } else {
            resolvedShape = shape;
            shapeBits = 128;
        }
        int dirty2 = dirty | shapeBits;
        // The modifier slot sits in bits 10-12: 2048 for a different value, 1024 for the same.
        if ((changed & 0xc00) == 0) {
            dirty2 |= comp.changed(modifier) ? 2048 : 1024;
        }
        ContentScaleMode resolvedScale;
        // 1170 is 2+16+128+1024, all four slots reading unchanged with the force bit clear.
        // Example: only url changed gives 4+16+128+1024 = 1172, which differs, so the body runs.
        if (comp.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // Inside the defaults group, if bit 0 of changed is set and the defaults are still
            // valid, the values from before are kept and the group is skipped; otherwise each
            // omitted argument gets its default.
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 wipes the shape slot, so a defaulted shape carries neither a
                    // changed nor an unchanged verdict.
                    dirty2 &= ~0x380;
                }
                resolvedScale = contentScale;
            } else {
                if (scaleDefault != 0) {
                    contentScale = ContentScales.DEFAULT;
                }
                if ((defaults & 4) != 0) {
                    // The default shape is rounded with a radius of 20.
                    resolvedShape = BorderWidth.rounded(20.0F);
                    dirty2 &= ~0x380;
                }
                resolvedScale = contentScale;
            }
            comp.endDefaults();
            Object rememberedLoading = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedLoading == empty) {
                rememberedLoading = androidx.compose.runtime.e.g(Boolean.TRUE);
                comp.updateRemembered(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                    (Context) comp.consume(LocalContextKey.CONTEXT));
            requestBuilder.data = url;
            ImageLoadRequest request = requestBuilder.build();
            // The placeholder uses the same resolvedShape it is wrapped with, so the placeholder
            // and the loaded image share one outline.
            UiModifier imageModifier = CancellationHelper.border(PaddingFactory.placeholder(modifier,
                    (Boolean) loadingState.getValue(), resolvedShape, ColorSources.rememberColorSource(comp), 50),
                    resolvedShape);
            Object onState = comp.rememberedValue();
            if (onState == empty) {
                onState = new StateLambda(loadingState, (byte) 14);
                comp.updateRemembered(onState);
            }
            // The scale slot (bits 4-6, mask 0x70) is shifted left by 15 into bits 19-21
            // (0x380000), so asyncImage learns whether contentScale changed without comparing it
            // again; for example, a different scale, 0x20, becomes 0x100000. The fixed bits
            // 0x36030 are OR-ed in alongside it.
            ImageComposables.asyncImage(request, null, imageModifier, (Callback) onState, resolvedScale, comp,
                    dirty2 << 15 & 0x380000 | 0x36030, 3976);
        } else {
            comp.skipToGroupEnd();
            // On a skip, resolvedScale and resolvedShape keep the raw arguments, and the restart
            // block receives defaults as well, so omitted values are resolved again on the next
            // run.
            resolvedScale = contentScale;
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved scale and shape together with the original
            // changed and defaults masks.
            endRestartGroup.block = new RemoteImageRecomposer(url, resolvedScale, resolvedShape, modifier, changed,
                    defaults);
        }
    }

    /**
     * Opens a dialog whose content, DialogContent, is given a remembered list state, a remembered
     * flag, onResult and the Context; dismissal goes through a DismissAction built around
     * onResult.
     */
    public static final void CoachDialog(Callback onResult, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-802593884);
        int dirty = (comp.changedInstance(onResult) ? 4 : 2) | changed;
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) comp.consume(LocalContextKey.CONTEXT);
            // The list state and the flag are created on the first composition and handed to the
            // content, which shares them across its recompositions.
            ListState listState = StateRemember.rememberListState(comp);
            Object rememberedFlag = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.e.g(Boolean.FALSE);
                comp.updateRemembered(rememberedFlag);
            }
            MutableValue flagState = (MutableValue) rememberedFlag;
            // (dirty & 0xe) == 4 means the onResult slot reported a different instance; the
            // dismiss action is then rebuilt so it refers to the current callback.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object onDismiss = comp.rememberedValue();
            if (callbackChanged || onDismiss == empty) {
                onDismiss = new DismissAction(onResult, (byte) 25);
                comp.updateRemembered(onDismiss);
            }
            // ComposableLambdas.create ties the content lambda to a fixed key within comp; the
            // constant flags are passed for the dialog's own parameters.
            Dialogs.dialog((Invokable) onDismiss, null, null, ComposableLambdas.create(1082850414,
                    new DialogContent(listState, flagState, onResult, context, (byte) 0), comp), comp, 3072, 6);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRecomposer(onResult, changed, (byte) 1);
        }
    }

    /**
     * Draws a card with rounded corners of cornerRadius whose body, CoachCardContent, receives the
     * image data, the texts and a remembered flag, and whose click goes through a remembered
     * ClickAction wrapping onClick.
     */
    public static final void CoachCard(String title, String subtitle, String label, String imageUrl,
            float cornerRadius, UiModifier modifier, UiModifier imageModifier, Invokable onClick,
            ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1737824654);
        // Eight slots, one for each argument before composer, start at bits 1, 4, 7 and so on up
        // to 22; cornerRadius, for example, uses bits 13-15 (16384 different, 8192 same) and
        // onClick uses bits 22-24.
        int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(subtitle) ? 32 : 16)
                | (comp.changed(label) ? 256 : 128) | (comp.changed(imageUrl) ? 2048 : 1024)
                | (comp.changedFloat(cornerRadius) ? 16384 : 8192) | (comp.changed(modifier) ? 131072 : 65536)
                | (comp.changed(imageModifier) ? 1048576 : 524288)
                | (comp.changedInstance(onClick) ? 8388608 : 4194304);
        // 4793490 is the sum of every slot's same value (2+16+128+1024+8192+65536+524288+4194304);
        // any changed argument or the force bit makes the masked value differ and runs the body.
        if (comp.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object rememberedFlag = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.e.g(Boolean.FALSE);
                comp.updateRemembered(rememberedFlag);
            }
            // The flag starts FALSE and lives as long as this call site; it is handed only to the
            // card content.
            MutableValue flagState = (MutableValue) rememberedFlag;
            // The rounded shape is built twice from the same radius: one wraps the outer modifier
            // and the other is the card's own shape, so both outlines agree.
            UiModifier cardModifier = CancellationHelper.border(modifier, BorderWidth.rounded(cornerRadius));
            RoundedShape cardShape = BorderWidth.rounded(cornerRadius);
            // The card colors are derived from the palette's cardColor, consumed from the
            // composition locals.
            CardColorSet cardColors = ModifierSupport.cardColors(
                    ((Palette) comp.consume(PaletteLocals.LOCAL_COLORS)).cardColor, comp, 0);
            // Bits 22-24 (0x1c00000) hold the onClick slot; 8388608 there means a different
            // instance, which rebuilds the remembered ClickAction.
            boolean clickChanged = (dirty & 0x1c00000) == 8388608;
            Object click = comp.rememberedValue();
            if (clickChanged || click == empty) {
                click = new ClickAction(onClick, (byte) 6);
                comp.updateRemembered(click);
            }
            ComposeHelpers.card((Invokable) click, cardModifier, false, cardShape, cardColors, null, null,
                    ComposableLambdas.create(-193239431, new CoachCardContent(imageUrl, imageModifier, cornerRadius,
                            flagState, label, title, subtitle), comp),
                    comp, 100663296, 228);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CoachCardRecomposer(title, subtitle, label, imageUrl, cornerRadius, modifier,
                    imageModifier, onClick, changed);
        }
    }

    /**
     * Lays out a column 256 wide that fills the height: a box holding a clickable 164-high image
     * and, when locked, a lock badge, followed by a bold title and a styled subtitle line. The
     * whole column and the image each carry their own click action wrapping onClick.
     */
    public static final void ItemCard(String title, String subtitle, String tag, String imageUrl, boolean locked,
            Invokable onClick, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-2017500642);
        int dirty;
        // Slots the caller already filled in changed are kept as given, and only empty slots are
        // compared here; ProgramItemCard and TemplateItemCard rely on this by passing only the
        // onClick slot.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(imageUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedBoolean(locked) ? 16384 : 8192;
        }
        // The onClick slot occupies bits 16-18: 131072 for a different instance, 65536 for the
        // same.
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (comp.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 74898 is 2+16+128+1024+8192+65536, all six slots unchanged and the force bit clear.
        if (comp.shouldExecute(dirty2 & 1, (dirty2 & 0x12493) != 74898)) {
            Object rememberedLoading = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedLoading == empty) {
                rememberedLoading = androidx.compose.runtime.e.g(Boolean.TRUE);
                comp.updateRemembered(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedInteractions = comp.rememberedValue();
            // When the slot is empty a tracker is obtained from
            // ScopeHelpers.newInteractionTracker, otherwise the stored one is reused; it is handed
            // to the column's clickable.
            InteractionTracker interactions = (InteractionTracker) (rememberedInteractions == empty
                    ? ScopeHelpers.newInteractionTracker(comp)
                    : rememberedInteractions);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier cardSize = Effects.width(Effects.fillHeight(base, 1.0F), 256.0F);
            // The card click and the image click are keyed on the same onClick slot bits, so a new
            // onClick rebuilds both actions together.
            int clickBits = dirty2 & 0x70000;
            boolean cardClickChanged = clickBits == 131072;
            Object cardClick = comp.rememberedValue();
            if (cardClickChanged || cardClick == empty) {
                cardClick = new ClickAction(onClick, (byte) 4);
                comp.updateRemembered(cardClick);
            }
            UiModifier cardModifier = DelayUtils.clickableWithSource(cardSize, interactions, null, false, null,
                    (Invokable) cardClick, 28);
            // The column arrangement has zero spacing, so the image box and the texts touch and
            // any gap comes from their own padding.
            ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(
                    new BorderStrokeSpec(0.0F, true, new ShapeSpec((byte) 18)), Alignments.COLUMN_ITEMS, comp, 6);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues columnLocals = comp.getCurrentCompositeLocalMap();
            UiModifier columnMaterialized = ModifierSupport.materialize(comp, cardModifier);
            NodeFactories.INSTANCE.getClass();
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.set(comp, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeHashes.updateCompositeKeyHash(comp, columnLocals, setLocals, columnKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelpers.set(comp, setModifier, columnMaterialized);
            // The box stacks the image and the optional badge; the box itself gets only the base
            // modifier.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_CONTENT, false);
            int boxKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues boxLocals = comp.getCurrentCompositeLocalMap();
            UiModifier boxMaterialized = ModifierSupport.materialize(comp, base);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(comp, setMeasurePolicy, boxPolicy);
            NodeHashes.updateCompositeKeyHash(comp, boxLocals, setLocals, boxKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            ComposeHelpers.set(comp, setModifier, boxMaterialized);
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                    (Context) comp.consume(LocalContextKey.CONTEXT));
            requestBuilder.data = imageUrl;
            ImageLoadRequest request = requestBuilder.build();
            // The image fills the width, is 164 high and has padding 8 on one side from the
            // paddingSides call.
            UiModifier imageSize = Effects.height(
                    Effects.fillWidth(PaddingFactory.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 1.0F), 164.0F);
            boolean loading = (Boolean) loadingState.getValue();
            PlaceholderColor placeholderColor = ColorSources.rememberColorSource(comp);
            // The placeholder and the outer wrapper each build their own rounded shape of radius
            // 16, so both use the same outline.
            UiModifier imageShape = CancellationHelper.border(PaddingFactory.placeholder(imageSize, loading,
                    BorderWidth.rounded(16.0F), placeholderColor, 50), BorderWidth.rounded(16.0F));
            boolean imageClickChanged = clickBits == 131072;
            Object imageClick = comp.rememberedValue();
            if (imageClickChanged || imageClick == empty) {
                imageClick = new ClickAction(onClick, (byte) 5);
                comp.updateRemembered(imageClick);
            }
            // The image gets its own clickable and remembered action on top of the column's
            // clickable.
            UiModifier imageModifier = DelayUtils.clickable(imageShape, false, null, null, (Invokable) imageClick, 15);
            Object onState = comp.rememberedValue();
            if (onState == empty) {
                onState = new StateLambda(loadingState, (byte) 11);
                comp.updateRemembered(onState);
            }
            ImageComposables.asyncImage(request, null, imageModifier, (Callback) onState, ContentScales.DEFAULT, comp,
                    1794096, 3976);
            // Because locked is a parameter slot, toggling it recomposes this card into the other
            // branch.
            if (locked) {
                comp.startReplaceableGroup(1039301721);
                IconPainter lockIcon = PainterLoader.load(R.drawable.ic_lock, 6, comp);
                LocalKey colorsKey = PaletteLocals.LOCAL_COLORS;
                long tint = ((Palette) comp.consume(colorsKey)).textColor;
                // The badge has inner padding 8, height 20 and a background of the palette's
                // overlayColor at 70 percent alpha on the default shape, then outer padding 4; the
                // icon is tinted with textColor and placed at BOX_BADGE within the box.
                UiModifier badge = PaddingFactory.paddingAll(ModifierSupport.background(
                        Effects.height(PaddingFactory.paddingAll(base, 8.0F), 20.0F),
                        ColorUtil.withAlpha(0.7F, ((Palette) comp.consume(colorsKey)).overlayColor),
                        BorderWidth.DEFAULT), 4.0F);
                BoxAlignment badgeAlignment = Alignments.BOX_BADGE;
                IconComposables.icon(lockIcon, null, BoxScopeHolder.INSTANCE.align(badge, badgeAlignment), tint, comp,
                        48, 0);
                comp.endGroup(false);
            } else {
                // The unlocked branch opens an empty group under another key, so the locked and
                // unlocked states never share group positions.
                comp.startReplaceableGroup(1039906624);
                comp.endGroup(false);
            }
            // Closes the box node; the column stays open for the texts below.
            comp.endGroup(true);
            LocalKey stylesKey = ColorPalette3.PALETTE;
            TextAppearance labelStyle = ((TextStyles) comp.consume(stylesKey)).labelStyle;
            LocalKey colorsKey = PaletteLocals.LOCAL_COLORS;
            // The title style is labelStyle recoloured with the palette's textColor.
            TextAppearance titleStyle = TextAppearance.copy(labelStyle, ((Palette) comp.consume(colorsKey)).textColor,
                    0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextWeight bold = TextWeight.BOLD;
            TextComposable.text(title,
                    PaddingFactory.paddingSides(PaddingFactory.padding(base, 2.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 2.0F, 7),
                    0L, 0L, bold, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, comp,
                    dirty2 & 0xe | 0x180030, 24960, 110524);
            // The subtitle line is built as styled text so that only the tag part can carry a
            // bold, letter-spaced style.
            StyledTextBuilder builder = new StyledTextBuilder();
            // The tag is shown bold and upper-cased before the subtitle
            if (tag != null && !StringChecks.isBlank(tag)) {
                long letterSpacing = ComposeHelpers.sp(1);
                SpanAppearance tagStyle = new SpanAppearance(0L, 0L, bold, null, null, null, null, letterSpacing, null,
                        null, null, 0L, null, null, 65403);
                // The range starts at the current text length, so it covers exactly what is
                // appended until it is popped.
                StyleRange range = new StyleRange(tagStyle, builder.text.length(), 0, null, 12);
                ArrayList styleStack = builder.styleStack;
                styleStack.add(range);
                builder.spanStyles.add(range);
                // The index of the pushed style is passed to pop so that this range is closed
                // right after the tag.
                int styleIndex = styleStack.size() - 1;
                // finally makes pop run even if append throws, so the style stack is never left
                // open.
                try {
                    // Locale.ROOT keeps upper-casing independent of the device locale; under a
                    // Turkish locale, for instance, a lowercase i would otherwise become a dotted
                    // capital.
                    String upperTag = tag.toUpperCase(Locale.ROOT);
                    builder.append(upperTag);
                } finally {
                    builder.pop(styleIndex);
                }
                // The middle-dot separator sits outside the styled range, so it uses the plain
                // subtitle style.
                builder.append(" \u00b7 ");
            }
            // Example: tag "yoga" and subtitle "Beginner" give "YOGA · Beginner" with only YOGA
            // bold and letter-spaced; a null or blank tag leaves just "Beginner".
            builder.append(subtitle);
            StyledText styledSubtitle = builder.build();
            // The subtitle uses captionStyle with textColor at 70 percent alpha.
            TextAppearance subtitleStyle = TextAppearance.copy(((TextStyles) comp.consume(stylesKey)).captionStyle,
                    ColorUtil.withAlpha(0.7F, ((Palette) comp.consume(colorsKey)).textColor), 0L, null, null, null, 0L,
                    null, null, 0, 0L, null, null, 16777214);
            TextComposable.annotatedText(styledSubtitle, PaddingFactory.padding(base, 2.0F, 0.0F, 2), 0L, 0L, null,
                    0L, 0L, 2, false, 2, 0, null, null, subtitleStyle, comp, 48, 24960, 241660);
            // Closes the column node opened for the whole card.
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemCardRecomposer(title, subtitle, tag, imageUrl, locked, onClick, changed);
        }
    }

    /**
     * Draws a column with a header row holding the title, then the subtitle, then a horizontal
     * lazy list whose items come from a remembered CarouselItems built from itemCount and
     * itemContent.
     */
    public static final void CarouselSection(String title, String subtitle, int itemCount, float rowHeight,
            ItemContent itemContent, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(2065299095);
        // title, subtitle and itemCount take slots 1-3 with the usual different/same values.
        int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(subtitle) ? 32 : 16)
                | (comp.changedInt(itemCount) ? 256 : 128) | 0x6c00;
        if (comp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The outer column uses the default column arrangement and no modifier beyond the base
            // one.
            ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(Arrangements.COLUMN, Alignments.COLUMN_ITEMS,
                    comp, 0);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues columnLocals = comp.getCurrentCompositeLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier columnMaterialized = ModifierSupport.materialize(comp, base);
            NodeFactories.INSTANCE.getClass();
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.set(comp, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeHashes.updateCompositeKeyHash(comp, columnLocals, setLocals, columnKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelpers.set(comp, setModifier, columnMaterialized);
            // The header row fills the width, with padding 16 given on one side through
            // paddingSides.
            UiModifier headerModifier = Effects.fillWidth(
                    PaddingFactory.paddingSides(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            RowPolicy rowPolicy = TransitionFactory.rowPolicy(Arrangements.ROW, Alignments.ROW_ITEMS, comp, 6);
            int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues rowLocals = comp.getCurrentCompositeLocalMap();
            UiModifier rowMaterialized = ModifierSupport.materialize(comp, headerModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(comp, setMeasurePolicy, rowPolicy);
            NodeHashes.updateCompositeKeyHash(comp, rowLocals, setLocals, rowKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            ComposeHelpers.set(comp, setModifier, rowMaterialized);
            LocalKey stylesKey = ColorPalette3.PALETTE;
            TextAppearance headlineStyle = ((TextStyles) comp.consume(stylesKey)).headlineStyle;
            LocalKey colorsKey = PaletteLocals.LOCAL_COLORS;
            TextAppearance titleStyle = TextAppearance.copy(headlineStyle,
                    ((Palette) comp.consume(colorsKey)).textColor, 0L, null, null, null, 0L, null, null, 0, 0L, null,
                    null, 16777214);
            VerticalAlignment titleAlignment = Alignments.TITLE_ROW;
            // The title takes the row's remaining width through WeightModifier(1.0F) and is
            // aligned by TITLE_ROW; dirty & 0xe forwards the title slot to the text.
            TextComposable.text(title, new SourceAdapter(titleAlignment).then(new WeightModifier(1.0F, false)), 0L,
                    0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, comp, dirty & 0xe, 24960, 110588);
            comp.startReplaceableGroup(1504728344);
            comp.endGroup(false);
            comp.endGroup(true);
            TextAppearance subtitleStyle = TextAppearance.copy(((TextStyles) comp.consume(stylesKey)).captionStyle,
                    ColorUtil.withAlpha(0.7F, ((Palette) comp.consume(colorsKey)).textColor), 0L, null, null, null, 0L,
                    null, null, 0, 0L, null, null, 16777214);
            // dirty >> 3 & 0xe moves the subtitle slot from bits 4-6 down to bits 1-3, the text's
            // first slot; for example, a different subtitle, 32, becomes 4.
            TextComposable.text(subtitle, PaddingFactory.padding(base, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null,
                    null, 0L, 2, false, 3, 0, subtitleStyle, comp, dirty >> 3 & 0xe | 0x30, 24960, 110588);
            // The list state is remembered for this section, so the list's state lasts across
            // recompositions of the carousel.
            LazyRowState listState = LazyStates.remember(0, comp, 0, 3);
            // The list content gets insets of 16 and 8, and the items are spaced 16 apart.
            Insets contentPadding = new Insets(16.0F, 8.0F, 16.0F, 8.0F);
            BorderStrokeSpec itemSpacing = new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18));
            // The list is 256 high with padding 8 on one side; the semantics and modify blocks
            // below are remembered once each and stacked on top of it.
            UiModifier listSize = PaddingFactory.paddingSides(Effects.height(base, 256.0F), 0.0F, 8.0F, 0.0F, 0.0F,
                    13);
            Object semanticsBlock = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new StageLambda((byte) 2);
                comp.updateRemembered(semanticsBlock);
            }
            UiModifier withSemantics = ModifierExtras.semantics(listSize, (Callback) semanticsBlock);
            Object modifyBlock = comp.rememberedValue();
            if (modifyBlock == empty) {
                modifyBlock = new StageLambda((byte) 5);
                comp.updateRemembered(modifyBlock);
            }
            UiModifier listModifier = ModifierChains.modifyWith(withSemantics, (Callback) modifyBlock);
            // The items provider is rebuilt only when the itemCount slot reads different (256
            // within bits 7-9); otherwise the instance from before is passed to the list again.
            boolean countChanged = (dirty & 0x380) == 256;
            Object items = comp.rememberedValue();
            if (countChanged || items == empty) {
                items = new CarouselItems(itemCount, itemContent, (byte) 0);
                comp.updateRemembered(items);
            }
            LazyLists.row(listModifier, listState, contentPadding, itemSpacing, null, null, false, null,
                    (Callback) items, comp, 24576, 488);
            // Closes the outer column after the list.
            comp.endGroup(true);
            rowHeight = 256.0F;
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CarouselRecomposer(title, subtitle, itemCount, rowHeight, itemContent,
                    changed);
        }
    }

    /**
     * Shows a 32-sized circular avatar loaded from imageUrl next to the bold name, in a row with
     * spacing 8.
     */
    public static final void AuthorRow(String name, String imageUrl, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1954315363);
        int dirty = changed | (comp.changed(name) ? 4 : 2) | (comp.changed(imageUrl) ? 32 : 16);
        // 0x13 covers the force bit and the low bits of both slots; 18 = 2+16 means name and
        // imageUrl are both unchanged.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedLoading = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedLoading == empty) {
                rememberedLoading = androidx.compose.runtime.e.g(Boolean.TRUE);
                comp.updateRemembered(rememberedLoading);
            }
            // The loading flag starts TRUE and is captured by the image callback remembered below,
            // following the same pattern as AuthorCard.
            MutableValue loadingState = (MutableValue) rememberedLoading;
            RowPolicy rowPolicy = TransitionFactory.rowPolicy(
                    new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), Alignments.ROW_ITEMS, comp, 6);
            int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues rowLocals = comp.getCurrentCompositeLocalMap();
            UiModifier rowMaterialized = ModifierSupport.materialize(comp, BaseModifier.INSTANCE);
            NodeFactories.INSTANCE.getClass();
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(comp, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeHashes.updateCompositeKeyHash(comp, rowLocals, NodeSetters.SET_LOCALS, rowKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            ComposeHelpers.set(comp, NodeSetters.SET_MODIFIER, rowMaterialized);
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                    (Context) comp.consume(LocalContextKey.CONTEXT));
            requestBuilder.data = imageUrl;
            ImageLoadRequest request = requestBuilder.build();
            VerticalAlignment alignment = Alignments.TITLE_ROW;
            // The avatar is 32 on each side and aligned by TITLE_ROW, the same alignment given to
            // the name.
            UiModifier avatarSize = Effects.sized(new SourceAdapter(alignment), 32.0F);
            boolean loading = (Boolean) loadingState.getValue();
            PlaceholderColor placeholderColor = ColorSources.rememberColorSource(comp);
            RoundedShape circle = BorderWidth.DEFAULT;
            UiModifier avatar = CancellationHelper.border(
                    PaddingFactory.placeholder(avatarSize, loading, circle, placeholderColor, 50), circle);
            Object onState = comp.rememberedValue();
            if (onState == empty) {
                onState = new StateLambda(loadingState, (byte) 12);
                comp.updateRemembered(onState);
            }
            ImageComposables.asyncImage(request, null, avatar, (Callback) onState, ContentScales.DEFAULT, comp,
                    1794096, 3976);
            TextAppearance nameStyle = ((TextStyles) comp.consume(ColorPalette3.PALETTE)).subtitleStyle;
            TextWeight bold = TextWeight.BOLD;
            // dirty & 0xe forwards the name slot to the text as its first slot.
            TextComposable.text(name, new SourceAdapter(alignment), 0L, 0L, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, nameStyle, comp, dirty & 0xe | 0x180000, 0, 131004);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block takes changed first, then the two strings.
            endRestartGroup.block = new AuthorRowRecomposer(changed, name, imageUrl);
        }
    }

    /**
     * Shows a button whose content, ButtonContent, is given busy, icon, detail and label; the
     * button uses the shared ButtonSpecs content padding.
     */
    public static final void ActionButton(IconPainter icon, String label, String detail, boolean busy,
            boolean optionFlag, Invokable onClick, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1760007084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(detail) ? 256 : 128;
        }
        // busy takes bits 10-12 and onClick bits 16-18; each is compared only when the caller left
        // its slot empty.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (comp.changedBoolean(busy) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= comp.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is the all-unchanged pattern across six slots with the force bit clear.
        if (comp.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            Insets contentPadding = ButtonSpecs.CONTENT_PADDING;
            // The button receives enabled false while busy is true.
            boolean enabled = !busy;
            // A different onClick (131072 in bits 16-18) rebuilds the remembered click action so
            // it refers to the current callback.
            boolean clickChanged = (dirty2 & 0x70000) == 131072;
            Object click = comp.rememberedValue();
            if (clickChanged || click == ComposerDefaults.EMPTY) {
                click = new ClickAction(onClick, (byte) 7);
                comp.updateRemembered(click);
            }
            Buttons.button((Invokable) click, null, enabled, null, null, null, null, contentPadding,
                    ComposableLambdas.create(-1064016452, new ButtonContent(busy, icon, detail, label, (byte) 1), comp),
                    comp, 805306368, 378);
            optionFlag = true;
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonRecomposer(icon, label, detail, busy, optionFlag, onClick,
                    changed);
        }
    }

    /**
     * Maps a program item onto ItemCard: a null name or short description becomes an empty string,
     * while the tag and the bestImage() result are passed on as they are.
     */
    public static final void ProgramItemCard(CoachGson.PartialProgramItem item, Boolean isPremium, Invokable onClick,
            ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-462357943);
        // item, isPremium and onClick take slots 1-3; item is compared by instance.
        int dirty = changed | (comp.changedInstance(item) ? 4 : 2) | (comp.changed(isPremium) ? 32 : 16)
                | (comp.changedInstance(onClick) ? 256 : 128);
        // 146 is 2+16+128, all three slots unchanged with the force bit clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String name = item.getName();
            String title = name == null ? "" : name;
            String descriptionShort = item.getDescriptionShort();
            String subtitle = descriptionShort != null ? descriptionShort : "";
            String tag = item.getTag();
            String imageUrl = item.bestImage();
            Boolean yes = Boolean.TRUE;
            // Paid items are locked unless the user is premium
            ItemCard(title, subtitle, tag, imageUrl,
                    !Equality.areEqual(isPremium, yes) && Equality.areEqual(item.getPaid(), yes), onClick, comp,
                    dirty << 9 & 0x70000);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the item, isPremium, onClick and the original changed
            // mask.
            endRestartGroup.block = new ItemRecomposer((byte) 6, changed, item, isPremium, onClick);
        }
    }

    /**
     * Maps a template item onto ItemCard exactly as ProgramItemCard does for program items: the
     * same null-to-empty handling, the same lock rule and the same forwarding of the onClick slot.
     */
    public static final void TemplateItemCard(CoachGson.PartialTemplateItem item, Boolean isPremium,
            Invokable onClick, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1972205507);
        int dirty = changed | (comp.changedInstance(item) ? 4 : 2) | (comp.changed(isPremium) ? 32 : 16)
                | (comp.changedInstance(onClick) ? 256 : 128);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String name = item.getName();
            String title = name == null ? "" : name;
            String descriptionShort = item.getDescriptionShort();
            String subtitle = descriptionShort != null ? descriptionShort : "";
            String tag = item.getTag();
            String imageUrl = item.bestImage();
            Boolean yes = Boolean.TRUE;
            // Paid items are locked unless the user is premium
            ItemCard(title, subtitle, tag, imageUrl,
                    !Equality.areEqual(isPremium, yes) && Equality.areEqual(item.getPaid(), yes), onClick, comp,
                    dirty << 9 & 0x70000);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemRecomposer((byte) 5, changed, item, isPremium, onClick);
        }
    }

    /**
     * Stacks a 20-sized icon at 75 percent alpha above a small text in a column with spacing 2,
     * both aligned by ICON_COLUMN. In defaults, bit value 4 marks modifier as omitted.
     */
    public static final void IconLabel(IconPainter icon, String text, UiModifier modifier, ComposerHandle composer,
            int changed, int defaults) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-27882722);
        int dirty = (comp.changed(icon) ? 4 : 2) | changed | (comp.changed(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 0x180; masked with 0x93 only 128 survives,
            // the unchanged value, so it never forces the body to run.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= comp.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BaseModifier base = BaseModifier.INSTANCE;
            if (modifierDefault != 0) {
                // The default modifier is applied only inside the body; on a skip,
                // resolvedModifier keeps the raw argument, and the restart block also receives
                // defaults, so the default is applied again on the next run.
                resolvedModifier = base;
            }
            ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(
                    new BorderStrokeSpec(2.0F, true, new ShapeSpec((byte) 18)), Alignments.COLUMN_ITEMS, comp, 6);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues columnLocals = comp.getCurrentCompositeLocalMap();
            UiModifier columnMaterialized = ModifierSupport.materialize(comp, resolvedModifier);
            NodeFactories.INSTANCE.getClass();
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(comp, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeHashes.updateCompositeKeyHash(comp, columnLocals, NodeSetters.SET_LOCALS, columnKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            ComposeHelpers.set(comp, NodeSetters.SET_MODIFIER, columnMaterialized);
            UiModifier iconModifier = AlphaModifiers.alpha(Effects.sized(base, 20.0F), 0.75F);
            HorizontalAlignment iconAlignment = Alignments.ICON_COLUMN;
            // dirty & 0xe forwards the icon slot to the icon composable.
            IconComposables.icon(icon, null, ScopeHelpers.alignHorizontally(iconAlignment, iconModifier), 0L, comp,
                    dirty & 0xe | 0x30, 8);
            TextAppearance smallStyle = ((TextStyles) comp.consume(ColorPalette3.PALETTE)).smallStyle;
            // dirty >> 3 & 0xe moves the text slot from bits 4-6 down to the text's first slot.
            TextComposable.text(text, new HorizontalAlign(iconAlignment), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, smallStyle, comp, dirty >> 3 & 0xe, 0, 131068);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives resolvedModifier along with the original changed and
            // defaults masks.
            endRestartGroup.block = new LabelRecomposer(icon, text, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Stacks a label at 50 percent alpha in smallStyle above its value in labelStyle, in a column
     * with spacing 2. An omitted modifier is handled exactly as in IconLabel.
     */
    public static final void LabelValue(String label, String value, UiModifier modifier, ComposerHandle composer,
            int changed, int defaults) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(2010398490);
        int dirty = (comp.changed(label) ? 4 : 2) | changed | (comp.changed(value) ? 32 : 16);
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            // 0x180 masked with 0x93 leaves 128, the unchanged value, so an omitted modifier never
            // forces the body to run.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= comp.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BaseModifier base = BaseModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(
                    new BorderStrokeSpec(2.0F, true, new ShapeSpec((byte) 18)), Alignments.COLUMN_ITEMS, comp, 6);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            LocalValues columnLocals = comp.getCurrentCompositeLocalMap();
            UiModifier columnMaterialized = ModifierSupport.materialize(comp, resolvedModifier);
            NodeFactories.INSTANCE.getClass();
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(comp, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeHashes.updateCompositeKeyHash(comp, columnLocals, NodeSetters.SET_LOCALS, columnKeyHash, comp);
            ComposeHelpers.finishNodeSetup(comp);
            ComposeHelpers.set(comp, NodeSetters.SET_MODIFIER, columnMaterialized);
            LocalKey stylesKey = ColorPalette3.PALETTE;
            TextAppearance smallStyle = ((TextStyles) comp.consume(stylesKey)).smallStyle;
            // dirty & 0xe forwards the label slot; the 0x30 passed with it fills the second slot
            // for the alpha modifier, which is built anew each time.
            TextComposable.text(label, AlphaModifiers.alpha(base, 0.5F), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, smallStyle, comp, dirty & 0xe | 0x30, 0, 131068);
            // dirty >> 3 & 0xe moves the value slot down to the text's first slot; for example, a
            // different value, 32, becomes 4.
            TextComposable.text(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) comp.consume(stylesKey)).labelStyle, comp, dirty >> 3 & 0xe, 0, 131070);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            // The same recomposer type as IconLabel is used, here given the label and value
            // strings.
            endRestartGroup.block = new LabelRecomposer(label, value, resolvedModifier, changed, defaults);
        }
    }
}
