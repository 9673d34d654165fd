/*
 * Converts packed colors between two ColorSpaceModel instances by way of an x, y, z triple. The
 * first constructor adapts any endpoint whose model id matches one constant and, for intent 3, may
 * build a white-point scale. convert then splits the color into channels, maps them to x, y, z
 * with one model, applies the scale if there is one, and rebuilds the color with the other model.
 * The second constructor takes all four parts ready-made.
 */
package unnamed;

public class ColorConverter {
    public final ColorSpaceModel converter;
    public final float[] whitePointScale;
    public final ColorSpaceModel destination;
    public final ColorSpaceModel source;

    public ColorConverter(ColorSpaceModel from, ColorSpaceModel to, int intent) {
        ColorSpaceModel adaptedFrom;
        ColorSpaceModel adaptedTo;
        float[] scale;
        // An endpoint whose model matches the constant is replaced by ColorAdaptation.adapt; any
        // other endpoint is used as given.
        if (ComposeUtils.modelEquals(from.model, 12884901888L)) {
            adaptedFrom = ColorAdaptation.adapt(from);
        } else {
            adaptedFrom = from;
        }
        if (ComposeUtils.modelEquals(to.model, 12884901888L)) {
            adaptedTo = ColorAdaptation.adapt(to);
        } else {
            adaptedTo = to;
        }
        // Only intent 3 can produce a scale; every other intent leaves whitePointScale null, so
        // convert skips scaling.
        if (intent == 3) {
            boolean fromMatches = ComposeUtils.modelEquals(from.model, 12884901888L);
            boolean toMatches = ComposeUtils.modelEquals(to.model, 12884901888L);
            // When both endpoints match, or neither does, no scale is built; only the mixed case
            // gets one.
            if (fromMatches && toMatches) {
                scale = null;
            } else if (fromMatches || toMatches) {
                // The white point comes from whichever endpoint matched, so that endpoint must be
                // an RgbColorSpace; the other side uses PaddingFactory.referenceWhite.
                WhitePoint whitePoint = ((RgbColorSpace) (fromMatches ? from : to)).whitePoint;
                float[] fromWhite = fromMatches ? whitePoint.toXyz() : PaddingFactory.referenceWhite;
                float[] toWhite = toMatches ? whitePoint.toXyz() : PaddingFactory.referenceWhite;
                // Each component is a ratio: fromWhite {2, 1, 4} and toWhite {1, 1, 2} give scale
                // {2, 1, 2}.
                scale = new float[]{fromWhite[0] / toWhite[0], fromWhite[1] / toWhite[1], fromWhite[2] / toWhite[2]};
            } else {
                scale = null;
            }
        } else {
            scale = null;
        }
        // convert depends on this exact mapping: destination decodes the input channels, converter
        // encodes the result, and source is passed as the target model.
        this.source = to;
        this.destination = adaptedFrom;
        this.converter = adaptedTo;
        this.whitePointScale = scale;
    }

    public long convert(long color) {
        float red = ItemKey.red(color);
        float green = ItemKey.green(color);
        float blue = ItemKey.blue(color);
        float alpha = ItemKey.alpha(color);
        ColorSpaceModel space = this.destination;
        long xy = space.toXy(red, green, blue);
        // toXy packs two float bit patterns into one long; the high 32 bits hold the first value
        // and the low 32 bits hold the second.
        float intBitsToFloat = Float.intBitsToFloat((int) (xy >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = space.toZ(red, green, blue);
        float[] scale = this.whitePointScale;
        if (scale != null) {
            intBitsToFloat *= scale[0];
            intBitsToFloat2 *= scale[1];
            z *= scale[2];
        }
        return this.converter.fromXyz(intBitsToFloat, intBitsToFloat2, z, alpha, this.source);
    }

    /**
     * Stores the arguments as given, with no adaptation and no scale computation; a null
     * whitePointScale turns scaling off in convert.
     */
    public ColorConverter(ColorSpaceModel source, ColorSpaceModel destination, ColorSpaceModel converter, float[] whitePointScale) {
        this.source = source;
        this.destination = destination;
        this.converter = converter;
        this.whitePointScale = whitePointScale;
    }
}
