/*
 * Declares a drawing surface whose size and center come from its draw context, plus static helpers
 * that fill in defaulted arguments. Each helper reads a bit mask. A set bit swaps the matching
 * argument for a default, such as a zero offset, the remaining area, full alpha, the default fill
 * style or a fixed blend mode, before the call is forwarded to the surface. Offsets and sizes
 * travel as longs holding two float bit patterns, x or width in the high 32 bits and y or height
 * in the low 32.
 */
package unnamed;

public interface DrawingScope extends PixelDensity {

    SharedHolder getDrawContext();

    void drawArc(long color, long offset, long size, float alpha, PaintStyle style, TintFilter tintFilter, int blendMode);

    void drawCircle(long color, long start, long end, float width, int cap, int blendMode);

    void drawImage(BitmapResult bitmapResult, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, TintFilter tintFilter, int filterQuality);

    void drawLine(long color, long offset, long size, long radius, PaintStyle style, int blendMode);

    void drawOval(long color, float angle, float sweep, long offset, long size, PaintStyle style);

    void drawPath(PaintSource source, long offset, long size, float alpha, PaintStyle style, int blendMode);

    void drawPathFilled(PaintSource source, long offset, long size, long radius, float alpha, PaintStyle style);

    void drawRect(long color, float radius, long center, float alpha, PaintStyle style, int blendMode);

    void drawRoundRect(ShapeOutline outline, long color, float alpha, PaintStyle style, int blendMode);

    void drawShape(ShapeOutline outline, PaintSource source, float alpha, PaintStyle style, int blendMode);

    void drawTextLayout(TextLayout textLayout, float alpha, long pivotOffset, float stroke);

    LayoutOrientation getLayoutDirection();

    /**
     * The center is derived from the same packed value that getSize returns.
     */
    default long getCenter() {
        return JobFactory.toCenter(getDrawContext().getTimestamp());
    }

    default long getSize() {
        return getDrawContext().getTimestamp();
    }

    static void drawArcWithDefaults(DrawingScope drawScope, long color, long offset, long size, float alpha, StrokeStyle style, TintFilter tintFilter, int mask) {
        if ((mask & 2) != 0) {
            offset = 0L;
        }
        // The size default uses the already-defaulted offset. With bits 2 and 4 set the arc covers
        // the whole surface; with only bit 4 it runs from the given offset to the far corner.
        long actualSize = (mask & 4) != 0 ? DrawingScope.offsetDifference(drawScope.getSize(), offset) : size;
        float actualAlpha = (mask & 8) != 0 ? 1.0f : alpha;
        PaintStyle actualStyle = (mask & 0x10) != 0 ? DrawDefaults.DEFAULT_FILL : style;
        TintFilter actualFilter = (mask & 0x20) != 0 ? null : tintFilter;
        // No blend mode is passed in: it is 3 when bit 0x40 is set and 0 otherwise.
        int blendMode = (mask & 0x40) != 0 ? 3 : 0;
        drawScope.drawArc(color, offset, actualSize, actualAlpha, actualStyle, actualFilter, blendMode);
    }

    static void drawCircleWithDefaults(DrawingScope drawScope, long color, long start, long end, float width, int cap, int mask) {
        // Bit 0x10 resets the cap to 0; the blend mode is always 3, and the other bits are
        // ignored.
        drawScope.drawCircle(color, start, end, width, (mask & 0x10) != 0 ? 0 : cap, 3);
    }

    static void drawContentWithDefaults(LayerDrawScope layerDrawScope, BitmapResult bitmapResult, DrawBlock block, int mask) {
        DrawBlock drawBlock = (mask & 0x10) != 0 ? null : block;
        CanvasState canvasState = layerDrawScope.canvasState;
        // The image goes straight to the canvas, using a paint configured with the default fill
        // and full alpha; bit 0x10 drops the block.
        canvasState.drawParams.canvas.drawImage(bitmapResult, canvasState.configurePaint(null, DrawDefaults.DEFAULT_FILL, 1.0f, drawBlock, 3, 1));
    }

    static void drawImageWithDefaults(DrawingScope drawScope, BitmapResult bitmapResult, long srcSize, long dstOffset, long dstSize, float alpha, TintFilter tintFilter, int filterQuality, int mask) {
        if ((mask & 4) != 0) {
            int width = bitmapResult.bitmap.getWidth();
            // Unlike offsets, the bitmap size is packed as raw integers, not float bits: width 100
            // and height 50 give (100 << 32) | 50.
            srcSize = (bitmapResult.bitmap.getHeight() & 0xFFFFFFFFL) | (((long) width) << 32);
        }
        // The source offset is always 0; bit 0x10 makes the destination size equal the possibly
        // derived source size.
        drawScope.drawImage(bitmapResult, 0L, srcSize, (mask & 8) != 0 ? 0L : dstOffset, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0f : alpha, (mask & 0x80) != 0 ? null : tintFilter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawLineWithDefaults(DrawingScope drawScope, long color, long offset, long size, long radius, PaintStyle style, int mask) {
        if ((mask & 2) != 0) {
            offset = 0L;
        }
        // Here the blend mode defaults to 8 and becomes 3 only under bit 0x80.
        drawScope.drawLine(color, offset, (mask & 4) != 0 ? DrawingScope.offsetDifference(drawScope.getSize(), offset) : size, radius, (mask & 0x10) != 0 ? DrawDefaults.DEFAULT_FILL : style, (mask & 0x80) != 0 ? 3 : 8);
    }

    static void drawOvalWithDefaults(DrawingScope drawScope, long color, float angle, float sweep, long offset, long size, PaintStyle style, int mask) {
        if ((mask & 0x10) != 0) {
            offset = 0L;
        }
        drawScope.drawOval(color, angle, sweep, offset, (mask & 0x20) != 0 ? DrawingScope.offsetDifference(drawScope.getSize(), offset) : size, style);
    }

    static void drawOutlineWithDefaults(LayerDrawScope layerDrawScope, PaintSource source, long offset, long size, long radius, PaintStyle style, int mask) {
        long actualOffset = (mask & 2) != 0 ? 0L : offset;

        // Alpha is fixed at 1, and the size default is taken from the canvas state's size.
        layerDrawScope.drawPathFilled(source, actualOffset,
                (mask & 4) != 0 ? offsetDifference(layerDrawScope.canvasState.getSize(), actualOffset) : size,
                radius,
                1f,
                (mask & 0x20) != 0 ? DrawDefaults.DEFAULT_FILL : style
        );
    }

    static void drawPathWithDefaults(DrawingScope drawScope, PaintSource source, long offset, long offsetSize, float alpha, PaintStyle style, int blendMode, int mask) {
        long defaultOffset = (mask & 2) != 0 ? 0 : offset;
        long defaultSize = (mask & 4) != 0 ? DrawingScope.offsetDifference(drawScope.getSize(), defaultOffset) : offsetSize;
        float defaultAlpha = (mask & 8) != 0 ? 1.0f : alpha;
        PaintStyle defaultStyle = (mask & 16) != 0 ? DrawDefaults.DEFAULT_FILL : style;
        int defaultBlendMode = (mask & 64) != 0 ? 3 : blendMode;

        drawScope.drawPath(source, defaultOffset, defaultSize, defaultAlpha, defaultStyle, defaultBlendMode);
    }

    static long offsetDifference(long total, long partial) {
        float partialX = Float.intBitsToFloat((int) (partial >> 32));
        float partialY = Float.intBitsToFloat((int) (partial & 0xFFFFFFFFL));
        float totalX = Float.intBitsToFloat((int) (total >> 32));
        float totalY = Float.intBitsToFloat((int) (total & 0xFFFFFFFFL));
        // Each float half is subtracted separately: total (100, 80) minus partial (10, 20) gives
        // (90, 60), repacked with x back in the high half.
        return (((long) Float.floatToRawIntBits((float) (totalX - partialX))) << 32) | (((long) Float.floatToRawIntBits((float) (totalY - partialY))) & 0xFFFFFFFFL);
    }

    static void drawRectWithDefaults(DrawingScope drawScope, long color, float radius, long center, float alpha, PaintStyle style, int blendMode, int mask) {
        // Bit 2 sets the radius to half of the shortest side of the surface size, and bit 4 moves
        // the center to the surface center.
        drawScope.drawRect(color, (mask & 2) != 0 ? PackedOffset.shortestSide(drawScope.getSize()) / 2.0f : radius, (mask & 4) != 0 ? drawScope.getCenter() : center, (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x10) != 0 ? DrawDefaults.DEFAULT_FILL : style, (mask & 0x40) != 0 ? 3 : blendMode);
    }

    static void drawRoundRectWithDefaults(DrawingScope receiver, ShapeOutline outline, long color, float alpha, PaintStyle style, int defaultsMask) {
        // Bit 4 gives full alpha and bit 8 the default fill; the blend mode is 3 under bit 0x20
        // and 8 otherwise.
        receiver.drawRoundRect(
                outline,
                color,
                (defaultsMask & 4) != 0 ? 1.0f : alpha,
                (defaultsMask & 0x08) != 0 ? DrawDefaults.DEFAULT_FILL : style,
                (defaultsMask & 0x20) != 0 ? 3 : 8
        );
    }

    static void drawTextWithDefaults(DrawingScope receiver, TextLayout layoutResult, float alpha, long pivotOffset, float stroke, int defaultsMask) {
        // Alpha is never defaulted for text; bit 4 pivots on the surface center and bit 8 sets the
        // stroke argument to 1.
        receiver.drawTextLayout(
                layoutResult,
                alpha,
                (defaultsMask & 4) != 0 ? receiver.getCenter() : pivotOffset,
                (defaultsMask & 8) != 0 ? 1.0f : stroke
        );
    }

    static void drawShapeWithDefaults(DrawingScope receiver, ShapeOutline shape, PaintSource source, float alpha, StrokeStyle style, int defaultsMask) {
        receiver.drawShape(
                shape,
                source,
                (defaultsMask & 4) != 0 ? 1.0f : alpha,
                (defaultsMask & 0x08) != 0 ? DrawDefaults.DEFAULT_FILL : style,
                (defaultsMask & 0x20) != 0 ? 3 : 0
        );
    }
}
