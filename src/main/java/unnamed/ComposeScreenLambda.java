/*
 * Renders one of thirty small pieces of composable UI, picked by the variant byte fixed at
 * construction. Cases 0 through 28 each emit their own content, and any other value falls through
 * to a default that shows the platform OK string. invoke receives a scope object, a Composer and
 * an int of change flags, and casts them itself. Every branch runs the same gate: it derives a
 * check flag from the change bits and asks ComposerImpl.shouldSkip, then either emits images, text
 * or layout nodes or calls skipToGroupEnd. Cases 0 through 4 arrange drawable images with modifier
 * chains, the rest emit labels, captions and button texts, and cases 23 and 25 through 28 hand off
 * to private methods that repeat the same gate.
 */
package unnamed;

import com.bridaren.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Because it implements ComposeFunction3, callers pass the three arguments as untyped Objects.
 * Each branch casts them itself, so an argument of the wrong type fails with ClassCastException
 * inside invoke rather than at the call site.
 */
public final class ComposeScreenLambda implements ComposeFunction3 {
    // Selects which composable content invoke() renders.
    public final byte variant;

    /**
     * variant is not range-checked and any byte is accepted. When invoke runs, values outside 0 to
     * 28, negative bytes included, select the default branch.
     */
    public ComposeScreenLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The field and the shared constants are copied into locals so every case below can reuse
        // them. base is the starting modifier each chain builds on, constructor is what createNode
        // receives, and unit is the value every branch returns.
        byte variant = this.variant;
        LayoutNodeConstructor constructor = LayoutNodeFactory.constructor;
        Colors base = Colors.DEFAULT;
        Unit unit = Unit.INSTANCE;
        // Each case reads arg1 as a scope, arg2 as the Composer and arg3 as a boxed Integer of
        // change flags. A null arg3 fails on unboxing, a null arg2 fails at shouldSkip, and a null
        // arg1 fails on getClass, so all three must be non-null in every branch.
        switch (variant) {
            case 0: {
                DrawScope2 drawScope = (DrawScope2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // getClass is called only so that a null scope throws NullPointerException here;
                // its result is discarded.
                drawScope.getClass();
                // needsCheck is false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, changed 16 gives 16 & 0x11 = 16, so false, while changed 17 gives 17
                // and changed 0 gives 0, both true. This flag and the low bit of changed are the
                // two inputs to shouldSkip; the same expression recurs in every branch of the
                // file.
                boolean needsCheck = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldSkip returns true the body emits the content. Otherwise
                // skipToGroupEnd is called and nothing new is emitted for this group.
                if (composerImpl.shouldSkip(changed & 1, needsCheck)) {
                    // painterResource takes the composer, so it has to be called here inside
                    // composition rather than ahead of invoke.
                    Painter phone = Units.painterResource(composerImpl, R.drawable.welcome_phone);
                    // The phone image is sized by width 208 and then height 304 and clipped with
                    // roundedCorners(22, 22, 0, 0). It then gets a draw effect and a graphics
                    // layer from GradientLayer(0.66, 0.8, 0.7). The nesting fixes the order, with
                    // width applied innermost.
                    Modifier3 modifier = RegistryFactory.graphicsLayerModifier(DrawModifierKt.drawWithEffect(CancellationHelper.clip(Effects.height(Effects.width(base, 208.0f), 304.0f), BorderWidth.roundedCorners(22.0f, 22.0f, 0.0f, 0.0f)), new DelayRequest((byte) 24)), new GradientLayer(0.66f, 0.8f, 0.7f));
                    Alignment alignment = ShapeTokens.CONTENT_ALIGNMENT;
                    ColorFilter colorFilter = ImageColorFilter.PRIMARY;
                    // colorFilter is reused in the loop below for any bubble whose scale is
                    // exactly 1.0.
                    Notifier.showImage(phone, null, modifier, alignment, colorFilter, 0.0f, null, composerImpl, 27704, 96);
                    // The six Bubble entries are built anew on each pass that clears the gate, and
                    // each one gets its own layout node. The unchecked cast relies on listOf
                    // returning a List. The drawables welcome_bubble_1 and welcome_bubble_2 each
                    // appear in two entries.
                    for (Bubble bubble : (List<Bubble>) ComposableHelpers.listOf(new Bubble[]{new Bubble(R.drawable.welcome_eiffel_tower, R.drawable.welcome_bubble_1, 82, -110, -106, 1.2f, 1.0f), new Bubble(R.drawable.welcome_mood, R.drawable.welcome_bubble_2, 72, 110, -112, 3.8f, 0.56f), new Bubble(R.drawable.welcome_bear, R.drawable.welcome_bubble_3, 66, 126, 20, 2.2f, 0.82f), new Bubble(R.drawable.welcome_sound_wave, R.drawable.welcome_bubble_4, 78, -126, 24, 4.6f, 0.72f), new Bubble(R.drawable.welcome_bookmark, R.drawable.welcome_bubble_1, 68, 108, 118, 0.4f, 0.62f), new Bubble(R.drawable.welcome_camera, R.drawable.welcome_bubble_2, 76, -104, 112, 3.1f, 0.7f)})) {
                        int x = bubble.x;
                        float scale = bubble.scale;
                        int image = bubble.image;
                        // The chain for each bubble starts from base and is offset by the bubble's
                        // x and y through withInset. It then appends the animateFloat modifier
                        // driven by bubble.phase, is sized to bubble.size and is clipped with
                        // BorderWidth.DEFAULT.
                        Modifier3 modifier1 = CancellationHelper.clip(Effects.size(LockBase.withInset(base, x, bubble.y).then(FloatAnimator.animateFloat(bubble.phase, 0.0f, composerImpl, 0, 2)), bubble.size), BorderWidth.DEFAULT);
                        // The measure policy uses BOX_ALIGNMENT with false as its second argument,
                        // and it is stored on the node below through THIRD_GC.
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(ShapeTokens.BOX_ALIGNMENT, false);
                        // The composition key hash and the composition context are read before the
                        // group opens, and both are then handed to updateNode.
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext2 compositionContext = composerImpl.compositionContext();
                        // The chain is materialized before the node exists, but the result is
                        // stored on the node only after endNode, through DEFAULT_ZERO_GC.
                        Modifier3 modifier2 = ComposeHelper2.materialize(composerImpl, modifier1);
                        ThemeHolder2.defaultTheme.getClass();
                        // Every layout node in this file is emitted in the same order. It opens a
                        // restart group and creates or reuses the node, then sets the measure
                        // policy and updates the node with the context and key hash. It then ends
                        // the node and sets the modifier, emits the children, and closes with
                        // endGroup(true).
                        composerImpl.startRestartGroup();
                        // inserting decides between building a new node with the shared
                        // constructor and reusing the node already at this position.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                        ComposeNodeUpdater.updateNode(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                        ComposeNodeOps.endNode(composerImpl);
                        ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, modifier2);
                        // The bubble image and then its shell image are emitted before
                        // endGroup(true), so both belong to this bubble's node.
                        Painter painter = Units.painterResource(composerImpl, image);
                        // scale is passed to Effects.alpha as the inner image's alpha argument,
                        // and it also selects the color filter below.
                        Modifier3 modifier3 = Effects.alpha(base, scale);
                        Modifier3 modifier4;
                        // Exactly one of three replaceable groups runs for each bubble, and each
                        // group has a distinct key. The image field alone decides which branch is
                        // taken.
                        if (image == R.drawable.welcome_bear) {
                            // The bear branch opens and closes an empty group and builds its
                            // modifier outside any remembered slot. Its DelayRequest and its
                            // GradientLayer(0.6, 0.78, 0.65) are therefore created again on every
                            // pass through here.
                            composerImpl.startReplaceableGroup(-777605765);
                            composerImpl.endGroup(false);
                            modifier4 = RegistryFactory.graphicsLayerModifier(DrawModifierKt.drawWithEffect(base, new DelayRequest((byte) 24)), new GradientLayer(0.6f, 0.78f, 0.65f));
                        } else if (image == R.drawable.welcome_eiffel_tower) {
                            composerImpl.startReplaceableGroup(-777598365);
                            // rememberedValue is compared with the EMPTY sentinel. On a match a
                            // new StageLambda is created and stored with updateRememberedValue,
                            // and later passes get the stored object back, so the draw lambda
                            // keeps its identity across compositions.
                            Object value = composerImpl.rememberedValue();
                            ByteConfig empty = ComposerConstants.EMPTY;
                            if (value == empty) {
                                value = new StageLambda((byte) 16);
                                composerImpl.updateRememberedValue(value);
                            }
                            Modifier3 modifier5 = DrawModifierKt.drawWithEffect(base, (Function1) value);
                            // The two consecutive rememberedValue calls return different stored
                            // objects, so the reads are positional within this group. Swapping the
                            // two reads, or inserting another between them, would hand each use
                            // the other's lambda.
                            Object layerValue = composerImpl.rememberedValue();
                            if (layerValue == empty) {
                                layerValue = new StageLambda((byte) 17);
                                composerImpl.updateRememberedValue(layerValue);
                            }
                            // The draw modifier built from the first remembered lambda is wrapped
                            // by a graphics layer built from the second, so this branch gets both
                            // effects.
                            modifier4 = RegistryFactory.graphicsLayerModifier(modifier5, (Function1) layerValue);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(-777585242);
                            composerImpl.endGroup(false);
                            // Any other image gets no extra modifier here; modifier4 is the plain
                            // base modifier.
                            modifier4 = base;
                        }
                        // If a bubble's scale is 1.0 it draws with alpha 1.0 and the PRIMARY
                        // filter; if it were 0.56 it would get alpha 0.56 and the SECONDARY
                        // filter.
                        Notifier.showImage(painter, null, modifier3.then(modifier4), null, scale == 1.0f ? colorFilter : ImageColorFilter.SECONDARY, 0.0f, null, composerImpl, 56, 104);
                        // The shell image gets alpha 1.0, no alignment and no color filter.
                        Notifier.showImage(Units.painterResource(composerImpl, bubble.shell), null, Effects.alpha(base, 1.0f), null, null, 0.0f, null, composerImpl, 440, 120);
                        // This closes the bubble's restart group with true, whereas the
                        // replaceable groups above close with false.
                        composerImpl.endGroup(true);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, so callers get no value back from invoke.
                return unit;
            }
            case 1: {
                // The three node setters are held in locals because this case uses them twice:
                // once for the outer node and once for each companion box.
                NodeSetter zeroGc = UtilityAdapter.DEFAULT_ZERO_GC;
                NodeSetter secondGc = UtilityAdapter.SECOND_GC;
                NodeSetter thirdGc = UtilityAdapter.THIRD_GC;
                DrawScope2 drawScope = (DrawScope2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                drawScope.getClass();
                boolean needsCheck = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // rememberTransition gets a BorderStrokeSpec of 24 with true and a ShapeSpec,
                    // plus the SPACED token. This case stores the resulting state through THIRD_GC
                    // on the outer node, the setter that other nodes here use for a measure
                    // policy.
                    TransitionState transitionState = TransitionFactory.rememberTransition(new BorderStrokeSpec(24.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.SPACED, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext2 compositionContext = composerImpl.compositionContext();
                    // The outer node's modifier is plain base, materialized; its children are the
                    // companion boxes emitted in the loop.
                    Modifier3 modifier = ComposeHelper2.materialize(composerImpl, base);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl.startRestartGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.setValue(composerImpl, thirdGc, transitionState);
                    ComposeNodeUpdater.updateNode(composerImpl, compositionContext, secondGc, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setValue(composerImpl, zeroGc, modifier);
                    // A replaceable group with a fixed key wraps the loop. It closes with
                    // endGroup(false) before the outer node's endGroup(true), so the groups close
                    // in the reverse of the order they opened.
                    composerImpl.startReplaceableGroup(941208830);
                    // The two companion drawables are walked with a manual index so that each one
                    // gets its own animation argument.
                    Iterator iterator = ComposableHelpers.listOf(new Integer[]{R.drawable.onboard_companion_barry, R.drawable.onboard_companion_sherry}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // next is computed before the overflow check and assigned at the end of
                        // the body, so index holds the current position throughout the iteration.
                        int next = index + 1;
                        // index goes negative only after wrapping past Integer.MAX_VALUE. The
                        // helper is called first, and throw null ends the branch even if the
                        // helper returns.
                        if (index < 0) {
                            ComposableHelpers.throwIndexOverflow();
                            throw null;
                        }
                        int resId = ((Number) item).intValue();
                        // animateFloat's first argument is index * 2.0, so the first companion
                        // gets 0.0 and the second gets 2.0, with 4.0 as the second argument for
                        // both. The result is sized to 148.
                        Modifier3 modifier1 = Effects.size(FloatAnimator.animateFloat(index * 2.0f, 4.0f, composerImpl, 48, 0), 148.0f);
                        CornerShape shape = BorderWidth.DEFAULT;
                        Modifier3 modifier2 = CancellationHelper.clip(modifier1, shape);
                        StateRecordFactory colors = ColorResolver.LOCAL_CONTENT;
                        // One LOCAL_CONTENT value is consumed twice. Its backgroundColor at alpha
                        // 0.55 fills BACKGROUND_SHAPE, and its outlineColor at alpha 0.3 draws a
                        // 1.0-wide border in the same shape the box is clipped with.
                        Modifier3 modifier3 = BorderModifiers.border(ComposeHelper2.background(modifier2, ItemKey.withAlpha(0.55f, ((AndroidContext) composerImpl.consume(colors)).backgroundColor), Arrangement.BACKGROUND_SHAPE), 1.0f, ItemKey.withAlpha(0.3f, ((AndroidContext) composerImpl.consume(colors)).outlineColor), shape);
                        // Each companion box aligns its content with FRAME_ALIGNMENT, and its node
                        // follows the same emission order as the outer node.
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(ShapeTokens.FRAME_ALIGNMENT, false);
                        int hashCode1 = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext2 compositionContext1 = composerImpl.compositionContext();
                        Modifier3 modifier4 = ComposeHelper2.materialize(composerImpl, modifier3);
                        ThemeHolder2.defaultTheme.getClass();
                        composerImpl.startRestartGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.setValue(composerImpl, thirdGc, measurePolicy);
                        ComposeNodeUpdater.updateNode(composerImpl, compositionContext1, secondGc, hashCode1, composerImpl);
                        ComposeNodeOps.endNode(composerImpl);
                        ComposeNodeOps.setValue(composerImpl, zeroGc, modifier4);
                        Painter painter = Units.painterResource(composerImpl, resId);
                        Alignment alignment = ShapeTokens.CONTENT_ALIGNMENT;
                        // Inside the box, the image is aligned to CONTENT_ALIGNMENT, passed
                        // through wrapContent with that alignment and true, and sized to 236,
                        // which is larger than the 148 box around it.
                        Notifier.showImage(painter, null, Effects.size(Effects.wrapContent(BoxScope2.INSTANCE.align(base, alignment), alignment, true), 236.0f), null, null, 0.0f, null, composerImpl, 56, 120);
                        composerImpl.endGroup(true);
                        // Advancing index only here keeps the animation argument of each companion
                        // tied to its position in the list.
                        index = next;
                    }
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                DrawScope2 drawScope = (DrawScope2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                drawScope.getClass();
                boolean needsCheck = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // Case 2 shows one lock image, 156 wide, with an animateFloat modifier given
                    // 0.0, 0.0 and a last argument of 3. It emits no layout node of its own.
                    Notifier.showImage(Units.painterResource(composerImpl, R.drawable.onboard_screen2_lock_3d), null, Effects.width(base, 156.0f).then(FloatAnimator.animateFloat(0.0f, 0.0f, composerImpl, 0, 3)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                DrawScope2 drawScope = (DrawScope2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                drawScope.getClass();
                boolean needsCheck = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // The three memory images are placed by index, so the offset lists below must
                    // keep exactly three entries. For a fourth image, get(index) would throw
                    // IndexOutOfBoundsException.
                    Iterator iterator = ComposableHelpers.listOf(new Integer[]{R.drawable.memories_meditate, R.drawable.memories_dog, R.drawable.memories_food}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            ComposableHelpers.throwIndexOverflow();
                            throw null;
                        }
                        int resId = ((Number) item).intValue();
                        // Worked values: index 0 gives offsetX -73 and offsetY -10, index 1 gives
                        // 73 and 11, and index 2 gives 0 and 2. Both lists are rebuilt on every
                        // iteration.
                        int offsetX = ((Number) ComposableHelpers.listOf(new Integer[]{-73, 73, 0}).get(index)).intValue();
                        float offsetY = ((Number) ComposableHelpers.listOf(new Float[]{-10.0f, 11.0f, 2.0f}).get(index)).floatValue();
                        // The vertical inset is -6 for index 2 and 4 otherwise, and animateFloat
                        // gets index * 1.3, that is 0.0, 1.3 and 2.6. offsetY goes to
                        // ContextUtil.fadeIn, and each card is fixed at 112 by 145, then gets
                        // shadow 10, a clip and a 5-wide border in ItemKey.SHADOW, all with corner
                        // radius 15.
                        Notifier.showImage(Units.painterResource(composerImpl, resId), null, BorderModifiers.border(CancellationHelper.clip(ShadowModifiers.shadow(Effects.fixedSize(ContextUtil.fadeIn(LockBase.withInset(base, offsetX, index == 2 ? -6 : 4).then(FloatAnimator.animateFloat(index * 1.3f, 4.0f, composerImpl, 48, 0)), offsetY), 112.0f, 145.0f), 10.0f, BorderWidth.cornerRadius(15.0f)), BorderWidth.cornerRadius(15.0f)), 5.0f, ItemKey.SHADOW, BorderWidth.cornerRadius(15.0f)), null, ImageColorFilter.PRIMARY, 0.0f, null, composerImpl, 24632, 104);
                        index = next;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                DrawScope2 drawScope = (DrawScope2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                drawScope.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // Case 4 shows one sync image 130 high. Its animateFloat call gets 0.0, 8.0
                    // and a last argument of 1, against case 2's 0.0, 0.0 and 3.
                    Notifier.showImage(Units.painterResource(composerImpl, R.drawable.onboard_sync_drive_3d), null, Effects.height(base, 130.0f).then(FloatAnimator.animateFloat(0.0f, 8.0f, composerImpl, 48, 1)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // The pal_retry text is shown with no modifier and no style; case 7 renders
                    // the same string through an identical call.
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.pal_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // The theme palette's buttonStyle is copied with FontWeight.Bold, and that
                    // copy is passed as the text style of the pal_choose_other_options label.
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.pal_choose_other_options), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, BoxScope.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).buttonStyle, 0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.pal_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // In order, this emits an 18-sized ic_edit icon, a 6-wide element drawn by
                    // LockBase.drawBackdrop and then the profile_edit label, all into the scope
                    // passed as arg1.
                    ImageComposable.Icon(PainterResources.painterResource(R.drawable.ic_edit, 6, composerImpl), null, Effects.size(base, 18.0f), 0L, composerImpl, 432, 8);
                    LockBase.drawBackdrop(composerImpl, Effects.width(base, 6.0f));
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.profile_edit), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                DrawScope2 drawScope = (DrawScope2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                drawScope.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // DEFAULT_ICON is drawn at size 24 with padding from paddingRound, where 16.0
                    // is the third of its four float arguments. It is tinted with iconTint read
                    // from LOCAL_CONTENT.
                    ImageComposable.Icon(IconPainters.DEFAULT_ICON, null, Effects.size(PaddingFactory.paddingRound(Colors.DEFAULT, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_CONTENT)).iconTint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // Cases 10 to 13 pass literal English strings rather than string resources,
                    // and they pass 6 where the resource-based texts pass 0. Cases 10 and 13 both
                    // show Cancel.
                    TextComposable.Text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text("Change photo", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text("Use photo", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // android.R.string.cancel comes from the platform's resources, unlike the
                    // literal Cancel in cases 10 and 13.
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                TabState tabState = (TabState) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                tabState.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    String text = ComposeHelper2.stringRes(composerImpl, R.string.media_types).toUpperCase(Locale.ROOT);
                    text.getClass();
                    BoxScope boxScope = BoxScope.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).labelStyle, ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_CONTENT)).labelColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    long sp = ComposeNodeOps.sp(2);
                    // The media_types label uses padding of 16, 16, 16 and 0.
                    TextComposable.Text(text, PaddingFactory.padding(base, 16.0f, 16.0f, 16.0f, 0.0f), 0L, 0L, null, null, sp, null, null, 0L, 0, false, 0, 0, boxScope, composerImpl, 100663344, 0, 130812);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TabState tabState = (TabState) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                tabState.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    String text = ComposeHelper2.stringRes(composerImpl, R.string.filters).toUpperCase(Locale.ROOT);
                    text.getClass();
                    BoxScope boxScope = BoxScope.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).labelStyle, ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_CONTENT)).labelColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    long sp = ComposeNodeOps.sp(2);
                    // The filters label differs from media_types only in its resource and its last
                    // padding value, 8 instead of 0.
                    TextComposable.Text(text, PaddingFactory.padding(base, 16.0f, 16.0f, 16.0f, 8.0f), 0L, 0L, null, null, sp, null, null, 0L, 0, false, 0, 0, boxScope, composerImpl, 100663344, 0, 130812);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                TabState tabState = (TabState) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                tabState.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    String text = ComposeHelper2.stringRes(composerImpl, R.string.media_files).toUpperCase(Locale.ROOT);
                    text.getClass();
                    BoxScope boxScope = BoxScope.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).labelStyle, ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_CONTENT)).labelColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    long sp = ComposeNodeOps.sp(2);
                    // media_files and entries build identical text apart from the resource, both
                    // using paddingRound with 16 as its fourth float argument.
                    TextComposable.Text(text, PaddingFactory.paddingRound(Colors.DEFAULT, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, 0L, null, null, sp, null, null, 0L, 0, false, 0, 0, boxScope, composerImpl, 100663344, 0, 130812);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                TabState tabState = (TabState) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                tabState.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    String text = ComposeHelper2.stringRes(composerImpl, R.string.entries).toUpperCase(Locale.ROOT);
                    text.getClass();
                    BoxScope boxScope = BoxScope.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).labelStyle, ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_CONTENT)).labelColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    long sp = ComposeNodeOps.sp(2);
                    TextComposable.Text(text, PaddingFactory.paddingRound(Colors.DEFAULT, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, 0L, null, null, sp, null, null, 0L, 0, false, 0, 0, boxScope, composerImpl, 100663344, 0, 130812);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                TabState tabState = (TabState) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                tabState.getClass();
                boolean needsCheck = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // Case 20 leaves all styling of the backups caption to
                    // SettingsUiKt.CaptionText.
                    SettingsUiKt.CaptionText(ComposeHelper2.stringRes(composerImpl, R.string.backups), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // Cases 21 and 24, and the closeButton helper that case 28 uses, all show
                    // R.string.close with identical calls.
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                TabState tabState = (TabState) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                tabState.getClass();
                boolean needsCheck = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    // Case 22 shows the same filter_by_tags caption that case 26 reaches through
                    // filterByTagsLabel.
                    SettingsUiKt.CaptionText(ComposeHelper2.stringRes(composerImpl, R.string.filter_by_tags), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                // The cases that delegate pass the three arguments through unchanged; each helper
                // returns Unit.INSTANCE, as the inline cases do.
                return exportJobsScreen(arg1, arg2, arg3);
            }
            case 24: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                return themeSelectorScreen(arg1, arg2, arg3);
            }
            case 26: {
                return filterByTagsLabel(arg1, arg2, arg3);
            }
            case 27: {
                return printJobsScreen(arg1, arg2, arg3);
            }
            case 28: {
                return closeButton(arg1, arg2, arg3);
            }
            // This branch is reached for any variant not listed, including 29 and above and every
            // negative byte, and it shows android.R.string.ok.
            default: {
                ModifierTransform modifierTransform = (ModifierTransform) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                modifierTransform.getClass();
                boolean needsCheck = (changed & 0x11) != 16 ;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(flags, needsCheck)) {
                    TextComposable.Text(ComposeHelper2.stringRes(composerImpl, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a column node, centered horizontally with VERTICAL_SPACING, that holds the
     * doc_export_jobs caption and a retention note beneath it. It uses the same gate as the inline
     * cases in invoke, and it matches printJobsScreen in structure apart from the two string
     * resources.
     */
    private final Object exportJobsScreen(Object arg1, Object arg2, Object arg3) {
        TabState tabState = (TabState) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        tabState.getClass();
        boolean needsCheck = (changed & 0x11) != 16 ;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, needsCheck)) {
            // The column policy is obtained through the composer before the node group opens, and
            // it is then stored through THIRD_GC, like the box policies in invoke.
            ColumnMeasurePolicy measurePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.CENTER_HORIZONTAL, ShapeTokens.VERTICAL_SPACING, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionContext2 compositionContext = composerImpl.compositionContext();
            Colors base = Colors.DEFAULT;
            Modifier3 modifier = ComposeHelper2.materialize(composerImpl, base);
            ThemeHolder2.defaultTheme.getClass();
            composerImpl.startRestartGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeUpdater.updateNode(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
            ComposeNodeOps.endNode(composerImpl);
            ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, modifier);
            SettingsUiKt.CaptionText(ComposeHelper2.stringRes(composerImpl, R.string.doc_export_jobs), composerImpl, 0);
            // stringFormat receives the value 7 as its only format argument for the
            // retained_n_days resource.
            String text = ComposeHelper2.stringFormat(R.string.export_jobs_retained_n_days, new Object[]{7}, composerImpl);
            BoxScope caption = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).captionStyle;
            // The note uses the palette's captionStyle and paddingSymmetric with 16.0, 0.0 and 2.
            TextComposable.Text(text, PaddingFactory.paddingSymmetric(base, 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composerImpl, 48, 0, 131068);
            // endGroup(true) runs after both texts, so the caption and the note are both children
            // of the column node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the select_a_theme caption through CaptionText and emits no container node.
     */
    private final Object themeSelectorScreen(Object arg1, Object arg2, Object arg3) {
        TabState tabState = (TabState) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        tabState.getClass();
        boolean needsCheck = (changed & 0x11) != 16 ;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, needsCheck)) {
            SettingsUiKt.CaptionText(ComposeHelper2.stringRes(composerImpl, R.string.select_a_theme), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Produces the same output as inline case 22: the filter_by_tags caption.
     */
    private final Object filterByTagsLabel(Object arg1, Object arg2, Object arg3) {
        TabState tabState = (TabState) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        tabState.getClass();
        boolean needsCheck = (changed & 0x11) != 16 ;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, needsCheck)) {
            SettingsUiKt.CaptionText(ComposeHelper2.stringRes(composerImpl, R.string.filter_by_tags), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors exportJobsScreen using the print_jobs strings. Each method builds its column node
     * itself, so a layout change made in one is not carried over to the other.
     */
    private final Object printJobsScreen(Object arg1, Object arg2, Object arg3) {
        TabState tabState = (TabState) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        tabState.getClass();
        boolean needsCheck = (changed & 0x11) != 16 ;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, needsCheck)) {
            ColumnMeasurePolicy measurePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.CENTER_HORIZONTAL, ShapeTokens.VERTICAL_SPACING, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionContext2 compositionContext = composerImpl.compositionContext();
            Colors base = Colors.DEFAULT;
            Modifier3 modifier = ComposeHelper2.materialize(composerImpl, base);
            ThemeHolder2.defaultTheme.getClass();
            composerImpl.startRestartGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeUpdater.updateNode(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
            ComposeNodeOps.endNode(composerImpl);
            ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, modifier);
            SettingsUiKt.CaptionText(ComposeHelper2.stringRes(composerImpl, R.string.print_jobs), composerImpl, 0);
            // The value 7 here is a separate literal from the one in exportJobsScreen, so changing
            // one does not change the other.
            String text = ComposeHelper2.stringFormat(R.string.print_jobs_retained_n_days, new Object[]{7}, composerImpl);
            BoxScope caption = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).captionStyle;
            TextComposable.Text(text, PaddingFactory.paddingSymmetric(base, 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composerImpl, 48, 0, 131068);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the close string, exactly as inline cases 21 and 24 do.
     */
    private final Object closeButton(Object arg1, Object arg2, Object arg3) {
        ModifierTransform modifierTransform = (ModifierTransform) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        modifierTransform.getClass();
        boolean needsCheck = (changed & 0x11) != 16 ;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, needsCheck)) {
            TextComposable.Text(ComposeHelper2.stringRes(composerImpl, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
