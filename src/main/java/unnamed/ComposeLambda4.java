/*
 * Packs four Compose lambdas into one class: the constructor stores a captured object and a code
 * byte, and invoke switches on that byte to pick a body, casting the three generic arguments and
 * the captured object to the types that body needs. Codes 0 and 2 draw an image or an icon unless
 * the composer reports that the group can be skipped. Code 1 writes a modifier and a key hash into
 * a node through an updater. Any other code builds an animated modifier from a boolean transition.
 */
package unnamed;

public final class ComposeLambda4 implements ComposeFunction3 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls through to the default
     * branch.
     */
    public final byte opCode;
    /**
     * Cast per branch: AnimatedTransition by default, ChipStyle for 2, Modifier3 for 1 and
     * ImageBinding for 0.
     */
    public final Object captured;

    public ComposeLambda4(Object captured, byte opCode) {
        this.opCode = opCode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object target = captured;
        switch (opCode) {
            default: {
                Modifier3 modifier = (Modifier3) receiver;
                Composer composer = (Composer) composerValue;
                ((Number) flags).intValue();
                ComposerInstance impl = (ComposerInstance) composer;
                // Opens the outer group that is closed just before the return; each inner
                // startRestartGroup below is paired with an endGroup, which keeps the composer's
                // group nesting balanced.
                impl.startRestartGroup(-1498516085);
                SpringConfig enterSpring = RuntimeUtils.rememberSpring(FeatureFlag.FastSpatial, impl);
                SpringConfig exitSpring = RuntimeUtils.rememberSpring(FeatureFlag.FastEffects, impl);
                AnimatedTransition transition = (AnimatedTransition) target;
                VectorConverter2 vectorConverter = PreconditionUtil.FLOAT_CONVERTER;
                AbstractBackend backend = transition.currentState;
                MutableLiveData2 mutableLiveData2 = transition.targetState;
                boolean bValue = ((Boolean) backend.build()).booleanValue();
                impl.startRestartGroup(-1553362193);
                float f = 1.0f;
                // Maps the current boolean state to a scale, with true giving 1.0 and false giving
                // 0.8; the target state below is mapped the same way.
                float fFinalValue = bValue ? 1.0f : 0.8f;
                impl.endGroup(false);
                Float fValueOf = Float.valueOf(fFinalValue);
                Boolean bool = (Boolean) ((SnapshotState) mutableLiveData2).getValue();
                boolean zBooleanValue = bool.booleanValue();
                impl.startRestartGroup(-1553362193);
                float fFinalValue2 = zBooleanValue ? 1.0f : 0.8f;
                impl.endGroup(false);
                Float fValueOf2 = Float.valueOf(fFinalValue2);
                transition.reset();
                impl.startRestartGroup(386845748);
                impl.endGroup(false);
                // Animates from the current scale to the target scale using the spring remembered
                // for FastSpatial.
                AnimationState3 animationStateAnimate = TransitionAnimations.animate(transition, fValueOf, fValueOf2, enterSpring, vectorConverter, impl, 196608);
                boolean bValue2 = ((Boolean) transition.currentState.build()).booleanValue();
                impl.startRestartGroup(2073045083);
                // The second animation runs on a 0-to-1 range instead, with true mapping to 1.0
                // and false to 0.0, and uses the FastEffects spring.
                float f3 = bValue2 ? 1.0f : 0.0f;
                impl.endGroup(false);
                Float fValueOf3 = Float.valueOf(f3);
                Boolean bool2 = (Boolean) ((SnapshotState) mutableLiveData2).getValue();
                boolean zBooleanValue2 = bool2.booleanValue();
                impl.startRestartGroup(2073045083);
                float f4 = !zBooleanValue2 ? 0.0f : f;
                impl.endGroup(false);
                Float fValueOf4 = Float.valueOf(f4);
                transition.reset();
                impl.startRestartGroup(-281714272);
                impl.endGroup(false);
                AnimationState3 animationStateAnimate2 = TransitionAnimations.animate(transition, fValueOf3, fValueOf4, exitSpring, vectorConverter, impl, 196608);
                // The first two floats after the modifier both get the 0.8-to-1 value and the
                // third gets the 0-to-1 value; a transition from false to true moves the first two
                // from 0.8 to 1.0 and the third from 0.0 to 1.0.
                Modifier3 fromComposer = LayerModifiers.graphicsLayer(modifier, ((Number) animationStateAnimate.getValue()).floatValue(), ((Number) animationStateAnimate.getValue()).floatValue(), ((Number) animationStateAnimate2.getValue()).floatValue(), 0.0f, null, 131064);
                impl.endGroup(false);
                return fromComposer;
            }
            case 2: {
                Composer composer2 = (Composer) composerValue;
                int changed2 = ((Number) flags).intValue();
                ChipStyle chipStyle = (ChipStyle) target;
                // z is false only when bits 0 and 4 of the flags read exactly 16, meaning bit 4 is
                // set and bit 0 is clear. shouldDraw receives bit 0 and z, and a false result
                // skips to the end of the group.
                boolean z = (changed2 & 17) != 16 ? true : false;
                int i2 = changed2 & 1;
                ComposerInstance composerImpl2 = (ComposerInstance) composer2;
                if (composerImpl2.shouldDraw(i2, z)) {
                    Painter2 painterResourceLoad = PainterResources.load(chipStyle.icon, 6, composerImpl2);
                    // The tint is ItemKey.DEFAULT_VALUE with its alpha set to 0.75.
                    long tint = ItemKey.withAlpha(0.75f, ItemKey.DEFAULT_VALUE);
                    // The modifiers apply in this order: 16 in the third padding slot, a
                    // background in chipStyle.color with a rounded shape of 30, an inner padding
                    // of 6, then a size of 24.
                    ImageComposable.draw(painterResourceLoad, null,
                            SizeModifiers.size(PaddingModifiers.padding(ComposeHelper2.background(PaddingModifiers.paddingEach(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11), chipStyle.color, CornerShapes.rounded(30)), 6.0f), 24.0f),
                            tint, composerImpl2, 3120, 0);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
            }
            case 1: {
                // The receiver is a ComposerUpdater, and its composer is the one being written to;
                // composerValue supplies the key hash and resolves the modifier.
                Composer composer3 = ((ComposerUpdater) receiver).composer;
                Composer composer4 = (Composer) composerValue;
                ((Number) flags).intValue();
                // Long.hashCode folds the 64-bit key into an int by XOR-ing the high half with the
                // low half, so a key of 0x100000002 gives 1 ^ 2 = 3.
                int hashCode = Long.hashCode(((ComposerInstance) composer4).compositeKeyHash);
                Modifier3 modifierApplyModifier = ComposeHelper2.applyModifier(composer4, (Modifier3) target);
                ComposerInstance composerImpl = (ComposerInstance) composer3;
                // Both node properties are set inside a single replace group that wraps the two
                // set calls.
                composerImpl.startReplaceGroup(509942095);
                ComposeNodeOps.set(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, modifierApplyModifier);
                ComposeNodeOps.set(composerImpl, UtilityAdapter.FOURTH_GC, Integer.valueOf(hashCode));
                composerImpl.endGroup(false);
                return unit;
            }
            case 0: {
                long jV = ((ItemKey) receiver).value;
                Composer composer5 = (Composer) composerValue;
                int changed = ((Number) flags).intValue();
                // When bits 1 and 2 carry no change information, the composer is asked whether the
                // long key changed, and the result is recorded as 4 for changed or 2 for
                // unchanged; flags of 0 with an unchanged key become 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerInstance) composer5).changed(jV) ? 4 : 2;
                }
                // z is false only when bits 0, 1 and 4 equal 18, that is bit 4 set, the key
                // unchanged and bit 0 clear; flags of 2 give 2 != 18, so drawing goes ahead.
                boolean z2 = (changed & 19) != 18 ? true : false;
                int i3 = changed & 1;
                ComposerInstance keyComposer = (ComposerInstance) composer5;
                if (keyComposer.shouldDraw(i3, z2)) {
                    // Shifts change bits 1 to 3 up by three into bits 4 to 6 for the callee; for
                    // example, changed = 4 becomes 32.
                    KeyedImage.render(((ImageBinding) target).image, jV, keyComposer, (changed << 3) & 112);
                    return unit;
                }
                keyComposer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
