/*
 * Draw callback that fills the whole canvas with the background colour read from cornerRadius,
 * tiles the bitmap from tileBrush over it when one is present, then lays a gradient from
 * transparent to that colour on top. The gradient's start and end are measured up from the canvas
 * height times scale.
 */
package unnamed;

public final class GridBackgroundDraw implements Function1 {
    public final AndroidContext cornerRadius;

    public final float scale;
    public final AccountStateFlow tileBrush;
    public final boolean showBorder;

    public GridBackgroundDraw(AndroidContext cornerRadius, float scale, MutableLiveData2 tileBrush, boolean showBorder) {
        this.cornerRadius = cornerRadius;
        this.scale = scale;
        this.tileBrush = tileBrush;
        this.showBorder = showBorder;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        long background = this.cornerRadius.backgroundColor;
        DrawScope.drawArcWithDefaults(drawScope, background, 0L, 0L, 0.0F, null, null, 126);
        // Canvas height is the low 32 bits of the packed size, read as float bits; the width used
        // below is the high 32 bits.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * this.scale;
        int tileWidth = AsyncImageKt.roundToInt(drawScope.toPx(400.0F));
        // Clamped to at least 1 so the divisions below never divide by zero.
        if (tileWidth < 1) {
            tileWidth = 1;
        }
        int tileHeight = AsyncImageKt.roundToInt(drawScope.toPx(200.0F));
        if (tileHeight < 1) {
            tileHeight = 1;
        }

        BitmapResult tile = (BitmapResult) this.tileBrush.getValue();
        if (tile != null) {
            // Tile the image over the whole canvas, centred in both directions.
            int rows = (int) (float) Math.ceil(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / tileHeight) + 1;
            int columns = 1 + (int) (float) Math.ceil(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / tileWidth);
            int offsetX = AsyncImageKt.roundToInt((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - columns * tileWidth) / 2.0F);
            int offsetY = AsyncImageKt.roundToInt((Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - rows * tileHeight) / 2.0F);
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    // Packs x into the high 32 bits and y into the low 32 bits as plain ints;
                    // masking y keeps a negative offset from spilling into the x half.
                    long topLeft = row * tileHeight + offsetY & 0xffffffffL | (long) (column * tileWidth + offsetX) << 32;
                    long tileSize = tileHeight & 0xffffffffL | (long) tileWidth << 32;
                    DrawScope.drawImageWithDefaults(drawScope, tile, 0L, topLeft, tileSize, this.showBorder ? 0.16F : 1.0F, null, 0, 966);
                }
            }
        }

        float fadeStart = height - drawScope.toPx(72.0F);
        if (fadeStart < 0.0F) {
            fadeStart = 0.0F;
        }
        float fadeEnd = height - drawScope.toPx(20.0F);
        // Keeps the gradient end at least 1 past its start, even when the fade zone collapses on a
        // short canvas.
        float minFadeEnd = fadeStart + 1.0F;
        float end = fadeEnd < minFadeEnd ? minFadeEnd : fadeEnd;
        ItemKey[] colors = new ItemKey[2];
        long transparent = ItemKey.copyWithAlpha(0.0F, background);
        colors[0] = new ItemKey(transparent);
        colors[1] = new ItemKey(background);
        DrawScope.drawRectWithBrush(drawScope, ComposeHelper.radialGradient(ComposableHelpers.listOf(colors), fadeStart, end, 8), 0L, 0L, 0.0F, null, 0, 126);
        return Unit.INSTANCE;
    }
}
