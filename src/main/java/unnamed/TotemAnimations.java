/*
 * Compose UI for totem care animations: ActionAnimation draws a food or watering-can image moved
 * through keyframes plus a food canvas or falling droplets, and RewardStars draws a star burst.
 * Both read a progress value from rememberAnimatedProgress and map it, per effect or per particle,
 * to a clamped 0..1 fraction that is eased and handed to remembered layer and draw lambdas. The
 * static easing curves and particle lists are shared by every call. Remembered slots are read and
 * written in a fixed order each composition, so calls to rememberedValue must keep their order and
 * stay inside their groups.
 */
package unnamed;

import java.util.List;

public abstract class TotemAnimations {
    public static final CubicEasing ease = new CubicEasing(0.25f, 0.7f, 0.25f, 1.0f);
    public static final CubicEasing easeOut = new CubicEasing(0.32f, 0.66f, 0.38f, 1.0f);
    /**
     * Five droplet entries; only threshold and size are read here, threshold offsetting each
     * droplet's start in progress.
     */
    public static final List dropletParams = ComposableHelpers.listOf(new ParticleParams[]{
            new ParticleParams(91.0f, 76.0f, 18.0f, 0.36f),
            new ParticleParams(97.0f, 82.0f, 16.0f, 0.54f),
            new ParticleParams(103.0f, 70.0f, 20.0f, 0.72f),
            new ParticleParams(108.0f, 91.0f, 15.0f, 0.9f),
            new ParticleParams(113.0f, 78.0f, 17.0f, 1.08f)
    });
    public static final List foodParticleParams = ComposableHelpers.listOf(new ParticleParams[]{
            new ParticleParams(-8.0f, 78.0f, 12.0f, 0.38f),
            new ParticleParams(5.0f, 88.0f, 10.0f, 0.51f),
            new ParticleParams(12.0f, 73.0f, 12.0f, 0.64f),
            new ParticleParams(-3.0f, 94.0f, 9.0f, 0.77f),
            new ParticleParams(17.0f, 82.0f, 10.0f, 0.9f),
            new ParticleParams(7.0f, 98.0f, 12.0f, 1.03f)
    });
    /**
     * Seven star entries with an extra fifth argument; each star's threshold staggers its start
     * unless burst is set.
     */
    public static final List rewardParticleParams = ComposableHelpers.listOf(new ParticleParams[]{
            new ParticleParams(-82.0f, -70.0f, 25.0f, 0.68f, -38.0f),
            new ParticleParams(-42.0f, -104.0f, 29.0f, 0.72f, 32.0f),
            new ParticleParams(-12.0f, -122.0f, 24.0f, 0.76f, 68.0f),
            new ParticleParams(18.0f, -112.0f, 31.0f, 0.71f, 112.0f),
            new ParticleParams(48.0f, -96.0f, 22.0f, 0.8f, 154.0f),
            new ParticleParams(76.0f, -72.0f, 27.0f, 0.74f, -128.0f),
            new ParticleParams(4.0f, -82.0f, 21.0f, 0.78f, -82.0f)
    });

    public static final void ActionAnimation(final PalTotemCareAnimation animation, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-617726138);
        // Bits 4 or 2 report whether animation changed, 32 or 16 whether modifier changed, on top
        // of the caller's changed bits.
        int dirty = changed | (composerImpl.changed(animation) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);

        // When both parameters read unchanged (2 | 16 = 18) and bit 0 is clear, the body is
        // skipped via skipToGroupEnd.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {

            final AccountStateFlow progress = rememberAnimatedProgress(composerImpl);
            final boolean reducedMotion = animation.reducedMotion;
            // Any kind other than exactly "food" takes the watering-can path.
            final boolean isFood = animation.kind.equals("food");
            // A full run spans 2.3 progress units, or 0.9 with reduced motion; progress 1.15
            // without it gives 0.5.
            float clampedProgress = ComposableHelpers.clamp(((Number) progress.getValue()).floatValue() / (reducedMotion ? 0.9f : 2.3f), 0.0f, 1.0f);

            // Keyframe pair for the current phase and the progress within that phase.
            float[] kf1 = null;
            float[] kf2 = null;
            float segmentProgress = 0.0f;

            // Four phases: up to 0.14 moves from the start keyframe to the second, 0.14 to 0.25
            // reaches the hold keyframe, 0.25 to 0.78 holds, and from 0.78 moves to the end
            // keyframe.
            if (clampedProgress < 0.14f) {
                kf1 = new float[]{-18.0f, -8.0f, -18.0f, 0.86f, 0.0f};
                kf2 = new float[]{0.0f, 0.0f, 7.0f, 1.0f, 1.0f};
                segmentProgress = clampedProgress / 0.14f;
            } else if (!(clampedProgress < 0.25f)) {
                if (clampedProgress < 0.78f) {
                    // Both ends are one array and segmentProgress stays 0, so the state is
                    // constant across the hold.
                    kf1 = kf2 = new float[]{0.0f, 0.0f, 18.0f, 1.0f, 1.0f};
                } else {
                    kf1 = new float[]{0.0f, 0.0f, 18.0f, 1.0f, 1.0f};
                    kf2 = new float[]{-12.0f, -5.0f, -12.0f, 0.9f, 0.0f};
                    // Example: 0.89 gives segment progress (0.89 − 0.78) / 0.22 = 0.5.
                    segmentProgress = (clampedProgress - 0.78f) / 0.22f;
                }
            } else {
                kf1 = new float[]{0.0f, 0.0f, 7.0f, 1.0f, 1.0f};
                kf2 = new float[]{0.0f, 0.0f, 18.0f, 1.0f, 1.0f};
                segmentProgress = (clampedProgress - 0.14f) / 0.11f;
            }

            // The segment value is clamped again so easing only ever sees 0..1.
            float t = ease.transform(ComposableHelpers.clamp(segmentProgress, 0.0f, 1.0f));

            float[] interpolatedState = new float[5];
            for (int k = 0; k < 5; k++) {
                // Each of the five components is passed with its keyframe pair and t to
                // ComposeNodeUpdater.interpolate.
                interpolatedState[k] = ComposeNodeUpdater.interpolate(kf2[k], kf1[k], t, kf1[k]);
            }

            final Modifier3 sized = ModifierFactory.sized(modifier, 160.0f, 170.0f);
            final Modifier3 unsemantic = ColorTokens.clearSemantics(sized);

            // Remembered once per call site: the ConversionAction is created on first composition
            // and reused afterwards.
            Object nestedModifier = composerImpl.rememberedValue();
            if (nestedModifier == ComposerConstants.EMPTY) {
                nestedModifier = new ConversionAction((byte) 8);
                composerImpl.updateRememberedValue(nestedModifier);
            }

            final Modifier3 nestedComposable = ComposeHelper2.applyTo(unsemantic, (UnaryFunction) nestedModifier);

            final MeasurePolicy measurePolicy = Painter.boxMeasurePolicy(ShapeTokens.CENTER, false);
            final int hash = Long.hashCode(composerImpl.compositeKeyHash);
            final Alignment2 realvalues = composerImpl.currentCompositionLocalScope();
            final Modifier3 composedModifier = ComposedModifiers.materialize(composerImpl, nestedComposable);

            composerImpl.startReusableNode();
            // A new layout node is created when composing for the first time; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }

            // Measure policy, composition-local scope, key hash and modifier are applied to the
            // node in this order on each pass.
            ComposeNodeOps.setIfChanged(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeUpdater.update(composerImpl, realvalues, UtilityAdapter.SECOND_GC, hash, composerImpl);
            ComposeNodeOps.applyEmptyModifier(composerImpl);
            ComposeNodeOps.setIfChanged(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, composedModifier);

            final String imagePath = ResourceStrings.format("file:///android_asset/pal/totems/actions/", isFood ? "fish-food" : "watering-can", ".webp");
            // The food image is drawn at 88 and the watering can at 108.
            final float imageSize = isFood ? 88.0f : 108.0f;
            final Modifier3 imageModifier = ModifierFactory.size(Colors.INSTANCE, imageSize);

            // interpolatedState is a new array on every pass, so the identity check sees a change
            // and the draw lambda is rebuilt each time the body runs.
            boolean keysChanged = composerImpl.changedInstance(interpolatedState);
            Object drawModifier = composerImpl.rememberedValue();

            if (keysChanged || drawModifier == ComposerConstants.EMPTY) {
                drawModifier = new ComposeLambdaWrapper(interpolatedState, (byte) 10);
                composerImpl.updateRememberedValue(drawModifier);
            }

            CoroutineUtils.AsyncImage(imagePath, null, DrawModifierKt.drawWithCallback(imageModifier, (UnaryFunction) drawModifier), null, 0.0f, null, composerImpl, 48, 120);

            if (isFood) {
                // The two branches use different group keys, so switching kind replaces the other
                // branch's remembered slots instead of reusing them.
                composerImpl.startReplaceableGroup(-1945868841);
                final Modifier3 fullSize = ModifierFactory.fillMaxSize(Colors.INSTANCE, 1.0f);

                // The food canvas lambda is rebuilt only when the progress holder or reducedMotion
                // changes.
                boolean alphaChanged = composerImpl.changed(progress) | composerImpl.changed(reducedMotion);
                Object layerDef = composerImpl.rememberedValue();

                if (alphaChanged || layerDef == ComposerConstants.EMPTY) {
                    layerDef = new ComposeActionLambda(reducedMotion, progress, (byte) 6);
                    composerImpl.updateRememberedValue(layerDef);
                }

                GraphicsLayerKt.Canvas(fullSize, (UnaryFunction) layerDef, composerImpl, 6);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-191426616);

                // The droplet list has a fixed size, so each droplet gets the same two remembered
                // slots in the same order on every pass.
                for (final ParticleParams particle : (List<ParticleParams>) dropletParams) {
                    // Example: progress 0.885 and threshold 0.36 give (0.885 − 0.36) / 1.05 = 0.5;
                    // with reduced motion all droplets share start 0.2 and span 0.42.
                    final float wValue = ComposableHelpers.clamp((((Number) progress.getValue()).floatValue() - (reducedMotion ? 0.2f : particle.threshold)) / (reducedMotion ? 0.42f : 1.05f), 0.0f, 1.0f);
                    final float eoutValue = easeOut.transform(wValue);

                    // The layer lambda takes the eased value while the draw lambda below gets both
                    // eased and raw values.
                    boolean particlesChanged = composerImpl.changed(particle) | composerImpl.changed(eoutValue);
                    Object layerDef2 = composerImpl.rememberedValue();

                    if (particlesChanged || layerDef2 == ComposerConstants.EMPTY) {
                        layerDef2 = new ParticleEffectLambda(particle, eoutValue, (byte) 2);
                        composerImpl.updateRememberedValue(layerDef2);
                    }

                    final float dropletWidth = particle.size;
                    // Height keeps a 128:126 ratio to width, so an 18-wide droplet is about 18.29
                    // high.
                    final float dropletHeight = 128.0f * dropletWidth / 126.0f;
                    final Modifier3 graphicsLayer2 = ListItemOptions.graphicsLayer(Colors.INSTANCE, (UnaryFunction) layerDef2);

                    final Modifier3 dropletModifier = ModifierFactory.dimensions(graphicsLayer2, dropletWidth, dropletHeight);
                    boolean effectChanged = composerImpl.changed(eoutValue) | composerImpl.changed(wValue);
                    Object layerDef3 = composerImpl.rememberedValue();

                    if (effectChanged || layerDef3 == ComposerConstants.EMPTY) {
                        layerDef3 = new StyleUpdater(eoutValue, wValue, (byte) 3);
                        composerImpl.updateRememberedValue(layerDef3);
                    }

                    CoroutineUtils.AsyncImage("file:///android_asset/pal/totems/actions/water-droplet.webp", null, DrawModifierKt.drawWithCallback(dropletModifier, (UnaryFunction) layerDef3), null, 0.0f, null, composerImpl, 54, 120);
                }
                composerImpl.endReplaceableGroup(false);
            }

            // Closes the group that holds the box node opened above; the false call before it
            // closes only the branch group.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A null result means no restart scope was produced; otherwise the block keeps the
        // original arguments and changed bits in a RestartLambda.
        final BlockStart end = composerImpl.endRestartGroup();
        if (end != null) {
            end.block = new RestartLambda((byte) 23, changed, animation, modifier);
        }
    }

    public static final void RewardStars(final boolean burst, final Modifier3 modifier, Composer composer, final int changed) {
        final Alignment center = ShapeTokens.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(259553595);

        // Same change encoding as ActionAnimation: 4 or 2 for burst, 32 or 16 for modifier.
        int dirty = changed | (composerImpl.changed(burst) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {

            final AccountStateFlow progress = rememberAnimatedProgress(composerImpl);
            final Modifier3 unsemantic = ColorTokens.clearSemantics(ModifierFactory.size(modifier, 1.0f));

            Object nestedModifier = composerImpl.rememberedValue();
            if (nestedModifier == ComposerConstants.EMPTY) {
                nestedModifier = new ConversionAction((byte) 7);
                composerImpl.updateRememberedValue(nestedModifier);
            }

            final Modifier3 nestedComposable = ComposeHelper2.applyTo(unsemantic, (UnaryFunction) nestedModifier);

            final MeasurePolicy measurePolicy = Painter.boxMeasurePolicy(center, false);
            final int hash = Long.hashCode(composerImpl.compositeKeyHash);
            final Alignment2 realvalues = composerImpl.currentCompositionLocalScope();
            final Modifier3 composedModifier = ComposedModifiers.materialize(composerImpl, nestedComposable);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeOps.setIfChanged(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeUpdater.update(composerImpl, realvalues, UtilityAdapter.SECOND_GC, hash, composerImpl);
            ComposeNodeOps.applyEmptyModifier(composerImpl);
            ComposeNodeOps.setIfChanged(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, composedModifier);

            // Stars live in their own replaceable group inside the box, closed by the false call
            // after the loop.
            composerImpl.startReplaceableGroup(341412570);

            for (final ParticleParams particle : (List<ParticleParams>) rewardParticleParams) {
                // With burst every star starts at progress 0.35 and completes over 0.25; otherwise
                // each star starts at its own threshold and spans 0.68.
                float valueClamped = ComposableHelpers.clamp((((Number) progress.getValue()).floatValue() - (burst ? 0.35f : particle.threshold)) / (burst ? 0.25f : 0.68f), 0.0f, 1.0f);
                // Ease-out power curve: a clamped value of 0.5 becomes 1 − 0.5^2.4 ≈ 0.81, and 0
                // and 1 map to themselves.
                float easedProgress = 1.0f - (float) Math.pow(1.0f - valueClamped, 2.4000000953674316);

                // The layer lambda uses the eased value, the draw lambda below the raw clamped
                // one.
                boolean particlesChanged = composerImpl.changed(particle) | composerImpl.changed(easedProgress);
                Object layerDef = composerImpl.rememberedValue();

                if (particlesChanged || layerDef == ComposerConstants.EMPTY) {
                    layerDef = new ParticleEffectLambda(particle, easedProgress, (byte) 0);
                    composerImpl.updateRememberedValue(layerDef);
                }
                final UnaryFunction layerBlock = (UnaryFunction) layerDef;

                final Modifier3 graphicsLayer2 = ListItemOptions.graphicsLayer(Colors.INSTANCE, layerBlock);
                final Modifier3 wrapped = ModifierFactory.wrapContentSize(graphicsLayer2, center, true);
                // Each star is centred in the box and given its particle size as a required size.
                final Modifier3 starModifier = ModifierFactory.requiredSize(wrapped, particle.size);

                boolean effectChanged = composerImpl.changed(valueClamped) | composerImpl.changed(particle);
                Object layerDef2 = composerImpl.rememberedValue();

                if (effectChanged || layerDef2 == ComposerConstants.EMPTY) {
                    layerDef2 = new ParticleEffectLambda(valueClamped, particle);
                    composerImpl.updateRememberedValue(layerDef2);
                }

                CoroutineUtils.AsyncImage("file:///android_asset/pal/totems/actions/water-reward-star.webp", null, DrawModifierKt.drawWithCallback(starModifier, (UnaryFunction) layerDef2), null, 0.0f, null, composerImpl, 54, 120);
            }

            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        final BlockStart end = composerImpl.endRestartGroup();
        if (end != null) {
            end.block = new KindDispatcher(burst, modifier, changed);
        }
    }

    // Eases in until fadeInEnd, holds at 1 until fadeOutStart, then eases out; 0 outside (0, 1).
    public static final float easeProgress(final float progress, final float fadeInEnd, final float fadeOutStart) {
        // Also prevents division by zero below: a fadeInEnd of 0 never reaches the fade-in branch,
        // and a fadeOutStart of 1 or more never reaches the fade-out branch.
        if (progress <= 0.0f || progress >= 1.0f) {
            return 0.0f;
        }
        final CubicEasing easeOut = TotemAnimations.easeOut;
        if (progress < fadeInEnd) {
            return easeOut.transform(progress / fadeInEnd);
        }
        if (progress <= fadeOutStart) {
            return 1.0f;
        }
        // Example: fadeOutStart 0.8 and progress 0.9 give 1 − easeOut(0.5).
        return 1.0f - easeOut.transform((progress - fadeOutStart) / (1.0f - fadeOutStart));
    }

    public static final MutableLiveData2 rememberAnimatedProgress(final Composer composer) {
        final Float value = 0.0f;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        Object nestedModifier = composerImpl.rememberedValue();

        // Created only on first composition, so the same job block is given to rememberStateFlow
        // on every pass.
        if (nestedModifier == ComposerConstants.EMPTY) {
            nestedModifier = new DelayedPollJob(2, null, (byte) 1);
            composerImpl.updateRememberedValue(nestedModifier);
        }

        // Callers clamp the fractions they derive from this value, so progress beyond their spans
        // simply holds the end state.
        return Notifier.rememberStateFlow(composerImpl, (BinaryFunction) nestedModifier, value);
    }

    public static final MutableLiveData2 rememberPulseColor(final boolean first, final boolean second, final ComposerImpl composerImpl) {
        // Two 1.0f values packed into one long.
        final long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        final OffsetValue initial = new OffsetValue(packed);
        final Boolean value = first;
        final Boolean value2 = second;
        // The coroutine block is recreated whenever either flag changes, giving it the new pair.
        final boolean changed = composerImpl.changed(first) | composerImpl.changed(second);

        Object nestedModifier = composerImpl.rememberedValue();
        if (changed || nestedModifier == ComposerConstants.EMPTY) {
            nestedModifier = new ScaleAnimationCoroutine2(first, second, null);
            composerImpl.updateRememberedValue(nestedModifier);
        }

        // The state starts at the packed pair of 1.0 values.
        return Notifier.provideStateHolder(initial, value, value2, (BinaryFunction) nestedModifier, composerImpl, 6);
    }
}
