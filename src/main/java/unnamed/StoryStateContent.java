/*
 * Emits story UI into a composer, with the kind byte choosing what to emit. Kind 0 wraps a new
 * kind-1 instance, which shares the same owner and entry holder, in a surface styled by
 * owner.appearance; any other kind draws the story itself. That content keeps a title and a media
 * value in remembered state and runs a StoryMediaLoader as a disposable effect keyed on the
 * current entry. It then lays out a full-size box holding the palette gradient, the images or a
 * dark cover, a top shade and a bottom caption. Both kinds skip their work when the composer
 * reports nothing to redo.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.mvvm.viewModel.StoriesViewModel;

import java.security.PrivateKey;

public final class StoryStateContent implements TwoArgFunction {
    /**
     * 0 selects the surface wrapper; every other value, such as the 1 passed by kind 0, selects
     * the story content.
     */
    public final byte kind;
    public final StoriesViewModelHolder owner;
    public final JournalViewHolder state;

    public StoryStateContent(StoriesViewModelHolder viewModel, JournalViewHolder entry, byte kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.state = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) obj;
                    int changed = (Integer) obj2;
                    // Only the low two bits of changed decide dirty: changed = 2 gives dirty false
                    // and force 0, while changed = 3 gives dirty true and force 1.
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.shouldExecute(force, dirty)) {
                        StoriesViewModelHolder owner = this.owner;
                        // Wraps the kind 1 content
                        SurfaceWrappers.surface(owner.appearance, false,
                                ComposableLambdaFactory.composableLambda(1895359724, new StoryStateContent(owner, this.state, (byte) 1), composerImpl),
                                composerImpl, 384, 2);
                    } else {
                        // Skipping keeps what this group emitted last time instead of emitting it
                        // again.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default shape is used for the dark cover and for the caption background
                    // below.
                    ShapeSpec shape = ShapeDefaults.defaultShape;
                    ComposerHandle composer = (ComposerHandle) obj;
                    int changed = (Integer) obj2;
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.shouldExecute(force, dirty)) {
                        StoriesViewModelHolder owner = this.owner;
                        // The key is read once per pass and handed to both image calls.
                        PrivateKey privateKey = (PrivateKey) StateCollectors.collectAsState(owner.viewModel.getLinkedAccountPrivateKey(), composerImpl, 0).getValue();
                        Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
                        // Three rememberedValue calls follow in a fixed order, title, then media,
                        // then loader. Each returned slot is cast to a different type, so only the
                        // order tells them apart.
                        Object titleSlot = composerImpl.rememberedValue();
                        EmptySlot empty = ComposerSlots.EMPTY;
                        if (titleSlot == empty) {
                            // On the first pass the slot is empty and gets a state holding an
                            // empty title; later passes reuse it, so the value outlives each pass.
                            titleSlot = androidx.compose.runtime.e.g("");
                            composerImpl.updateRememberedValue(titleSlot);
                        }
                        MutableStateHolder storyTitle = (MutableStateHolder) titleSlot;
                        Object mediaSlot = composerImpl.rememberedValue();
                        if (mediaSlot == empty) {
                            // Media starts null, which selects the branches without images below
                            // until a value is written to this state.
                            mediaSlot = androidx.compose.runtime.e.g(null);
                            composerImpl.updateRememberedValue(mediaSlot);
                        }
                        MutableStateHolder storyMedia = (MutableStateHolder) mediaSlot;
                        JournalViewHolder state = this.state;
                        Object effectKey = ((ObservableValue) state.currentEntry).getValue();
                        // The non-short-circuit | makes both changed calls run on every pass, even
                        // when the first already returns true.
                        boolean inputsChanged = composerImpl.changed(state) | composerImpl.changed(owner);
                        Object effectSlot = composerImpl.rememberedValue();
                        ValueState mediaState;
                        ValueState titleState;
                        // The stored loader is reused only when neither input changed and a slot
                        // already exists. Otherwise a new one, built from the current entry
                        // holder, both states and the owner, replaces it.
                        if (!inputsChanged && effectSlot != empty) {
                            titleState = storyTitle;
                            mediaState = storyMedia;
                        } else {
                            StoryMediaLoader loader = new StoryMediaLoader(state, storyTitle, storyMedia, owner, null);
                            titleState = storyTitle;
                            mediaState = storyMedia;
                            composerImpl.updateRememberedValue(loader);
                            effectSlot = loader;
                        }
                        // The effect is keyed on the current entry's value, read just above, so a
                        // new entry gives it a new key.
                        ComposeHelper.DisposableEffect(unit, effectKey, (TwoArgFunction) effectSlot, composerImpl);

                        // Outer box with the palette gradient
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier fullSize = SizeModifiers.fillMaxSize(modifier, 1.0F);
                        ColorValue[] paletteColors = new ColorValue[2];
                        CompositionLocalKey paletteKey = ColorLocals.localPalette;
                        // Palette primary is the gradient's first color and secondary its second,
                        // and the fill covers the whole box.
                        long primary = ((ColorPalette) composerImpl.consume(paletteKey)).primaryColor;
                        paletteColors[0] = new ColorValue(primary);
                        long secondary = ((ColorPalette) composerImpl.consume(paletteKey)).secondaryColor;
                        paletteColors[1] = new ColorValue(secondary);
                        UiModifier backgroundModifier = ComposeHelper.brushBackground(fullSize,
                                GradientBrushes.verticalGradient(ListUtils.listOf(paletteColors), 0.0F, 0.0F, 14));
                        AlignmentValue topStart = Alignments.topStart;
                        LayoutPolicy policy = BoxLayouts.measurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        UiModifier materialized = ComposeHelper.materializeModifier(composerImpl, backgroundModifier);
                        // A node is created on the inserting pass and reused otherwise, then its
                        // measure policy, locals and modifier are set in that order. The second
                        // end(true) at the bottom closes it.
                        composerImpl.startNode();
                        boolean inserting = composerImpl.inserting;
                        NodeFactory factory = NodeFactories.layoutNodeFactory;
                        if (inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter policySetter = NodeSetters.measurePolicySetter;
                        NodeUpdater.set(composerImpl, policySetter, policy);
                        NodeSetter localsSetter = NodeSetters.localsSetter;
                        CompositeKeys.update(composerImpl, locals, localsSetter, hashCode, composerImpl);
                        NodeUpdater.finishKeyUpdate(composerImpl);
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        NodeUpdater.set(composerImpl, modifierSetter, materialized);
                        MediaLink media = (MediaLink) mediaState.getValue();
                        BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
                        // Null media opens an empty group. Otherwise two images of the same media
                        // are drawn: a small one filling the box and a large one cropped and
                        // centered over it. The two branches use different group keys.
                        if (media == null) {
                            composerImpl.startGroup(599140620);
                            composerImpl.end(false);
                            media = null;
                        } else {
                            composerImpl.startGroup(599140621);
                            StoryImages.image(owner.viewModel, media, "small", privateKey, false, null, new ContextTransformation(context),
                                    SizeModifiers.fillMaxSize(modifier, 1.0F), null, composerImpl, 12607872, 288);
                            StoriesViewModel viewModel = owner.viewModel;
                            UiModifier centered = boxScope.align(modifier, Alignments.center);
                            StoryImages.image(viewModel, media, "large", privateKey, false, ScaleModes.crop, null, centered, null, composerImpl,
                                    221568, 320);
                            composerImpl.end(false);
                        }
                        // Without media a 60% black box covers the gradient; with media this group
                        // is empty.
                        if (media == null) {
                            composerImpl.startGroup(600263131);
                            BoxLayouts.box(ComposeHelper.colorBackground(SizeModifiers.fillMaxSize(modifier, 1.0F),
                                    ColorValue.withAlpha(0.6F, ColorValue.BLACK), shape), composerImpl, 6);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startGroup(296421721);
                            composerImpl.end(false);
                        }

                        // Top shade
                        ColorValue[] shadeColors = new ColorValue[3];
                        long black = ColorValue.BLACK;
                        shadeColors[0] = new ColorValue(black);
                        long dimBlack = ColorValue.withAlpha(0.3F, black);
                        shadeColors[1] = new ColorValue(dimBlack);
                        long clearBlack = ColorValue.withAlpha(0.0F, black);
                        shadeColors[2] = new ColorValue(clearBlack);
                        BoxLayouts.box(SizeModifiers.height(boxScope.align(SizeModifiers.fillMaxWidth(ComposeHelper.brushBackground(modifier,
                                GradientBrushes.verticalGradient(ListUtils.listOf(shadeColors), 0.0F, 0.0F, 14)), 1.0F), Alignments.topCenter), 100.0F),
                                composerImpl, 0);

                        // Caption box at the bottom
                        UiModifier captionModifier = PaddingModifiers.padding(ComposeHelper.colorBackground(boxScope.align(
                                SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.23F), Alignments.bottomCenter),
                                (MediaLink) mediaState.getValue() != null ? ColorValue.withAlpha(0.6F, black) : ColorValue.TRANSPARENT, shape), 16.0F);
                        // The caption modifier built above takes the bottom 23% of the height at
                        // full width with 16 padding. Its background is 60% black only when media
                        // is set and transparent otherwise.
                        LayoutPolicy captionPolicy = BoxLayouts.measurePolicy(topStart, false);
                        int captionHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap captionLocals = composerImpl.currentLocals();
                        UiModifier captionMaterialized = ComposeHelper.materializeModifier(composerImpl, captionModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, policySetter, captionPolicy);
                        CompositeKeys.update(composerImpl, captionLocals, localsSetter, captionHashCode, composerImpl);
                        NodeUpdater.finishKeyUpdate(composerImpl);
                        NodeUpdater.set(composerImpl, modifierSetter, captionMaterialized);
                        // The title comes from the remembered state and is drawn in the body style
                        // recolored white, at the body font size.
                        String title = (String) titleState.getValue();
                        CompositionLocalKey typographyKey = TypographyLocals.localTypography;
                        TextStyleSpec textStyle = TextStyleSpec.copy(((TextStyles) composerImpl.consume(typographyKey)).bodyStyle, ColorValue.WHITE, 0L, null,
                                null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                        long fontSize = ((TextStyles) composerImpl.consume(typographyKey)).bodyStyle.spanStyle.fontSize;
                        StoryText.text(title, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 32.0F, 7), textStyle, false, 2, 4,
                                null, fontSize, 0, null, composerImpl, 221232, 1736);
                        // The first end closes the caption node and the second closes the outer
                        // box node, matching the two startNode calls.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
