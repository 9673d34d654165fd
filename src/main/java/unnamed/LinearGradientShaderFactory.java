/*
 * Describes a linear gradient between two packed offsets and turns it into a platform Shader for a
 * given size. Offsets and size are each a long holding two float bit patterns, x in the high 32
 * bits and y in the low 32. createShader swaps infinite coordinates for the size and checks colors
 * against stops. On API 29 and above it builds the shader from color longs through GradientApi29;
 * below that it uses ARGB ints, computed stop positions and LinearGradient. The tile mode is
 * always 0.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientShaderFactory extends ShaderFactory {
    public final List colors;
    public final long end;
    /**
     * May be null: equals, hashCode and the API 29 path each handle the null case explicitly.
     */
    public final List stops;
    public final long start;

    public LinearGradientShaderFactory(List colors, ArrayList stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof LinearGradientShaderFactory)) {
            return false;
        }
        if (this.colors.equals(((LinearGradientShaderFactory)other).colors) && Intrinsics.areEqual(this.stops, ((LinearGradientShaderFactory)other).stops) && Offsets.isEqual(this.start, ((LinearGradientShaderFactory)other).start) && Offsets.isEqual(this.end, ((LinearGradientShaderFactory)other).end)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int colorsHash = this.colors.hashCode();
        List stops = this.stops;
        // Folds in colors, then stops (0 when null), then start and end, multiplying by 31 at each
        // step. The leading Integer.hashCode(0) adds the fixed tile mode 0.
        return Integer.hashCode(0) + ValueUtils.hashLong(ValueUtils.hashLong((colorsHash * 0x1F + (stops == null ? 0 : stops.hashCode())) * 0x1F, this.start, 0x1F), this.end, 0x1F);
    }

    @Override
    public final String toString() {
        long start = this.start;
        // Only offsets whose coordinates are both finite are printed
        String startText = ((start & 0x7F8000007F800000L ^ 0x7F8000007F800000L) - 0x100000001L & 0x8000000080000000L) == 0L ? StringParts.concat("start=", Offsets.describe(start), ", ") : "";
        long end = this.end;
        // Each half is masked to its exponent bits and xored with an all-ones exponent, which
        // gives zero only for infinity or NaN. Subtracting 1 per half sets a half's top bit only
        // when that half was zero, so the test fails when either coordinate is non-finite.
        String endText = ((0x7F8000007F800000L ^ end & 0x7F8000007F800000L) - 0x100000001L & 0x8000000080000000L) == 0L ? StringParts.concat("end=", Offsets.describe(end), ", ") : "";
        String tileModeText = PreconditionUtil.describeTileMode(0);
        StringBuilder builder = new StringBuilder("LinearGradient(colors=");
        builder.append(this.colors);
        builder.append(", stops=");
        builder.append(this.stops);
        builder.append(", ");
        ValueUtils.appendAll(builder, startText, endText, "tileMode=", tileModeText);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final Shader createShader(long size) {
        // An infinite coordinate stands for the matching coordinate of the size
        long start = this.start;
        // The exact bit comparison with 0x7F800000 matches positive infinity only. For example, an
        // infinite start x with size (100, 50) gives startX 100, while NaN or negative infinity
        // pass through unchanged.
        float startX = (0x7F800000 ^(((int)(start >> 0x20)))) == 0 ? Float.intBitsToFloat(((int)(size >> 0x20))) : Float.intBitsToFloat(((int)(start >> 0x20)));
        float startY = (0x7F800000^(((int)(start & 0xFFFFFFFFL)))) == 0 ? Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))) : Float.intBitsToFloat(((int)(start & 0xFFFFFFFFL)));
        long end = this.end;
        float endX = (0x7F800000^(((int)(end >> 0x20)))) == 0 ? Float.intBitsToFloat(((int)(size >> 0x20))) : Float.intBitsToFloat(((int)(end >> 0x20)));
        float endY = (0x7F800000^(((int)(end & 0xFFFFFFFFL)))) == 0 ? Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))) : Float.intBitsToFloat(((int)(end & 0xFFFFFFFFL)));
        // Repacks the resolved coordinates into the same two-float layout. The y bits are masked
        // so that sign extension of a negative float cannot overwrite x.
        long from = (((long)Float.floatToRawIntBits(startX)) << 0x20) | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
        long to = (((long)Float.floatToRawIntBits(endX)) << 0x20) | 0xFFFFFFFFL & Float.floatToRawIntBits(endY);
        List colors = this.colors;
        List stops = this.stops;
        GradientUtils.validate(colors, stops);
        if(Build.VERSION.SDK_INT >= 29) {
            int index = 0;
            int count = colors.size();
            long[] colorLongs = new long[count];
            while(index < count) {
                colorLongs[index] = BuildersKt.toColorLong(((ItemKey)colors.get(index)).color);
                ++index;
            }

            return GradientApi29.INSTANCE.createShader(from, to, colorLongs, (stops == null ? null : CollectionUtils.toFloatArray(stops)), 0);
        }

        // Below API 29 the packed offsets are unpacked again for the int-color LinearGradient
        // constructor.
        float x0 = Float.intBitsToFloat(((int)(from >> 0x20)));
        float y0 = Float.intBitsToFloat(((int)(from & 0xFFFFFFFFL)));
        float x1 = Float.intBitsToFloat(((int)(to >> 0x20)));
        float y1 = Float.intBitsToFloat(((int)(to & 0xFFFFFFFFL)));
        int count = colors.size();
        int[] argbColors = new int[count];
        int index = 0;
        while(index < count) {
            argbColors[index] = StreamCopier.toArgb(((ItemKey)colors.get(index)).color);
            ++index;
        }

        float[] positions = GradientUtils.stopPositions(stops, colors);
        // Tile mode 0 is used on both paths and in toString.
        Shader.TileMode tileMode = ResultKt.toTileMode(0);
        return new LinearGradient(x0, y0, x1, y1, argbColors, positions, tileMode);
    }
}
