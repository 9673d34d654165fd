/*
 * Applies one of five graphics-layer effects driven by a single animated progress value, with kind
 * fixed at construction. invoke receives the layer, reads the current progress and sets alpha,
 * scale, rotation, translation or transform origin on it, then returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ItemTransformer implements UnaryFunction {
    public final byte kind;

    public final AnimationValue progress;

    public ItemTransformer(AnimationValue animatedProgress, byte kind) {
        this.kind = kind;
        progress = animatedProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float f = 1.0f;
        UnitResult unit = UnitResult.INSTANCE;
        AnimationValue animatedProgress = this.progress;
        TransformTarget graphicsLayer = (TransformTarget) obj;
        switch (kind) {
            case 1:
                graphicsLayer.getClass();
                graphicsLayer.setAlpha(((Number) animatedProgress.value()).floatValue());
                float progressValue = ((Number) animatedProgress.value()).floatValue();
                // Scale runs from 0.12 at progress 0 to 1.0 at progress 1, so 0.5 gives 0.56; Y
                // copies X to keep the scale uniform.
                graphicsLayer.setScaleX((progressValue * 0.88f) + 0.12f);
                graphicsLayer.setScaleY(graphicsLayer.scaleX);
                return unit;

            case 2:
                float f_prog = ((Number) animatedProgress.value()).floatValue();
                float scaleX = ScaleMath.numerator(graphicsLayer, f_prog);
                float scaleY = ScaleMath.denominator(graphicsLayer, f_prog);
                // Y scale is the ratio of the two ScaleMath results, falling back to 1 when the
                // denominator is zero.
                graphicsLayer.setScaleY(scaleY != 0.0f ? scaleX / scaleY : f);
                graphicsLayer.setTransformOrigin(ScaleMath.PIVOT);
                return unit;

            case 0:
                graphicsLayer.getClass();
                graphicsLayer.setTransformOrigin(Converters.packFloatPair(0.33f, 0.33f));
                float propellerThrust = ((Number) animatedProgress.value()).floatValue();
                // Rotation is centred on progress 0.5: progress 0 gives -5 and progress 1 gives 5.
                graphicsLayer.setRotationZ((propellerThrust - 0.5f) * 10.0f);
                return unit;

            case 3:
                graphicsLayer.getClass();
                graphicsLayer.setAlpha(((Number) animatedProgress.value()).floatValue());
                float p = ((Number) animatedProgress.value()).floatValue();
                float elevation = 1.0f - p;
                // The offset is 16 density-scaled units at progress 0 and shrinks to none at 1; at
                // density 2, progress 0.25 gives 24.
                graphicsLayer.setTranslationY(graphicsLayer.density.getDensity() * 16.0f * elevation);
                return unit;

            default:
                graphicsLayer.getClass();
                float p2 = ((Number) animatedProgress.value()).floatValue();
                // Only alpha is clamped to 0..1, so progress past 1 still drives the other
                // properties beyond their end values: at 1.1, scale is 1.038 and rotation 0.5.
                graphicsLayer.setAlpha(ComposableHelpers.coerceIn(p2, 0.0f, 1.0f));
                float remainingProgress = 1.0f - p2;
                graphicsLayer.setTranslationY(graphicsLayer.density.getDensity() * 9.0f * remainingProgress);
                graphicsLayer.setScaleX((p2 * 0.38f) + 0.62f);
                graphicsLayer.setScaleY(graphicsLayer.scaleX);
                graphicsLayer.setRotationZ(remainingProgress * -5.0f);
                return unit;
        }
    }

}
