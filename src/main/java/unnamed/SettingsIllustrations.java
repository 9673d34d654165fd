/*
 * Renders one of many small pieces of UI through a single two-argument entry point: the byte given
 * to the constructor picks a branch in invoke, which casts its first argument to the composer and
 * its second to an Integer of change flags. Each branch first asks the composer whether it must
 * run; if not, it calls skipToGroupEnd, otherwise it emits icons, text, images or nested layout
 * nodes. Several branches, and the two private illustration methods, keep animated floats and
 * effect objects in remembered slots, start an effect with them, and read their current values to
 * place, fade, scale or rotate images. Every path returns Unit.INSTANCE.
 */
package unnamed;

import com.bridaren.app.R;

/**
 * Implements BinaryFunction so that one class can stand for many distinct composable bodies. An
 * instance is fixed to one body by its type byte and holds no other state, so the same instance
 * can be invoked on every pass.
 */
public final class SettingsIllustrations implements BinaryFunction {
    /**
     * Branch selector read on each invoke. Values 0 through 28 match explicit cases; any other
     * byte, including a negative one, falls through to the default close icon.
     */
    public final byte type;

    /**
     * Stores the selector and nothing else. No range check is made, so an out-of-range byte is
     * accepted here and only later treated as the default case.
     */
    public SettingsIllustrations(byte b) {
        this.type = b;
    }

    /**
     * Builds a full-width box, 260 tall, holding four layered images whose placement, opacity and
     * scale follow seven animated floats. All seven start at 0 and are handed to the effect
     * created below. At that starting state the three small images have opacity 0 and the large
     * one has scale 0, so nothing shows until the values move away from 0. Returns Unit whether it
     * draws or skips.
     */
    private final Object drawMainIllustration(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // changed is false only when the low two bits of the flags are exactly binary 10. For
        // example, flags 6 give 6 & 3 = 2, so false, while flags 1 give 1 & 3 = 1, so true. It is
        // passed together with bit 0 to shouldExecute.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this is false the whole body is bypassed through skipToGroupEnd at the end. No
        // remembered slot is then read or written on that pass.
        boolean shouldRender = composerImpl.shouldExecute(intValue & 1, changed);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            // The seven reads below are positional: each rememberedValue call is paired with the
            // next slot in order, so adding, removing or reordering one hands every later stored
            // value to the wrong variable. On the first pass each slot holds the EMPTY marker and
            // receives a new animatable starting at 0; later passes get the same animatable back,
            // with its progress kept.
            Object value = composerImpl.rememberedValue();
            ByteConfig byteConfig = ComposerConstants.EMPTY;
            // An identity check against the shared EMPTY marker is how an unfilled slot is
            // recognised. Once an object has been written, it is reused as is on every later pass.
            if (value == byteConfig) {
                value = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value);
            }
            AnimatableValue animatableValue = (AnimatableValue) value;
            Object value2 = composerImpl.rememberedValue();
            if (value2 == byteConfig) {
                value2 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value2);
            }
            AnimatableValue animatableValue2 = (AnimatableValue) value2;
            Object value3 = composerImpl.rememberedValue();
            if (value3 == byteConfig) {
                value3 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value3);
            }
            AnimatableValue animatableValue3 = (AnimatableValue) value3;
            Object value4 = composerImpl.rememberedValue();
            if (value4 == byteConfig) {
                value4 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value4);
            }
            AnimatableValue animatableValue4 = (AnimatableValue) value4;
            Object value5 = composerImpl.rememberedValue();
            if (value5 == byteConfig) {
                value5 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value5);
            }
            AnimatableValue animatableValue5 = (AnimatableValue) value5;
            Object value6 = composerImpl.rememberedValue();
            if (value6 == byteConfig) {
                value6 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value6);
            }
            AnimatableValue animatableValue6 = (AnimatableValue) value6;
            Object value7 = composerImpl.rememberedValue();
            if (value7 == byteConfig) {
                value7 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value7);
            }
            AnimatableValue animatableValue7 = (AnimatableValue) value7;
            // Uses the non-short-circuit | so that changed runs on all seven values on every pass,
            // whatever the earlier results were. With || a true result would skip the later calls.
            boolean anyChanged = composerImpl.changed(animatableValue) | composerImpl.changed(animatableValue2) | composerImpl.changed(animatableValue3) | composerImpl.changed(animatableValue4) | composerImpl.changed(animatableValue5) | composerImpl.changed(animatableValue6) | composerImpl.changed(animatableValue7);
            Object effect = composerImpl.rememberedValue();
            // The effect object is rebuilt when any animatable differs from what was recorded or
            // when its slot is still empty. Because the animatables themselves come from
            // remembered slots, this normally happens once, on the first pass.
            if (anyChanged || effect == byteConfig) {
                // The effect gets all seven animatables in this order, and the drawing code maps
                // them by position. The first scales the large image; the second to fourth move
                // and fade the third, second and first small images; the fifth to seventh add
                // extra scale to those same three.
                effect = new MultiActionCoroutine(animatableValue, animatableValue2, animatableValue3, animatableValue4, animatableValue5, animatableValue6, animatableValue7, null, (byte) 0);
                composerImpl.updateRememberedValue(effect);
            }
            // Started with Unit as its key, which never changes between passes. Its behaviour with
            // the seven values lives in the effect object built above.
            ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) effect, unit);
            Colors colors = Colors.INSTANCE;
            // Colors.INSTANCE is the empty starting point each modifier chain is built on. Here
            // the chain fills the width and fixes the height at 260.
            Modifier3 boxModifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(colors, 1.0F), 260.0F);
            // The measure policy aligns children to the top centre, but each image below sets its
            // own center alignment through boxScope2.align.
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ShapeTokens.topCenter, false);
            // The key hash and local map are captured before startReusableNode, so they describe
            // this call's position in the parent. They are written into the node after it is
            // created or reused.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 localMap = composerImpl.currentLocalMap();
            // The box modifier is resolved against the composer before the node is opened and is
            // applied last, after the measure policy and locals.
            Modifier3 materialized = ComposeHelper2.materialize(composerImpl, boxModifier);
            // Calling getClass() on the default theme throws NullPointerException if that field is
            // null, before any node is opened. Its result is otherwise ignored.
            ThemeHolder2.defaultTheme.getClass();
            // Opens a layout node that must be closed by the endNode(true) below. Every image is
            // emitted between the two calls, so they become its children.
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the shared constructor. On later passes
            // the node already at this position is reused, so the setters below either initialise
            // it or update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Setter order is measure policy, then locals and key hash, then finishUpdate, then
            // the modifier. Every node-building branch in this file keeps the same sequence.
            ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.setLocalsAndHash(composerImpl, localMap, UtilityAdapter.setCompositeKeyHash, hashCode, composerImpl);
            ComposeNodeOps.finishUpdate(composerImpl);
            ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
            // Each painter is loaded by numeric resource id; changing the number swaps the image
            // drawn in that position.
            Painter painter = Units.painter(composerImpl, 2131231535);
            Alignment center = ShapeTokens.center;
            BoxScope2 boxScope2 = BoxScope2.INSTANCE;
            // First small image, size 80, is centred and then shifted right by 130 - (1 -
            // animatableValue4) * 40 and down by 10, with opacity animatableValue4. At 0 it sits
            // at x = 90 and is invisible; at 1 it reaches x = 130 and is opaque, so it slides
            // outward as it fades in.
            Modifier3 first = ModifierEffects.alpha(ModifierFactory.size(LockBase.offset(boxScope2.align(colors, center), 130.0F - (1.0F - ((Number) animatableValue4.getValue()).floatValue()) * 40.0F, 10.0F), 80.0F), ((Number) animatableValue4.getValue()).floatValue());
            // Scale is 1 + 0.25 * animatableValue7, giving 1.0 at 0 and 1.25 at 1. The same factor
            // is used for both axes, so the image keeps its proportions.
            float firstScale = ((Number) animatableValue7.getValue()).floatValue() * 0.25F + 1.0F;
            Notifier.image(painter, null, GraphicsLayerKt.scale(first, firstScale, firstScale), null, null, 0.0F, null, composerImpl, 56, 120);
            Painter painter2 = Units.painter(composerImpl, 2131231537);
            // Second small image, size 80: x = 90 - (1 - animatableValue3) * 40 and y = -80, with
            // opacity animatableValue3. Its x runs from 50 to 90 as the value goes from 0 to 1.
            Modifier3 second = ModifierEffects.alpha(ModifierFactory.size(LockBase.offset(boxScope2.align(colors, center), 90.0F - (1.0F - ((Number) animatableValue3.getValue()).floatValue()) * 40.0F, -80.0F), 80.0F), ((Number) animatableValue3.getValue()).floatValue());
            // Scale is 1 + 0.2 * animatableValue6, reaching 1.2 when that value is 1.
            float secondScale = ((Number) animatableValue6.getValue()).floatValue() * 0.2F + 1.0F;
            Notifier.image(painter2, null, GraphicsLayerKt.scale(second, secondScale, secondScale), null, null, 0.0F, null, composerImpl, 56, 120);
            Painter painter3 = Units.painter(composerImpl, 2131231536);
            // Third small image is smaller, at 65, and sits on the left: x = (1 -
            // animatableValue2) * 30 - 120 runs from -90 at 0 to -120 at 1, y stays at -30, and
            // opacity is animatableValue2.
            Modifier3 third = ModifierEffects.alpha(ModifierFactory.size(LockBase.offset(boxScope2.align(colors, center), (1.0F - ((Number) animatableValue2.getValue()).floatValue()) * 30.0F + -120.0F, -30.0F), 65.0F), ((Number) animatableValue2.getValue()).floatValue());
            // Scale comes from animatableValue5, using the same 0.2 factor as the second image.
            float thirdScale = ((Number) animatableValue5.getValue()).floatValue() * 0.2F + 1.0F;
            Notifier.image(painter3, null, GraphicsLayerKt.scale(third, thirdScale, thirdScale), null, null, 0.0F, null, composerImpl, 56, 120);
            Painter painter4 = Units.painter(composerImpl, 2131231534);
            // The large central image is 200 in size, shifted down by 20, and has no alpha
            // modifier, so it is always fully opaque. Its visibility depends only on its scale.
            Modifier3 fourth = ModifierFactory.size(LockBase.offset(boxScope2.align(colors, center), 0.0F, 20.0F), 200.0F);
            // This value is used directly as the scale on both axes. At 0 the image is hidden
            // entirely, at 1 it is drawn at full size, and values above 1 enlarge it beyond 200.
            float floatValue = ((Number) animatableValue.getValue()).floatValue();
            Notifier.image(painter4, null, GraphicsLayerKt.scale(fourth, floatValue, floatValue), null, null, 0.0F, null, composerImpl, 56, 120);
            // Closes the box opened above. Without it, whatever the caller emits next would become
            // a child of this box.
            composerImpl.endNode(true);
            return unit;
        }
        // Reached only when shouldExecute returned false. The earlier output stays as it was and
        // no slot is touched.
        composerImpl.skipToGroupEnd();
        return unit;
    }

    /**
     * Uses the same frame as drawMainIllustration: a full-width box, 260 tall, with a top-centre
     * policy. It has six animated floats and three images: a left and a right image that slide and
     * fade in and drift vertically, and a centre image, size 200, that scales with the first value
     * and shifts vertically with the fourth.
     */
    private final Object drawSecondaryIllustration(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same flag test as in drawMainIllustration: false only when the flags' low two bits equal
        // 2.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean shouldRender = composerImpl.shouldExecute(intValue & 1, changed);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            // Six positional slot reads, each created at 0 on the first pass and reused
            // afterwards. Their order must match the order in which the effect below receives
            // them.
            Object value = composerImpl.rememberedValue();
            ByteConfig byteConfig = ComposerConstants.EMPTY;
            if (value == byteConfig) {
                value = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value);
            }
            AnimatableValue animatableValue = (AnimatableValue) value;
            Object value2 = composerImpl.rememberedValue();
            if (value2 == byteConfig) {
                value2 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value2);
            }
            AnimatableValue animatableValue2 = (AnimatableValue) value2;
            Object value3 = composerImpl.rememberedValue();
            if (value3 == byteConfig) {
                value3 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value3);
            }
            AnimatableValue animatableValue3 = (AnimatableValue) value3;
            Object value4 = composerImpl.rememberedValue();
            if (value4 == byteConfig) {
                value4 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value4);
            }
            AnimatableValue animatableValue4 = (AnimatableValue) value4;
            Object value5 = composerImpl.rememberedValue();
            if (value5 == byteConfig) {
                value5 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value5);
            }
            AnimatableValue animatableValue5 = (AnimatableValue) value5;
            Object value6 = composerImpl.rememberedValue();
            if (value6 == byteConfig) {
                value6 = StreamCopier.create(0.0F);
                composerImpl.updateRememberedValue(value6);
            }
            AnimatableValue animatableValue6 = (AnimatableValue) value6;
            // Non-short-circuit | runs all six changed checks on every pass.
            boolean anyChanged = composerImpl.changed(animatableValue) | composerImpl.changed(animatableValue2) | composerImpl.changed(animatableValue3) | composerImpl.changed(animatableValue4) | composerImpl.changed(animatableValue5) | composerImpl.changed(animatableValue6);
            Object effect = composerImpl.rememberedValue();
            // Rebuilds the effect only when an animatable differs from its recorded value or the
            // slot is still empty; otherwise the stored effect is reused.
            if (anyChanged || effect == byteConfig) {
                // The effect gets the six animatables in order. Below, animatableValue scales the
                // centre image, animatableValue2 and animatableValue3 move and fade the left and
                // right images, animatableValue4 shifts the centre image, and animatableValue5 and
                // animatableValue6 move the side images vertically.
                effect = new Continuation3(animatableValue, animatableValue2, animatableValue3, animatableValue4, animatableValue5, animatableValue6, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on Unit, like the main illustration's effect, so the key is the same on every
            // pass.
            ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) effect, unit);
            Colors colors = Colors.INSTANCE;
            Modifier3 boxModifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(colors, 1.0F), 260.0F);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ShapeTokens.topCenter, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ComposeHelper2.materialize(composerImpl, boxModifier);
            ThemeHolder2.defaultTheme.getClass();
            // Opens the box node; the endNode(true) near the end closes it after the three images.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.setLocalsAndHash(composerImpl, localMap, UtilityAdapter.setCompositeKeyHash, hashCode, composerImpl);
            ComposeNodeOps.finishUpdate(composerImpl);
            ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
            Painter painter = Units.painter(composerImpl, 2131231538);
            Alignment center = ShapeTokens.center;
            BoxScope2 boxScope2 = BoxScope2.INSTANCE;
            // Left image, size 190: x = -150 - (1 - animatableValue2) * 30, running from -180 at 0
            // to -150 at 1; y = (animatableValue5 - 0.5) * 8 - 60, giving -64 at 0 and -56 at 1;
            // opacity is animatableValue2.
            Notifier.image(painter, null,
                    ModifierEffects.alpha(ModifierFactory.size(LockBase.offset(boxScope2.align(colors, center), -150.0F - (1.0F - ((Number) animatableValue2.getValue()).floatValue()) * 30.0F,
                    (((Number) animatableValue5.getValue()).floatValue() - 0.5F) * 8.0F + -60.0F), 190.0F),
                    ((Number) animatableValue2.getValue()).floatValue()), null, null, 0.0F, null, composerImpl, 56, 120);
            Painter painter2 = Units.painter(composerImpl, 2131231540);
            // Centre image, size 200, is offset only vertically, by (animatableValue4 - 0.1) * 24.
            // That gives -2.4 at 0 and 21.6 at 1, so it sits slightly above centre at the start.
            Modifier3 shifted = LockBase.offsetWithDefaults(ModifierFactory.size(boxScope2.align(colors, center), 200.0F), 0.0F, (((Number) animatableValue4.getValue()).floatValue() - 0.1F) * 24.0F, 1);
            // Scale comes from animatableValue on both axes, so the image is hidden at 0 and full
            // size at 1. Like the large image in the main illustration, it has no alpha.
            float floatValue = ((Number) animatableValue.getValue()).floatValue();
            Notifier.image(painter2, null, GraphicsLayerKt.scale(shifted, floatValue, floatValue), null, null, 0.0F, null, composerImpl, 56, 120);
            // Right image mirrors the left one: x = (1 - animatableValue3) * 30 + 150, from 180 at
            // 0 to 150 at 1. Its y = (animatableValue6 - 0.5) * 16 - 40 swings twice as far as the
            // left image's, giving -48 at 0 and -32 at 1. Opacity is animatableValue3.
            Notifier.image(Units.painter(composerImpl, 2131231539), null,
                    ModifierEffects.alpha(ModifierFactory.size(LockBase.offset(boxScope2.align(colors, center), (1.0F - ((Number) animatableValue3.getValue()).floatValue()) * 30.0F + 150.0F,
                    (((Number) animatableValue6.getValue()).floatValue() - 0.5F) * 16.0F + -40.0F), 190.0F),
                    ((Number) animatableValue3.getValue()).floatValue()), null, null, 0.0F, null, composerImpl, 56, 120);
            // Closes the box opened for this illustration, so the three images stay its only
            // children.
            composerImpl.endNode(true);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }

    /**
     * Entry point for every instance: obj must be the composer and obj2 an Integer of change
     * flags, otherwise the casts in each branch throw ClassCastException. Every branch returns
     * Unit; the locals declared before the switch are shared constants that several branches
     * reuse.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        // Supplies the align calls used to position images inside the boxes of cases 21 and 22.
        BoxScope2 boxScope = BoxScope2.INSTANCE;
        // Horizontal arrangement passed to the nested rows in cases 10, 11 and 12.
        Source source = BoxAlignments.start;
        // Marker returned by an unfilled remembered slot; every remember step in this method
        // compares against it by identity.
        ByteConfig empty = ComposerConstants.EMPTY;
        // Shared factory for every branch here that creates a new layout node while inserting.
        LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.nodeConstructor;
        // Starting modifier for the chains built in the branches below.
        Colors colors = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // The type given at construction selects which composable body runs.
        switch (b) {
            case 0:
                // obj2 must be a non-null Integer; anything else fails at the cast or unboxing
                // before the composer is consulted.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The same flag test as in the illustration methods: bit 0, plus whether the low
                // two bits differ from 2, decides whether this branch emits anything.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Close drawable shown as an icon, passing 0L where cases 1, 2 and 15 pass a
                    // tint value.
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_close, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Trash icon tinted with ItemKey.deleteTint.
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_trash_outline, 6, composerImpl2), null, null, ItemKey.deleteTint, composerImpl2, 3120, 4);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The tint is taken from the AndroidContext obtained by consuming
                    // ColorResolver.local from the composer, so it follows whatever value that
                    // lookup yields at this position.
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_remove_circle, 6, composerImpl3), null, null, ((AndroidContext) composerImpl3.consume(ColorResolver.local)).iconTint, composerImpl3, 48, 4);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Text for the categories string. It passes 2, false, 1 where the other text
                    // branches pass 0, false, 0, and it also has its own trailing integers, so its
                    // options differ from theirs.
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl4, R.string.categories), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl4, 0, 24960, 241662);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_arrow_back, 6, composerImpl5), null, null, 0L, composerImpl5, 48, 12);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Identical to case 4: both selectors produce the same back-arrow icon.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_arrow_back, 6, composerImpl6), null, null, 0L, composerImpl6, 48, 12);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // An empty, full-width box shifted up by 12 and clipped, with a
                    // width-to-height ratio of 1.1538461; for example, a width of 300 gives a
                    // height of 260. DrawModifierKt.emptyContent means it has no children.
                    Notifier.box(CancellationHelper.clip(RegistryFactory.aspectRatio(LockBase.offsetWithDefaults(ModifierFactory.fillMaxWidth(colors, 1.0F), 0.0F, -12.0F, 1), 1.1538461F), BorderWidth.create(0.0F)), ShapeTokens.center, DrawModifierKt.emptyContent, composerImpl7, 3120, 4);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // One drawable shown at full width, with 16 supplied as the second of the four
                    // padding values.
                    DrawableImage.show(R.drawable.addon1, null, ModifierFactory.fillMaxWidth(PaddingFactory.padding(Colors.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F), null, null, composerImpl8, 432, 4088);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // A column arranged from the top and centred horizontally, holding two images
                    // stacked in call order.
                    HorizontalAlignment horizontalAlignment9 = ShapeTokens.centerHorizontally;
                    ColumnMeasurePolicy columnPolicy9 = BorderStrokeFactory.columnPolicy(BoxAlignments.top, horizontalAlignment9, composerImpl9, 48);
                    int hashCode9 = Long.hashCode(composerImpl9.compoundKeyHash);
                    CompositionContext2 localMap9 = composerImpl9.currentLocalMap();
                    Colors colors9 = Colors.INSTANCE;
                    // The column's modifier is Colors.INSTANCE itself, so the column node gets no
                    // size or padding of its own.
                    Modifier3 materialized9 = ComposeHelper2.materialize(composerImpl9, colors9);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(nodeConstructor);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposeNodeOps.set(composerImpl9, UtilityAdapter.setMeasurePolicy, columnPolicy9);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl9, localMap9, UtilityAdapter.setCompositeKeyHash, hashCode9, composerImpl9);
                    ComposeNodeOps.finishUpdate(composerImpl9);
                    ComposeNodeOps.set(composerImpl9, UtilityAdapter.setModifier, materialized9);
                    // First image is 72 tall, with padding values of 16 and 24 passed in the
                    // second and fourth positions; the second image is 32 tall with no padding.
                    Notifier.image(ColorTokens.painterResource(R.drawable.addon2, 0, composerImpl9), null, ModifierFactory.height(PaddingFactory.padding(colors9, 0.0F, 16.0F, 0.0F, 24.0F, 5), 72.0F), null, null, 0.0F, null, composerImpl9, 440, 120);
                    Notifier.image(ColorTokens.painterResource(R.drawable.addon3, 0, composerImpl9), null, ModifierFactory.height(colors9, 32.0F), null, null, 0.0F, null, composerImpl9, 440, 120);
                    // Closes the column after both images, so they remain its only children.
                    composerImpl9.endNode(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // A full-width row that places two images, each 188 tall, with spaceBetween
                    // and vertical centring, so they are pushed to opposite ends.
                    VerticalAlignment verticalAlignment10 = ShapeTokens.centerVertically;
                    Modifier3 fullWidth10 = ModifierFactory.fillMaxWidth(colors, 1.0F);
                    TransitionState rowPolicy10 = TransitionFactory.rowPolicy(BoxAlignments.spaceBetween, verticalAlignment10, composerImpl10, 54);
                    int hashCode10 = Long.hashCode(composerImpl10.compoundKeyHash);
                    CompositionContext2 localMap10 = composerImpl10.currentLocalMap();
                    Modifier3 materialized10 = ComposeHelper2.materialize(composerImpl10, fullWidth10);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl10.startReusableNode();
                    if (composerImpl10.inserting) {
                        composerImpl10.createNode(nodeConstructor);
                    } else {
                        composerImpl10.useNode();
                    }
                    ComposeNodeOps.set(composerImpl10, UtilityAdapter.setMeasurePolicy, rowPolicy10);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl10, localMap10, UtilityAdapter.setCompositeKeyHash, hashCode10, composerImpl10);
                    ComposeNodeOps.finishUpdate(composerImpl10);
                    ComposeNodeOps.set(composerImpl10, UtilityAdapter.setModifier, materialized10);
                    DrawableImage.show(R.drawable.addon5, null, ModifierFactory.height(colors, 188.0F), null, null, composerImpl10, 432, 4088);
                    DrawableImage.show(R.drawable.addon6, null, ModifierFactory.height(colors, 188.0F), null, null, composerImpl10, 432, 4088);
                    // Closes the row node opened for the two images.
                    composerImpl10.endNode(true);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // The outer box fills the available size below a padding value of 16 and wraps
                    // its content with a remembered draw block and a remembered graphics-layer
                    // block. It then holds a nested row of five addon items.
                    Colors colors11 = Colors.INSTANCE;
                    Modifier3 base11 = ModifierFactory.fillMaxSize(PaddingFactory.padding(colors11, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
                    // The draw block and layer block are remembered without any changed check, so
                    // each StageLambda is created only on the first pass and kept afterwards. The
                    // two blocks differ only by the byte passed to StageLambda.
                    Object drawBlock11 = composerImpl11.rememberedValue();
                    if (drawBlock11 == empty) {
                        drawBlock11 = new StageLambda((byte) 10);
                        composerImpl11.updateRememberedValue(drawBlock11);
                    }
                    // Modifier order here is padding and fill, then the draw block, then the
                    // graphics layer; swapping these calls changes that order.
                    Modifier3 drawn11 = DrawModifierKt.drawWithContent(base11, (Function1) drawBlock11);
                    Object layerBlock11 = composerImpl11.rememberedValue();
                    if (layerBlock11 == empty) {
                        layerBlock11 = new StageLambda((byte) 11);
                        composerImpl11.updateRememberedValue(layerBlock11);
                    }
                    Modifier3 layered11 = RegistryFactory.graphicsLayer(drawn11, (Function1) layerBlock11);
                    MeasurePolicy measurePolicy11 = BoxLayouts.measurePolicy(ShapeTokens.center, false);
                    int hashCode11 = Long.hashCode(composerImpl11.compoundKeyHash);
                    CompositionContext2 localMap11 = composerImpl11.currentLocalMap();
                    Modifier3 materialized11 = ComposeHelper2.materialize(composerImpl11, layered11);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl11.startReusableNode();
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(nodeConstructor);
                    } else {
                        composerImpl11.useNode();
                    }
                    // The three setters are held in locals because the nested row node below
                    // reuses them in the same sequence.
                    LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setMeasurePolicy;
                    ComposeNodeOps.set(composerImpl11, layoutNodeSetter, measurePolicy11);
                    LayoutNodeSetter layoutNodeSetter2 = UtilityAdapter.setCompositeKeyHash;
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl11, localMap11, layoutNodeSetter2, hashCode11, composerImpl11);
                    ComposeNodeOps.finishUpdate(composerImpl11);
                    LayoutNodeSetter layoutNodeSetter3 = UtilityAdapter.setModifier;
                    ComposeNodeOps.set(composerImpl11, layoutNodeSetter3, materialized11);
                    // The row's modifier passes Integer.MAX_VALUE and a ContainerSpec of 0 to
                    // Units.constrained, then adds a symmetric padding value of 4.
                    Modifier3 rowModifier11 = PaddingFactory.symmetricPadding(Units.constrained(colors11, Integer.MAX_VALUE, new ContainerSpec(0.0F), 42), 0.0F, 4.0F, 1);
                    TransitionState rowPolicy11 = TransitionFactory.rowPolicy(source, ShapeTokens.top, composerImpl11, 0);
                    // A second hash and local map are taken after the outer box has been opened,
                    // so they belong to the nested row's position, not the box's.
                    int rowHashCode11 = Long.hashCode(composerImpl11.compoundKeyHash);
                    CompositionContext2 rowLocalMap11 = composerImpl11.currentLocalMap();
                    Modifier3 rowMaterialized11 = ComposeHelper2.materialize(composerImpl11, rowModifier11);
                    // Second node, opened inside the first. Its children are the addon items, and
                    // the two endNode calls close the row and then the box, in that order.
                    composerImpl11.startReusableNode();
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(nodeConstructor);
                    } else {
                        composerImpl11.useNode();
                    }
                    ComposeNodeOps.set(composerImpl11, layoutNodeSetter, rowPolicy11);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl11, rowLocalMap11, layoutNodeSetter2, rowHashCode11, composerImpl11);
                    ComposeNodeOps.finishUpdate(composerImpl11);
                    ComposeNodeOps.set(composerImpl11, layoutNodeSetter3, rowMaterialized11);
                    // Five addon items laid out along the row's start arrangement, in call order.
                    ColorTokens.addonItem(R.drawable.addon13a, 0, composerImpl11);
                    ColorTokens.addonItem(R.drawable.addon13b, 0, composerImpl11);
                    ColorTokens.addonItem(R.drawable.addon13c, 0, composerImpl11);
                    ColorTokens.addonItem(R.drawable.addon13d, 0, composerImpl11);
                    ColorTokens.addonItem(R.drawable.addon13e, 0, composerImpl11);
                    // The first endNode closes the row and the second closes the outer box.
                    // Removing either would leave a node open when this branch returns.
                    composerImpl11.endNode(true);
                    composerImpl11.endNode(true);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            // Same structure as case 10, using StageLambda bytes 14 and 15 and six print samples
            // shown through sampleItem.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    Colors colors12 = Colors.INSTANCE;
                    Modifier3 base12 = ModifierFactory.fillMaxSize(PaddingFactory.padding(colors12, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
                    Object drawBlock12 = composerImpl12.rememberedValue();
                    if (drawBlock12 == empty) {
                        // Remembered once, like the blocks in case 10; changing the byte here only
                        // affects instances created after the slot is first filled.
                        drawBlock12 = new StageLambda((byte) 14);
                        composerImpl12.updateRememberedValue(drawBlock12);
                    }
                    Modifier3 drawn12 = DrawModifierKt.drawWithContent(base12, (Function1) drawBlock12);
                    Object layerBlock12 = composerImpl12.rememberedValue();
                    if (layerBlock12 == empty) {
                        layerBlock12 = new StageLambda((byte) 15);
                        composerImpl12.updateRememberedValue(layerBlock12);
                    }
                    Modifier3 layered12 = RegistryFactory.graphicsLayer(drawn12, (Function1) layerBlock12);
                    MeasurePolicy measurePolicy12 = BoxLayouts.measurePolicy(ShapeTokens.center, false);
                    int hashCode12 = Long.hashCode(composerImpl12.compoundKeyHash);
                    CompositionContext2 localMap12 = composerImpl12.currentLocalMap();
                    Modifier3 materialized12 = ComposeHelper2.materialize(composerImpl12, layered12);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl12.startReusableNode();
                    if (composerImpl12.inserting) {
                        composerImpl12.createNode(nodeConstructor);
                    } else {
                        composerImpl12.useNode();
                    }
                    LayoutNodeSetter layoutNodeSetter4 = UtilityAdapter.setMeasurePolicy;
                    ComposeNodeOps.set(composerImpl12, layoutNodeSetter4, measurePolicy12);
                    LayoutNodeSetter layoutNodeSetter5 = UtilityAdapter.setCompositeKeyHash;
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl12, localMap12, layoutNodeSetter5, hashCode12, composerImpl12);
                    ComposeNodeOps.finishUpdate(composerImpl12);
                    LayoutNodeSetter layoutNodeSetter6 = UtilityAdapter.setModifier;
                    ComposeNodeOps.set(composerImpl12, layoutNodeSetter6, materialized12);
                    Modifier3 rowModifier12 = PaddingFactory.symmetricPadding(Units.constrained(colors12, Integer.MAX_VALUE, new ContainerSpec(0.0F), 42), 0.0F, 4.0F, 1);
                    TransitionState rowPolicy12 = TransitionFactory.rowPolicy(source, ShapeTokens.top, composerImpl12, 0);
                    int rowHashCode12 = Long.hashCode(composerImpl12.compoundKeyHash);
                    CompositionContext2 rowLocalMap12 = composerImpl12.currentLocalMap();
                    Modifier3 rowMaterialized12 = ComposeHelper2.materialize(composerImpl12, rowModifier12);
                    composerImpl12.startReusableNode();
                    if (composerImpl12.inserting) {
                        composerImpl12.createNode(nodeConstructor);
                    } else {
                        composerImpl12.useNode();
                    }
                    ComposeNodeOps.set(composerImpl12, layoutNodeSetter4, rowPolicy12);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl12, rowLocalMap12, layoutNodeSetter5, rowHashCode12, composerImpl12);
                    ComposeNodeOps.finishUpdate(composerImpl12);
                    ComposeNodeOps.set(composerImpl12, layoutNodeSetter6, rowMaterialized12);
                    // Six sample items in the nested row, compared with five addon items in case
                    // 10.
                    ColorTokens.sampleItem(R.drawable.print_sample1, 0, composerImpl12);
                    ColorTokens.sampleItem(R.drawable.print_sample2, 0, composerImpl12);
                    ColorTokens.sampleItem(R.drawable.print_sample3, 0, composerImpl12);
                    ColorTokens.sampleItem(R.drawable.print_sample4, 0, composerImpl12);
                    ColorTokens.sampleItem(R.drawable.print_sample5, 0, composerImpl12);
                    ColorTokens.sampleItem(R.drawable.print_sample6, 0, composerImpl12);
                    // Closes the row, then the outer box.
                    composerImpl12.endNode(true);
                    composerImpl12.endNode(true);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            // Same structure again, using StageLambda bytes 12 and 13, a row padding value of 16
            // instead of 4, and five export samples.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    Colors colors13 = Colors.INSTANCE;
                    Modifier3 base13 = ModifierFactory.fillMaxSize(PaddingFactory.padding(colors13, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
                    Object drawBlock13 = composerImpl13.rememberedValue();
                    if (drawBlock13 == empty) {
                        drawBlock13 = new StageLambda((byte) 12);
                        composerImpl13.updateRememberedValue(drawBlock13);
                    }
                    Modifier3 drawn13 = DrawModifierKt.drawWithContent(base13, (Function1) drawBlock13);
                    Object layerBlock13 = composerImpl13.rememberedValue();
                    if (layerBlock13 == empty) {
                        layerBlock13 = new StageLambda((byte) 13);
                        composerImpl13.updateRememberedValue(layerBlock13);
                    }
                    Modifier3 layered13 = RegistryFactory.graphicsLayer(drawn13, (Function1) layerBlock13);
                    MeasurePolicy measurePolicy13 = BoxLayouts.measurePolicy(ShapeTokens.center, false);
                    int hashCode13 = Long.hashCode(composerImpl13.compoundKeyHash);
                    CompositionContext2 localMap13 = composerImpl13.currentLocalMap();
                    Modifier3 materialized13 = ComposeHelper2.materialize(composerImpl13, layered13);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl13.startReusableNode();
                    if (composerImpl13.inserting) {
                        composerImpl13.createNode(nodeConstructor);
                    } else {
                        composerImpl13.useNode();
                    }
                    LayoutNodeSetter layoutNodeSetter7 = UtilityAdapter.setMeasurePolicy;
                    ComposeNodeOps.set(composerImpl13, layoutNodeSetter7, measurePolicy13);
                    LayoutNodeSetter layoutNodeSetter8 = UtilityAdapter.setCompositeKeyHash;
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl13, localMap13, layoutNodeSetter8, hashCode13, composerImpl13);
                    ComposeNodeOps.finishUpdate(composerImpl13);
                    LayoutNodeSetter layoutNodeSetter9 = UtilityAdapter.setModifier;
                    ComposeNodeOps.set(composerImpl13, layoutNodeSetter9, materialized13);
                    // Row padding value of 16, compared with 4 in cases 10 and 11.
                    Modifier3 rowModifier13 = PaddingFactory.symmetricPadding(Units.constrained(colors13, Integer.MAX_VALUE, new ContainerSpec(0.0F), 42), 0.0F, 16.0F, 1);
                    TransitionState rowPolicy13 = TransitionFactory.rowPolicy(source, ShapeTokens.top, composerImpl13, 0);
                    int rowHashCode13 = Long.hashCode(composerImpl13.compoundKeyHash);
                    CompositionContext2 rowLocalMap13 = composerImpl13.currentLocalMap();
                    Modifier3 rowMaterialized13 = ComposeHelper2.materialize(composerImpl13, rowModifier13);
                    composerImpl13.startReusableNode();
                    if (composerImpl13.inserting) {
                        composerImpl13.createNode(nodeConstructor);
                    } else {
                        composerImpl13.useNode();
                    }
                    ComposeNodeOps.set(composerImpl13, layoutNodeSetter7, rowPolicy13);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl13, rowLocalMap13, layoutNodeSetter8, rowHashCode13, composerImpl13);
                    ComposeNodeOps.finishUpdate(composerImpl13);
                    ComposeNodeOps.set(composerImpl13, layoutNodeSetter9, rowMaterialized13);
                    ColorTokens.sampleItem(R.drawable.export_sample1, 0, composerImpl13);
                    ColorTokens.sampleItem(R.drawable.export_sample2, 0, composerImpl13);
                    ColorTokens.sampleItem(R.drawable.export_sample3, 0, composerImpl13);
                    ColorTokens.sampleItem(R.drawable.export_sample4, 0, composerImpl13);
                    ColorTokens.sampleItem(R.drawable.export_sample5, 0, composerImpl13);
                    // Closes the row, then the outer box.
                    composerImpl13.endNode(true);
                    composerImpl13.endNode(true);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Single drawable 118 tall.
                    DrawableImage.show(R.drawable.addon7, null, ModifierFactory.height(colors, 118.0F), null, null, composerImpl14, 432, 4088);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Single drawable 96 tall, otherwise built the same way as case 13.
                    DrawableImage.show(R.drawable.addon8, null, ModifierFactory.height(colors, 96.0F), null, null, composerImpl15, 432, 4088);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // Same icon and tint lookup as case 2.
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_remove_circle, 6, composerImpl16), null, null, ((AndroidContext) composerImpl16.consume(ColorResolver.local)).iconTint, composerImpl16, 48, 4);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Sign-out text with zeros and nulls in every option position; cases 18 and 23
                    // produce identical output.
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl17, R.string.sign_out), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Logout icon without a tint value, like cases 0, 4 and 5.
                    ImageComposable.icon(PainterResources.resource(R.drawable.ic_logout, 6, composerImpl18), null, null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl19, R.string.sign_out), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 0, 262142);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    // Text for the second logout warning string, using the same options as the
                    // sign-out text.
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl20, R.string.logout_warning2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl20, 0, 0, 262142);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            // Emits nothing. When shouldExecute returns true the branch simply returns, and
            // otherwise it only skips to the group end.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (!composerImpl21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // Four animatables, each starting at 0 and held in positional slots, are read
                    // in a fixed order and then handed to one effect keyed on Unit.
                    Object value22 = composerImpl22.rememberedValue();
                    if (value22 == empty) {
                        value22 = StreamCopier.create(0.0F);
                        composerImpl22.updateRememberedValue(value22);
                    }
                    AnimatableValue animatableValue12 = (AnimatableValue) value22;
                    Object value22b = composerImpl22.rememberedValue();
                    if (value22b == empty) {
                        value22b = StreamCopier.create(0.0F);
                        composerImpl22.updateRememberedValue(value22b);
                    }
                    AnimatableValue animatableValue13 = (AnimatableValue) value22b;
                    Object value22c = composerImpl22.rememberedValue();
                    if (value22c == empty) {
                        value22c = StreamCopier.create(0.0F);
                        composerImpl22.updateRememberedValue(value22c);
                    }
                    AnimatableValue animatableValue14 = (AnimatableValue) value22c;
                    Object value22d = composerImpl22.rememberedValue();
                    if (value22d == empty) {
                        value22d = StreamCopier.create(0.0F);
                        composerImpl22.updateRememberedValue(value22d);
                    }
                    AnimatableValue animatableValue15 = (AnimatableValue) value22d;
                    // Bitwise | makes all four changed checks run on every pass.
                    boolean anyChanged22 = composerImpl22.changed(animatableValue12) | composerImpl22.changed(animatableValue13) | composerImpl22.changed(animatableValue14) | composerImpl22.changed(animatableValue15);
                    Object effect22 = composerImpl22.rememberedValue();
                    if (anyChanged22 || effect22 == empty) {
                        // The effect gets the four values in order. Below, animatableValue12 fades
                        // the second image, animatableValue13 moves it, animatableValue14 fades
                        // the last image, and animatableValue15 scales and rotates it.
                        effect22 = new MultiStateSuspendLambda(animatableValue12, animatableValue13, animatableValue14, animatableValue15, null, (byte) 2);
                        composerImpl22.updateRememberedValue(effect22);
                    }
                    ComposeHelper2.launchedEffect(composerImpl22, (BinaryFunction) effect22, unit);
                    Modifier3 boxModifier22 = ModifierFactory.height(ModifierFactory.fillMaxWidth(colors, 1.0F), 260.0F);
                    MeasurePolicy measurePolicy22 = BoxLayouts.measurePolicy(ShapeTokens.topCenter, false);
                    int hashCode22 = Long.hashCode(composerImpl22.compoundKeyHash);
                    CompositionContext2 localMap22 = composerImpl22.currentLocalMap();
                    Modifier3 materialized22 = ComposeHelper2.materialize(composerImpl22, boxModifier22);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl22.startReusableNode();
                    if (composerImpl22.inserting) {
                        composerImpl22.createNode(nodeConstructor);
                    } else {
                        composerImpl22.useNode();
                    }
                    ComposeNodeOps.set(composerImpl22, UtilityAdapter.setMeasurePolicy, measurePolicy22);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl22, localMap22, UtilityAdapter.setCompositeKeyHash, hashCode22, composerImpl22);
                    ComposeNodeOps.finishUpdate(composerImpl22);
                    ComposeNodeOps.set(composerImpl22, UtilityAdapter.setModifier, materialized22);
                    Painter painter22 = Units.painter(composerImpl22, 2131231549);
                    Alignment bottomCenter22 = ShapeTokens.bottomCenter;
                    // Static bottom-centred image, size 220, with a padding value of 42 in the
                    // fourth position. It does not depend on any animated value.
                    Notifier.image(painter22, null, PaddingFactory.padding(ModifierFactory.size(boxScope.align(colors, bottomCenter22), 220.0F), 0.0F, 0.0F, 0.0F, 42.0F, 7), null, null, 0.0F,
                            null, composerImpl22, 56, 120);
                    Painter painter22b = Units.painter(composerImpl22, 2131231550);
                    Alignment center22 = ShapeTokens.center;
                    // Centred image, size 160, with a padding value of 32 in the second position.
                    // It is offset vertically by (animatableValue13 - 1) * 16, from -16 at 0 to 0
                    // at 1, so it settles into place, and its opacity is animatableValue12.
                    Notifier.image(painter22b, null,
                            ModifierEffects.alpha(PaddingFactory.padding(ModifierFactory.size(LockBase.offset(boxScope.align(colors, center22), 0.0F,
                            (((Number) animatableValue13.getValue()).floatValue() - 1.0F) * 16.0F), 160.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13),
                            ((Number) animatableValue12.getValue()).floatValue()), null, null, 0.0F, null, composerImpl22, 56, 120);
                    // Another static bottom-centred image, size 219, with no padding. It is
                    // emitted after the 160 image, so the order of these calls sets their order in
                    // the box.
                    Notifier.image(Units.painter(composerImpl22, 2131231548), null, ModifierFactory.size(boxScope.align(colors, bottomCenter22), 219.0F), null, null, 0.0F, null, composerImpl22, 56,
                            120);
                    Painter painter22c = Units.painter(composerImpl22, 2131231547);
                    // Last image: scaled by animatableValue15, then rotated by (1 -
                    // animatableValue15) * -90. At 0 it has scale 0 and rotation -90; at 0.5 it is
                    // half size at -45; at 1 it is full size with rotation 0. Its opacity is
                    // animatableValue14, its size 108, with a padding value of 30 in the fourth
                    // position.
                    Modifier3 aligned22 = boxScope.align(colors, center22);
                    float floatValue22 = ((Number) animatableValue15.getValue()).floatValue();
                    Notifier.image(painter22c, null,
                            ModifierEffects.alpha(PaddingFactory.padding(ModifierFactory.size(RotationModifiers.rotate(GraphicsLayerKt.scale(aligned22, floatValue22, floatValue22),
                            (1.0F - ((Number) animatableValue15.getValue()).floatValue()) * -90.0F), 108.0F), 0.0F, 0.0F, 0.0F, 30.0F, 7),
                            ((Number) animatableValue14.getValue()).floatValue()), null, null, 0.0F, null, composerImpl22, 56, 120);
                    // Closes the box after all four images.
                    composerImpl22.endNode(true);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // One animatable starting at 0 drives both a timed effect and a rotation draw
                    // block. Each of the two is rebuilt only when that instance changes or its own
                    // slot is empty.
                    Object value23 = composerImpl23.rememberedValue();
                    if (value23 == empty) {
                        value23 = StreamCopier.create(0.0F);
                        composerImpl23.updateRememberedValue(value23);
                    }
                    AnimatableValue animatableValue16 = (AnimatableValue) value23;
                    boolean changed23 = composerImpl23.changed(animatableValue16);
                    Object effect23 = composerImpl23.rememberedValue();
                    if (changed23 || effect23 == empty) {
                        // Keyed on Unit like the other effects, so the effect object passed in
                        // only changes when it is rebuilt here.
                        effect23 = new TimedAnimationStep(animatableValue16, null, (byte) 14);
                        composerImpl23.updateRememberedValue(effect23);
                    }
                    ComposeHelper2.launchedEffect(composerImpl23, (BinaryFunction) effect23, unit);
                    Modifier3 boxModifier23 = ModifierFactory.height(ModifierFactory.fillMaxWidth(colors, 1.0F), 260.0F);
                    MeasurePolicy measurePolicy23 = BoxLayouts.measurePolicy(ShapeTokens.topCenter, false);
                    int hashCode23 = Long.hashCode(composerImpl23.compoundKeyHash);
                    CompositionContext2 localMap23 = composerImpl23.currentLocalMap();
                    Modifier3 materialized23 = ComposeHelper2.materialize(composerImpl23, boxModifier23);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl23.startReusableNode();
                    if (composerImpl23.inserting) {
                        composerImpl23.createNode(nodeConstructor);
                    } else {
                        composerImpl23.useNode();
                    }
                    ComposeNodeOps.set(composerImpl23, UtilityAdapter.setMeasurePolicy, measurePolicy23);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl23, localMap23, UtilityAdapter.setCompositeKeyHash, hashCode23, composerImpl23);
                    ComposeNodeOps.finishUpdate(composerImpl23);
                    ComposeNodeOps.set(composerImpl23, UtilityAdapter.setModifier, materialized23);
                    Painter painter23 = Units.painter(composerImpl23, 2131231553);
                    Modifier3 sized23 = ModifierFactory.size(boxScope.align(colors, ShapeTokens.center), 410.0F);
                    // The rotation block gets its own changed check and slot, separate from the
                    // effect's, so the two remembered objects are rebuilt independently.
                    boolean rotationChanged23 = composerImpl23.changed(animatableValue16);
                    Object rotation23 = composerImpl23.rememberedValue();
                    if (rotationChanged23 || rotation23 == empty) {
                        rotation23 = new RotationEffect(animatableValue16, (byte) 0);
                        composerImpl23.updateRememberedValue(rotation23);
                    }
                    // The centred image, size 410, is drawn through the remembered RotationEffect
                    // block. That block holds the animatable itself, so this branch never reads
                    // the value.
                    Notifier.image(painter23, null, DrawModifierKt.drawWithContent(sized23, (Function1) rotation23), null, null, 0.0F, null, composerImpl23, 56, 120);
                    // Closes the box holding the rotated image.
                    composerImpl23.endNode(true);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl24, R.string.sign_out), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // A full-width box that centres a single progress indicator.
                    Modifier3 fullWidth25 = ModifierFactory.fillMaxWidth(colors, 1.0F);
                    MeasurePolicy measurePolicy25 = BoxLayouts.measurePolicy(ShapeTokens.center, false);
                    int hashCode25 = Long.hashCode(composerImpl25.compoundKeyHash);
                    CompositionContext2 localMap25 = composerImpl25.currentLocalMap();
                    Modifier3 materialized25 = ComposeHelper2.materialize(composerImpl25, fullWidth25);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl25.startReusableNode();
                    if (composerImpl25.inserting) {
                        composerImpl25.createNode(nodeConstructor);
                    } else {
                        composerImpl25.useNode();
                    }
                    ComposeNodeOps.set(composerImpl25, UtilityAdapter.setMeasurePolicy, measurePolicy25);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl25, localMap25, UtilityAdapter.setCompositeKeyHash, hashCode25, composerImpl25);
                    ComposeNodeOps.finishUpdate(composerImpl25);
                    ComposeNodeOps.set(composerImpl25, UtilityAdapter.setModifier, materialized25);
                    // The indicator call passes only null and zero values for its options.
                    CircularProgressKt.indicator(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl25, 0, 63);
                    composerImpl25.endNode(true);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                // Cases 25 and 26 delegate to the private illustration methods, which follow the
                // same skip-or-build pattern and also return Unit.
                return drawMainIllustration(obj, obj2);
            case 26:
                return drawSecondaryIllustration(obj, obj2);
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Text for the display name label, using the same option values as the
                    // sign-out text.
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl28, R.string.display_name), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Loads an image from the app's bundled assets at a fixed required size of 40,
                    // with no animation or alignment.
                    RemoteImage.load("file:///android_asset/pal/integrations/whatsapp-3d.webp", null, ModifierFactory.requiredSize(colors, 40.0F), null,
                            0.0F, null, composerImpl29, 438, 120);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Reached for every type outside 0 through 28, so a negative byte or one of 29 or more
            // lands here. It shows the IconDefaults close icon with the close string as its second
            // argument and ItemKey.closeTint as the tint.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                if (composerImpl30.shouldExecute(intValue30 & 1, (intValue30 & 3) != 2)) {
                    ImageComposable.icon(IconDefaults.closeIcon, ComposeHelper2.stringResource(composerImpl30, R.string.close), null, ItemKey.closeTint, composerImpl30, 3078, 4);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
